/*
 * A no-argument action on a NavController: kind 0 opens the statistics screen with isMovie=true in
 * the route, and any other kind pops the back stack.
 */
package app.navigation2;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import screens.MovieLink;

public final class StatsNavigation implements Function0 {
    public final int kind;
    public final NavController navController;

    public StatsNavigation(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.navController;
        switch (kind) {
            case 0:
                MovieLink movieLink = MovieLink.TV_SHOWS;
                navController.navigate("stats?isMovie=true");
                return Unit.INSTANCE;
            default:
                // Whether anything was popped is not checked; Unit is returned either way.
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
