/*
 * One-argument action that takes an Activity, ignores it and returns Unit. Its shared INSTANCE can
 * be set as PinManager.showPinAction to stop showPin from opening any screen.
 */
package com.lanmetec.downloader.pin;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpActivityAction extends Lambda<Unit> implements Function1<Activity, Unit> {
    /**
     * A showPinAction that does nothing with the Activity.
     */
    public static final NoOpActivityAction INSTANCE = new NoOpActivityAction();

    public NoOpActivityAction() {
        super(1);
    }

    @Override
    public Unit invoke(Activity it) {
        onActivity(it);
        return Unit.INSTANCE;
    }

    /**
     * The Activity is never read, so any value, including null, is accepted.
     */
    public final void onActivity(Activity it) {
    }
}
