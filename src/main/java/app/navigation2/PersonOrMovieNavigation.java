package app.navigation2;

import app.data2.NavController2;
import base.Unit;
import functions.Function1;
import routes.MovieLink;
import strings.MessageFormat;

public final class PersonOrMovieNavigation implements Function1 {
    public final int $kind;
    public final NavController2 navigator;

    public PersonOrMovieNavigation(NavController2 navController2, int i) {
        this.$kind = i;
        this.navigator = navController2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 opens movie details and any other kind opens person details, both keyed by the
        // Integer argument. A null argument fails on unboxing.
        int i = this.$kind;
        if (i == 0) {
            MovieLink movieLink = MovieLink.TV_SHOWS;
            NavController2.navigate$default(this.navigator, MessageFormat.format(((Integer) obj).intValue(), "moviedetails/"));
            return Unit.INSTANCE;
        }
        MovieLink movieLink2 = MovieLink.TV_SHOWS;
        NavController2.navigate$default(this.navigator, MessageFormat.format(((Integer) obj).intValue(), "peopledetails/"));
        return Unit.INSTANCE;
    }
}
