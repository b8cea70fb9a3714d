package app.navigation;

import app.movies.towatch.MovieHomeToWatchScreenKt;

/**
 * Two-argument content callback. Kind 0 draws the navigation bar, and kind 1 draws the to-watch
 * screen. The int passed to either constructor is not stored.
 */
public final class BiAction implements A8.p_2 {
    public final int kind;
    public final A8.l_2 callback;
    public final Object data;

    public BiAction(AppScreenViewState appScreenViewState, A8.l_2 callback, int i) {
        this.kind = 0;
        this.data = appScreenViewState;
        this.callback = callback;
    }

    public BiAction(A8.l_2 callback, A8.a_2 data, int i) {
        this.kind = 1;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        V.h_2 composer = (V.h_2) obj;
        switch (kind) {
            case 0:
                AppNavigationKt.NavigationBar((AppScreenViewState) this.data, this.callback, composer, C.z_2.n(1));
                return m8.w_2.a;
            default:
                MovieHomeToWatchScreenKt.MovieHomeToWatchScreen(this.callback, (A8.a_2) this.data, composer, C.z_2.n(1));
                return m8.w_2.a;
        }
    }
}
