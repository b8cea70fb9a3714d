package app.ui.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import app.media.MovieLink;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                {
                    DetailRoute detailRoute = new DetailRoute((LazyListState) argument, null);
                    // argument must be a LazyListState. It is wrapped in a DetailRoute with null as the
                    // second value and passed on with 3.
                    L8.e_2.l((CoroutineScope) target, null, null, detailRoute, 3);
                    return Unit.INSTANCE;
                }
            // target's r(false) runs before argument's c().
            case 1:
                {
                    ((FocusManager) target).r(false);
                    ((Function0) argument).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    MovieLink link = MovieLink.TV_SHOWS;
                    // The Integer is concatenated as text. 42 gives "gallery?tmdbSeasonId=42", and
                    // null gives "gallery?tmdbSeasonId=null".
                    String route = "gallery?tmdbSeasonId=" + (Integer) argument;
                    NavController.c((NavController) target, route);
                    return Unit.INSTANCE;
                }
        }
    }
}
