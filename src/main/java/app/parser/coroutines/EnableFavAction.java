package app.parser.coroutines;

import android.widget.ImageView;

import com.lanmetec.downloader.parser.ParserStatusView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Re-enables the favourite button and calls updateFavBtn(true). The update runs even when the
 * button view is null.
 */
public final class EnableFavAction extends Lambda implements Function0 {
    public final ParserStatusView statusView;

    public EnableFavAction(ParserStatusView statusView) {
        super(0);
        this.statusView = statusView;
    }

    @Override
    public Object invoke() {
        enableFavButton();
        return Unit.INSTANCE;
    }

    public final void enableFavButton() {
        ImageView mFavButton = this.statusView.getMFavButton();
        if (mFavButton != null) {
            mFavButton.setEnabled(true);
        }
        this.statusView.updateFavBtn(true);
    }
}
