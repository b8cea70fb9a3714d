/*
 * A no-argument action that either pops the back stack or navigates to the held route, as chosen
 * by popBack at construction.
 */
package app.navigation2;

import app.data2.NavController2;
import app.functions.Function0;
import app.lang.Unit;

public final class RouteNavigation implements Function0 {
    public final boolean popBack;
    public final NavController2 navController;
    public final String route;

    public RouteNavigation(boolean popBack, NavController2 navController, String route) {
        this.popBack = popBack;
        this.navController = navController;
        this.route = route;
    }

    @Override
    public final Object invoke() {
        boolean popBack = this.popBack;
        NavController2 navController = this.navController;
        // When popBack is set the route is ignored entirely.
        if (popBack) {
            navController.popBackStack();
        } else {
            // Each call builds a new ReleaseNoteNavigation(0) and passes it to navigate along with
            // the route.
            final ReleaseNoteNavigation action = new ReleaseNoteNavigation(0);
            String route = this.route;
            navController.navigate(route, action);
        }
        return Unit.INSTANCE;
    }
}
