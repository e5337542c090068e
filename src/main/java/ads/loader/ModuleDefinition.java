/*
 * The Koin module body, run when AdModuleHolder.createModule builds the module; it declares ten
 * definitions in the root scope. Each block follows the same steps. It takes the factory singleton
 * and builds a BeanDefinition from the concrete class, no qualifier, that factory, the kind and an
 * empty secondary-type list. It wraps that in an instance factory, indexes it under its primary
 * type, and binds one interface so lookups by that interface also reach it. The first nine are
 * singletons; the last is a Factory definition that makes a new object per request.
 */
package ads.loader;

import java.util.List;

import app.ad.AdConfig;
import app.ad.KeyValueStore;
import app.crypto.ValueTransformer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.DefinitionBindingKt;

public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    // Registers the ad singletons and the display listener factory, each bound to its interface
    public final void defineModule(Module module) {
        TagLoggerFactory loggerFactory = TagLoggerFactory.INSTANCE;
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        // Every definition here lives in Koin's root scope, so each singleton is shared across the
        // app.
        StringQualifier loggerScope = scopeRegistry.getRootScopeQualifier();
        Kind singleton = Kind.Singleton;
        // The secondary types start empty because each block adds its interface later through
        // bind.
        List loggerTypes = CollectionsKt.emptyList();
        // The null argument is the qualifier, so each type is registered without a name.
        BeanDefinition loggerDefinition = new BeanDefinition<>(loggerScope, Reflection.getOrCreateKotlinClass(TagLogger.class), null, loggerFactory, singleton, loggerTypes);
        // SingleInstanceFactory calls the factory on the first request and returns that same
        // instance afterwards.
        SingleInstanceFactory loggerInstance = new SingleInstanceFactory<>(loggerDefinition);
        // Indexing under the primary type makes TagLogger resolvable by its own class as well as
        // by the bound interface.
        module.indexPrimaryType(loggerInstance);
        // Only the singleton blocks make this createdAtStart step; the display listener block at the end
        // skips it.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(loggerInstance);
        }
        // TagLogger is paired with AppLogger.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, loggerInstance), Reflection.getOrCreateKotlinClass(AppLogger.class));

        // DefaultAdLoader is built by AdLoaderFactory and kept as a singleton.
        AdLoaderFactory serviceFactory = AdLoaderFactory.INSTANCE;
        StringQualifier serviceScope = scopeRegistry.getRootScopeQualifier();
        List serviceTypes = CollectionsKt.emptyList();
        BeanDefinition serviceDefinition = new BeanDefinition<>(serviceScope, Reflection.getOrCreateKotlinClass(DefaultAdLoader.class), null, serviceFactory, singleton, serviceTypes);
        SingleInstanceFactory serviceInstance = new SingleInstanceFactory<>(serviceDefinition);
        module.indexPrimaryType(serviceInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(serviceInstance);
        }
        // Binding AdLoader2 lets code that asks for that interface receive the DefaultAdLoader
        // singleton.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, serviceInstance), Reflection.getOrCreateKotlinClass(AdLoader2.class));

        // AdConfig is built by AdConfigFactory.
        AdConfigFactory configFactory = AdConfigFactory.INSTANCE;
        StringQualifier configScope = scopeRegistry.getRootScopeQualifier();
        List configTypes = CollectionsKt.emptyList();
        BeanDefinition configDefinition = new BeanDefinition<>(configScope, Reflection.getOrCreateKotlinClass(AdConfig.class), null, configFactory, singleton, configTypes);
        SingleInstanceFactory configInstance = new SingleInstanceFactory<>(configDefinition);
        module.indexPrimaryType(configInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(configInstance);
        }
        // Lookups of KeyValueStore resolve to the AdConfig singleton.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, configInstance), Reflection.getOrCreateKotlinClass(KeyValueStore.class));

        // The NoOpAdListener singleton comes from NoOpAdListenerFactory.
        NoOpAdListenerFactory adListenerFactory = NoOpAdListenerFactory.INSTANCE;
        StringQualifier adListenerScope = scopeRegistry.getRootScopeQualifier();
        List adListenerTypes = CollectionsKt.emptyList();
        BeanDefinition adListenerDefinition = new BeanDefinition<>(adListenerScope, Reflection.getOrCreateKotlinClass(NoOpAdListener.class), null, adListenerFactory, singleton, adListenerTypes);
        SingleInstanceFactory adListenerInstance = new SingleInstanceFactory<>(adListenerDefinition);
        module.indexPrimaryType(adListenerInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(adListenerInstance);
        }
        // Lookups of AdEventListener resolve to NoOpAdListener.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, adListenerInstance), Reflection.getOrCreateKotlinClass(AdEventListener.class));

        // The PassThroughTransformer singleton comes from PassThroughTransformerFactory.
        PassThroughTransformerFactory transformerFactory = PassThroughTransformerFactory.INSTANCE;
        StringQualifier transformerScope = scopeRegistry.getRootScopeQualifier();
        List transformerTypes = CollectionsKt.emptyList();
        BeanDefinition transformerDefinition = new BeanDefinition<>(transformerScope, Reflection.getOrCreateKotlinClass(PassThroughTransformer.class), null, transformerFactory, singleton, transformerTypes);
        SingleInstanceFactory transformerInstance = new SingleInstanceFactory<>(transformerDefinition);
        module.indexPrimaryType(transformerInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(transformerInstance);
        }
        // Lookups of ValueTransformer resolve to the pass-through transformer.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, transformerInstance), Reflection.getOrCreateKotlinClass(ValueTransformer.class));

        // The LifecycleTracker singleton comes from LifecycleTrackerFactory.
        LifecycleTrackerFactory managerFactory = LifecycleTrackerFactory.INSTANCE;
        StringQualifier managerScope = scopeRegistry.getRootScopeQualifier();
        List managerTypes = CollectionsKt.emptyList();
        BeanDefinition managerDefinition = new BeanDefinition<>(managerScope, Reflection.getOrCreateKotlinClass(LifecycleTracker.class), null, managerFactory, singleton, managerTypes);
        SingleInstanceFactory managerInstance = new SingleInstanceFactory<>(managerDefinition);
        module.indexPrimaryType(managerInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(managerInstance);
        }
        // Lookups of AdManager resolve to the LifecycleTracker singleton.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, managerInstance), Reflection.getOrCreateKotlinClass(AdManager.class));

        // The NoOpRequestListener singleton comes from NoOpRequestListenerFactory.
        NoOpRequestListenerFactory requestListenerFactory = NoOpRequestListenerFactory.INSTANCE;
        StringQualifier requestListenerScope = scopeRegistry.getRootScopeQualifier();
        List requestListenerTypes = CollectionsKt.emptyList();
        BeanDefinition requestListenerDefinition = new BeanDefinition<>(requestListenerScope, Reflection.getOrCreateKotlinClass(NoOpRequestListener.class), null, requestListenerFactory, singleton, requestListenerTypes);
        SingleInstanceFactory requestListenerInstance = new SingleInstanceFactory<>(requestListenerDefinition);
        module.indexPrimaryType(requestListenerInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(requestListenerInstance);
        }
        // Lookups of AdRequestListener resolve to NoOpRequestListener.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, requestListenerInstance), Reflection.getOrCreateKotlinClass(AdRequestListener.class));

        // The DefaultAdShower singleton comes from DefaultAdShowerFactory.
        DefaultAdShowerFactory showerFactory = DefaultAdShowerFactory.INSTANCE;
        StringQualifier showerScope = scopeRegistry.getRootScopeQualifier();
        List showerTypes = CollectionsKt.emptyList();
        BeanDefinition showerDefinition = new BeanDefinition<>(showerScope, Reflection.getOrCreateKotlinClass(DefaultAdShower.class), null, showerFactory, singleton, showerTypes);
        SingleInstanceFactory showerInstance = new SingleInstanceFactory<>(showerDefinition);
        module.indexPrimaryType(showerInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(showerInstance);
        }
        // This is the first of two TrackerListener bindings; the AdsStub block below binds the
        // same interface.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, showerInstance), Reflection.getOrCreateKotlinClass(TrackerListener.class));

        // The AdsStub singleton comes from AdsStubFactory.
        AdsStubFactory stubFactory = AdsStubFactory.INSTANCE;
        StringQualifier stubScope = scopeRegistry.getRootScopeQualifier();
        List stubTypes = CollectionsKt.emptyList();
        BeanDefinition stubDefinition = new BeanDefinition<>(stubScope, Reflection.getOrCreateKotlinClass(AdsStub.class), null, stubFactory, singleton, stubTypes);
        SingleInstanceFactory stubInstance = new SingleInstanceFactory<>(stubDefinition);
        module.indexPrimaryType(stubInstance);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(stubInstance);
        }
        // This second TrackerListener binding means two singleton definitions carry that
        // interface.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, stubInstance), Reflection.getOrCreateKotlinClass(TrackerListener.class));

        EmptyAdFactory displayListenerFactory = EmptyAdFactory.INSTANCE;
        StringQualifier displayListenerScope = scopeRegistry.getRootScopeQualifier();
        // Kind.Factory makes Koin build a new NoOpDisplayListener on each request instead of
        // keeping one.
        Kind factory = Kind.Factory;
        List displayListenerTypes = CollectionsKt.emptyList();
        BeanDefinition displayListenerDefinition = new BeanDefinition<>(displayListenerScope, Reflection.getOrCreateKotlinClass(NoOpDisplayListener.class), null, displayListenerFactory, factory, displayListenerTypes);
        // FactoryInstanceFactory calls EmptyAdFactory on every request and stores no instance.
        FactoryInstanceFactory displayListenerInstance = new FactoryInstanceFactory<>(displayListenerDefinition);
        module.indexPrimaryType(displayListenerInstance);
        // Lookups of AdDisplayListener resolve to a fresh NoOpDisplayListener each time.
        DefinitionBindingKt.bind(new KoinDefinition<>(module, displayListenerInstance), Reflection.getOrCreateKotlinClass(AdDisplayListener.class));
    }

    @Override
    public Object invoke(Object module) {
        defineModule((Module) module);
        return Unit.INSTANCE;
    }

    public ModuleDefinition() {
        // Arity 1 matches the single Module argument.
        super(1);
    }
}
