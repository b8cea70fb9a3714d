/*
 * Abstract activity-level Hilt component that combines the activity injector, the view-model
 * factory entry points and ActivityComponent; ActivityComponentImpl supplies the methods.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractActivityComponent implements ActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent {
}
