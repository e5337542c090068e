package app.ad;

import android.app.Application;

import ads.loader.AdManager;
import ads.loader.AdModuleHolder;
import app.ads.applovin.AdsModule;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.dsl.ModuleDSLKt;

/** Koin as PixApp sets it up for the ads: the ad module, then the AppLovin AdsModule as AdManager. */
final class AdTestSetup {
    static void start(Application app) {
        if (GlobalContext.INSTANCE.getOrNull() != null) return;
        Module pix = ModuleDSLKt.module(false, m -> {
            BeanDefinition<AdsModule> def = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                    Reflection.getOrCreateKotlinClass(AdsModule.class), null, (scope, params) -> new AdsModule(),
                    Kind.Singleton, CollectionsKt.emptyList());
            SingleInstanceFactory<AdsModule> instance = new SingleInstanceFactory<>(def);
            m.indexPrimaryType(instance);
            DefinitionBindingKt.bind(new KoinDefinition<>(m, instance), Reflection.getOrCreateKotlinClass(AdManager.class));
            return Unit.INSTANCE;
        });
        GlobalContext.INSTANCE.startKoin(k -> {
            KoinExtKt.androidContext(k, app);
            k.modules(AdModuleHolder.INSTANCE.createModule(), pix);
            return Unit.INSTANCE;
        });
    }

    static KeyValueStore kv() {
        return FreezeUtil.getKvStore();
    }
}
