/*
 * Builds a log line from the captured activity and intent, giving the activity, the intent's
 * target package and the full intent. The text is assembled only when invoke runs.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OpenActivityLogSupplier extends Lambda<String> implements Function0<String> {
    public final Activity $activity;
    public final Intent $intent;

    public OpenActivityLogSupplier(Activity activity, Intent intent) {
        super(0);
        this.$activity = activity;
        this.$intent = intent;
    }

    @Override
    @NotNull
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("intentUtils openActivity,");
        sb.append(this.$activity);
        sb.append(", ");
        // getPackage returns null for an intent without an explicit package, which prints as
        // "null"; a null intent throws here instead.
        sb.append(this.$intent.getPackage());
        sb.append(" ");
        sb.append(this.$intent);
        return sb.toString();
    }
}
