/*
 * Top-level navigation action for a `NavController2`. Kind 0 navigates to "movies" with
 * `NavOptionsConfig(2)`. Every other kind navigates to "search" with `NavOptionsConfig(3)`. A
 * fresh options object is built on each invoke.
 */
package app.navigation2;

import app.data2.NavController2;
import base.Unit;
import functions.Function0;
import navoptions.NavOptionsConfig;
import routes.MovieLink;

public final class TopLevelNavigation implements Function0 {
    public final int $kind;
    public final NavController2 navigator;

    public TopLevelNavigation(NavController2 navController2, int i) {
        this.$kind = i;
        this.navigator = navController2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        NavController2 navController2 = this.navigator;
        int i = this.$kind;
        // Any kind other than 0, negative values included, takes the search branch.
        switch (i) {
            case 0:
                MovieLink movieLink = MovieLink.TV_SHOWS;
                navController2.navigate("movies", new NavOptionsConfig(2));
                return Unit.INSTANCE;
            default:
                MovieLink movieLink2 = MovieLink.TV_SHOWS;
                navController2.navigate("search", new NavOptionsConfig(3));
                return Unit.INSTANCE;
        }
    }
}
