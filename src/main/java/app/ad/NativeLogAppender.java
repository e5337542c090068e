package app.ad;

import java.util.ArrayList;

import ads.loader.CachedAdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Appends "index=ready" of one loader of the rotation to showNative's log line.
 */
public final class NativeLogAppender extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Ref.ObjectRef<String> logRef;
    public final Ref.ObjectRef<ArrayList<CachedAdLoader<?>>> nativesRef;

    public NativeLogAppender(Ref.ObjectRef<String> logRef, Ref.ObjectRef<ArrayList<CachedAdLoader<?>>> nativesRef) {
        super(1);
        this.logRef = logRef;
        this.nativesRef = nativesRef;
    }

    @Override
    public final Unit invoke(Integer index) {
        logRef.element = logRef.element + index + "=" + nativesRef.element.get(index).isLoaded() + " ";
        return Unit.INSTANCE;
    }
}
