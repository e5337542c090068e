/*
 * Zero-argument function producing a new Intent aimed at the stored activity's runtime class, so
 * the intent targets the same screen type that was passed in, including any subclass.
 */
package app.download;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntentProvider extends Lambda<Intent> implements Function0<Intent> {
    public final FragmentActivity activity;

    public IntentProvider(FragmentActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override
    public final Intent invoke() {
        FragmentActivity fragmentActivity = this.activity;
        return new Intent(fragmentActivity, fragmentActivity.getClass());
    }
}
