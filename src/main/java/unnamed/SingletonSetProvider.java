/*
 * Dagger factory for a one-element set of load-listener pairs. It pairs the emitter from the
 * provider with the default ad executor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonSetProvider implements Factory<Set<ListenerPair<AdLoadListener>>> {
    public final AdModule module;
    public final Provider<LoadEventEmitter> provider;

    public SingletonSetProvider(AdModule module, Provider<LoadEventEmitter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Set<ListenerPair<AdLoadListener>> provideEntrySet(AdModule module, LoadEventEmitter emitter) {
        // Collections.singleton gives an immutable one-element set. A new set is built on each
        // get, from a fresh provider lookup.
        Set<ListenerPair<AdLoadListener>> set = Collections.singleton(new ListenerPair<>(emitter, AdExecutors.defaultExecutor));
        Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    @Override
    public final Set<ListenerPair<AdLoadListener>> get() {
        return provideEntrySet(this.module, this.provider.get());
    }
}
