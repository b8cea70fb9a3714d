/*
 * Fills a lazy row scope from the recommendations of a captured view state and passes the captured
 * content function and selection callback on to each item through
 * RecommendationsScreens.GenreListItemContent.
 */
package app.browse.ui;

import java.util.List;

public final class LazyRowLambda implements A8.l_2 {
    public final RecommendationsViewState holder;
    public final A8.p_2 content;
    public final A8.l_2 onSelect;

    public LazyRowLambda(RecommendationsViewState holder, A8.p_2 content, A8.l_2 onSelect) {
        this.holder = holder;
        this.content = content;
        this.onSelect = onSelect;
    }

    @Override
    public final Object i(Object p1) {
        C.H_2 scope = (C.H_2) p1;
        B8.o_2.e("$this$CustomLazyRow", scope);
        // recs is read once, so the count, ItemAccessor and GenreListItemContent share one list
        // object.
        List recs = holder.recommandations;
        scope.a(recs.size(), null, new RecommendationsScreens.ItemAccessor(recs), new d0.b_2(-632812321, true, new RecommendationsScreens.GenreListItemContent(recs, content, onSelect)));
        return m8.w_2.a;
    }
}
