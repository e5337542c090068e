/*
 * A base for swipe-back fragments that reports page visibility to TrackingManager and limits how
 * often fragments are started. In the companion, a GapChecker shared by every instance guards
 * startFragmentSafely. That method starts nothing if the host or fragment is null, if a fragment
 * of the same class already exists, or if the gap has not passed, and it logs every outcome in one
 * message. Visible and invisible events are reported as types 3 and 4 under the runtime class
 * name.
 */
package com.lanmetec.downloader.fragments

import ad.analysis.tools.TrackingManager
import android.os.Bundle
import app.media.GapChecker
import app.media.LogUtil
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment

open class BaseSwipeBackFragment : SwipeBackFragment() {
    companion object {
        /**
         * Lives in the companion, so one window covers all subclasses: a start from any page
         * throttles starts from every other page.
         */
        private var mStartGap = GapChecker(260L, "fragment_show_gap")

        /**
         * 稍微限制下fragment的打开间隔
         */
        fun startFragmentSafely(
                activity: SupportFragment?,
                fragment: SupportFragment?,
                pop: Boolean = false) {
            val message = buildString {
                append("safe_start")
                when {
                    // The first argument is a fragment used as the starting point; if it is null
                    // or detached from its activity, nothing starts.
                    activity == null || activity.activity == null -> {
                        append(" activity " + "== null")
                    }
                    fragment == null -> {
                        append(" fragment " + "== null")
                    }
                    else -> {
                        val fragmentCls = fragment.javaClass
                        append(" fragment" + "=" + fragmentCls.simpleName)
                        // Duplicates are found by class, so a second instance of the same class is
                        // refused even if its arguments differ.
                        if (activity.findFragment(fragmentCls) != null) {
                            append(" fragment " + "exist already")
                            return@buildString
                        }
                        append(" gap=" + getStartGap().elapsedSinceLast())
                        if (getStartGap().isGapExceeded()) {
                            // The window is reset only when a start happens, so refused attempts
                            // do not push the next allowed start further out.
                            getStartGap().markExec()
                            append(" start_fragment pop=$pop")
                            if (pop) {
                                // Starts the new fragment and pops the calling one; if
                                // extraTransaction returns null, nothing starts, although the log
                                // still says start_fragment.
                                activity.extraTransaction()?.startWithPop(fragment)
                            } else {
                                activity.start(fragment)
                            }
                        } else {
                            append(" gap to " + "short")
                        }
                    }
                }
            }
            LogUtil.instance.log { message }
        }

        fun getStartGap(): GapChecker {
            return mStartGap
        }
    }

    /**
     * Uses the runtime class, so each subclass reports under its own simple name.
     */
    val pageName: String get() = javaClass.simpleName
    open fun addLifeTimeEvent(type: Int) {
        TrackingManager.reportLifetime(pageName = pageName, type = type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Code 1 is sent after super on create; the other lifecycle codes are sent before super.
        call(1)
    }
    override fun onDestroy() {
        call(6)
        super.onDestroy()
    }
    override fun onPause() {
        call(4)
        super.onPause()
    }
    override fun onResume() {
        call(3)
        super.onResume()
    }
    override fun onStart() {
        call(2)
        super.onStart()
    }
    override fun onStop() {
        call(5)
        super.onStop()
    }
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        onSupportVisibleChange(false)
        // Visibility reuses the numbers of the lifecycle codes: 4 for invisible, matching pause,
        // and 3 for visible, matching resume.
        addLifeTimeEvent(4)
    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        onSupportVisibleChange(true)
        addLifeTimeEvent(3)
    }

    open fun onSupportVisibleChange(isVisible: Boolean) {
        LogUtil.instance.log { "onSupportVisibleChange visible = $isVisible ; ${javaClass.simpleName}" }
    }

    // Lifecycle hook: 1 create, 2 start, 3 resume, 4 pause, 5 stop, 6 destroy
    fun call(state: Int) {
    }
}
