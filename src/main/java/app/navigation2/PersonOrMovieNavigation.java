/*
 * Navigates from an Integer id. Kind 0 opens "moviedetails/<id>" and every other kind opens
 * "peopledetails/<id>", using the single-argument `navigate` overload.
 */
package app.navigation2;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import screens.MovieLink;

public final class PersonOrMovieNavigation implements Function1 {
    public final int $kind;
    public final NavController navigator;

    public PersonOrMovieNavigation(NavController navController2, int i) {
        this.$kind = i;
        this.navigator = navController2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$kind;
        if (i == 0) {
            MovieLink movieLink = MovieLink.TV_SHOWS;
            // A null id throws `NullPointerException` on unboxing before any navigation happens.
            this.navigator.navigate("moviedetails/" + ((Integer) obj).intValue());
            return Unit.INSTANCE;
        }
        MovieLink movieLink2 = MovieLink.TV_SHOWS;
        this.navigator.navigate("peopledetails/" + ((Integer) obj).intValue());
        return Unit.INSTANCE;
    }
}
