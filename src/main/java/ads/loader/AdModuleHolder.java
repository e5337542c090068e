package ads.loader;

import m.a.d.b;
import org.koin.core.module.Module;

public final class AdModuleHolder {
    public static final AdModuleHolder INSTANCE = new AdModuleHolder();

    public final Module createModule() {
        // Always passes the same shared ModuleDefinition instance.
        return b.b(false, ModuleDefinition.INSTANCE, 1, null);
    }
}
