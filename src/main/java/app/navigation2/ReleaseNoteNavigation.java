/*
 * Two unrelated functions chosen by `$kind`. Kind 0 configures navigation options: it pops up to
 * the "releasenote" route with a `ReleaseNoteRoute(1)` configuration and launches single-top.
 * Every other kind maps a `MovieDetailsViewState` to a copied state whose `dialogHasDisapear`
 * dialog state is copied with `true` as its first value.
 */
package app.navigation2;

import app.browse.ui.DialogState;
import app.data2.NavOptionsBuilder;
import app.movies.details.MovieDetailsViewState;
import app.release.text.ReleaseNoteRoute;
import app.support.Intrinsics;
import base.Unit;
import functions.Function1;
import routes.MovieLink;

public final class ReleaseNoteNavigation implements Function1 {
    public final int $kind;

    public ReleaseNoteNavigation(int i) {
        this.$kind = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$kind;
        if (i == 0) {
            NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
            Intrinsics.checkParameter("$this$navigate", navOptionsBuilder);
            MovieLink movieLink = MovieLink.TV_SHOWS;
            navOptionsBuilder.popUpTo("releasenote", new ReleaseNoteRoute(1));
            // With single-top set, navigating to a destination already on top reuses it instead of
            // stacking a duplicate.
            navOptionsBuilder.launchSingleTop = true;
            return Unit.INSTANCE;
        }
        MovieDetailsViewState movieDetailsViewState = (MovieDetailsViewState) obj;
        // The caller receives the copy's result as the new state; the input state object is not
        // assigned to.
        return MovieDetailsViewState.copy$default(movieDetailsViewState, null, null, null, DialogState.copy$default(movieDetailsViewState.dialogHasDisapear, true, null, 13), 1048575);
    }
}
