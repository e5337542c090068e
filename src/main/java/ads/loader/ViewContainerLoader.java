/*
 * A loader that places its ad view into a host ViewGroup taken from a settable provider.
 * attachView works only on the main thread and replaces the container's children with the given
 * view. resolveViewGroup fetches the container and can set its height from a dp value.
 */
package ads.loader;

import android.view.View;
import android.view.ViewGroup;

import app.ad.ScreenMetrics;
import app.ad.ThreadUtils;
import kotlin.jvm.functions.Function0;

public abstract class ViewContainerLoader<T> extends AdLoader<T> {
    public Function0<? extends ViewGroup> viewGroup = NullProvider.INSTANCE;

    public final void attachView(View content) {
        if (!ThreadUtils.isMainThread()) {
            log("isInUIThread : is not in uiThread");
            return;
        }
        if (content == null) {
            return;
        }
        log("isInUIThread = true");
        // Passing null leaves the container's height as it is.
        ViewGroup vg = resolveViewGroup(null);
        if (vg == null) {
            return;
        }
        // Already attached to this container: nothing to do
        if (vg.indexOfChild(content) != -1) {
            return;
        }
        // The view is detached from any earlier parent first, because Android will not add a view
        // that already has a parent.
        ThreadUtils.detachFromParent(content);
        vg.removeAllViews();
        vg.addView(content);
    }

    public final AdLoader<T> setViewGroup(Function0<? extends ViewGroup> viewGroup) {
        this.viewGroup = viewGroup;
        return this;
    }

    public final ViewGroup resolveViewGroup(Integer height) {
        ViewGroup vg = viewGroup.invoke();
        if (vg == null) {
            log(" show fail : vg == null");
        }
        // The height is applied only when both a height and a container are present, and only if
        // the container already has layout params.
        if (height != null) {
            if (vg != null) {
                ViewGroup.LayoutParams layoutParams = vg.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = ScreenMetrics.dpToPx(height);
                }
            }
        }
        return vg;
    }
}
