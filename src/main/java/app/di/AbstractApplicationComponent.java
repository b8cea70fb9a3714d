/*
 * Abstract application-level component that combines the application injector, the notification
 * source and the retained-component builder entry point.
 */
package app.di;

import app.notification.NotificationSource;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractApplicationComponent implements ApplicationInjector, NotificationSource, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
