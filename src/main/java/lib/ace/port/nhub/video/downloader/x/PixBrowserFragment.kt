/*
 * A web view fragment that loads a url set through initUrl when one was given. Otherwise it loads
 * the last history entry, falling back to the configured asset home page. It then runs an optional
 * callback.
 */
package lib.ace.port.nhub.video.downloader.x

import android.os.Bundle
import app.config.AppContextHolder
import app.history.HistoryDatabaseHelper
import com.lanmetec.downloader.parser.WebViewFragment

class PixBrowserFragment : WebViewFragment() {
    /**
     * Starts as the asset home page url, which onActivityCreated treats as meaning no url was
     * given.
     */
    private var mInitUrl: String = AppContextHolder.getConfig().assetHomePageUrl
    private var mOnActivityCreated: () -> Unit = {
    }
    /** Sets the url to load once the fragment is created and returns this fragment. */
    fun initUrl(url: String): WebViewFragment {
        mInitUrl = url
        return this
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Example: after initUrl("x"), "x" is loaded and mInitUrl goes back to the home url, so a
        // later creation takes the history path. An empty url or the home url also takes the
        // history path.
        if (mInitUrl != AppContextHolder.getConfig().assetHomePageUrl && mInitUrl.isNotEmpty())
            loadUrl(mInitUrl).also {
                mInitUrl = AppContextHolder.getConfig().assetHomePageUrl
            }
        else
            HistoryDatabaseHelper.getOrCreateInstance(AppContextHolder.getContext()).getLastHistory {
                (it?.url ?: mInitUrl).let {
                    loadUrl(it)
                }
            }
        // Runs on every activity creation and is a no-op unless it was replaced through
        // setMOnActivityCreated.
        mOnActivityCreated()
    }

    fun getMOnActivityCreated(): () -> Unit {
        return mOnActivityCreated
    }
    fun setMOnActivityCreated(value: () -> Unit) {
        mOnActivityCreated = value
    }
}
