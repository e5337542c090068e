/*
 * Singleton Function0 that inflates a new R.layout.a view on each invoke, using the application
 * context from AppContextHolder. Because no parent is given, the layout parameters of the root
 * element are not applied until the view is attached.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;

import app.config.AppContextHolder;

import com.lanmetec.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewInflater extends Lambda<View> implements Function0<View> {
    public static final ViewInflater instance = new ViewInflater();

    @Override
    public final View invoke() {
        return LayoutInflater.from(AppContextHolder.INSTANCE.getContext()).inflate(R.layout.a, null);
    }

    public ViewInflater() {
        super(0);
    }
}
