package app.di;

/**
 * Carries the app component and activity component together to the activity builder.
 */
public final class ComponentPair {
    public final AppComponent appComponent;
    public final ComponentFactoryImpl activityComponent;

    public ComponentPair(AppComponent component, ComponentFactoryImpl activityComponentImpl) {
        this.appComponent = component;
        this.activityComponent = activityComponentImpl;
    }
}
