package app.ad;

import android.content.pm.PackageInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared supplier of the installed app's versionName from the PackageManager. It returns an empty
 * string when the package info or its versionName is null. Any throwable, including the checked
 * NameNotFoundException, is rethrown unchanged through rethrow, so callers get the original
 * exception and no wrapper.
 */
public final class VersionNameProvider
extends Lambda<String>
implements Function0<String> {
    public static final VersionNameProvider INSTANCE;

    static {
        VersionNameProvider versionNameProvider;
        INSTANCE = versionNameProvider = new VersionNameProvider();
    }

    public VersionNameProvider() {
        super(0);
    }

    public final String invoke() {
        try {
            PackageInfo packageInfo = AppContext.getApplication().getPackageManager().getPackageInfo(AppContext.getApplication().getPackageName(), 0);
            String result = "";
            if (packageInfo != null) {
                String versionName = packageInfo.versionName;
                if (versionName != null) {
                    result = versionName;
                }
            }
            return result;
        }
        catch (Throwable throwable) {
            // rethrow always throws itself; the throw keyword only satisfies the compiler's flow
            // check.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged.
        throw (T) thrown;
    }
}
