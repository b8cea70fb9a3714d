/*
 * Base activity that wires itself into Hilt. It creates its activity component manager lazily,
 * injects members through a listener registered in the constructor, and replaces the view-model
 * factory with one backed by the component's key map and builder. onCreate fetches the saved-state
 * holder from the manager and gives it creation extras when it is invalid, and onDestroy clears
 * that holder.
 */
package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Map;

public abstract class InjectedActivity
        extends ComponentActivity
        implements GeneratedComponentManager<Object> {
    /**
     * Set only in onCreate, and only when the application is a GeneratedComponentManager;
     * otherwise it stays null, which onDestroy checks.
     */
    public SavedStateHandleHolder lifecycleHolder;
    /**
     * volatile, so the double-checked read in componentManager sees a fully built manager from any
     * thread.
     */
    public volatile ActivityComponentManager componentInstance;
    public final Object componentLock = new Object();
    /**
     * Read and set by ActivityContextListener so that injection runs once.
     */
    public boolean injected = false;

    public InjectedActivity() {
        // Registering here means injection is attempted when the context first becomes available,
        // without subclasses having to call anything.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint builder = EntryPoints.get(
                this, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        // Calling getClass on the default factory throws NullPointerException right away if super
        // returned null.
        defaultViewModelProviderFactory.getClass();
        ViewModelComponentBuilder holderBuilder = builder.getViewModelComponentBuilder();
        Map<Class<?>, Boolean> map = builder.getViewModelKeys();
        // The wrapper gets the key map and the builder from the activity's entry point, together
        // with the default factory.
        return new HiltViewModelFactory(map, defaultViewModelProviderFactory, holderBuilder);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from creating two managers.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            lifecycleHolder = holder;
            // Extras are supplied only when the holder reports itself invalid; a valid holder
            // keeps what it has.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = lifecycleHolder;
        if (holder != null) {
            // The holder is cleared on destroy; this is skipped when onCreate never set it.
            holder.clear();
        }
    }
}
