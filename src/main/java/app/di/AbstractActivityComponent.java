package app.di;

import components.ComponentMarker;
import viewmodels.ComponentSource;
import viewmodels.FactoryParamsSource;

/**
 * Groups the interfaces an activity component must serve. The concrete subclass supplies the
 * bodies.
 */
public abstract class AbstractActivityComponent implements ActivityInjector, FactoryParamsSource, ComponentSource, ComponentMarker {
}
