/*
 * Animation listener that hides the status view's hint text when an animation finishes. Start and
 * repeat events do nothing.
 */
package app.parser.coroutines;

import android.view.View;
import android.view.animation.Animation;

import com.lanmetec.downloader.parser.ParserStatusView;

public final class HintHideListener implements Animation.AnimationListener {
    public final ParserStatusView statusView;

    public HintHideListener(ParserStatusView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View mTxtStatusHint = this.statusView.getMTxtStatusHint();
        if (mTxtStatusHint != null) {
            // 8 is View.GONE, so the hint also stops taking layout space; if there is no hint
            // view, nothing happens.
            mTxtStatusHint.setVisibility(8);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
