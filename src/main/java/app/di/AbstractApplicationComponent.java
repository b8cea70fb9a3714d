package app.di;

import app.notification.NotificationSource;
import components.ComponentMarker;
import managers.RetainedComponentManager;

/**
 * Groups the interfaces the application component must serve. The subclass supplies the bodies.
 */
public abstract class AbstractApplicationComponent implements ApplicationInjector, NotificationSource, RetainedComponentManager.ComponentBuilderSource, ComponentMarker {
}
