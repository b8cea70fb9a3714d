/*
 * Packs five one-argument actions into one Function1, choosing among them by caseIndex and casting
 * its two captured objects to types that depend on that index. One branch rebuilds a
 * DiscoverResults view state with a new header label and list, and the others hand a map or
 * database connection to DAO methods. The largest branch queries followed, unwatched movies
 * releasing on a given date, gathers their ids, lets MovieDaoImpl load eight per-movie related
 * lists, then rewinds the statement and builds one MovieJoinDatas per row. Callers must pass the
 * argument types each index expects, or a ClassCastException results.
 */
package app.movie.data;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.browse.ui.HeaderDetailsViewState;
import app.browse.ui.ImageType;
import androidx.collection.LongSparseArray;
import app.data.entity.MovieEntity;
import app.database2.CustomListDao;
import app.database2.MovieDaoImpl;
import app.database2.SeasonDaoImpl;
import app.movies2.MovieJoinDatas;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state beyond its three final fields, so one instance can be invoked repeatedly; case 2
 * prepares a fresh statement on every call.
 */
public final class MovieDatabaseAction implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 3 pick the explicit cases and every other value falls
     * through to the season-insert default.
     */
    public final int caseIndex;
    /**
     * First captured value: the header label String for case 0, a CustomListDao for case 1, the
     * date String for case 2, a MovieDaoImpl for case 3, or a SeasonDaoImpl for the default.
     */
    public final Object firstArg;
    /**
     * Second captured value: the new ArrayList for case 0, the SQLiteConnection for case 1, the
     * MovieDaoImpl for case 2, the MovieEntity to delete for case 3, or the season list for the
     * default.
     */
    public final Object secondArg;

    /**
     * Stores the index and both values unchanged; no type checking happens until invoke casts
     * them.
     */
    public MovieDatabaseAction(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj and the captured fields to its own types, so a mismatched index
        // and argument combination fails only when invoked.
        switch (this.caseIndex) {
            case 0:
                DiscoverResults discoverResults = (DiscoverResults) obj;
                // Rejects a null state before copy reads headerState from it.
                Intrinsics.checkNotNullParameter(discoverResults, "state");
                ImageType imageType = ImageType.BACKDROP;
                // Builds a new state instead of mutating the old one: the header is relabelled
                // with firstArg and secondArg becomes the list, while the null, false and 10 are
                // passed to copy as given.
                return DiscoverResults.copy(discoverResults, HeaderDetailsViewState.withLabel(discoverResults.headerState, (String) this.firstArg), null, (ArrayList) this.secondArg, false, 10);
            case 1:
                LongSparseArray longSparseList = (LongSparseArray) obj;
                // Here obj is the id-keyed map to populate and the connection comes from
                // secondArg, the reverse of the other database branches.
                Intrinsics.checkNotNullParameter(longSparseList, "_tmpMap");
                ((CustomListDao) this.firstArg).loadMoviesInList((SQLiteConnection) this.secondArg, longSparseList);
                // Returns Unit because the work is done on the passed map.
                return Unit.INSTANCE;
            case 2:
                String str = (String) this.firstArg;
                MovieDaoImpl movieDaoImpl = (MovieDaoImpl) this.secondArg;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                // The connection is the invoke argument here, so it is checked before prepare is
                // called on it.
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // COALESCE prefers countryReleaseDate and falls back to releaseDate only when the
                // country date is NULL, so a movie whose country date differs from the bound
                // string is excluded even if its releaseDate matches. Only rows with follow = 1
                // whose tmdbMovieId has no moviewatch row are kept.
                SQLiteStatement prepare = sQLiteConnection.prepare("\n    \tSELECT * FROM movies\n    \tWHERE COALESCE(countryReleaseDate, releaseDate) = ?\n    \tAND follow = 1\n    \tAND tmdbMovieId NOT IN (SELECT movieId FROM moviewatch)\n       ");
                // Pairs with the finally below so the statement is closed whether rows are
                // returned or an exception is thrown.
                try {
                    // Binds firstArg as the single positional parameter; SQLite parameter
                    // positions start at 1.
                    prepare.bindText(1, str);
                    // Column indexes are resolved once by name, so a missing column throws here
                    // before any row is read.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "tmdbMovieId");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "languageData");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "posterUrl");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "backdropUrl");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "name");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "description");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "follow");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "followDate");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "favorite");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "budget");
                    int columnIndex11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "revenue");
                    int columnIndex12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "originalLanguage");
                    int columnIndex13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "releaseDate");
                    int columnIndex14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "countryReleaseDate");
                    int columnIndex15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "duration");
                    int columnIndex16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
                    int columnIndex17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "voteCount");
                    int columnIndex18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "voteAverage");
                    int columnIndex19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "whereivewatch");
                    int columnIndex20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "notation");
                    int columnIndex21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "hasDisapear");
                    int columnIndex22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "facebookId");
                    int columnIndex23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "instagramId");
                    int columnIndex24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "xId");
                    int columnIndex25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "review");
                    int columnIndex26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "reviewDate");
                    int columnIndex27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "productionCountries");
                    int columnIndex28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastReleaseWarnDate");
                    int columnIndex29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "lastActualisationDate");
                    // Eight maps keyed by movie id, one per related collection, in the same order
                    // as the loader calls below.
                    LongSparseArray longSparseList2 = new LongSparseArray();
                    LongSparseArray longSparseList3 = new LongSparseArray();
                    LongSparseArray longSparseList4 = new LongSparseArray();
                    LongSparseArray longSparseList5 = new LongSparseArray();
                    LongSparseArray longSparseList6 = new LongSparseArray();
                    LongSparseArray longSparseList7 = new LongSparseArray();
                    LongSparseArray longSparseList8 = new LongSparseArray();
                    LongSparseArray longSparseList9 = new LongSparseArray();
                    // First pass: registers every result id in all eight maps with an empty list;
                    // the containsKey checks keep an id that appears on two rows mapped to a
                    // single shared list.
                    while (prepare.step()) {
                        long j = prepare.getLong(columnIndex);
                        if (!longSparseList2.containsKey(j)) {
                            longSparseList2.put(j, new ArrayList());
                        }
                        long j2 = prepare.getLong(columnIndex);
                        if (!longSparseList3.containsKey(j2)) {
                            longSparseList3.put(j2, new ArrayList());
                        }
                        long j3 = prepare.getLong(columnIndex);
                        if (!longSparseList4.containsKey(j3)) {
                            longSparseList4.put(j3, new ArrayList());
                        }
                        long j4 = prepare.getLong(columnIndex);
                        if (!longSparseList5.containsKey(j4)) {
                            longSparseList5.put(j4, new ArrayList());
                        }
                        long j5 = prepare.getLong(columnIndex);
                        if (!longSparseList6.containsKey(j5)) {
                            longSparseList6.put(j5, new ArrayList());
                        }
                        long j6 = prepare.getLong(columnIndex);
                        if (!longSparseList7.containsKey(j6)) {
                            longSparseList7.put(j6, new ArrayList());
                        }
                        long j7 = prepare.getLong(columnIndex);
                        if (!longSparseList8.containsKey(j7)) {
                            longSparseList8.put(j7, new ArrayList());
                        }
                        long j8 = prepare.getLong(columnIndex);
                        if (!longSparseList9.containsKey(j8)) {
                            longSparseList9.put(j8, new ArrayList());
                        }
                    }
                    // Rewinds the statement to before its first row so the second step loop reads
                    // the same rows again; SQLite keeps the bound date across a reset.
                    prepare.reset();
                    // Each loader is passed the connection and one map whose keys are the ids
                    // gathered above; these calls sit between the two passes so the lists are
                    // loaded before they are attached to entities.
                    movieDaoImpl.loadReleaseDatesForMovies(sQLiteConnection, longSparseList2);
                    movieDaoImpl.loadWatchesForMovies(sQLiteConnection, longSparseList3);
                    movieDaoImpl.loadGenresForMovies(sQLiteConnection, longSparseList4);
                    movieDaoImpl.loadCompaniesForMovies(sQLiteConnection, longSparseList5);
                    movieDaoImpl.loadCollectionsForMovies(sQLiteConnection, longSparseList6);
                    movieDaoImpl.loadCustomListsForMovies(sQLiteConnection, longSparseList7);
                    movieDaoImpl.loadKeywordsForMovies(sQLiteConnection, longSparseList8);
                    movieDaoImpl.loadMediaMoviesForMovies(sQLiteConnection, longSparseList9);
                    // Result list, one entry per row in query order.
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        // The id is read as a long and narrowed to int for MovieEntity, while the
                        // map lookups below still use the full long value.
                        int i = (int) prepare.getLong(columnIndex);
                        // Nullable columns are checked with isNull first so a SQL NULL becomes a
                        // Java null rather than being read as text or a number.
                        String text = prepare.isNull(columnIndex2) ? null : prepare.getText(columnIndex2);
                        String text2 = prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3);
                        String text3 = prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4);
                        String text4 = prepare.getText(columnIndex5);
                        String text5 = prepare.getText(columnIndex6);
                        // Flags are stored as integers and any nonzero value counts as true, so 1
                        // gives true and 0 gives false.
                        boolean z = ((int) prepare.getLong(columnIndex7)) != 0;
                        Long valueOf = prepare.isNull(columnIndex8) ? null : Long.valueOf(prepare.getLong(columnIndex8));
                        boolean z2 = ((int) prepare.getLong(columnIndex9)) != 0;
                        Long valueOf2 = prepare.isNull(columnIndex10) ? null : Long.valueOf(prepare.getLong(columnIndex10));
                        Long valueOf3 = prepare.isNull(columnIndex11) ? null : Long.valueOf(prepare.getLong(columnIndex11));
                        String text6 = prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12);
                        String text7 = prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13);
                        String text8 = prepare.isNull(columnIndex14) ? null : prepare.getText(columnIndex14);
                        Integer valueOf4 = prepare.isNull(columnIndex15) ? null : Integer.valueOf((int) prepare.getLong(columnIndex15));
                        String text9 = prepare.isNull(columnIndex16) ? null : prepare.getText(columnIndex16);
                        Integer valueOf5 = prepare.isNull(columnIndex17) ? null : Integer.valueOf((int) prepare.getLong(columnIndex17));
                        Double valueOf6 = prepare.isNull(columnIndex18) ? null : Double.valueOf(prepare.getDouble(columnIndex18));
                        // Constructor arguments follow the column order 1 to 29 resolved above.
                        MovieEntity movieEntity = new MovieEntity(i, text, text2, text3, text4, text5, z, valueOf, z2, valueOf2, valueOf3, text6, text7, text8, valueOf4, text9, valueOf5, valueOf6, prepare.isNull(columnIndex19) ? null : Integer.valueOf((int) prepare.getLong(columnIndex19)), prepare.isNull(columnIndex20) ? null : Integer.valueOf((int) prepare.getLong(columnIndex20)), ((int) prepare.getLong(columnIndex21)) != 0, prepare.isNull(columnIndex22) ? null : prepare.getText(columnIndex22), prepare.isNull(columnIndex23) ? null : prepare.getText(columnIndex23), prepare.isNull(columnIndex24) ? null : prepare.getText(columnIndex24), prepare.isNull(columnIndex25) ? null : prepare.getText(columnIndex25), prepare.isNull(columnIndex26) ? null : Long.valueOf(prepare.getLong(columnIndex26)), prepare.isNull(columnIndex27) ? null : prepare.getText(columnIndex27), prepare.isNull(columnIndex28) ? null : prepare.getText(columnIndex28), prepare.isNull(columnIndex29) ? null : Long.valueOf(prepare.getLong(columnIndex29)));
                        // Looks up each related list by the row's id; the first pass registered
                        // every id, so a null here means that key is absent from the map, and the
                        // matching else branch throws IllegalStateException.
                        List list = (List) longSparseList2.get(prepare.getLong(columnIndex));
                        if (list != null) {
                            List list2 = (List) longSparseList3.get(prepare.getLong(columnIndex));
                            if (list2 != null) {
                                List list3 = (List) longSparseList4.get(prepare.getLong(columnIndex));
                                if (list3 != null) {
                                    List list4 = (List) longSparseList5.get(prepare.getLong(columnIndex));
                                    if (list4 != null) {
                                        List list5 = (List) longSparseList6.get(prepare.getLong(columnIndex));
                                        if (list5 != null) {
                                            List list6 = (List) longSparseList7.get(prepare.getLong(columnIndex));
                                            if (list6 != null) {
                                                List list7 = (List) longSparseList8.get(prepare.getLong(columnIndex));
                                                if (list7 != null) {
                                                    List list8 = (List) longSparseList9.get(prepare.getLong(columnIndex));
                                                    if (list8 != null) {
                                                        // All eight lists must be present before the entity
                                                        // is wrapped; the same list objects passed to the
                                                        // loaders are attached here.
                                                        arrayList.add(new MovieJoinDatas(movieEntity, list, list2, list3, list4, list5, list6, list7, list8));
                                                    } else {
                                                        throw new IllegalStateException("Required value was null.");
                                                    }
                                                } else {
                                                    throw new IllegalStateException("Required value was null.");
                                                }
                                            } else {
                                                throw new IllegalStateException("Required value was null.");
                                            }
                                        } else {
                                            throw new IllegalStateException("Required value was null.");
                                        }
                                    } else {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                } else {
                                    throw new IllegalStateException("Required value was null.");
                                }
                            } else {
                                throw new IllegalStateException("Required value was null.");
                            }
                        } else {
                            throw new IllegalStateException("Required value was null.");
                        }
                    }
                    // An empty query result yields an empty list, since neither loop adds
                    // anything.
                    return arrayList;
                } finally {
                    // Runs after both the return above and any exception, releasing the prepared
                    // statement.
                    prepare.close();
                }
            // Deletes the MovieEntity in secondArg through the DAO's movieDeleteAdapter on the
            // given connection and returns Unit.
            case 3:
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                ((MovieDaoImpl) this.firstArg).movieDeleteAdapter.handle(sQLiteConnection2, (MovieEntity) this.secondArg);
                return Unit.INSTANCE;
            // Any caseIndex other than 0 to 3 lands here: the list in secondArg goes to the season
            // insert adapter on the given connection.
            default:
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection3, "_connection");
                ((SeasonDaoImpl) this.firstArg).insertMediaSeasonAdapter.insertAll(sQLiteConnection3, (ArrayList) this.secondArg);
                return Unit.INSTANCE;
        }
    }
}
