/*
 * Finds which installed app would handle an Intent, and copies plain text to the system clipboard;
 * both are reached through one shared singleton. queryAppInfo resolves activities through the
 * package manager of the context held by AppContextHolder. It logs each step through LogUtil with
 * the matching *Log lambdas, and reports the label and icon of the first match.
 */
package app.media;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import app.config.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Returns null when no activity matches. Otherwise it returns a pair of label and icon for the
     * first match, falling back to the label "unknown" and a null icon when that package cannot be
     * resolved.
     */
    public final Pair<String, Drawable> queryAppInfo(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        PackageManager packageManager = AppContextHolder.INSTANCE.getContext().getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities that support the default category.
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "pm.queryIntentActivities…CH_DEFAULT_ONLY\n        )");
        LogUtil logUtil = LogUtil.instance;
        logUtil.log(new AppListLabelLog(queryIntentActivities));
        ApplicationInfo applicationInfo = null;
        if (!queryIntentActivities.isEmpty()) {
            try {
                logUtil.log(new AppLabelPackageLog(queryIntentActivities));
                applicationInfo = packageManager.getApplicationInfo(CollectionsKt.first(queryIntentActivities).activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                logUtil.log(new AppLabelErrorLog(e));
            }
            CharSequence applicationLabel = applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "unknown";
            return new Pair<>(applicationLabel.toString(), applicationInfo != null ? packageManager.getApplicationIcon(applicationInfo) : null);
        }
        return null;
    }

    public final void copyToClipboard(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(value, "value");
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText("Label", value);
        // When the clipboard service is missing, nothing is copied and no error is raised.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
        }
    }
}
