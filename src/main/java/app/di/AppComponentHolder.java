/*
 * Retained-component builder that turns the app component into a new ComponentFactoryImpl on each
 * build.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class AppComponentHolder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent component) {
        this.appComponent = component;
    }

    @Override
    public AppComponentHolder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder argument is ignored; returning this keeps the builder chain going.
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Nothing is cached, so two build calls give two separate retained components.
        return new ComponentFactoryImpl(appComponent);
    }
}
