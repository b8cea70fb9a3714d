package app.di;

import app.work.db.ComponentBuilder;
import checks.ArgumentChecks;
import collect.ArrayFrozenMap;
import collect.FrozenMap;
import com.raltefen.memorieyes.AppActivity;
import providers.KeyMap;
import viewmodels.FactoryParams;

public final class ActivityComponentImpl extends AbstractActivityComponent {
    public final AppComponent appComponent;
    public final ComponentFactoryImpl activityComponent;

    public ActivityComponentImpl(AppComponent component, ComponentFactoryImpl activityComponentImpl) {
        this.appComponent = component;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final FactoryParams newViewModelComponentBuilder() {
        // Every call builds a fresh key map and builder. Nothing is cached between calls.
        return new FactoryParams(createViewModelKeys(), new ComponentBuilder(1, appComponent, activityComponent));
    }

    @Override
    public final void injectActivity(AppActivity appActivity) {
        // sharedPreferences is the only field this injection sets.
        appActivity.sharedPreferences = appComponent.settingsStore.get();
    }

    @Override
    public final KeyMap createViewModelKeys() {
        String[] strArr = {"Q7.P", "Z6.f", "S5.q", "a7.q", "h7.v", "j7.P", "k7.k", "m7.q", "H7.F", "n7.H", "o7.i", "r7.U", "t7.k", "u7.w", "s7.f", "p7.n", "B7.t", "v7.m", "w7.I", "x7.e", "y7.Y", "Z7.e", "A7.L", "C7.V", "I7.K", "D7.O", "K7.u0", "M7.q", "N7.A", "O7.C"};
        // 30 must stay equal to strArr.length. Adding or removing a key means updating both sizes.
        ArgumentChecks.checkNonNegative(30, "expectedSize");
        FrozenMap.Builder builder = new FrozenMap.Builder<>(30);
        Boolean trueVal = Boolean.TRUE;
        for (String item : strArr) {
            // Every key maps to TRUE, so the map serves only as a set of keys.
            builder.put(item, trueVal);
        }
        ArrayFrozenMap build = builder.build();
        return new KeyMap<>(build);
    }

    @Override
    public final ComponentBuilder newFragmentBuilder() {
        // Takes the same arguments as the builder inside newViewModelComponentBuilder.
        return new ComponentBuilder(1, appComponent, activityComponent);
    }
}
