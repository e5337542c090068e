/*
 * Handles the text submitted from the dialog that HomeLoaderHelper.showFeedbackDialog opens. It
 * records the text under "report_url" through LogUtil, then shows a short thank-you toast on the
 * stored activity.
 */
package app.home.loader;

import android.app.Activity;
import android.widget.Toast;

import app.media.LogUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedbackSubmitHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final Activity activity;

    public FeedbackSubmitHandler(Activity activity) {
        super(1);
        this.activity = activity;
    }

    public final void submitReport(String reportContent) {
        Intrinsics.checkNotNullParameter(reportContent, "it");
        // Mask 4 tells trackValue$default to use its own default for the third argument, so the
        // false passed here is replaced.
        LogUtil.trackValue$default(LogUtil.instance, "report_url", reportContent, false, 4, null);
        Toast.makeText(activity, "Thank you for your feedback", Toast.LENGTH_SHORT).show();
    }

    @Override
    public Unit invoke(String s) {
        submitReport(s);
        return Unit.INSTANCE;
    }
}
