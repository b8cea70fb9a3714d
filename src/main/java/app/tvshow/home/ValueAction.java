/*
 * Handles one argument by kind. Kind 0 returns a ResumeScreenDisposable for the view model in
 * target, and kind 1 navigates to a season route built from an Integer id. Any other kind takes a
 * Long list id and sends two effects to a CustomListHomeViewModel.
 */
package app.tvshow.home;

import app.customlist.dialogs.CustomListHomeEffect;
import app.customlist.dialogs.CustomListHomeViewModel;
import app.navigation.MovieLink;

public final class ValueAction implements A8.l_2 {
    public final int kind;
    public final Object target;

    public ValueAction(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                B8.o_2.e("$this$DisposableEffect", (V.I_2) obj);
                return new ResumeScreenDisposable((TvShowHomeResumeViewModel) this.target);
            case 1:
                int seasonId = ((Integer) obj).intValue();
                MovieLink movieLink = MovieLink.TV_SHOWS;
                a2.r_2 navController = (a2.r_2) this.target;
                // The route comes from k1.a_2.a, given the season id and the "tvshowseason/"
                // prefix.
                String route = k1.a_2.a(seasonId, "tvshowseason/");
                a2.r_2.c(navController, route);
                return m8.w_2.a;
            default:
                long listId = ((Long) obj).longValue();
                CustomListHomeViewModel customListHomeViewModel = (CustomListHomeViewModel) this.target;
                // The dialog is hidden first, then the selected list is reported, and the effects
                // are sent in that order.
                customListHomeViewModel.sendEffect(new CustomListHomeEffect.DialogVisibility(false));
                customListHomeViewModel.sendEffect(new CustomListHomeEffect.ListSelected(listId));
                return m8.w_2.a;
        }
    }
}
