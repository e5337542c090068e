/*
 * Shows a pop-up where the user picks one parsed media item, a download folder and a count, then
 * queues and starts a download for the picked item. inflate loads the results first, and initView
 * then builds the three pickers. Each picker fills the container's existing child TextViews by
 * position. It marks the current choice by disabling that view, and a click stores the new value
 * and redraws the whole picker. The choices are kept in mParserResultSelected, in the global
 * config's downloadDir and in PageCounter.count. The action button calls startDownloadTask, which
 * hands the entity to FileDownloadTaskMgr and, on success, starts the download and closes the
 * pop-up.
 */
package com.lanmetec.downloader.parser

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.lanmetec.downloader.R
import com.lanmetec.downloader.room.FileEntity

import app.config.AppContextHolder
import app.media.AppPromoDialog
import app.media.JsonUtils
import app.media.StorageItem
import app.media.StoragePaths
import app.media.TagLogger
import app.media.UiUtils
import app.parser.coroutines.AddToDbLog
import app.parser.coroutines.DeleteBreakPointLog
import app.parser.coroutines.MediaItem
import app.parser.coroutines.StartTaskLog
import app.download.task.FileDownloadTaskMgr
import app.download.DownloaderDelegate
import app.download.DownloadFilesKt
import app.home.loader.PageCounter

class TaskAddFragment: PopUpFragment() {
    private val mLogger = TagLogger("TaskAddFragment")
    /**
     * Stays null until updateParserResult picks the first result by default; the pickers match
     * items by url, not by identity.
     */
    var mParserResultSelected: MediaItem? = null
    /**
     * Item i is shown in child i of the result container; items beyond the child count are not
     * shown.
     */
    var mParserResult = arrayListOf<MediaItem>()
    var mDownloadTheadCount = 0

    override fun getTitle(): String {
        return UiUtils.getString2(R.string.h)
    }

    override fun getLayoutID(): Int {
        return R.layout.l
    }

    /**
     * Clears the old selection so the next render defaults to the first item of the new list;
     * returns this so calls can be chained.
     */
    fun inflate(result: ArrayList<MediaItem>): TaskAddFragment {
        mParserResultSelected = null
        mParserResult.clear()
        mParserResult.addAll(result)
        return this
    }

    /**
     * Needs at least two storage entries, which initDirChoose checks, because indexes 0 and 1 are
     * read here.
     */
    private fun updateDirChoose(storageList: ArrayList<StorageItem>,
                                textDownloadPath: TextView,
                                containDirChoose: ViewGroup) {
        // With no folder configured yet, the second storage entry becomes the default.
        if (AppContextHolder.getConfig().downloadDir.isEmpty()) {
            AppContextHolder.getConfig().downloadDir = storageList[1].path
        }
        textDownloadPath.text = Html.fromHtml(StringBuilder().apply {
            append("<b>")
            append(UiUtils.getString2(R.string.g))
            append("</b> : ")
            append("<u>")
            append(AppContextHolder.getConfig().downloadDir)
            append("</u>")
            // The extra note line is added only when the chosen folder is the first storage entry.
            if (AppContextHolder.getConfig().downloadDir == storageList[0].path) {
                append("<br/>")
                append("<br/>")
                append(UiUtils.getString2(R.string.z))
            }
        }.toString())
        for (index in storageList.indices) {
            val sd = storageList[index]
            // getChildAt gives null for an index past the last child, so extra storage entries are
            // skipped.
            val tv = containDirChoose.getChildAt(index) as TextView?
            if (tv == null) {
                continue
            }
            tv.visibility = View.VISIBLE
            tv.text = StringBuilder().apply {
                append(sd.name)
                append("\n")
                append(sd.sizeText)
            }.toString()
            // A disabled entry is the current folder, and its icon tint is picked from that state.
            tv.isEnabled = sd.path != AppContextHolder.getConfig().downloadDir
            tv.setCompoundDrawables(null, UiUtils.getTintedDrawable(
                    sd.iconRes,
                    if (tv.isEnabled) {
                        R.color.g
                    } else {
                        R.color.b
                    },
                    UiUtils.getMarginLarge().toInt(),
                    UiUtils.getMarginLarge().toInt()
            ), null, null)
            // Writes the choice to the global config, then redraws every entry so that only the
            // clicked one ends up disabled.
            tv.setOnClickListener {
                AppContextHolder.getConfig().downloadDir = sd.path
                updateDirChoose(storageList, textDownloadPath, containDirChoose)
            }
        }
    }

    fun initDirChoose(title: TextView,
                      vg: ViewGroup) {
        // Scans first so the list and its size texts are current before they are read.
        StoragePaths.instance.scanStorages(AppContextHolder.getContext())

        val storageList = StoragePaths.instance.getStorageList()
        // Stops before updateDirChoose, whose storageList[1] lookup would fail with fewer than two
        // entries.
        if (storageList.size < 2) {
            Toast.makeText(AppContextHolder.getContext(), "sdcard error", Toast.LENGTH_SHORT).show()
            return
        }
        updateDirChoose(storageList, title, vg)
    }

    private fun updateParserResult(fragment: TaskAddFragment, containParserResult: ViewGroup) {
        // With no results, the selection stays null, so initView skips the block that wires the
        // action button.
        if (fragment.mParserResult.isEmpty()) {
            return
        }

        if (fragment.mParserResultSelected == null) {
            fragment.mParserResultSelected = fragment.mParserResult[0]
        }

        for (index in fragment.mParserResult.indices) {
            val parserFile = fragment.mParserResult[index]
            val textView = containParserResult.getChildAt(index) as TextView?
            if (textView == null) {
                continue
            }

            textView.visibility = View.VISIBLE
            textView.text = Html.fromHtml(parserFile.buildLabelHtml())
            // Matching is by url. If two results share a url, both show as selected.
            textView.isEnabled = fragment.mParserResultSelected?.url != parserFile.url

            textView.setOnClickListener {
                fragment.mParserResultSelected = parserFile
                updateParserResult(fragment, containParserResult)
            }
        }
    }

    fun initParserResult(vg: ViewGroup) {
        return updateParserResult(this@TaskAddFragment, vg)
    }

    private fun updateThreadCount(containThreadCount: ViewGroup, downloadTheadCount: Int) {
        for (index in 0 until containThreadCount.childCount) {
            val textView = containThreadCount.getChildAt(index) as TextView
            // Shows the children at indexes 0 through sdkVersionCode. For example, a value of 3
            // leaves four entries visible.
            textView.visibility = if (index <= DownloaderDelegate.sdkVersionCode) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Only the digit 0 is swapped for a label; the other indexes show as numbers.
            textView.text = "${index}".replace("0", UiUtils.getString2(R.string.e))
            // The disabled entry marks the current count.
            textView.isEnabled = index != downloadTheadCount
            textView.setOnClickListener {
                val theadCount = (it as TextView).text.toString()
                // the "0" entry shows a label instead of a number and means 0
                PageCounter.count = if (theadCount.length < 2) {
                    theadCount.toInt()
                } else {
                    0
                }
                // Redraws with the stored value so that only the clicked entry is disabled.
                updateThreadCount(containThreadCount, PageCounter.count)
            }
        }
    }

    fun initTheadCount(containThreadCount: ViewGroup) {
        // Each new setup starts with entry 0 shown as the current choice.
        mDownloadTheadCount = 0
        updateThreadCount(containThreadCount, 0)
    }

    private fun startDownloadTask(containerView: View) {
        mLogger.logVerbose { "start download" }

        // Ends without any feedback if nothing is selected or no task can be built from the
        // entity.
        val fileEntity = mParserResultSelected?.toFileEntity() ?: return
        val fileItem = DownloadFilesKt.getTaskOfEntity(fileEntity) ?: return
        // Copies the "ext" value out of the entity's json into var1 before the entity is queued.
        fileEntity.var1 = JsonUtils.instance.getJsonString(fileEntity.json, "ext")

        // Saves the button's label so it can be restored if queueing fails.
        val idleText = containerView.findViewById<TextView>(R.id.w).text
        containerView.findViewById<TextView>(R.id.w).apply {
            text = "Prepare"
            isEnabled = false
        }
        fileEntity.time = System.currentTimeMillis()
        // Only errorMessage picks the branch: a non-empty message means failure, and the success
        // flag is just logged.
        FileDownloadTaskMgr.add(fileEntity) { success: Boolean, errorMessage: String ->
            if (errorMessage.isNotEmpty()) {
                // On failure, shows the error in a dialog and makes the button usable again with
                // its old label.
                AppPromoDialog().createCustomDialog(activity, "Fail", errorMessage)?.show()
                containerView.findViewById<TextView>(R.id.w).apply {
                    text = idleText
                    isEnabled = true
                }
            } else {
                mLogger.logVerbose(AddToDbLog(success, errorMessage))

                mLogger.logVerbose(DeleteBreakPointLog.INSTANCE)
                // Removes the break point before the download starts.
                DownloadFilesKt.removeBreakPoint(fileItem)

                mLogger.logVerbose(StartTaskLog.INSTANCE)
                DownloadFilesKt.startDownload(fileItem, "dlg_new_task", true, true, true)

                // Closes the pop-up first, then refreshes the navigation and marks the button as
                // Done.
                pop()

                DownloaderDelegate.mNavigation.refresh()

                containerView.findViewById<TextView>(R.id.w).apply {
                    text = "Done"
                    isEnabled = true
                }
            }
        }
    }

    override fun initView(view: View) {
        // Must run first, because it sets the default selection that the block below reads.
        initParserResult(requireView().findViewById<LinearLayout>(R.id.D))
        initDirChoose(requireView().findViewById(R.id.l0), view.findViewById<LinearLayout>(R.id.A))
        initTheadCount(view.findViewById<LinearLayout>(R.id.E))

        // Runs only when a selection exists, that is, when the result list was not empty.
        mParserResultSelected?.run {
            getTextView(R.id.P)?.text = UiUtils.getString2(R.string.f)
            getEditView(R.id.O)?.setText(name)
            Glide.with(view.context).load(cover).into(view.findViewById<ImageView>(R.id.H))
            requireView().findViewById<ImageView>(R.id.p).setImageDrawable(
                    UiUtils.getPrimaryIcon(R.drawable.L))
            view.findViewById<ImageView>(R.id.H).setOnClickListener{
                // Passes an entity that holds only the selected name and url; its other fields are
                // empty strings.
                DownloaderDelegate.mNavigation.setFileState(
                        FileEntity(
                                mParserResultSelected?.name ?: "",
                                mParserResultSelected?.url ?: "",
                                "",
                                "",
                                "",
                                ""
                        ),
                        false
                )
            }

            // The action button only gets a click handler here, so without a selection it does
            // nothing.
            requireView().findViewById<TextView>(R.id.w).setOnClickListener {
                startDownloadTask(view)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
    }
}
