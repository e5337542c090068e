/*
 * Stateless loader shared through INSTANCE. load rejects a null activity or callback and otherwise
 * returns without calling loadResult, so it never delivers a string.
 */
package app.ads.applovin;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderLoader extends Lambda implements Function2 {
    public static final PlaceholderLoader INSTANCE = new PlaceholderLoader();

    public PlaceholderLoader() {
        super(2);
    }

    public final void load(Activity activity, Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(function1, "loadResult");
    }

    /**
     * Function2 entry point that casts both arguments, delegates to load and returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        load((Activity) obj, (Function1) obj2);
        return Unit.INSTANCE;
    }
}
