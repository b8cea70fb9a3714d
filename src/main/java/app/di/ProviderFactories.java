package app.di;

import providers.CachedProviders;
import providers.ValueProvider;

public final class ProviderFactories {
    /**
     * Each call wraps a new SwitchingProvider for the given id over the same component.
     */
    public static ValueProvider scopedProvider(AppComponent component, int id) {
        return CachedProviders.wrap(new AppComponent.SwitchingProvider<>(component, id));
    }
}
