package app.browse.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Registers one lazy row entry per element of holder.recommandations, read at call time; an empty
 * list registers none.
 */
public final class LazyRowLambda implements Function1 {
    public final RecommendationsViewState holder;
    public final Function2 content;
    public final Function1 onSelect;

    public LazyRowLambda(RecommendationsViewState holder, Function2 content, Function1 onSelect) {
        this.holder = holder;
        this.content = content;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        Intrinsics.checkNotNullParameter(scope, "$this$CustomLazyRow");
        List recs = holder.recommandations;
        scope.a(recs.size(), null, new RecommendationsScreens.ItemAccessor(recs), new ComposableLambdaImpl(-632812321, true, new RecommendationsScreens.GenreListItemContent(recs, content, onSelect)));
        return Unit.INSTANCE;
    }
}
