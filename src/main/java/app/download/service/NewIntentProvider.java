/*
 * Default intent factory for the foreground notices; each invoke returns a new, empty Intent, so
 * no instance is shared between calls.
 */
package app.download.service;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewIntentProvider extends Lambda<Intent> implements Function0<Intent> {
    public static final NewIntentProvider INSTANCE = new NewIntentProvider();

    public NewIntentProvider() {
        super(0);
    }

    @Override
    public final Intent invoke() {
        return new Intent();
    }
}
