/*
 * Builds the Koin module declared by ModuleDefinition, passing false for module-wide
 * createdAtStart.
 */
package ads.loader;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public final class AdModuleHolder {
    public static final AdModuleHolder INSTANCE = new AdModuleHolder();

    public final Module createModule() {
        return ModuleDSLKt.module(false, ModuleDefinition.INSTANCE);
    }
}
