package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes RecommendationsScreens.GenreList with the captured holder, content and selection
 * callback.
 */
public final class HolderContentLambda implements Function2 {
    public final RecommendationsViewState holder;
    public final Function2 content;
    public final Function1 onSelect;

    public HolderContentLambda(RecommendationsViewState holder, Function2 content,
                         Function1 onSelect, int n) {
        this.holder = holder;
        this.content = content;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Always 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        RecommendationsScreens.GenreList(holder, content, onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
