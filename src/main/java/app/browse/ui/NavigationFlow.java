/*
 * Replays CategoryScreenKt2.CategoryScreen with a captured review view state and two Function1
 * handlers when invoked with a Composer and an Integer.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationFlow implements Function2 {
    public final CategoryYourReviewViewState viewState;
    public final Function1 firstHandler;
    public final Function1 secondHandler;

    /**
     * statusFlags is not stored; every replay passes updateChangedFlags(1) instead, and
     * firstHandler and secondHandler keep their constructor order in the call.
     */
    public NavigationFlow(CategoryYourReviewViewState categoryYourReviewViewState, Function1 function1, Function1 function2, int statusFlags) {
        this.viewState = categoryYourReviewViewState;
        this.firstHandler = function1;
        this.secondHandler = function2;
    }

    @Override public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer) composer;
        ((Integer) integer).getClass();
        CategoryScreenKt2.CategoryScreen(this.viewState, this.firstHandler,
            this.secondHandler, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
