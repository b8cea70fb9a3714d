package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ScopedProvider {
    /**
     * Each call wraps a new SwitchingProvider for the given id over the same component.
     */
    public static Provider create(AppComponent component, int id) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider<>(component, id));
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
