/*
 * A swipe-back fragment that inflates fragment_launcher. It starts PixMainFragment from
 * onActivityCreated only when the activity is first created.
 */
package lib.ace.port.nhub.video.downloader.x

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanmetec.downloader.fragments.BaseSwipeBackFragment

class MainFragmentLauncher : BaseSwipeBackFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_launcher,
            container,
            false
        )
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After a recreation the restored PixMainFragment is kept.
        if (savedInstanceState == null) start(PixMainFragment())
    }
}
