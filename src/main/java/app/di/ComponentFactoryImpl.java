/*
 * Activity-retained component that hands out activity component builders and one retained
 * lifecycle object per instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComponentFactoryImpl extends AbstractViewModelComponent {
    /**
     * Refers to this same instance and is passed to every ComponentPair it creates.
     */
    public final ComponentFactoryImpl self = this;

    public final AppComponent appComponent;
    public final Provider<ActivityRetainedLifecycle> cacheProvider;

    public ComponentFactoryImpl(AppComponent component) {
        this.appComponent = component;
        // DoubleCheck.provider caches the first value, so every getActivityRetainedLifecycle call
        // on this component returns the same RetainedLifecycleImpl.
        this.cacheProvider = DoubleCheck.provider(new ComponentCacheFactory<>());
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
        // Returns a new builder on each call, all tied to this component and the shared app
        // component.
        return new ComponentPair(appComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return cacheProvider.get();
    }

    public static final class ComponentCacheFactory<T> implements Provider<T> {

        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
