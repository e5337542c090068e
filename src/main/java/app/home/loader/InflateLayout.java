/*
 * Shared supplier that inflates R.layout.b with the application context from AppContextHolder.
 * Each invoke call returns a new view, inflated with a null root, so it has no parent and no
 * layout params taken from a parent.
 */
package app.home.loader;

import android.view.LayoutInflater;
import android.view.View;

import app.config.AppContextHolder;

import com.lanmetec.downloader.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InflateLayout extends Lambda<View> implements Function0<View> {
    public static final InflateLayout instance;

    public InflateLayout() {
        super(0);
    }

    static {
        instance = new InflateLayout();
    }

    @Override
    public final View invoke() {
        return LayoutInflater.from(AppContextHolder.getContext()).inflate(R.layout.b, null);
    }
}
