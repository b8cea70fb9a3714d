/*
 * Holds the eight arguments of one AppRootScreen.Content call and repeats that call each time g
 * receives a composer.
 */
package app.navigation;

import C.z_2;
import V.h_2;

public final class ScreenContent implements A8.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final String title;
    public final String subtitle;
    public final A8.l_2 onBack;
    public final A8.l_2 onMenu;
    public final A8.l_2 onSettings;
    public final app.data2.G_2 navController;
    public final A8.l_2 onRetry;

    public ScreenContent(androidx.compose.ui.d_2 modifier, String title, String subtitle, A8.l_2 onBack, A8.l_2 onMenu, A8.l_2 onSettings, app.data2.G_2 navController, A8.l_2 onRetry, int i) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.onMenu = onMenu;
        this.onSettings = onSettings;
        this.navController = navController;
        this.onRetry = onRetry;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        h_2 composer = (h_2) arg1;
        ((Integer) arg2).getClass();
        // Unlike AppNavHostContent, no flags are stored here: the value passed on is always
        // z_2.n(1), and the constructor's trailing int is discarded.
        final int updateChangedFlags = z_2.n(1);
        AppRootScreen.Content(this.modifier, this.title, this.subtitle, this.onBack, this.onMenu, this.onSettings, this.navController, this.onRetry, composer, updateChangedFlags);
        return m8.w_2.a;
    }
}
