/*
 * Runs one of six one-argument actions picked by kind, using the target and argument fixed at
 * construction plus the value given to i. Kinds 0 to 4 act on the target for their side effects
 * and return m8.w_2.a. Kind 0 calls r(false) on the target, then c() on the argument. Kind 1
 * passes a tvshowdetails route to the target's b. Kinds 2 and 4 pass a connection and the argument
 * to a DAO adapter, and kind 3 calls fetchMovieRelationship. Any other kind returns a new
 * MovieHomeToWatchState.
 */
package app.ui.components;

import app.database.entities.Bookmark;
import app.database.joins.CollectionMovieJoinDaoImpl;
import app.database2.CustomListDao;
import app.database2.MovieDaoImpl;
import app.media.MovieLink;
import app.movies.MyMovies;
import app.movies.mapping.MovieListMapper;
import app.movies.towatch.MovieHomeToWatchState;
import app.movies.towatch.MovieHomeToWatchViewModel;
import app.navigation.NavOptionsAction;
import java.util.ArrayList;
import java.util.Locale;

public final class ActionHandler implements A8.l_2 {
    /**
     * Selects the branch in i, and any value outside 0 to 4 falls to the default branch. The
     * target and argument must have the types that branch casts to, or i throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object i(Object obj) {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    B8.o_2.e("$this$KeyboardActions", (J.v0_2) obj);
                    ((m0.m_2) target).r(false);
                    ((A8.a_2) argument).c();
                    return m8.w_2.a;
                }
            case 1:
                {
                    int intValue = (Integer) obj;
                    MovieLink link = MovieLink.TV_SHOWS;
                    String route = k1.a_2.a(intValue, "tvshowdetails/");
                    // The Integer argument goes into the navigation options along with the
                    // constant 3. The id passed to i is used only to build the route.
                    NavOptionsAction options = new NavOptionsAction(3, (Integer) argument);
                    ((a2.r_2) target).b(route, options);
                    return m8.w_2.a;
                }
            case 2:
                {
                    t2.a_2 connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", connection);
                    ((CustomListDao) target).bookmarkAdapter.d0(connection, (Bookmark) argument);
                    return m8.w_2.a;
                }
            case 3:
                {
                    q.v_2 map = (q.v_2) obj;
                    B8.o_2.e("_tmpMap", map);
                    ((MovieDaoImpl) target).fetchMovieRelationship((t2.a_2) argument, map);
                    return m8.w_2.a;
                }
            case 4:
                {
                    t2.a_2 connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", connection);
                    ((CollectionMovieJoinDaoImpl) target).collectionMovieAdapter.e0(connection, (ArrayList) argument);
                    return m8.w_2.a;
                }
            default:
                {
                    B8.o_2.e("it", (MovieHomeToWatchState) obj);
                    MyMovies myMovies;
                    Locale locale;
                    // The incoming state is read only by the B8.o_2.e call. The view model's
                    // locale is fetched once and used for both lists: to_watch is mapped with true
                    // and released_today with false.
                    return new MovieHomeToWatchState(
                            MovieListMapper.map((myMovies = (MyMovies) target).to_watch, locale = ((MovieHomeToWatchViewModel) argument).locale, true),
                            MovieListMapper.map(myMovies.released_today, locale, false));
                }
        }
    }
}
