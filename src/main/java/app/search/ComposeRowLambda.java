/*
 * Restart lambda for one category section of the search screen. It captures the section's items,
 * title, index, value holder, enabled flag and two callbacks, then calls the section composable
 * again with them. The Integer passed by Compose is discarded; the changed flags come from the
 * captured value with its lowest bit set, and the captured defaults are passed unchanged.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposeRowLambda implements Function2 {
    public final List items;
    public final String title;
    public final boolean enabled;
    public final ValueHolder holder;
    public final Function1 action;
    public final int changed;
    public final Function1 secondAction;
    public final int index;
    public final int defaults;

    /**
     * The constructor takes its parameters in a different order from the field declarations;
     * invoke passes them in the order the section composable expects, so callers must follow this
     * signature, not the field list.
     */
    public ComposeRowLambda(List items, String title, int index, ValueHolder holder, boolean enabled, Function1 action, Function1 secondAction, int changed, int defaults) {
        this.items = items;
        this.title = title;
        this.enabled = enabled;
        this.holder = holder;
        this.action = action;
        this.changed = changed;
        this.secondAction = secondAction;
        this.index = index;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the changed flags are adjusted; defaults goes through untouched because it marks
        // which optional parameters fell back to their defaults.
        SearchScreenKt2.CategorySection(this.items, this.title, this.index, this.holder, this.enabled, this.action, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
