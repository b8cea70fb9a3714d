/*
 * Four one-argument callbacks keyed by variant, each using the object captured at construction.
 * Variant 0 passes that object as a string into a reviews state copy, variant 1 builds a
 * screen-exit handler for a captured view model, variant 2 hands a route to the captured object,
 * and any other value sends a movie replacement event to a captured Function1.
 */
package app.db.queries;

import app.filters.MyShowsScreen;
import app.filters.TvShowHomeMyShowsViewModel;
import app.movies.details.ReplaceMovie;
import app.sections.MovieLink;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailsNavigator implements Function1 {
    public final int variant;
    /**
     * The type this field needs depends on variant, and a wrong type only fails with a
     * ClassCastException once invoke runs.
     */
    public final Object value;

    public DetailsNavigator(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ReviewsViewState state = (ReviewsViewState) obj;
                B8.o_2.e("state", state);
                return ReviewsViewState.copy$default(state, null, null, (String) this.value, null, false, 59);
            case 1:
                B8.o_2.e("$this$DisposableEffect", (V.I_2) obj);
                return new MyShowsScreen.ScreenExitHandler((TvShowHomeMyShowsViewModel) this.value);
            case 2:
                int intValue = (Integer) obj;
                MovieLink movieLink = MovieLink.TV_SHOWS;
                // The route is built from the integer argument and the "tvshowdetails/" prefix.
                String route = k1.a_2.a(intValue, "tvshowdetails/");
                a2.r_2.c((a2.r_2) this.value, route);
                return Unit.INSTANCE;
            default:
                int intValue2 = (Integer) obj;
                ((Function1) this.value).invoke(new ReplaceMovie(intValue2));
                return Unit.INSTANCE;
        }
    }
}
