/*
 * A no-argument action on the held controller: kind 0 opens the assistance screen, and any other
 * kind opens search with a ProviderQuery(1) passed along to navigate.
 */
package app.navigation2;

import app.data2.NavController2;
import app.functions.Function0;
import app.lang.Unit;
import app.media.MovieLink;
import app.tvshow.details.ProviderQuery;

public final class AssistanceNavigation implements Function0 {
    public final int kind;
    public final NavController2 navController;

    public AssistanceNavigation(NavController2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavController2 navController = this.navController;
        switch (kind) {
            case 0:
                MovieLink link = MovieLink.TV_SHOWS;
                NavController2.navigateTo(navController, "assistance");
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here and returns Unit once the search route is
                // pushed.
                MovieLink movieLink = MovieLink.TV_SHOWS;
                String route = "search";
                navController.navigate(route, new ProviderQuery(1));
                return Unit.INSTANCE;
        }
    }
}
