package app.navigation2;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.media.MovieLink;
import app.tvshow.details.ProviderQuery;

/**
 * kind 0 opens the assistance route. Any other kind opens search and passes ProviderQuery(1) along
 * with the route.
 */
public final class AssistanceNavigation implements Function0 {
    public final int kind;
    public final NavController navController;

    public AssistanceNavigation(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        NavController navController = this.navController;
        switch (kind) {
            case 0:
                MovieLink link = MovieLink.TV_SHOWS;
                navController.navigate("assistance", null, null);
                return Unit.INSTANCE;
            default:
                MovieLink movieLink = MovieLink.TV_SHOWS;
                String route = "search";
                navController.navigate(route, new ProviderQuery(1));
                return Unit.INSTANCE;
        }
    }
}
