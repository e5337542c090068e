/*
 * Handles the index picked in a share menu for a piece of text. Index 0 records a "view_share"
 * click through the fragment's getMFL and passes R.string.u and the text to
 * IntentHelper.shareText. Index 1 copies the text to the clipboard and shows a toast.
 */
package app.downloader.filelist.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;

import app.media.AppUtils;
import app.media.IntentHelper;
import app.media.UiUtils;

import com.vincent.filepicker.ToastUtil;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShareAction extends Lambda implements Function1 {
    public final FileListFragment fragment;
    public final FragmentActivity activity;
    public final String shareText;

    public final void onShareResult(int i) {
        // Choice 0 logs the click and shares shareText. Choice 1 copies the text to the clipboard.
        // Any other value is ignored.
        if (i != 0) {
            if (i == 1) {
                AppUtils.INSTANCE.copyToClipboard(this.activity, shareText);
                // The toast text is R.string.w followed by " SUCCEED!", and it appears once
                // copyToClipboard returns, with no result checked.
                ToastUtil.getInstance(this.activity).showToast(UiUtils.INSTANCE.getString2(R.string.w) + " SUCCEED!");
            }
        } else {
            // The click is recorded before the share is started.
            fragment.getMFL().putString("view_share", "click");
            IntentHelper helper = IntentHelper.instance;
            helper.shareText(this.activity, UiUtils.INSTANCE.getString2(R.string.u), shareText);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number, or the cast throws ClassCastException before any branch
        // runs.
        onShareResult(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public ShareAction(FileListFragment fragment, FragmentActivity activity, String shareText) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
        this.shareText = shareText;
    }
}
