/*
 * A concrete cached loader for String ads. A fresh load yields null through EmptyLoadAction, a
 * show succeeds at once through ImmediateShowAction, and any non-null cached string counts as
 * ready.
 */
package ads.loader;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StringAdLoader extends CachedAdLoader<String> {
    @Override
    public Function2<Activity, Function1<? super String, Unit>, Unit> getLoader() {
        // The double cast only gives the raw singleton the typed function signature.
        return (Function2<Activity, Function1<? super String, Unit>, Unit>) (Function2) EmptyLoadAction.INSTANCE;
    }

    @Override
    public Function3<Activity, String, Function1<? super Boolean, Unit>, Unit> getShower() {
        return (Function3<Activity, String, Function1<? super Boolean, Unit>, Unit>) (Function3) ImmediateShowAction.INSTANCE;
    }

    @Override
    public boolean isReady(String ad) {
        return true;
    }
}
