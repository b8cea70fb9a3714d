package app.di;

import android.os.Bundle;

import androidx.lifecycle.P_2;

import activity.BaseActivity;
import app.support.ClassKeys;
import app.work.db.ComponentBuilder;
import components.ComponentManager;
import creation.MutableExtras;
import lookup.EntryPointLookup;
import managers.ActivityComponentManager;
import managers.ExtrasHolder;
import managers.RetainedComponentManager;
import providers.KeyMap;
import viewmodels.FactoryParams;
import viewmodels.FactoryParamsSource;
import viewmodels.InjectingViewModelFactory;

/**
 * Builds its component lazily and injects itself once, from a context listener registered at
 * construction.
 */
public abstract class InjectedActivity
        extends BaseActivity
        implements ComponentManager {
    public ExtrasHolder lifecycleHolder;
    public volatile ActivityComponentManager componentInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectedActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addContextListener(new ActivityContextListener(this));
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    @Override
    public final P_2.c_2 f() {
        P_2.c_2 defaultViewModelProviderFactory = super.f();
        FactoryParams builder = ((FactoryParamsSource) EntryPointLookup.get(FactoryParamsSource.class,
                this)).newViewModelComponentBuilder();
        // Throws NullPointerException here if super.f() returned null, before any wrapping
        // happens.
        defaultViewModelProviderFactory.getClass();
        ComponentBuilder holderBuilder = builder.componentBuilder;
        KeyMap map = builder.keys;
        return new InjectingViewModelFactory(map, defaultViewModelProviderFactory, holderBuilder);
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking. Because componentInstance is volatile, another thread sees
        // either null or a fully built manager.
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
        // The retained holder is looked up only when the application also manages components.
        // Otherwise lifecycleHolder stays null.
        if (getApplication() instanceof ComponentManager) {
            RetainedComponentManager content = componentManager().retainedManager;
            ExtrasHolder holder = ((RetainedComponentManager.ComponentHolderModel) RetainedComponentManager.createProvider(content.owner, content
                    .context)
                    .get(ClassKeys.of(RetainedComponentManager.ComponentHolderModel.class)))
                    .holder;
            lifecycleHolder = holder;
            // Extras are set only if the holder has none, which is again the case after onDestroy
            // cleared them.
            if (holder.extras == null) {
                holder.extras = (MutableExtras) g();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder holder = lifecycleHolder;
        if (holder != null) {
            // Drops the extras set in onCreate so the retained holder no longer refers to this
            // activity's.
            holder.extras = null;
        }
    }
}
