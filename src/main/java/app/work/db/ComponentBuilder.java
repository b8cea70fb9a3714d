/*
 * Hilt calls savedStateHandle() on this builder, which stores the handle and returns the same
 * builder for chaining. It then calls build(), which creates the component from the two components
 * given at construction and that stored handle.
 */
package app.work.db;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.ComponentFactoryImpl;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (AppComponentImpl) for one view model, over the app component,
 * the activity-retained component and the view model's own SavedStateHandle.
 */
public final class ComponentBuilder implements ViewModelComponentBuilder {
    public final int kind;
    public final AppComponent appComponent;
    public final ComponentFactoryImpl activityComponent;
    /**
     * This starts null and is the only field a setter changes. build() passes whatever value it
     * holds at that moment, so savedStateHandle() must be called before build().
     */
    public SavedStateHandle savedStateHandle;

    public ComponentBuilder(int kind, AppComponent appComponent, ComponentFactoryImpl activityComponent) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    /**
     * Each call creates a new component, so calling it twice gives two components over the same
     * handle.
     */
    @Override
    public ViewModelComponent build() {
        return new AppComponentImpl(appComponent, activityComponent, savedStateHandle);
    }
}
