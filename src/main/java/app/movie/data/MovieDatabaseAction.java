package app.movie.data;

import A8.l_2;
import B8.o_2;
import m8.w_2;
import app.browse.ui.HeaderDetailsViewState;
import app.browse.ui.ImageType;
import app.collect.v_2;
import app.data.entity.MovieEntity;
import app.database2.CustomListDao;
import app.database2.MovieDaoImpl;
import app.database2.SeasonDaoImpl;
import app.movies2.MovieJoinDatas;
import t2.a_2;
import t2.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Bundles five unrelated database and state callbacks behind the single i entry point. caseIndex
 * picks the branch, and firstArg and secondArg carry whatever that branch casts them to.
 */
public final class MovieDatabaseAction implements l_2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public MovieDatabaseAction(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override
    public final Object i(Object obj) {
        // Any caseIndex other than 0 to 3 falls through to the season insert in default, so an
        // unknown index inserts rather than failing.
        switch (this.caseIndex) {
            case 0:
                DiscoverResults discoverResults = (DiscoverResults) obj;
                o_2.e("state", discoverResults);
                ImageType imageType = ImageType.BACKDROP;
                // Returns a new state rather than mutating the input. The header keeps its fields
                // but takes firstArg as its label, and secondArg is passed as the new list.
                return DiscoverResults.copy(discoverResults, HeaderDetailsViewState.withLabel(discoverResults.headerState, (String) this.firstArg), null, (ArrayList) this.secondArg, false, 10);
            case 1:
                v_2 longSparseList = (v_2) obj;
                o_2.e("_tmpMap", longSparseList);
                ((CustomListDao) this.firstArg).loadMoviesInList((a_2) this.secondArg, longSparseList);
                return w_2.a;
            case 2:
                String str = (String) this.firstArg;
                MovieDaoImpl movieDaoImpl = (MovieDaoImpl) this.secondArg;
                a_2 sQLiteConnection = (a_2) obj;
                o_2.e("_connection", sQLiteConnection);
                // A movie matches when its country-specific release date equals the argument, or
                // its general release date does when the country date is NULL. It must also be
                // followed and have no row in moviewatch.
                c_2 prepare = sQLiteConnection.F0("\n    \tSELECT * FROM movies\n    \tWHERE COALESCE(countryReleaseDate, releaseDate) = ?\n    \tAND follow = 1\n    \tAND tmdbMovieId NOT IN (SELECT movieId FROM moviewatch)\n       ");
                try {
                    // The placeholder index is 1-based, so 1 binds the only ? in the query.
                    prepare.X(1, str);
                    // Columns are resolved by name once, so the reads below do not depend on the
                    // column order of SELECT *.
                    int columnIndex = Z0.j.h(prepare, "tmdbMovieId");
                    int columnIndex2 = Z0.j.h(prepare, "languageData");
                    int columnIndex3 = Z0.j.h(prepare, "posterUrl");
                    int columnIndex4 = Z0.j.h(prepare, "backdropUrl");
                    int columnIndex5 = Z0.j.h(prepare, "name");
                    int columnIndex6 = Z0.j.h(prepare, "description");
                    int columnIndex7 = Z0.j.h(prepare, "follow");
                    int columnIndex8 = Z0.j.h(prepare, "followDate");
                    int columnIndex9 = Z0.j.h(prepare, "favorite");
                    int columnIndex10 = Z0.j.h(prepare, "budget");
                    int columnIndex11 = Z0.j.h(prepare, "revenue");
                    int columnIndex12 = Z0.j.h(prepare, "originalLanguage");
                    int columnIndex13 = Z0.j.h(prepare, "releaseDate");
                    int columnIndex14 = Z0.j.h(prepare, "countryReleaseDate");
                    int columnIndex15 = Z0.j.h(prepare, "duration");
                    int columnIndex16 = Z0.j.h(prepare, "status");
                    int columnIndex17 = Z0.j.h(prepare, "voteCount");
                    int columnIndex18 = Z0.j.h(prepare, "voteAverage");
                    int columnIndex19 = Z0.j.h(prepare, "whereivewatch");
                    int columnIndex20 = Z0.j.h(prepare, "notation");
                    int columnIndex21 = Z0.j.h(prepare, "hasDisapear");
                    int columnIndex22 = Z0.j.h(prepare, "facebookId");
                    int columnIndex23 = Z0.j.h(prepare, "instagramId");
                    int columnIndex24 = Z0.j.h(prepare, "xId");
                    int columnIndex25 = Z0.j.h(prepare, "review");
                    int columnIndex26 = Z0.j.h(prepare, "reviewDate");
                    int columnIndex27 = Z0.j.h(prepare, "productionCountries");
                    int columnIndex28 = Z0.j.h(prepare, "lastReleaseWarnDate");
                    int columnIndex29 = Z0.j.h(prepare, "lastActualisationDate");
                    // One map per relation, keyed by tmdbMovieId. Each holds a list of related
                    // rows for that movie.
                    v_2 longSparseList2 = new v_2(null);
                    v_2 longSparseList3 = new v_2(null);
                    v_2 longSparseList4 = new v_2(null);
                    v_2 longSparseList5 = new v_2(null);
                    v_2 longSparseList6 = new v_2(null);
                    v_2 longSparseList7 = new v_2(null);
                    v_2 longSparseList8 = new v_2(null);
                    v_2 longSparseList9 = new v_2(null);
                    // First pass: register every matched id in all eight maps with an empty list.
                    // A movie with no related rows still ends up with an entry. A repeated id
                    // keeps its first list.
                    while (prepare.v0()) {
                        long j = prepare.U(columnIndex);
                        if (!longSparseList2.b(j)) {
                            longSparseList2.h(j, new ArrayList());
                        }
                        long j2 = prepare.U(columnIndex);
                        if (!longSparseList3.b(j2)) {
                            longSparseList3.h(j2, new ArrayList());
                        }
                        long j3 = prepare.U(columnIndex);
                        if (!longSparseList4.b(j3)) {
                            longSparseList4.h(j3, new ArrayList());
                        }
                        long j4 = prepare.U(columnIndex);
                        if (!longSparseList5.b(j4)) {
                            longSparseList5.h(j4, new ArrayList());
                        }
                        long j5 = prepare.U(columnIndex);
                        if (!longSparseList6.b(j5)) {
                            longSparseList6.h(j5, new ArrayList());
                        }
                        long j6 = prepare.U(columnIndex);
                        if (!longSparseList7.b(j6)) {
                            longSparseList7.h(j6, new ArrayList());
                        }
                        long j7 = prepare.U(columnIndex);
                        if (!longSparseList8.b(j7)) {
                            longSparseList8.h(j7, new ArrayList());
                        }
                        long j8 = prepare.U(columnIndex);
                        if (!longSparseList9.b(j8)) {
                            longSparseList9.h(j8, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the second loop below walks the same rows again
                    // from the start.
                    prepare.reset();
                    // The loaders fill the pre-created lists for the keys already present. This
                    // step must run after the first pass and before the rows are turned into
                    // entities.
                    movieDaoImpl.loadReleaseDatesForMovies(sQLiteConnection, longSparseList2);
                    movieDaoImpl.loadWatchesForMovies(sQLiteConnection, longSparseList3);
                    movieDaoImpl.loadGenresForMovies(sQLiteConnection, longSparseList4);
                    movieDaoImpl.loadCompaniesForMovies(sQLiteConnection, longSparseList5);
                    movieDaoImpl.loadCollectionsForMovies(sQLiteConnection, longSparseList6);
                    movieDaoImpl.loadCustomListsForMovies(sQLiteConnection, longSparseList7);
                    movieDaoImpl.loadKeywordsForMovies(sQLiteConnection, longSparseList8);
                    movieDaoImpl.loadMediaMoviesForMovies(sQLiteConnection, longSparseList9);
                    // Second pass: build one MovieJoinDatas per row. No matches gives an empty
                    // list.
                    ArrayList arrayList = new ArrayList();
                    while (prepare.v0()) {
                        int i = (int) prepare.U(columnIndex);
                        String text = prepare.l0(columnIndex2) ? null : prepare.r(columnIndex2);
                        String text2 = prepare.l0(columnIndex3) ? null : prepare.r(columnIndex3);
                        String text3 = prepare.l0(columnIndex4) ? null : prepare.r(columnIndex4);
                        // name and description are read without a null check, unlike the other
                        // text columns.
                        String text4 = prepare.r(columnIndex5);
                        String text5 = prepare.r(columnIndex6);
                        // Boolean columns are stored as integers, and any nonzero value means
                        // true.
                        boolean z = ((int) prepare.U(columnIndex7)) != 0;
                        Long valueOf = prepare.l0(columnIndex8) ? null : Long.valueOf(prepare.U(columnIndex8));
                        boolean z2 = ((int) prepare.U(columnIndex9)) != 0;
                        Long valueOf2 = prepare.l0(columnIndex10) ? null : Long.valueOf(prepare.U(columnIndex10));
                        Long valueOf3 = prepare.l0(columnIndex11) ? null : Long.valueOf(prepare.U(columnIndex11));
                        String text6 = prepare.l0(columnIndex12) ? null : prepare.r(columnIndex12);
                        String text7 = prepare.l0(columnIndex13) ? null : prepare.r(columnIndex13);
                        String text8 = prepare.l0(columnIndex14) ? null : prepare.r(columnIndex14);
                        Integer valueOf4 = prepare.l0(columnIndex15) ? null : Integer.valueOf((int) prepare.U(columnIndex15));
                        String text9 = prepare.l0(columnIndex16) ? null : prepare.r(columnIndex16);
                        Integer valueOf5 = prepare.l0(columnIndex17) ? null : Integer.valueOf((int) prepare.U(columnIndex17));
                        Double valueOf6 = prepare.l0(columnIndex18) ? null : Double.valueOf(prepare.I(columnIndex18));
                        MovieEntity movieEntity = new MovieEntity(i, text, text2, text3, text4, text5, z, valueOf, z2, valueOf2, valueOf3, text6, text7, text8, valueOf4, text9, valueOf5, valueOf6, prepare.l0(columnIndex19) ? null : Integer.valueOf((int) prepare.U(columnIndex19)), prepare.l0(columnIndex20) ? null : Integer.valueOf((int) prepare.U(columnIndex20)), ((int) prepare.U(columnIndex21)) != 0, prepare.l0(columnIndex22) ? null : prepare.r(columnIndex22), prepare.l0(columnIndex23) ? null : prepare.r(columnIndex23), prepare.l0(columnIndex24) ? null : prepare.r(columnIndex24), prepare.l0(columnIndex25) ? null : prepare.r(columnIndex25), prepare.l0(columnIndex26) ? null : Long.valueOf(prepare.U(columnIndex26)), prepare.l0(columnIndex27) ? null : prepare.r(columnIndex27), prepare.l0(columnIndex28) ? null : prepare.r(columnIndex28), prepare.l0(columnIndex29) ? null : Long.valueOf(prepare.U(columnIndex29)));
                        // Every id was registered in the first pass, so these lookups are expected
                        // to find a list. A missing one throws IllegalStateException instead of
                        // passing null into MovieJoinDatas.
                        List list = (List) longSparseList2.c(prepare.U(columnIndex));
                        if (list != null) {
                            List list2 = (List) longSparseList3.c(prepare.U(columnIndex));
                            if (list2 != null) {
                                List list3 = (List) longSparseList4.c(prepare.U(columnIndex));
                                if (list3 != null) {
                                    List list4 = (List) longSparseList5.c(prepare.U(columnIndex));
                                    if (list4 != null) {
                                        List list5 = (List) longSparseList6.c(prepare.U(columnIndex));
                                        if (list5 != null) {
                                            List list6 = (List) longSparseList7.c(prepare.U(columnIndex));
                                            if (list6 != null) {
                                                List list7 = (List) longSparseList8.c(prepare.U(columnIndex));
                                                if (list7 != null) {
                                                    List list8 = (List) longSparseList9.c(prepare.U(columnIndex));
                                                    if (list8 != null) {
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
                    return arrayList;
                } finally {
                    // Runs on both the normal return and any exception, so the statement is always
                    // closed.
                    prepare.close();
                }
            // Deletes the given movie entity through the DAO's delete adapter on the supplied
            // connection.
            case 3:
                a_2 sQLiteConnection2 = (a_2) obj;
                o_2.e("_connection", sQLiteConnection2);
                ((MovieDaoImpl) this.firstArg).movieDeleteAdapter.handle(sQLiteConnection2, (MovieEntity) this.secondArg);
                return w_2.a;
            // Inserts every season in the list through the DAO's insert adapter on the supplied
            // connection.
            default:
                a_2 sQLiteConnection3 = (a_2) obj;
                o_2.e("_connection", sQLiteConnection3);
                ((SeasonDaoImpl) this.firstArg).insertMediaSeasonAdapter.insertAll(sQLiteConnection3, (ArrayList) this.secondArg);
                return w_2.a;
        }
    }
}
