/*
 * Formats "onReceive <context> <intent>" from the values captured at construction, using their
 * toString output; the text is built only when invoke runs.
 */
package app.media;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OnReceiveLogSupplier extends Lambda<String> implements Function0<String> {
    public final Context $context;
    public final Intent $intent;

    public OnReceiveLogSupplier(Context context, Intent intent) {
        super(0);
        this.$context = context;
        this.$intent = intent;
    }

    @Override
    @NotNull
    public final String invoke() {
        // StringBuilder.append prints a null context or intent as "null" rather than throwing.
        StringBuilder sb = new StringBuilder();
        sb.append("onReceive ");
        sb.append(this.$context);
        sb.append(" ");
        sb.append(this.$intent);
        return sb.toString();
    }
}
