/*
 * Has four behaviours. Kind 0 builds a CustomListDetailsViewState from a source state and a view
 * model's shared preferences. Kind 1 has a PeopleDaoImpl populate media people over a connection.
 * Kind 2 runs a ProviderShowJoinDaoImpl insert adapter with a list on the given connection. The
 * rest add followed-people items to a lazy grid scope. first and second hold a different pair of
 * objects per kind and are cast unchecked.
 */
package app.customlist;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.sqlite.SQLiteConnection;
import app.database.joins.ProviderShowJoinDaoImpl;
import app.database2.PeopleDaoImpl;
import app.prefs.SharedPrefs;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import fenlaro.FenlaRoViewState;
import fenlaro.PersonState;
import fenlaro.PersonItems.ListItemGetter;
import fenlaro.PersonItems.PersonItemContent;

// Several unrelated callbacks share this class; kind selects which one runs.
public final class ScreenActionLambda implements Function1 {
    /**
     * Any kind other than 0, 1 or 2 takes the grid branch, so first and second must then hold a
     * FenlaRoViewState and a Function1.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenActionLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CustomListDetailsViewState customListDetailsViewState = (CustomListDetailsViewState) obj;
                CustomListDetailsViewState customListDetailsViewState2 = (CustomListDetailsViewState) this.first;
                List<CustomListMediaItem> listMovies = customListDetailsViewState2.listMovies;
                // The key "last_favorite_backdrop" is read with the given default, so the result
                // does not depend on the preference having been written.
                String backdrop = SharedPrefs.getString2(((CustomListDetailsViewModel) this.second).sharedPrefs, "last_favorite_backdrop", "");
                // Movie backdrops are collected in list order, then show backdrops in a second
                // list.
                ArrayList movieBackdrops = new ArrayList(n8.o_2.A(customListDetailsViewState2.listMovies, 10));
                for (CustomListMediaItem item : (Iterable<CustomListMediaItem>) customListDetailsViewState2.listMovies) {
                    movieBackdrops.add(item.backdrop);
                }
                ArrayList showBackdrops = new ArrayList(n8.o_2.A(customListDetailsViewState2.listShows, 10));
                for (CustomListMediaItem item : (Iterable<CustomListMediaItem>) customListDetailsViewState2.listShows) {
                    showBackdrops.add(item.backdrop);
                }
                // The argument state is the base of the copy, while listMovies, listShows and the
                // backdrop value come from first. n8.t_2.Y receives the movie list before the show
                // list, and the literal 183 is passed unchanged on every call.
                return CustomListDetailsViewState.copy(customListDetailsViewState, 0L, null, null, backdrop, null, false, null, n8.t_2.Y(movieBackdrops, showBackdrops), listMovies, customListDetailsViewState2.listShows, 183);
            case 1:
                // The argument is the map handed on, while the connection comes from second.
                q.v_2 tmpMap = (q.v_2) obj;
                ((PeopleDaoImpl) this.first).populateMediaPeople((SQLiteConnection) this.second, tmpMap);
                return Unit.INSTANCE;
            case 2:
                // Here the connection is the argument and the list to insert sits in second, the
                // reverse of kind 1.
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                ((ProviderShowJoinDaoImpl) this.first).insertAdapter.e0(sQLiteConnection, (ArrayList) this.second);
                return Unit.INSTANCE;
            default:
                D.O_2 lazyGridScope = (D.O_2) obj;
                List<PersonState> list = ((FenlaRoViewState) this.first).followedPeople;
                // The item count is fixed when invoke runs, and ListItemGetter and
                // PersonItemContent share the same followedPeople list.
                lazyGridScope.e(list.size(), null, new ListItemGetter(list), new ComposableLambdaImpl(699646206, true, new PersonItemContent(list, (Function1) this.second)));
                return Unit.INSTANCE;
        }
    }
}
