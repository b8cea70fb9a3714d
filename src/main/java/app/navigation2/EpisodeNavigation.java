package app.navigation2;

import app.data2.NavController2;
import base.Unit;
import functions.Function1;
import screens.MovieLink;
import strings.MessageFormat;

public final class EpisodeNavigation implements Function1 {
    public final int $kind;
    public final NavController2 navigator;

    public EpisodeNavigation(NavController2 navController2, int i) {
        this.$kind = i;
        this.navigator = navController2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$kind;
        // Kind 0 opens a TV show episode route and any other kind opens movie details. Both build
        // the route from the prefix and the Integer argument.
        if (i == 0) {
            MovieLink movieLink = MovieLink.TV_SHOWS;
            NavController2.navigate$default(this.navigator, MessageFormat.format(((Integer) obj).intValue(), "tvshowepisode/"));
            return Unit.INSTANCE;
        }
        MovieLink movieLink2 = MovieLink.TV_SHOWS;
        NavController2.navigate$default(this.navigator, MessageFormat.format(((Integer) obj).intValue(), "moviedetails/"));
        return Unit.INSTANCE;
    }
}
