package app.ad;

import java.util.ArrayList;

import ads.loader.CachedAdLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Block of showNative's freeze gate: asks every native loader of the rotation to load for place;
 * a loader whose ad is cached reports it at once.
 */
public final class NativeLoadAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Ref.ObjectRef<ArrayList<CachedAdLoader<?>>> nativesRef;
    public final String place;
    public final Function1<? super Boolean, Unit> onloaded;

    public NativeLoadAction(Ref.ObjectRef<ArrayList<CachedAdLoader<?>>> nativesRef, String place, Function1<? super Boolean, Unit> onloaded) {
        super(1);
        this.nativesRef = nativesRef;
        this.place = place;
        this.onloaded = onloaded;
    }

    @Override
    public final Unit invoke(Integer count) {
        for (CachedAdLoader<?> loader : nativesRef.element) {
            loader.load(place, onloaded);
        }
        return Unit.INSTANCE;
    }
}
