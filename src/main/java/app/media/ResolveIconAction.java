/*
 * Deferred action that resolves the app name and icon for an intent through AppUtils.queryAppInfo
 * and stores the pair, or whatever that returns, in a shared ref. Passing the same ref to
 * OpenActivityDialog lets that dialog show the result, so this must run before the dialog's run.
 */
package app.media;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class ResolveIconAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.ObjectRef<Pair<String, Drawable>> result;
    public final Intent intent;

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        Ref.ObjectRef<Pair<String, Drawable>> resultRef = result;
        // Overwrites any earlier value on each run, so a re-run refreshes the result.
        resultRef.element = AppUtils.INSTANCE.queryAppInfo(intent);
    }

    public ResolveIconAction(Ref.ObjectRef<Pair<String, Drawable>> resultRef, Intent intent) {
        super(0);
        this.result = resultRef;
        this.intent = intent;
    }
}
