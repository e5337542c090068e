package app.downloader.filelist.callbacks;

import androidx.fragment.app.FragmentActivity;

import com.lanmetec.downloader.R;
import com.lanmetec.downloader.fragments.FileListFragment;

import app.media.ClipboardHelper;
import app.media.IntentHelper;
import app.media.UiUtils;

import g.q.a.a;

public final class ShareAction extends i.e0.d.p implements i.e0.c.l_2 {
    public final FileListFragment fragment;
    public final FragmentActivity activity;
    public final i.e0.d.b0<String> shareText;

    public final void onShareResult(int i) {
        // Choice 0 logs the click and shares shareText.a. Choice 1 hands the text to
        // ClipboardHelper. Any other value is ignored.
        if (i != 0) {
            if (i == 1) {
                // shareText.a is read when the choice is made, not when the action was built.
                ClipboardHelper.INSTANCE.validateText(shareText.a);
                a.a(this.activity).b(UiUtils.INSTANCE.getString(R.string.w) + " SUCCEED!");
            }
        } else {
            fragment.getMFL().logEvent("view_share", "click");
            IntentHelper helper = IntentHelper.INSTANCE;
            helper.shareText(this.activity, UiUtils.INSTANCE.getString(R.string.u), shareText.a);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number, or the cast throws ClassCastException.
        onShareResult(((Number) p1).intValue());
        return i.w.a;
    }

    public ShareAction(FileListFragment fragment, FragmentActivity activity, i.e0.d.b0<String> shareText) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
        this.shareText = shareText;
    }
}
