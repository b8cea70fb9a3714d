package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ComposableCall implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 content;

    public ComposableCall(String title, String subtitle, Function1 content, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The constant 3457 goes through C.z_2.n. As in ScreenContent, no stored flags are used, and
        // the constructor's trailing int is not kept.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3457);
        AppNavigationKt.AppRoot(this.title, this.subtitle, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
