/*
 * Singleton that decides whether a url counts as a youtube url, never while DeviceIdHolder allows
 * youtube, and shows a recommend dialog built from a layout. showRecommendDialog inflates the
 * layout and wraps it in a dialog from AppPromoDialog. It then wires two buttons: the recommend
 * button runs the caller's action and then dismisses, and the close button only dismisses.
 */
package app.parser.coroutines;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanmetec.downloader.R;

import app.config.DeviceIdHolder;
import app.media.AppPromoDialog;
import app.media.LogUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class RecommendDialog {
    public static final RecommendDialog INSTANCE = new RecommendDialog();

    /**
     * False for null, and false for every url while DeviceIdHolder.isYoutubeAllowed() is
     * true.
     */
    public final boolean isYoutubeUrl(String url) {
        boolean isYoutube = false;
        if (url != null) {
            if (DeviceIdHolder.isYoutubeAllowed()) {
                return false;
            }
            isYoutube = StringsKt.contains(url, ".youtube.", false);
        }

        return isYoutube;
    }

    public final void showRecommendDialog(Activity activity, Function0<Unit> onRecommedClick) {
        Intrinsics.checkNotNullParameter(onRecommedClick, "onRecommedClick");
        // The log call runs even for a null activity; nothing else happens in that case.
        LogUtil.instance.log(new ForbiddenMessage(activity));
        if (activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_recommend, null);
            TextView recommendView = (TextView) view.findViewById(R.id.recommend_button);
            View closeView = view.findViewById(R.id.close_button);
            // If no dialog is created, the listeners are never attached and nothing is shown.
            AlertDialog dialog = new AppPromoDialog().createViewDialog(activity, view, false);
            if (dialog != null) {
                recommendView.setOnClickListener(clicked -> showRecommendDialog$onRecommendClick(onRecommedClick, dialog, clicked));
                closeView.setOnClickListener(clicked -> showRecommendDialog$onCancelClick(dialog, clicked));
                dialog.show();
            }
        }

    }

    /**
     * The action is invoked before dismissing, so it runs while the dialog is still showing.
     */
    public static final void showRecommendDialog$onRecommendClick(Function0 onRecommedClick, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(onRecommedClick, "$onRecommedClick");
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        onRecommedClick.invoke();
        dialog.dismiss();
    }

    /**
     * Close button handler; it dismisses without calling the recommend action.
     */
    public static final void showRecommendDialog$onCancelClick(AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$this_apply");
        dialog.dismiss();
    }
}
