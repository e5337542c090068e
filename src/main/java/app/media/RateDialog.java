/*
 * Shows a five-star rating prompt, with at most one open at a time. show checks the activity and
 * the static isShowing flag, sets the flag and posts showDialog to the UI thread. showDialog
 * reuses one lazily inflated view, resets its score text and bar, wires the handlers and shows a
 * dialog built by AppPromoDialog. Each close path clears isShowing. onDismissed then reports the
 * final score to onRate with a null second argument. The score stays 0 unless the user confirms
 * through the score text.
 */
package app.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.config.AppContextHolder;

import com.lanmetec.common.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class RateDialog {
    /**
     * Set in show before the UI-thread post, so a second show call made in between is rejected.
     */
    public static boolean isShowing;
    public static final RateDialog INSTANCE = new RateDialog();
    /**
     * One view serves every showing, so it keeps state from the last dialog and must be detached
     * before it is reused.
     */
    public static final Lazy downloadTaskView$delegate = LazyKt.lazy(ViewInflater.instance);

    // Builds and shows the rating dialog; runs on the UI thread.
    public static final void showDialog(Ref.ObjectRef<Activity> $main, Function2<? super Integer, ? super String, Unit> $onRate) {
        LogUtil logUtil = LogUtil.instance;
        logUtil.log(FiveStarShowStartMessage.instance);
        RateDialog rateDialog = RateDialog.INSTANCE;
        ViewParent parent = rateDialog.getDownloadTaskView().getParent();
        // A view can have only one parent; adding it to a new dialog while it is still attached to
        // the old one would throw IllegalStateException.
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(rateDialog.getDownloadTaskView());
        }
        View view = rateDialog.getDownloadTaskView();
        TextView txtScore = (TextView) view.findViewById(R.id.txt_score);
        TextView txtLater = (TextView) view.findViewById(R.id.txt_later);
        TextView btnClose = (TextView) view.findViewById(R.id.txt_title);
        RatingBar rateView = (RatingBar) view.findViewById(R.id.rateView);
        // Resets the rating left over from a previous showing. The text stays disabled so it
        // cannot be clicked before a rating is chosen.
        txtScore.setText("0/5\n ");
        rateView.setRating(0.0F);
        txtScore.setEnabled(false);
        // Ref holders let the listener lambdas share the live rating and the final score.
        Ref.FloatRef currentRating = new Ref.FloatRef();
        rateView.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(txtScore, currentRating, ratingBar, rating, fromUser));
        ImageView iconView = (ImageView) view.findViewById(R.id.icon_view);
        iconView.setImageDrawable(UiUtils.INSTANCE.getTintedDrawable(R.drawable.close, R.color.colorAccent, 0, 0, true));
        Ref.IntRef rateScore = new Ref.IntRef();
        AlertDialog dialog = new AppPromoDialog().createViewDialog((Activity) $main.element, view, false);
        if (dialog != null) {
            txtScore.setOnClickListener(clicked -> onScoreClicked(currentRating, rateScore, dialog, clicked));
            iconView.setOnClickListener(clicked -> onIconClicked(dialog, clicked));
            txtLater.setOnClickListener(clicked -> onLaterClicked(dialog, clicked));
            btnClose.setOnClickListener(clicked -> onTitleClicked(dialog, clicked));
            dialog.setOnDismissListener(dialogInterface -> onDismissed($onRate, rateScore, dialogInterface));
            dialog.show();
            logUtil.log(FiveStarShowEnMessage.instance);
        } else {
            // With no dialog, no handler will ever clear the flag, so it is reset here to allow a
            // later show.
            isShowing = false;
        }
    }

    public static final void onRatingChanged(TextView txtScore, Ref.FloatRef $currentRating, RatingBar ratingBar, float rating, boolean fromUser) {
        LogUtil.instance.log(new RatingMessage(rating));
        txtScore.setEnabled(true);
        $currentRating.element = rating;
        // The cast truncates, so a rating of 3.5 displays "3/5" followed by the rate text.
        txtScore.setText((int) rating + "/5\n" + UiUtils.INSTANCE.getString2(R.string.rate_text));
    }

    // Ratings at or above the configured minimum go to the rating page.
    public static final void onScoreClicked(Ref.FloatRef $currentRating, Ref.IntRef $rateScore, AlertDialog $this_run, View view) {
        AppContextHolder holder = AppContextHolder.INSTANCE;
        // min_rating is read on every click and defaults to "5"; a non-numeric value makes
        // parseInt throw NumberFormatException. Example: with min 4, a rating of 4.0 opens the
        // market and 3.5 shows the toast.
        int minRating = Integer.parseInt(holder.getConfigString("min_rating", "5"));
        if ($currentRating.element >= minRating) {
            IntentHelper intentHelper = IntentHelper.instance;
            Context context = view.getContext();
            intentHelper.openMarket(context);
        } else {
            Toast.makeText(view.getContext(), "Thank You For Rate US", Toast.LENGTH_SHORT).show();
        }
        // Only this path sets the score, so closing through the icon, title or later reports 0.
        $rateScore.element = (int) $currentRating.element;
        // This path and "later" mark the app as rated; the icon and title closes do not.
        holder.getConfig().setRated(true);
        // Dismissing fires onDismissed after rateScore is set, so the callback receives the chosen
        // score.
        $this_run.dismiss();
        isShowing = false;
    }

    public static final void onIconClicked(AlertDialog $this_run, View view) {
        $this_run.dismiss();
        isShowing = false;
    }

    public static final void onLaterClicked(AlertDialog $this_run, View view) {
        AppContextHolder.INSTANCE.getConfig().setRated(true);
        $this_run.dismiss();
        isShowing = false;
    }

    public static final void onTitleClicked(AlertDialog $this_run, View view) {
        $this_run.dismiss();
        isShowing = false;
    }

    public static final void onDismissed(Function2<? super Integer, ? super String, Unit> $onRate, Ref.IntRef $rateScore, DialogInterface dialogInterface) {
        // Runs for every close path, including the score path; the second argument is always null.
        $onRate.invoke($rateScore.element, null);
        isShowing = false;
        LogUtil.instance.log(FiveStarDismissMessage.instance);
    }

    public final View getDownloadTaskView() {
        Object value = downloadTaskView$delegate.getValue();
        return (View) value;
    }

    @SuppressLint("SetTextI18n")
    public final void show(Activity activity, Function2<? super Integer, ? super String, Unit> onRate) {
        // Checked before the flag is set, so a null activity leaves isShowing untouched.
        if (activity == null) {
            LogUtil.instance.log(DownloadDialogNullLog.instance);
            return;
        }
        if (isShowing) {
            LogUtil.instance.log(FiveStarLog.instance);
            return;
        }
        LogUtil.instance.log(FiveStarShowPrepareMessage.instance);
        isShowing = true;
        Ref.ObjectRef<Activity> main = new Ref.ObjectRef<>();
        main.element = activity;
        Activity mainActivity = (Activity) main.element;
        if (mainActivity != null) {
            mainActivity.runOnUiThread(() -> showDialog(main, onRate));
        }
    }
}
