package app.navigation;

import C.z_2;
import V.h_2;

public final class ComposableCall implements A8.p_2 {
    public final String title;
    public final String subtitle;
    public final A8.l_2 content;

    public ComposableCall(String title, String subtitle, A8.l_2 content, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        h_2 composer = (h_2) arg1;
        ((Integer) arg2).getClass();
        // The constant 3457 goes through z_2.n. As in ScreenContent, no stored flags are used, and
        // the constructor's trailing int is not kept.
        final int updateChangedFlags = z_2.n(3457);
        AppNavigationKt.AppRoot(this.title, this.subtitle, this.content, composer, updateChangedFlags);
        return m8.w_2.a;
    }
}
