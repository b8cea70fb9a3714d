/*
 * Packs four unrelated callbacks into one Function1, chosen by kind. Kind 0 deletes through an
 * adapter of CustomListDao. Kinds 1 and 2 fill a LongSparseList of relations through a season DAO
 * or a TV-show DAO. Any other kind rebuilds a MyMoviesState. owner and statement are untyped and
 * cast in each branch, so the constructor arguments must match the types that kind expects, or
 * invoke throws ClassCastException.
 */
package app.database2;

import app.filters2.MovieHomeMyMoviesViewModel;
import app.app.filters2.MyMoviesState;
import app.browse.ui.CategoryGenreViewState;
import app.browse.ui.GenreState;
import app.collect.LongSparseList;
import app.collections.CollectionsKt;
import app.functions.Function1;
import app.join.Progress;
import app.lang.Unit;
import app.sqlite.SQLiteConnection;
import app.support.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StateMapper implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object statement;

    public StateMapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.statement = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            // Here the argument is the connection, owner is a CustomListDao and statement is the
            // Progress passed to the delete.
            case 0:
                Intrinsics.checkNotNullParameter("_connection", (SQLiteConnection) obj);
                ((CustomListDao) this.owner).showJoinDeleteAdapter.delete((SQLiteConnection) obj, (Progress) this.statement);
                return Unit.INSTANCE;
            // For kinds 1 and 2, the argument is the map to fill and statement holds the
            // connection to read from.
            case 1:
                Intrinsics.checkNotNullParameter("_tmpMap", (LongSparseList) obj);
                ((SeasonDaoImpl) this.owner).readMediaSeasonsRelation((SQLiteConnection) this.statement, (LongSparseList) obj);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter("_tmpMap", (LongSparseList) obj);
                ((TvShowDao) this.owner).loadCompagnies((SQLiteConnection) this.statement, (LongSparseList) obj);
                return Unit.INSTANCE;
            // In this branch, the argument is the previous state, owner is the view model and
            // statement is the new list of movies.
            default:
                MyMoviesState state2 = (MyMoviesState) obj;
                Intrinsics.checkNotNullParameter("state", state2);
                MovieHomeMyMoviesViewModel movieHomeMyMoviesViewModel = (MovieHomeMyMoviesViewModel) this.owner;
                // The flag is true only for more than 10 movies: 11 gives true, 10 gives false.
                boolean z = ((List) movieHomeMyMoviesViewModel.movies).size() > 10;
                Iterable iterable = state2.genres.listGenres;
                // collectionSizeOrDefault sizes the new list from the iterable when it is a
                // collection, and uses 10 otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    GenreState genreState = (GenreState) it.next();
                    // A genre counts as selected when no genre ids are selected at all, or when
                    // its own id is in the selection. So an empty selection marks every genre as
                    // selected.
                    arrayList.add(new GenreState(genreState.genre, ((List) movieHomeMyMoviesViewModel.selectedGenreIds).isEmpty() || ((List) movieHomeMyMoviesViewModel.selectedGenreIds).contains(genreState.genre.id)));
                }
                List list = (List) this.statement;
                Intrinsics.checkNotNullParameter("myMovies", list);
                return new MyMoviesState(z, new CategoryGenreViewState(arrayList), list);
        }
    }
}
