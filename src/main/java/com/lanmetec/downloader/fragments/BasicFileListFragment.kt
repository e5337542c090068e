/*
 * A swipe-back fragment that shows the mixed list mDatas in a grid RecyclerView through one
 * MultiTypeAdapter. onCreateView inflates mLayout and calls initView, which binds the adapter to
 * mDatas. onActivityCreated then installs a GridLayoutManager that sizes each item by class, using
 * sizes set with registerSpanSize. Callers change mDatas and then call refreshCacheData,
 * removeListItem or clearList, which keep the adapter on mDatas and send the matching notify
 * calls.
 */
package com.lanmetec.downloader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.data.model.DownloadTask
import app.media.TagLogger
import app.ui.adapter.ItemClickAdapter
import com.lanmetec.downloader.R
import me.drakeet.multitype.MultiTypeAdapter

open class BasicFileListFragment : BaseSwipeBackFragment() {
    var mLayout = R.layout.fragment_basic_file_list
    lateinit var mList: RecyclerView
    /**
     * Column count of the grid, and also the span for any item whose class has no registered size,
     * so such an item fills a whole row.
     */
    var mSpanCount = 6
    var mSpanSizeMap = HashMap<String, Int>()

    /**
     * AdapterFactory builds this on first access, and the same adapter is reused for the
     * fragment's life.
     */
    val mAdapter : MultiTypeAdapter by lazy(AdapterFactory)

    /**
     * Looks up by class name; for example, after registerSpanSize(X, 2) each X takes 2 of the 6
     * columns, so three fit in a row.
     */
    private fun getSpanSize(item: Any): Int {
        return mSpanSizeMap[item.javaClass.name] ?: mSpanCount
    }

    var dd = 0

    /**
     * Replaceable handler that does nothing by default. The forwarding lambda below reads it on
     * each call, so a handler set later still reaches binders that already hold the lambda.
     */
    var mOnViewBinderItemClick: (itemClickDelegate: ItemClickAdapter<*, *>, item: Any, view: View, position: Int, isLongClick: Boolean) -> Unit = NoOpItemClickListener

    // Use these adapter callbacks to deal with item click
    val viewBinderItemClickListener: (ItemClickAdapter<*, *>, Any, View, Int, Boolean) -> Unit = { itemClickDelegate: ItemClickAdapter<*, *>, item: Any, view: View, position: Int, isLongClick: Boolean ->
        mOnViewBinderItemClick(itemClickDelegate, item, view, position, isLongClick)
    }

    var mDatas = ArrayList<Any>()

    var mFL = TagLogger("file_list_fragment|file_loader|${javaClass.simpleName}")

    open fun initView(view: View) {
        mFL.logVerbose(InitViewNameProvider)

        mList = (view.findViewById<View>(R.id.file_list) as RecyclerView).also {
            it.itemAnimator.let { animator ->
                if (animator is SimpleItemAnimator) {
                    // With change animations off, notifyItemChanged rebinds the row in place
                    // instead of cross-fading two views.
                    animator.supportsChangeAnimations = false
                    animator.changeDuration = 0
                    animator.addDuration = 200
                    animator.removeDuration = 200
                    animator.moveDuration = 200
                }
            }
            // The adapter shows mDatas itself, so a notify call after mDatas changes reaches the screen.
            mAdapter.items = mDatas
            it.adapter = mAdapter
            it.addItemDecoration(ItemOffsetsDecoration())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFL.logVerbose(OnActivityCreatedNameProvider)

        // initView sets mList during onCreateView, which runs before this, so mList is already
        // initialized here.
        val layoutManager = GridLayoutManager(context, mSpanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = mAdapter.items[position]
                return getSpanSize(item!!)
            }
        }
        mList.layoutManager = layoutManager
    }

    open fun onShow() {
    }

    open fun onHide() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(mLayout, container, false)
        initView(root)
        return root
    }

    public override fun onNewBundle(args: Bundle) {
        super.onNewBundle(args)
    }

    fun refreshCacheData() {

        mFL.logVerbose(RefreshDataNameProvider)

        // Reassigned because mDatas is a var and may have been replaced by a new list since
        // initView ran.
        mAdapter.items = mDatas
        mAdapter.notifyDataSetChanged()
    }

    fun registerSpanSize(clazz: Class<*>, spanSize: Int) {
        mSpanSizeMap[clazz.name] = spanSize
    }

    public fun removeListItem(item: Any, index: Int) {

        mFL.logVerbose(RemoveItemLogMessage(item, index))

        mDatas.remove(item)

        var itemIndex = index
        var itemCount = 1

        // Also drop the item from the group holding it; an emptied group is removed along with it.
        for (data in mDatas) {
            if (data is DownloadTask) {
                if (data.items.contains(item)) {
                    data.items.remove(item)

                    if (data.items.size == 0) {
                        mDatas.remove(data)
                        itemIndex--
                        itemCount++
                    } else {
                        mAdapter.notifyItemChanged(mDatas.indexOf(data))
                    }

                    // Leaving the loop at once also stops the for-each from going on after
                    // mDatas.remove changed the list, which would throw
                    // ConcurrentModificationException.
                    break
                }
            }
        }

        // For example, index 5 with its group emptied gives notifyItemRangeRemoved(4, 2); with no
        // owning group it gives (5, 1).
        mAdapter.notifyItemRangeRemoved(itemIndex, itemCount)
    }

    public fun clearList() {
        // Any exception from clearing or notifying is caught and dropped, so callers see no
        // failure.
        try {
            mDatas.clear()

            mAdapter.let {
                it.items = mDatas
                it.notifyDataSetChanged()
            }

        } catch (ignored: Exception) {

        }
    }
}
