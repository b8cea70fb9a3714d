/*
 * Opens the discovery route for a genre id and name, in the form "discovery/<id>/<name>". Any
 * slash in the name is first replaced by a vertical bar.
 */
package app.navigation2;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import screens.MovieLink;

public final class GenreDiscoveryNavigation implements Function2 {
    public final NavController navigator;

    public GenreDiscoveryNavigation(NavController navController2) {
        this.navigator = navController2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Integer) obj).intValue();
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "genreName");
        // A slash would otherwise split the name into an extra route segment; for example (12,
        // "Sci/Fi") navigates to "discovery/12/Sci|Fi".
        String strReplace = str.replace("/", "|");
        MovieLink movieLink = MovieLink.TV_SHOWS;
        String route = "discovery/";
        StringBuilder sb = new StringBuilder();
        sb.append(iIntValue);
        sb.append("/");
        sb.append(strReplace);
        this.navigator.navigate(route + sb.toString(), null, null);
        return Unit.INSTANCE;
    }
}
