/*
 * Round-robin picker over a supplied list of cached ad loaders. Each showNative call fetches the
 * current list, runs NativeLoadAction through a one-second freeze gate keyed by nativeType, then
 * returns the first loaded loader at or after showedIndex, wrapping around the list. If none is
 * loaded, it returns the loader at showedIndex. showedIndex then moves one past the returned slot,
 * so the next call starts after it.
 */
package app.ad;

import ads.loader.CachedAdLoader;
import ads.loader.HtmlUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NativeAdManager {
    /**
     * Label used in the freeze key and the log line, so managers with different labels get
     * separate gates.
     */
    public final String nativeType;
    /**
     * DefaultNativesSupplier until setNatives replaces it.
     */
    public Function0<? extends ArrayList<CachedAdLoader<?>>> natives;
    /**
     * Slot where the next scan starts.
     */
    public int showedIndex;

    public NativeAdManager(String nativeType) {
        Intrinsics.checkNotNullParameter(nativeType, "nativeType");
        this.nativeType = nativeType;
        this.natives = DefaultNativesSupplier.INSTANCE;
    }

    public final String getNativeType() {
        return this.nativeType;
    }

    /**
     * Default-argument bridge: mask bit 2 replaces onloaded with NoOpBoolCallback; other
     * bits and object are ignored.
     */
    public static CachedAdLoader showNativeWithDefaults(NativeAdManager nativeAdManager, String place, Function1 onloaded, int mask, Object object) {
        if ((mask & 2) != 0) {
            onloaded = NoOpBoolCallback.INSTANCE;
        }
        return nativeAdManager.showNative(place, onloaded);
    }

    public final void setNatives(Function0<? extends ArrayList<CachedAdLoader<?>>> natives) {
        Intrinsics.checkNotNullParameter(natives, "<set-?>");
        this.natives = natives;
    }

    public final CachedAdLoader<?> showNative(String place, Function1<? super Boolean, Unit> onloaded) {
        Intrinsics.checkNotNullParameter(place, "place");
        Intrinsics.checkNotNullParameter(onloaded, "onloaded");
        int lastIndex = this.showedIndex;
        Ref.ObjectRef<ArrayList<CachedAdLoader<?>>> nativesRef = new Ref.ObjectRef<ArrayList<CachedAdLoader<?>>>();
        nativesRef.element = this.natives.invoke();
        // The load action runs only when more than 1 second has passed since its last run for this
        // nativeType.
        FreezeUtil.runWithFreezeCount("AdConfigure.native " + this.nativeType, 1L, new NativeLoadAction(nativesRef, place, onloaded));
        // Pulls a stale index back into range when the list has shrunk, for example 5 with 3 items
        // becomes 2. The isEmpty check prevents a modulo by zero.
        if (lastIndex >= nativesRef.element.size() && !nativesRef.element.isEmpty()) {
            lastIndex %= nativesRef.element.size();
            this.showedIndex = lastIndex;
        }
        int index = lastIndex;
        // The scan runs from lastIndex to twice the size, so every slot is tried at least
        // once. For example, size 3 and lastIndex 1 checks 1, 2, 0, 1, 2.
        int end = nativesRef.element.size() * 2;
        // Pick the next ready loader after the last shown one, wrapping around the list.
        while (index < end) {
            int next = index + 1;
            int candidate = index % nativesRef.element.size();
            if (nativesRef.element.get(candidate).isLoaded()) {
                this.showedIndex = candidate;
                break;
            }
            index = next;
        }
        // When no loader is loaded, showedIndex is unchanged and the loader at the start slot is
        // returned anyway.
        CachedAdLoader<?> cachedAdLoader = (CachedAdLoader)nativesRef.element.get(this.showedIndex);
        Ref.ObjectRef<String> logRef = new Ref.ObjectRef<String>();
        logRef.element = "" + this.showedIndex + " : ";
        // Example with 3 items: returning slot 2 makes the next scan start at 0.
        this.showedIndex = (this.showedIndex + 1) % nativesRef.element.size();
        HtmlUtils.repeat(nativesRef.element.size(), new NativeLogAppender(logRef, nativesRef));
        cachedAdLoader.log("get native ad." + this.getNativeType() + '_' + place + ' ' + logRef.element + "  ");
        Intrinsics.checkNotNullExpressionValue(cachedAdLoader, "natives[mShowedNativeInd\u2026ce $log  \")\n            }");
        return cachedAdLoader;
    }
}
