package app.di;

import lifecycles.ComponentLifecycle;
import providers.CachedProviders;
import providers.ValueProvider;
import viewmodels.RetainedLifecycle;

public final class ComponentFactoryImpl extends AbstractViewModelComponent {
    /**
     * self is this, handed to ComponentPair as the activity component.
     */
    public final ComponentFactoryImpl self = this;

    public final AppComponent appComponent;
    public final ValueProvider<ComponentLifecycle> cacheProvider;

    public ComponentFactoryImpl(AppComponent component) {
        this.appComponent = component;
        // getRetainedLifecycle goes through this wrapper. The inner factory builds a new
        // RetainedLifecycle on each of its own get calls.
        this.cacheProvider = CachedProviders.wrap(new ComponentCacheFactory<>());
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
        return new ComponentPair(appComponent, self);
    }

    @Override
    public final ComponentLifecycle getRetainedLifecycle() {
        return cacheProvider.get();
    }

    public static final class ComponentCacheFactory<T> implements ValueProvider<T> {

        @Override
        public final T get() {
            // Unchecked cast, so it is valid only where T is ComponentLifecycle.
            return (T) new RetainedLifecycle();
        }
    }
}
