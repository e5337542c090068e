/*
 * A shower function that displays nothing and reports success at once by calling the callback with
 * true. It ignores the activity and the ad.
 */
package ads.loader;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ImmediateShowAction extends Lambda implements Function3 {
    public static final ImmediateShowAction INSTANCE = new ImmediateShowAction();

    public final void show(Activity activity, String ad, Function1<? super Boolean, Unit> onShower) {
        onShower.invoke(Boolean.TRUE);
    }

    @Override
    public Object invoke(Object activity, Object ad, Object onShower) {
        show((Activity) activity, (String) ad, (Function1) onShower);
        return Unit.INSTANCE;
    }

    public ImmediateShowAction() {
        super(3);
    }
}
