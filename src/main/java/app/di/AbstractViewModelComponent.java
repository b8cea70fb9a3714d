package app.di;

import components.ComponentMarker;
import managers.ActivityComponentManager;
import managers.RetainedComponentManager;

/**
 * Groups the interfaces a view-model-level component must serve. The subclass supplies the bodies.
 */
public abstract class AbstractViewModelComponent implements ActivityComponentManager.ComponentBuilderSource, RetainedComponentManager.LifecycleSource, ComponentMarker {
}
