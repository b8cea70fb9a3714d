/*
 * Compose restart lambda: given a Composer, it re-invokes one of two screens with the arguments
 * captured at construction. Kind 0 draws the navigation bar for an AppScreenViewState and
 * callback, and kind 1 draws the to-watch movie screen with its callback and Function0. The
 * trailing int constructor argument is not stored, and the second invoke argument is never read.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.movies.towatch.MovieHomeToWatchScreenKt;

public final class BiAction implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final Object data;

    public BiAction(AppScreenViewState appScreenViewState, Function1 callback, int i) {
        this.kind = 0;
        this.data = appScreenViewState;
        this.callback = callback;
    }

    public BiAction(Function1 callback, Function0 data, int i) {
        this.kind = 1;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // updateChangedFlags(1) supplies the changed-flags value passed to the composable
                // when it runs again.
                AppNavigationKt.NavigationBar((AppScreenViewState) this.data, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                MovieHomeToWatchScreenKt.MovieHomeToWatchScreen(this.callback, (Function0) this.data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
