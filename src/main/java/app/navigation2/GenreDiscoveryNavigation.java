package app.navigation2;

import app.data.TextHelpers;
import app.data2.NavController2;
import app.support.Intrinsics;
import base.Unit;
import functions.Function2;
import screens.MovieLink;

public final class GenreDiscoveryNavigation implements Function2 {
    public final NavController2 navigator;

    public GenreDiscoveryNavigation(NavController2 navController2) {
        this.navigator = navController2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj).intValue();
        String str = (String) obj2;
        Intrinsics.checkParameter("genreName", str);
        // Slashes are replaced so the genre name stays one route segment. For example, id 12 with
        // "Action/Adventure" gives "discovery/12/Action|Adventure".
        String strReplace = TextHelpers.replace(str, "/", "|");
        MovieLink movieLink = MovieLink.TV_SHOWS;
        String route = "discovery/";
        StringBuilder sb = new StringBuilder();
        sb.append(iIntValue);
        sb.append("/");
        sb.append(strReplace);
        NavController2.navigate$default(this.navigator, route + sb.toString());
        return Unit.INSTANCE;
    }
}
