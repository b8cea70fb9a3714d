/*
 * Holds the five arguments of one AppScaffoldHost.AppNavHost call and repeats that call with the
 * same modifier, controller, route and content each time g receives a composer.
 */
package app.navigation;

import C.z_2;
import V.h_2;

public final class AppNavHostContent implements A8.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final app.data2.G_2 navController;
    public final String route;
    public final A8.l_2 content;
    public final int flags;

    public AppNavHostContent(androidx.compose.ui.d_2 modifier, app.data2.G_2 navController, String route, A8.l_2 content, int flags) {
        this.modifier = modifier;
        this.navController = navController;
        this.route = route;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        h_2 composer = (h_2) arg1;
        ((Integer) arg2).getClass();
        // The lowest bit of the stored flags is set before passing them through z_2.n; for
        // example, flags 6 becomes 7 and 0 becomes 1.
        int updateChangedFlags = z_2.n(this.flags | 1);
        AppScaffoldHost.AppNavHost(this.modifier, this.navController, this.route, this.content, composer, updateChangedFlags);
        return m8.w_2.a;
    }
}
