package app.ui.components;

import app.browse.ui.CategoryListsViewState;
import app.callbacks.SeasonEpisodeState;
import app.callbacks.WatchEpisodeAction;

/**
 * kind fixes what action receives: 0 a SelectorOption, 1 a WatchEpisodeAction built from a
 * SeasonEpisodeState, 2 the collection id of a CategoryListsViewState, and any other value a
 * String.
 */
public final class CallbackInvoker implements A8.a_2 {
    public final int kind;
    public final A8.l_2 action;
    public final Object payload;

    public CallbackInvoker(int kind, A8.l_2 action, Object payload) {
        this.kind = kind;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                this.action.i((SelectorOption) this.payload);
                return m8.w_2.a;
            case 1:
                SeasonEpisodeState seasonEpisodeState = (SeasonEpisodeState) this.payload;
                this.action.i(new WatchEpisodeAction(seasonEpisodeState.number, seasonEpisodeState.tmdbId, seasonEpisodeState.isWatched));
                return m8.w_2.a;
            case 2:
                Integer id = ((CategoryListsViewState) this.payload).collection.id;
                this.action.i(id);
                return m8.w_2.a;
            default:
                this.action.i((String) this.payload);
                return m8.w_2.a;
        }
    }
}
