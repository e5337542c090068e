/*
 * A base fragment for a paged screen: it shows fragments held in mFragmentMap by position and
 * takes the page count and tab labels from getFragmentTitles. Subclasses must fill both
 * collections before onActivityCreated, which styles the tab strip, installs a page listener and
 * sets the adapter. The adapter only hands out the prebuilt fragments. The listener notifies a
 * page when it is selected if that page implements SelectionListener.
 */
package com.lanmetec.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import app.media.TagLogger
import app.media.UiUtils
import app.ui.select.SelectionListener
import com.lanmetec.common.R
import me.yokeyword.fragmentation.SupportFragment

open class ViewPagerFragment : SupportFragment() {
    var mL = TagLogger("view_pager")
    /**
     * Page position to fragment; every index from 0 until getFragmentTitles.size needs an entry,
     * or getItem throws on the !! when the pager asks for that page.
     */
    open var mFragmentMap = HashMap<Int, Fragment>()
    /**
     * Its size is the adapter's page count and each entry is the tab label at the same index.
     */
    var getFragmentTitles = ArrayList<String>()

    open fun initTabStrip(tabStrip: PagerTabStrip?) {
        if (tabStrip == null) return
        tabStrip.drawFullUnderline = false
        // Indicator and text share one colour, passed through UiUtils.getColorWithAlpha.
        val cc = R.color.tab_color
        tabStrip.setTabIndicatorColor(UiUtils.getColorWithAlpha(cc))
        tabStrip.setTextColor(UiUtils.getColorWithAlpha(cc))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initTabStrip(requireView().findViewById(R.id.tab_strip))

        requireView().findViewById<ViewPager>(R.id.view_pager).apply {
            // The androidx ViewPager treats a limit below 1 as its default of 1, so neighbouring
            // pages are still built.
            offscreenPageLimit = 0
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // A position with no map entry is skipped quietly; only SelectionListener pages
                // get onSelected.
                override fun onPageSelected(position: Int) {
                    mFragmentMap[position]?.apply {
                        mL.logVerbose { "onSupportVisible onPageSelected ${javaClass.simpleName} ${position}" }
                        if (this is SelectionListener) {
                            onSelected()
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return getFragmentTitles.size
                }

                // FragmentPagerAdapter calls this only when childFragmentManager has no fragment
                // for the position yet, so a map entry replaced later is not shown until then.
                override fun getItem(position: Int): Fragment {
                    mL.logVerbose { "onSupportVisible getItem ${javaClass.simpleName} $position" }
                    return mFragmentMap[position]!!
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return getFragmentTitles[position]
                }
            }

        // A second pass over the strip: every TextView child gets the small spacing as padding on
        // all four sides and the tab background.
        initTabStrip()
        mL.logVerbose { "getFragmentTitles = $getFragmentTitles map=j$mFragmentMap" }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_view_pager, container, false)
    }

    /**
     * Jumps without animation; the view must exist, since requireView throws before onCreateView
     * or after the view is destroyed.
     */
    fun setCurrentItem(index: Int) {
        requireView().findViewById<ViewPager>(R.id.view_pager)
            .setCurrentItem(index, false)
    }

    fun initTabStrip() {
        requireView().findViewById<ViewGroup?>(R.id.tab_strip)?.apply {
            val count = childCount
            for (index in 0 until count) {
                val child = getChildAt(index)
                if (child is TextView) {
                    val padding = UiUtils.getSpacingSmall().toInt()
                    child.setPadding(padding, padding, padding, padding)
                    child.setBackgroundResource(R.drawable.tab_background)
                }
            }
        }
    }
}
