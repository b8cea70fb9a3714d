/*
 * Navigates to a details route built from an Integer id. Kind 0 chooses the route prefix from the
 * media type held in `AppDefaults`. Every other kind goes straight to the movie details route.
 */
package app.navigation2;

import androidx.navigation.NavController;
import app.state.AppDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import screens.MovieLink;

public final class DetailsNavigation implements Function1 {
    public final int $kind;
    public final NavController navigator;

    public DetailsNavigation(NavController navController2, int i) {
        this.$kind = i;
        this.navigator = navController2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        NavController navController2 = this.navigator;
        int i2 = this.$kind;
        int iIntValue = ((Integer) obj).intValue();
        switch (i2) {
            case 0:
                // The route depends on the selected media type.
                int ordinal = AppDefaults.INSTANCE.getMediaType().ordinal();
                // Ordinal 1 goes to "tvshowdetails/" and ordinal 3 to "peopledetails/"; every
                // other ordinal, 0 and 2 included, goes to "moviedetails/". For example, id 55
                // with ordinal 3 navigates to "peopledetails/55".
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        MovieLink movieLink = MovieLink.TV_SHOWS;
                        // Null is passed for both the navigation options and the navigator extras.
                        navController2.navigate("moviedetails/" + iIntValue, null, null);
                    } else {
                        MovieLink movieLink = MovieLink.TV_SHOWS;
                        navController2.navigate("peopledetails/" + iIntValue, null, null);
                    }
                } else {
                    MovieLink movieLink = MovieLink.TV_SHOWS;
                    navController2.navigate("tvshowdetails/" + iIntValue, null, null);
                }
                return Unit.INSTANCE;
            default:
                MovieLink movieLink2 = MovieLink.TV_SHOWS;
                navController2.navigate("moviedetails/" + iIntValue, null, null);
                return Unit.INSTANCE;
        }
    }
}
