/*
 * Stateless shower shared through INSTANCE. show rejects a null activity, ad string or callback
 * and otherwise returns without calling showResult.
 */
package app.ads.applovin;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderShower extends Lambda implements Function3 {
    public static final PlaceholderShower INSTANCE = new PlaceholderShower();

    public PlaceholderShower() {
        super(3);
    }

    public final void show(Activity activity, String str, Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "ad");
        Intrinsics.checkNotNullParameter(function1, "showResult");
    }

    /**
     * Function3 entry point. The casts throw ClassCastException on wrong types before show's null
     * checks run.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        show((Activity) obj, (String) obj2, (Function1) obj3);
        return Unit.INSTANCE;
    }
}
