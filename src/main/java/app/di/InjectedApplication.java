package app.di;

import android.app.Application;

import components.ComponentManager;
import managers.ApplicationComponentManager;

public abstract class InjectedApplication extends Application implements ComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new Object() {
    });
    public boolean injected = false;

    @Override
    public final Object getComponent() {
        return componentManager.getComponent();
    }

    @Override
    public void onCreate() {
        // Injects once, guarded by injected, and before super.onCreate. The cast requires this to
        // be the app's Application subclass.
        if (!injected) {
            injected = true;
            ((ApplicationInjector) getComponent()).injectApplication((com.raltefen.memorieyes.Application) this);
        }
        super.onCreate();
    }
}
