/*
 * A loader function that yields no ad: it calls the result callback with null at once and never
 * uses the activity.
 */
package ads.loader;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyLoadAction extends Lambda implements Function2 {
    public static final EmptyLoadAction INSTANCE = new EmptyLoadAction();

    public final void load(Activity activity, Function1<? super String, Unit> onLoader) {
        onLoader.invoke(null);
    }

    @Override
    public Object invoke(Object activity, Object onLoader) {
        load((Activity) activity, (Function1) onLoader);
        return Unit.INSTANCE;
    }

    public EmptyLoadAction() {
        super(2);
    }
}
