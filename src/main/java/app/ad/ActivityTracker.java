package app.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The ad manager's event bus: holds the resumed activity (setup) and runs posted ad actions with it
 * on the main thread. An action posted while no activity is held is dropped.
 */
public final class ActivityTracker {
    private WeakReference<Activity> current = new WeakReference<>(null);

    public final void setup(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public final Function0<Activity> getActivity() {
        return () -> current.get();
    }

    public final void post(Function1<? super Activity, Unit> action) {
        Activity activity = current.get();
        if (activity == null) {
            return;
        }
        if (ThreadUtils.isMainThread()) {
            action.invoke(activity);
        } else {
            activity.runOnUiThread(() -> action.invoke(activity));
        }
    }
}
