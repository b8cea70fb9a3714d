/*
 * Activity component builder that carries the app and retained components into a new
 * ActivityComponentImpl.
 */
package app.di;

import android.app.Activity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ComponentPair implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ComponentFactoryImpl activityComponent;

    public ComponentPair(AppComponent component, ComponentFactoryImpl activityComponentImpl) {
        this.appComponent = component;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public ComponentPair activity(Activity activity) {
        // The activity is not recorded; the built component depends only on the two stored
        // components.
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each build call yields a separate ActivityComponentImpl.
        return new ActivityComponentImpl(appComponent, activityComponent);
    }
}
