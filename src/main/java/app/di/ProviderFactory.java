package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Keeps one instance of a view-model component's binding, built on first use by its
 * SwitchingProvider case.
 */
public final class ProviderFactory {
    public static Provider scoped(AppComponent appComponent, AppComponentImpl componentImpl, int id) {
        return DoubleCheck.provider(new AppComponentImpl.SwitchingProvider<>(appComponent, componentImpl, id));
    }
}
