/*
 * Replays one of two composable screens depending on kind, using the captured identifier and
 * callback with the Composer handed to invoke. Kind 0 draws CategoryScreenKt.CategoryScreen, and
 * every other kind draws ImportationElementKt.ImportationContent.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.importation.ImportationElementKt;
import app.importation.ImportationViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final int kind;
    public final Function0 callback;
    /**
     * Holds a NavigatorRef for kind 0 and an ImportationViewState otherwise; a mismatched object
     * fails with ClassCastException at the cast in invoke.
     */
    public final Object identifier;

    public DispatchFunction(Object state, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.identifier = state;
        this.callback = callback;
    }

    @Override public final Object invoke(Object composer, Object any) {
        Composer currentComposer = (Composer) composer;
        ((Integer) any).getClass();
        // Each branch builds its flags from a fixed constant, 1 for kind 0 and 49 for the rest,
        // rather than from stored state.
        switch(this.kind) {
            case 0 :
            {
                CategoryScreenKt.CategoryScreen((NavigatorRef)this.identifier, this.callback, currentComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default :
            {
                ImportationViewState state = (ImportationViewState) this.identifier;
                ImportationElementKt.ImportationContent(
                    state,
                    this.callback, currentComposer, RecomposeScopeImplKt.updateChangedFlags(49)
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
