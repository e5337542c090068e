package app.ad;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Main-thread checks and view detaching for the ad loaders.
 */
public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isInUiThread() {
        return isMainThread();
    }

    public static void detachFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
