package app.di;

import components.ComponentMarker;
import viewmodels.InjectingViewModelFactory;

/**
 * Marks the fragment-level component and exposes the view-model factory entry point.
 */
public abstract class AbstractFragmentComponent implements InjectingViewModelFactory.EntryPoint, ComponentMarker {
}
