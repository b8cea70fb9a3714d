package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes CategoryScreen.showCategories with the captured state and content when it is called
 * with a composer.
 */
public final class ScreenContentLambda implements Function2 {
    public final CategoryProvidersViewState state;
    public final Function2 content;

    public ScreenContentLambda(CategoryProvidersViewState state, Function2 content, int n) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Always 1; no stored value is used here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CategoryScreen.showCategories(state, content, composer, changed);
        return Unit.INSTANCE;
    }
}
