package app.downloader.filelist.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;

import app.media.ClipboardHelper;
import app.media.IntentHelper;
import app.media.UiUtils;

import com.vincent.filepicker.ToastUtil;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class ShareAction extends Lambda implements Function1 {
    public final FileListFragment fragment;
    public final FragmentActivity activity;
    public final Ref.ObjectRef<String> shareText;

    public final void onShareResult(int i) {
        // Choice 0 logs the click and shares shareText.element. Choice 1 hands the text to
        // ClipboardHelper. Any other value is ignored.
        if (i != 0) {
            if (i == 1) {
                // shareText.element is read when the choice is made, not when the action was built.
                ClipboardHelper.INSTANCE.validateText(shareText.element);
                ToastUtil.getInstance(this.activity).showToast(UiUtils.INSTANCE.getString(R.string.w) + " SUCCEED!");
            }
        } else {
            fragment.getMFL().logEvent("view_share", "click");
            IntentHelper helper = IntentHelper.INSTANCE;
            helper.shareText(this.activity, UiUtils.INSTANCE.getString(R.string.u), shareText.element);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number, or the cast throws ClassCastException.
        onShareResult(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public ShareAction(FileListFragment fragment, FragmentActivity activity, Ref.ObjectRef<String> shareText) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
        this.shareText = shareText;
    }
}
