package app.navigation2;

import app.data2.NavController2;
import app.functions.Function0;
import app.lang.Unit;
import app.media.MovieLink;

/**
 * kind 0 opens the stats screen for movies. Any other kind pops the back stack.
 */
public final class StatsNavigation implements Function0 {
    public final int kind;
    public final NavController2 navController;

    public StatsNavigation(NavController2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavController2 navController = this.navController;
        switch (kind) {
            case 0:
                MovieLink movieLink = MovieLink.TV_SHOWS;
                // The movie flag is carried as a query parameter inside the route string.
                NavController2.navigateTo(navController, "stats?isMovie=true");
                return Unit.INSTANCE;
            default:
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
