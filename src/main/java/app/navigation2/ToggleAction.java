/*
 * A no-argument action whose target changes type with kind. Kind 0 opens statistics for shows
 * (isMovie=false), kind 2 sends MyMoviesAction to the movies view model, and any kind other than 0
 * to 2 sets a boolean state to false.
 */
package app.navigation2;

import app.data2.NavController2;
import app.filters2.MovieHomeMyMoviesViewModel;
import app.filters2.MyMoviesAction;
import app.functions.Function0;
import app.lang.Unit;
import app.media.MovieLink;
import app.state.MutableState;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Object target;

    public ToggleAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                NavController2 navController2 = (NavController2) target;
                MovieLink link = MovieLink.TV_SHOWS;
                NavController2.navigateTo(navController2, "stats?isMovie=false");
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.room.c_2 params = (androidx.room.c_2) target;
                // Unlike the other kinds, this one returns a Boolean rather than Unit: it is false
                // only when o() is true and s() is false.
                return !params.a.o() || params.a.s();
            }
            case 2: {
                MovieHomeMyMoviesViewModel vm2 = (MovieHomeMyMoviesViewModel) target;
                MyMoviesAction action = MyMoviesAction.INSTANCE;
                vm2.handleAction(action);
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = (MutableState) target;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
