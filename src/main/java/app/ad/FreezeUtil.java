/*
 * Persistent time gates keyed by strings in the KeyValueStore. runWithinDuration stores the time
 * of its first call under "runInDuration_" + key and runs its block only while fewer than
 * durationSeconds have passed since then, so the window opens once and then closes.
 * runWithFreezeCount works the other way: it runs its block only when more than freezeSeconds have
 * passed since the last run, stamping "runThenFreeze_" + key and raising a counter under
 * "runThenFreezeCount_" + key. Stamps are in milliseconds and compared in whole seconds.
 * runWhileRequirement starts a GlobalScope coroutine and returns immediately.
 */
package app.ad;

import ads.loader.AdModule;
import ads.loader.AppLogger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class FreezeUtil {
    /**
     * Lazy that resolves to the AppLogger tagged "runThenFreeze", read by getFreezeStore.
     */
    public static final Lazy freezeCache;
    /**
     * Lazy that resolves to the KeyValueStore read by getKvStore.
     */
    public static final Lazy kvStore;
    public static final long defaultFreezeSeconds;

    static {
        kvStore = AdModule.INSTANCE.provideAdManager();
        freezeCache = AdModule.INSTANCE.provideLogger("runThenFreeze");
        // 5 * 60 = 300 seconds.
        defaultFreezeSeconds = (long)5 * 60;
    }

    public static final void resetFreeze(String inKey) {
        Intrinsics.checkNotNullParameter(inKey, "inKey");
        // A zero stamp makes the next runWithFreezeCount see a gap of the whole epoch time, so it
        // passes. The run counter is left as is.
        FreezeUtil.getKvStore().putLong(FreezeUtil.freezeKey(inKey), 0L);
    }

    public static final String freezeKey(String inKey) {
        return Intrinsics.stringPlus("runThenFreeze_", inKey);
    }

    /**
     * The flag starts true and is returned unchanged once the window has closed. Inside the
     * window, the result is whatever DurationFlagAction leaves in flagRef.
     */
    public static final boolean checkFreezeWindow(String inKey, long durationSeconds) {
        Intrinsics.checkNotNullParameter(inKey, "inKey");
        Ref.BooleanRef flagRef = new Ref.BooleanRef();
        flagRef.element = true;
        FreezeUtil.runWithinDuration(inKey, durationSeconds, new DurationFlagAction(flagRef));
        return flagRef.element;
    }

    public static final boolean enabledAfterHours(int hours) {
        // Each hour count gets its own key, for example "enabledAfterHour6". hours * 60L keeps the
        // arithmetic in long, so 6 gives 21600 seconds.
        String key = Intrinsics.stringPlus("enabledAfterHour", hours);
        return FreezeUtil.checkFreezeWindow(key, hours * 60L * 60L);
    }

    /**
     * Default-argument bridge: mask bit 1 replaces inKey with "enabledAfterShortTime".
     */
    public static boolean checkWithDefaultFreeze$default(String inKey, int mask, Object object) {
        if ((mask & 1) != 0) {
            inKey = "enabledAfterShortTime";
        }
        return FreezeUtil.checkWithDefaultFreeze(inKey);
    }

    public static final boolean checkWithDefaultFreeze(String inKey) {
        Intrinsics.checkNotNullParameter(inKey, "inKey");
        return FreezeUtil.checkFreezeWindow(inKey, defaultFreezeSeconds);
    }

    public static final AppLogger getFreezeStore() {
        return (AppLogger)freezeCache.getValue();
    }

    public static final KeyValueStore getKvStore() {
        return (KeyValueStore)kvStore.getValue();
    }

    public static final <R> R runWithinDuration(String inKey, long durationSeconds, Function0<? extends R> block) {
        Intrinsics.checkNotNullParameter(inKey, "inKey");
        Intrinsics.checkNotNullParameter(block, "block");
        Ref.ObjectRef<String> keyRef = new Ref.ObjectRef<String>();
        keyRef.element = "runInDuration_" + inKey;
        // -1 marks a window that has never started. The first call stores now, so its elapsed time
        // is 0 and the block runs.
        long startMillis = FreezeUtil.getKvStore().getLong(keyRef.element, -1L);
        if (startMillis < 0L) {
            startMillis = System.currentTimeMillis();
            FreezeUtil.getKvStore().putLong(keyRef.element, startMillis);
        }
        Ref.LongRef elapsed = new Ref.LongRef();
        // Integer division truncates, so 3599.9 s counts as 3599. Example with duration 3600: a
        // call 30 minutes after the first gives 1800 and runs the block, while a call 2 hours
        // later gives 7200 and returns null.
        elapsed.element = (System.currentTimeMillis() - startMillis) / (long)1000;
        if (elapsed.element < durationSeconds) {
            FreezeUtil.getFreezeStore().log(new InDurationLogger(keyRef, elapsed, durationSeconds));
            return (R)block.invoke();
        }
        FreezeUtil.getFreezeStore().log(new OutOfDurationLogger(keyRef, elapsed, durationSeconds));
        return (R)null;
    }

    public static final <R> R runWithFreezeCount(String inKey, long freezeSeconds, Function1<? super Integer, ? extends R> block) {
        int count;
        Intrinsics.checkNotNullParameter(inKey, "inKey");
        Intrinsics.checkNotNullParameter(block, "block");
        Ref.ObjectRef<String> keyRef = new Ref.ObjectRef<String>();
        keyRef.element = FreezeUtil.freezeKey(inKey);
        String countKey = Intrinsics.stringPlus("runThenFreezeCount_", inKey);
        // A freeze of 0 or less always lets the block run, and it still stamps the current time.
        if (freezeSeconds <= 0) {
            FreezeUtil.getFreezeStore().log(new FreezeZeroLogger(keyRef, freezeSeconds));
            FreezeUtil.getKvStore().putLong(keyRef.element, System.currentTimeMillis());
        } else {
            // A missing stamp reads as 0, so the first call always passes.
            long lastRunMillis = FreezeUtil.getKvStore().getLong(keyRef.element, 0L);
            Ref.LongRef runGap = new Ref.LongRef();
            runGap.element = (System.currentTimeMillis() - lastRunMillis) / (long)1000;
            // The gap must be strictly greater than the freeze: with 120 seconds required, exactly
            // 120 seconds elapsed still returns null.
            if (runGap.element <= freezeSeconds) {
                FreezeUtil.getFreezeStore().log(new RunGapBelowLogger(keyRef, runGap, freezeSeconds));
                return null;
            }
            FreezeUtil.getFreezeStore().log(new RunGapExceedLogger(keyRef, runGap, freezeSeconds));
            // The stamp is written before the block runs, so the gate is consumed even if the
            // block throws.
            FreezeUtil.getKvStore().putLong(keyRef.element, System.currentTimeMillis());
        }
        // The counter starts at -1, so blocks receive 0, 1, 2 and so on. resetFreeze does not
        // clear it.
        count = FreezeUtil.getKvStore().getInt(countKey, -1) + 1;
        FreezeUtil.getKvStore().putInt(countKey, count);
        return block.invoke(count);
    }

    /**
     * Fire and forget: the work runs in GlobalScope with default start, so it is not tied to any
     * screen's lifecycle and the caller gets no handle to it.
     */
    public static final void runWhileRequirement(long timeoutMillis, long intervalMillis, Function1<? super Long, Boolean> requirement, Function2<? super Boolean, ? super Long, Unit> run) {
        Intrinsics.checkNotNullParameter(requirement, "requirement");
        Intrinsics.checkNotNullParameter(run, "run");
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RunWhileCoroutineKt.runWhileCoroutine(requirement, intervalMillis, timeoutMillis, run, continuation));
    }
}
