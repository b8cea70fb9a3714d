package app.navigation2;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * popBack decides between popping the back stack and navigating. route is ignored when popBack is
 * true.
 */
public final class RouteNavigation implements Function0 {
    public final boolean popBack;
    public final NavController navController;
    public final String route;

    public RouteNavigation(boolean popBack, NavController navController, String route) {
        this.popBack = popBack;
        this.navController = navController;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        boolean popBack = this.popBack;
        NavController navController = this.navController;
        if (popBack) {
            navController.popBackStack();
        } else {
            // A new ReleaseNoteNavigation(0) goes along with the route on each call.
            final ReleaseNoteNavigation action = new ReleaseNoteNavigation(0);
            String route = this.route;
            navController.navigate(route, action);
        }
        return Unit.INSTANCE;
    }
}
