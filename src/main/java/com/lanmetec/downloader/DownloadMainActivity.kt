/*
 * Hosts MainViewPagerFragment as the root in fragment_container and passes activity results,
 * resume, stop and destroy on to DownloaderDelegate. In each case the superclass runs first.
 */
package com.lanmetec.downloader

import android.content.Intent
import android.os.Bundle
import app.download.DownloaderDelegate
import app.media.LogUtil
import com.lanmetec.downloader.fragments.MainViewPagerFragment
import kotlinx.coroutines.delay
import me.yokeyword.fragmentation.SupportActivity

class DownloadMainActivity : SupportActivity() {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, so fragments get the result before the delegate sees the same request
        // and result codes.
        DownloaderDelegate.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_main)
        loadRootFragment(R.id.fragment_container, MainViewPagerFragment())
    }

    override fun onDestroy() {
        super.onDestroy()
        DownloaderDelegate.destroy(this)
    }

    override fun onResume() {
        super.onResume()
        DownloaderDelegate.onResume()
    }

    override fun onStop() {
        super.onStop()
        DownloaderDelegate.onAppStop(this)
    }

    /**
     * Must be called from a coroutine; it suspends for about one second and then logs the given
     * index.
     */
    suspend fun test(index: Int) {
        delay(1000)
        LogUtil.instance.log { "coroutine test done $index" }
    }
}
