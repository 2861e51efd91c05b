package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements BindingFactory {
    public final AdModule module;
    public final BindingProvider<LoadEventEmitter> provider;

    public SingletonSetProvider(AdModule module, BindingProvider<LoadEventEmitter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Set<ListenerPair<AdLoadListener>> provideEntrySet(AdModule module, LoadEventEmitter emitter) {
        // One emitter paired with the default executor. Collections.singleton returns an immutable
        // set.
        Set set = Collections.singleton(new ListenerPair(emitter, AdExecutors.defaultExecutor));
        ProvisionChecks.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }

    @Override
    public final Object get() {
        // Calls provider.get() on every get(), so nothing is cached here.
        return provideEntrySet(this.module, this.provider.get());
    }
}
