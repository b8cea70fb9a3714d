/*
 * Base application that owns the app-wide component. Its manager creates an AppComponent bound to
 * this application when first asked, and onCreate injects the application before the framework's
 * own onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedApplication extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The component is supplied through the manager; this class never builds it directly.
            return new AppComponent(new ApplicationContextModule(InjectedApplication.this));
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to a single run, and the cast throws unless this object is a
        // com.raltefen.memorieyes.Application.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectApplication((com.raltefen.memorieyes.Application) this);
        }
        super.onCreate();
    }
}
