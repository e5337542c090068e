/*
 * Builds the app's AlertDialogs from an Activity: a text-entry dialog, a message dialog, a plain
 * view dialog, two item-list dialogs and a timed promotion dialog driven by the "app_new" config
 * object. It also has a deferred activity-launch flow. Every builder returns null when given a
 * null activity. The message and list dialogs ask the shared companion viewFactory for an extra
 * view and pass it the instance's isShown flag. markShown sets that flag and returns the same
 * object, so it can be chained before a dialog is created. The promotion dialog reads and rewrites
 * the time of its last display in AppContextHolder's config.
 */
package app.media

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import app.config.AppContextHolder
import com.lanmetec.common.R
import kotlin.jvm.internal.Ref

class AppPromoDialog {
    /**
     * Shared by all instances; the default lambda returns null, so no dialog gets an extra view
     * until another lambda is assigned.
     */
    companion object {
        // Supplies an optional extra view (activity, isShown, flag) for the dialogs
        @JvmStatic
        var viewFactory: (Activity, Boolean, Boolean) -> ViewGroup? = { _, _, _ -> null }
    }

    /**
     * Receives the verbose entry in launchIntent and the "show" and "go_gp" entries in
     * showNewAppDialog; being a var, it can be replaced.
     */
    var tracker = TagLogger("update")

    fun launchIntent(activity: Activity?, intent: Intent) {
        // A null activity returns before anything is logged or scheduled.
        if (activity == null) return
        try {
            tracker.logVerbose(
                OpenActivityLogSupplier(
                    activity,
                    intent
                )
            )
            // The same holder, its element null at first, is handed to both ResolveIconAction and
            // OpenActivityDialog, and is the only value they share here.
            val ref = Ref.ObjectRef<Pair<String, Drawable>>()
            // The hand-off to DelayedRunner starts from the UI thread of the given activity.
            activity.runOnUiThread {
                DelayedRunner.INSTANCE.runOnThread(
                    ResolveIconAction(ref, intent),
                    OpenActivityDialog(ref, activity, intent, activity)
                )
            }
        } catch (be: ActivityNotFoundException) {
            LogUtil.instance.error(ActivityNotFoundLog.instance)
        }
    }

    /**
     * Read only when building the custom and list dialogs, where it becomes viewFactory's second
     * argument; nothing here sets it back to false.
     */
    var isShown: Boolean = false

    /**
     * Returns the same instance so calls can be chained, e.g. markShown().createListDialog(...).
     */
    fun markShown(): AppPromoDialog {
        isShown = true
        return this
    }

    fun createEditDialog(
        activity: Activity?,
        title: String,
        msg: String,
        positiveTitle: String,
        s1: String?,
        onDone: (String) -> Unit
    ): AlertDialog? {
        if (activity == null) return null

        val initialText = s1
        val contentView = LayoutInflater
            .from(activity)
            .inflate(R.layout.c, null) as EditText
        contentView.setText(initialText ?: "")

        // The default alpha keeps the resource colour unchanged.
        val textColor = UiUtils.getColorWithAlpha(R.color.e)
        contentView.setTextColor(textColor)
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(positiveTitle) { _, _ ->
                val content = contentView.text.toString()
                onDone(content)
            }
            .setNegativeButton(R.string.cancel) { _, _ -> }

        // Only a non-null s1 puts the field into the dialog; with null the dialog shows title and
        // message alone, yet the positive button still reads the hidden field and hands its text
        // to onDone.
        initialText?.let {
            val container = LinearLayout(activity)
            container.addView(contentView)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the field fills the row width and
            // wraps its height.
            contentView.setLayoutParams(LinearLayout.LayoutParams(-1, -2))

            // The icon-size dimension doubles as padding; toInt truncates, e.g. 42.5 px gives 42
            // px on every side.
            val paddingValue = UiUtils.getIconSize()
            val paddingPx = paddingValue.toInt()

            container.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
            dialog.setView(container)
        }

        return dialog.create()
    }

    fun showNewAppDialog(activity: Activity?, imageLoader: (ImageView, String) -> Unit) {
        val appNew = AppContextHolder.getConfig().getConfigJson().optJSONObject("app_new")
        // Any exception in this block, including one from a missing app_new object, ends the
        // method without a dialog.
        try {
            val current: Long = System.currentTimeMillis()
            // Whole seconds since the stored show time, e.g. a time stored 95 700 ms ago gives 95.
            val l1 =
                (current - AppContextHolder.getConfig()
                    .getShowAdDialogTime()
                    .toLong()) / 1000
            // A missing gap_second reads as 0, so any non-negative elapsed time passes.
            val gapSecond =
                appNew.optInt("gap_second")
            // E.g. 95 seconds against a gap of 120 returns without a dialog and leaves the stored
            // time as it was.
            if (l1 < gapSecond) {
                return
            }
            tracker.putString(
                "show",
                "gap=" + gapSecond + " ,currentGap=" + l1
            )
            // The time is stored before the activity check, so a null activity still restarts the
            // gap.
            AppContextHolder.getConfig()
                .setShowAdDialogTime(java.lang.System.currentTimeMillis().toString())

            if (activity == null) {
                return
            }
            val container: LinearLayout = LinearLayout(activity).apply {
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(-1, -2)
            }


            // Adds itself to the container, then takes 75% of the screen width (810 px on a 1080
            // px screen) with wrap height; adjustViewBounds lets the height follow the image's
            // aspect ratio.
            val iv = ImageView(activity).apply {
                container.addView(this)
                layoutParams = LinearLayout.LayoutParams(
                    (UiUtils.screenWidth * 0.75).toInt(),
                    -2
                )
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                adjustViewBounds = true
            }

            val cover = appNew.optString("cover")
            // Loading the picture is left to the caller's lambda, which gets the view and the
            // cover string.
            imageLoader(iv, cover)
            // Not cancelable, so back presses and outside taps do not close it; the single button
            // is the way out.
            val create = AlertDialog.Builder(activity)
                .setTitle(appNew.optString("title") ?: "")
                .setMessage(appNew.optString("message") ?: "")
                .setView(container)
                .setCancelable(false)
                .setPositiveButton(
                    appNew.optString("button") ?: ""
                ) { _, _ ->
                    val packageName = appNew.getString("id")
                    tracker.putString(
                        "go_gp",
                        packageName
                    )
                    val storeUrl = Uri.decode("market://details?id=${appNew.getString("id")}")
                    IntentHelper.instance.openMarketUri(activity, storeUrl, "com.android.vending")
                }.create()
            create.show()
        } catch (e: Exception) {
        }
    }

    fun createCustomDialog(activity: Activity?, title: String, msg: String): AlertDialog? {
        if (activity == null) {
            return null
        } else {
            return AlertDialog.Builder(activity).apply {
                setIcon(R.mipmap.a)
                setTitle(title)
                setMessage(msg)
                // The third argument is false in every builder that calls viewFactory.
                val generateAdView = viewFactory(activity, isShown, false)
                if (generateAdView != null) {
                    setView(generateAdView)
                }
            }.create()
        }
    }


    /**
     * Unlike the other builders, it never consults viewFactory, and a null view leaves an empty
     * dialog.
     */
    fun createViewDialog(
        activity: Activity?,
        view: View?,
        z: Boolean = true
    ): AlertDialog? {
        return if (activity == null) {
            null
        } else {
            AlertDialog.Builder(activity).apply {
                if (view != null) {
                    setView(view)
                }
                // 设置点击外部是否可以取消
                setCancelable(z)
            }.create()
        }
    }

    fun createListDialog(
        activity: Activity?,
        onClick: (Int) -> Unit,
        arrayList: Array<CharSequence>
    ): AlertDialog? {
        if (activity == null) {
            return null
        } else {

            return AlertDialog.Builder(activity).apply {
                // onClick gets the zero-based position, e.g. tapping the third entry passes 2.
                setItems(arrayList) { _, which -> onClick(which) }
                // Any extra view from viewFactory is shown along with the list.
                val generateAdView = viewFactory(activity, isShown, false)
                if (generateAdView != null) {
                    setView(generateAdView)
                }
            }.create()
        }
    }

    /**
     * Same as createListDialog, but the entries come as separate String arguments.
     */
    fun createVarargListDialog(
        activity: Activity?,
        onClick: (Int) -> Unit,
        vararg dd: String,
    ): AlertDialog? {

        if (activity == null) {
            return null
        } else {
            return AlertDialog.Builder(activity).apply {

                setItems(dd) { _, which -> onClick(which) }
                val generateAdView = viewFactory(activity, isShown, false)
                if (generateAdView != null) {
                    setView(generateAdView)
                }
            }.create()
        }

    }
}
