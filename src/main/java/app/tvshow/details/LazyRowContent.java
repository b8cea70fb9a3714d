/*
 * Fills a lazy row with one composable item for each season in the view state. Each item is drawn
 * by TVShowSeasonItemContent, which receives the item scope, the whole season list, the stored
 * content and callback functions, and the item's index. An empty season list gives an empty row.
 */
package app.tvshow.details;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowContent implements Function1<LazyListScope, Unit> {

    public final TvShowDetailsSeasonsViewState viewState;

    public final Function2 content;

    public final Function1 callback;

    public LazyRowContent(TvShowDetailsSeasonsViewState tvShowDetailsSeasonsViewState, Function2 content, Function1 callback) {

        this.viewState = tvShowDetailsSeasonsViewState;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(LazyListScope obj) {

        LazyListScope scope = obj;

        // Throws at once if the receiver scope is null; the message names the receiver parameter.
        Intrinsics.checkNotNullParameter(scope, "$this$AcmeLazyRow");
        List seasons = this.viewState.seasons;

        Function2 content = this.content;
        Function1 callback = this.callback;

        // The count is the size of the season list when the row is invoked. The key is null, so
        // items are keyed by position. The content-type lambda reads the season but returns null,
        // so all items share one type. The fixed key on the composable lambda keeps it the same
        // instance across recompositions.
        scope.items(seasons.size(), null, (Function1<Integer, Object>) index -> { seasons.get(index); return null; }, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (item, index, composer, changed) -> { TVShowSeasonItemContentKt.TVShowSeasonItemContent(item, seasons, content, callback, index, composer, 0); return Unit.INSTANCE; }));

        return Unit.INSTANCE;
    }
}
