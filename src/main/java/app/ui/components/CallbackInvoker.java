/*
 * Defers one call of a one-argument function until invoke runs, turning the captured payload into
 * the argument type that kind selects and always returning Unit.INSTANCE.
 */
package app.ui.components;

import app.browse.ui.CategoryListsViewState;
import app.callbacks.SeasonEpisodeState;
import app.callbacks.WatchEpisode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind fixes what action receives: 0 a SelectorOption, 1 a WatchEpisode built from a
 * SeasonEpisodeState, 2 the collection id of a CategoryListsViewState, and any other value a
 * String.
 */
public final class CallbackInvoker implements Function0<Unit> {
    public final int kind;
    public final Function1 action;
    public final Object payload;

    public CallbackInvoker(int kind, Function1 action, Object payload) {
        this.kind = kind;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Unit invoke() {
        // A kind paired with a payload of another type fails with ClassCastException at the cast
        // in its branch, before action is called.
        switch (this.kind) {
            case 0:
                this.action.invoke((SelectorOption) this.payload);
                return Unit.INSTANCE;
            case 1:
                SeasonEpisodeState seasonEpisodeState = (SeasonEpisodeState) this.payload;
                // The episode passed on copies number, tmdbId and watched flag from the state as
                // it is when invoke runs, not when the invoker was built.
                this.action.invoke(new WatchEpisode(seasonEpisodeState.getNumber(), seasonEpisodeState.getTmdbId(), seasonEpisodeState.isWatched()));
                return Unit.INSTANCE;
            case 2:
                Integer id = ((CategoryListsViewState) this.payload).getCollection().getId();
                this.action.invoke(id);
                return Unit.INSTANCE;
            default:
                this.action.invoke((String) this.payload);
                return Unit.INSTANCE;
        }
    }
}
