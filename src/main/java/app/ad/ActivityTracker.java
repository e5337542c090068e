package app.ad;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The ad manager's event bus: holds the resumed activity (setup) and runs posted ad actions with it
 * on the main thread. Actions posted while no activity is held (at app start) wait for the next setup.
 */
public final class ActivityTracker {
    private WeakReference<Activity> current = new WeakReference<>(null);
    private final ArrayList<Function1<? super Activity, Unit>> pending = new ArrayList<>();

    public final void setup(Activity activity) {
        current = new WeakReference<>(activity);
        ArrayList<Function1<? super Activity, Unit>> waiting;
        synchronized (pending) {
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Function1<? super Activity, Unit> action : waiting) {
            post(action);
        }
    }

    public final Function0<Activity> getActivity() {
        return () -> current.get();
    }

    public final void post(Function1<? super Activity, Unit> action) {
        Activity activity = current.get();
        if (activity == null) {
            synchronized (pending) {
                activity = current.get();
                if (activity == null) {
                    pending.add(action);
                    return;
                }
            }
        }
        Activity target = activity;
        if (ThreadUtils.isMainThread()) {
            action.invoke(activity);
        } else {
            activity.runOnUiThread(() -> action.invoke(target));
        }
    }
}
