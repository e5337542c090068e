/*
 * No-argument supplier that resolves the Android Application from the global Koin container, with
 * no qualifier or parameters. AdModule.provideApplication wraps it in a synchronized Lazy.
 */
package ads.loader;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.java.KoinJavaComponent;

public final class ApplicationProvider extends Lambda<Application> implements Function0<Application> {
    public static final ApplicationProvider INSTANCE;

    @Override
    public final Application invoke() {
        return KoinJavaComponent.get(Application.class, null, null);
    }

    public ApplicationProvider() {
        super(0);
    }

    static {
        ApplicationProvider provider = new ApplicationProvider();
        INSTANCE = provider;
    }
}
