package app.di;

/**
 * Holds a single AppComponent reference and no other state.
 */
public final class AppComponentHolder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent component) {
        this.appComponent = component;
    }
}
