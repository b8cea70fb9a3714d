/*
 * Restart lambda that re-runs the search content composable with the state and the callbacks it
 * captured. Compose calls it with a Composer and an Integer, and the Integer is read and
 * discarded. The flags passed on are the captured changed value with its lowest bit set, run
 * through updateChangedFlags.
 */
package app.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRestartLambda implements Function2 {
    public final SearchViewState state;
    public final Function1 action;
    public final Function1 secondAction;
    public final int changed;
    public final Function2 content;

    public ComposeRestartLambda(SearchViewState state, Function1 action, Function1 secondAction, Function2 content, int changed) {
        this.state = state;
        this.action = action;
        this.secondAction = secondAction;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured state is reused as is, so the restarted call draws the same snapshot that
        // was first passed in.
        SearchScreenKt2.SearchContent(this.state, this.action, this.secondAction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
