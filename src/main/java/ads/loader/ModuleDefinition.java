package ads.loader;

import java.util.List;

import app.ad.AdConfig;
import app.ad.KeyValueStore;
import app.crypto.ValueTransformer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Stateless Koin module lambda, so one INSTANCE is shared.
 */
public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    // Registers the ad singletons and the display listener factory, each bound to its interface
    public final void defineModule(Module module) {
        // Every block below follows one pattern. A BeanDefinition of the concrete class with its
        // factory singleton is wrapped in an instance factory, passed to the module, then paired
        // with an interface class. The instance factory needs the finished definition, so keep
        // this order.
        DefaultAppLoggerFactory loggerFactory = DefaultAppLoggerFactory.INSTANCE;
        m.a.c.p.c scopeRegistry = m.a.c.p.d.e;
        m.a.c.o.c loggerScope = scopeRegistry.a();
        // Kind.Singleton goes with SingleInstanceFactory, so Koin builds each of these once and
        // reuses it; the kind and the instance factory type must agree.
        Kind singleton = Kind.Singleton;
        // No secondary types are listed; the interface class appears only in the pairing at the
        // end of each block.
        List loggerTypes = CollectionsKt.emptyList();
        BeanDefinition loggerDefinition = new BeanDefinition<>(loggerScope, Reflection.getOrCreateKotlinClass(DefaultAppLogger.class), null, loggerFactory, singleton, loggerTypes);
        SingleInstanceFactory loggerInstance = new SingleInstanceFactory<>(loggerDefinition);
        module.f(loggerInstance);
        // Only the singleton blocks make this e()/g() step; the display listener block at the end
        // skips it.
        if (module.e()) {
            module.g(loggerInstance);
        }
        // DefaultAppLogger is paired with AppLogger.
        m.a.d.a.a(new Pair<>(module, loggerInstance), Reflection.getOrCreateKotlinClass(AppLogger.class));

        AdServiceImplFactory serviceFactory = AdServiceImplFactory.INSTANCE;
        m.a.c.o.c serviceScope = scopeRegistry.a();
        List serviceTypes = CollectionsKt.emptyList();
        BeanDefinition serviceDefinition = new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(AdServiceImpl.class), null, serviceFactory, singleton, serviceTypes);
        SingleInstanceFactory serviceInstance = new SingleInstanceFactory<>(serviceDefinition);
        module.f(serviceInstance);
        if (module.e()) {
            module.g(serviceInstance);
        }
        m.a.d.a.a(new Pair<>(module, serviceInstance), Reflection.getOrCreateKotlinClass(AdService.class));

        AdConfigFactory configFactory = AdConfigFactory.INSTANCE;
        m.a.c.o.c configScope = scopeRegistry.a();
        List configTypes = CollectionsKt.emptyList();
        BeanDefinition configDefinition = new BeanDefinition<>(configScope, Reflection.getOrCreateKotlinClass(AdConfig.class), null, configFactory, singleton, configTypes);
        SingleInstanceFactory configInstance = new SingleInstanceFactory<>(configDefinition);
        module.f(configInstance);
        if (module.e()) {
            module.g(configInstance);
        }
        // The AdConfig definition is paired with KeyValueStore, not with a type named after
        // AdConfig.
        m.a.d.a.a(new Pair<>(module, configInstance), Reflection.getOrCreateKotlinClass(KeyValueStore.class));

        NoOpAdListenerFactory adListenerFactory = NoOpAdListenerFactory.INSTANCE;
        m.a.c.o.c adListenerScope = scopeRegistry.a();
        List adListenerTypes = CollectionsKt.emptyList();
        BeanDefinition adListenerDefinition = new BeanDefinition<>(adListenerScope, Reflection.getOrCreateKotlinClass(NoOpAdListener.class), null, adListenerFactory, singleton, adListenerTypes);
        SingleInstanceFactory adListenerInstance = new SingleInstanceFactory<>(adListenerDefinition);
        module.f(adListenerInstance);
        if (module.e()) {
            module.g(adListenerInstance);
        }
        m.a.d.a.a(new Pair<>(module, adListenerInstance), Reflection.getOrCreateKotlinClass(AdListener.class));

        PassThroughTransformerFactory transformerFactory = PassThroughTransformerFactory.INSTANCE;
        m.a.c.o.c transformerScope = scopeRegistry.a();
        List transformerTypes = CollectionsKt.emptyList();
        BeanDefinition transformerDefinition = new BeanDefinition<>(transformerScope, Reflection.getOrCreateKotlinClass(PassThroughTransformer.class), null, transformerFactory, singleton, transformerTypes);
        SingleInstanceFactory transformerInstance = new SingleInstanceFactory<>(transformerDefinition);
        module.f(transformerInstance);
        if (module.e()) {
            module.g(transformerInstance);
        }
        m.a.d.a.a(new Pair<>(module, transformerInstance), Reflection.getOrCreateKotlinClass(ValueTransformer.class));

        LifecycleTrackerFactory managerFactory = LifecycleTrackerFactory.INSTANCE;
        m.a.c.o.c managerScope = scopeRegistry.a();
        List managerTypes = CollectionsKt.emptyList();
        BeanDefinition managerDefinition = new BeanDefinition<>(managerScope, Reflection.getOrCreateKotlinClass(LifecycleTracker.class), null, managerFactory, singleton, managerTypes);
        SingleInstanceFactory managerInstance = new SingleInstanceFactory<>(managerDefinition);
        module.f(managerInstance);
        if (module.e()) {
            module.g(managerInstance);
        }
        // LifecycleTracker is the class paired with AdManager here.
        m.a.d.a.a(new Pair<>(module, managerInstance), Reflection.getOrCreateKotlinClass(AdManager.class));

        NoOpRequestListenerFactory requestListenerFactory = NoOpRequestListenerFactory.INSTANCE;
        m.a.c.o.c requestListenerScope = scopeRegistry.a();
        List requestListenerTypes = CollectionsKt.emptyList();
        BeanDefinition requestListenerDefinition = new BeanDefinition<>(requestListenerScope, Reflection.getOrCreateKotlinClass(NoOpRequestListener.class), null, requestListenerFactory, singleton, requestListenerTypes);
        SingleInstanceFactory requestListenerInstance = new SingleInstanceFactory<>(requestListenerDefinition);
        module.f(requestListenerInstance);
        if (module.e()) {
            module.g(requestListenerInstance);
        }
        m.a.d.a.a(new Pair<>(module, requestListenerInstance), Reflection.getOrCreateKotlinClass(RequestListener.class));

        DefaultAdShowerFactory showerFactory = DefaultAdShowerFactory.INSTANCE;
        m.a.c.o.c showerScope = scopeRegistry.a();
        List showerTypes = CollectionsKt.emptyList();
        BeanDefinition showerDefinition = new BeanDefinition<>(showerScope, Reflection.getOrCreateKotlinClass(DefaultAdShower.class), null, showerFactory, singleton, showerTypes);
        SingleInstanceFactory showerInstance = new SingleInstanceFactory<>(showerDefinition);
        module.f(showerInstance);
        if (module.e()) {
            module.g(showerInstance);
        }
        // This block and the next both pair their class with TrackerListener.
        m.a.d.a.a(new Pair<>(module, showerInstance), Reflection.getOrCreateKotlinClass(TrackerListener.class));

        AdsStubFactory stubFactory = AdsStubFactory.INSTANCE;
        m.a.c.o.c stubScope = scopeRegistry.a();
        List stubTypes = CollectionsKt.emptyList();
        BeanDefinition stubDefinition = new BeanDefinition<>(stubScope, Reflection.getOrCreateKotlinClass(AdsStub.class), null, stubFactory, singleton, stubTypes);
        SingleInstanceFactory stubInstance = new SingleInstanceFactory<>(stubDefinition);
        module.f(stubInstance);
        if (module.e()) {
            module.g(stubInstance);
        }
        m.a.d.a.a(new Pair<>(module, stubInstance), Reflection.getOrCreateKotlinClass(TrackerListener.class));

        NoOpDisplayListenerFactory displayListenerFactory = NoOpDisplayListenerFactory.INSTANCE;
        m.a.c.o.c displayListenerScope = scopeRegistry.a();
        // Kind.Factory goes with FactoryInstanceFactory, so Koin creates a new NoOpDisplayListener
        // on every request, unlike the singletons above.
        Kind factory = Kind.Factory;
        List displayListenerTypes = CollectionsKt.emptyList();
        BeanDefinition displayListenerDefinition = new BeanDefinition<>(displayListenerScope, Reflection.getOrCreateKotlinClass(NoOpDisplayListener.class), null, displayListenerFactory, factory, displayListenerTypes);
        FactoryInstanceFactory displayListenerInstance = new FactoryInstanceFactory<>(displayListenerDefinition);
        module.f(displayListenerInstance);
        m.a.d.a.a(new Pair<>(module, displayListenerInstance), Reflection.getOrCreateKotlinClass(DisplayListener.class));
    }

    @Override
    public Object invoke(Object module) {
        // The argument must be a Koin Module, or the cast throws ClassCastException.
        defineModule((Module) module);
        return Unit.INSTANCE;
    }

    public ModuleDefinition() {
        super(1);
    }
}
