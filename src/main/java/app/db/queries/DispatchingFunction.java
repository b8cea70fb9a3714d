/*
 * Bundles five unrelated one-argument operations behind A8.l_2: kind chooses the branch in i, and
 * payload is cast to whatever that branch needs. Kind 0 rebuilds a ReviewsViewState around a new
 * ReviewState. Kind 1 forwards an Integer to another function. Kind 2 reports whether a Bundle
 * lacks a key. Kind 3 runs the followed-shows query against a TvShowDao connection, reading the
 * rows twice: first to register each show id in six relation maps, then, after the dao loaders
 * run, to build one EpisodeRow per row. Every other kind forwards a Float to a g0_2, and whatever
 * a branch throws leaves through sneakyThrow.
 */
package app.db.queries;

import V.g0_2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.data.entity.TVShowEntity;
import app.database2.TvShowDao;
import tvshow.EpisodeRow;

public final class DispatchingFunction implements A8.l_2 {
    /**
     * Values 0 to 3 have their own cases; every other value, negatives included, falls to the
     * Float branch.
     */
    public final int kind;
    /**
     * This is cast on each call rather than at construction, so pairing a kind with the wrong
     * payload type only fails, with a ClassCastException, when i runs.
     */
    public final Object payload;

    public DispatchingFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ReviewsViewState state = (ReviewsViewState) obj;
                    B8.o_2.e("state", state);
                    // The payload fills the fourth slot, the other slots get null or false, and
                    // the trailing 55 goes to copy$default unchanged.
                    return ReviewsViewState.copy$default(state, null, null, null, (ReviewState) this.payload, false, 55);
                }
                case 1: {
                    // The unboxing on the next line throws NullPointerException for a null input
                    // before the payload function sees it, and the payload's own result is
                    // dropped.
                    Integer value = (Integer) obj;
                    value.intValue();
                    ((A8.l_2) this.payload).i(value);
                    return m8.w_2.a;
                }
                case 2: {
                    String key = (String) obj;
                    B8.o_2.e("argName", key);
                    Bundle bundle = (Bundle) this.payload;
                    B8.o_2.e("source", bundle);
                    // True means the key is absent. For a bundle holding only "id", i("id") gives
                    // false and i("page") gives true.
                    return Boolean.valueOf(!bundle.containsKey(key));
                }
                case 3: {
                    // Only rows with follow = 1 are read, so the returned list holds followed
                    // shows only.
                    TvShowDao dao = (TvShowDao) this.payload;
                    t2.a_2 _connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", _connection);
                    t2.c_2 stmt = _connection.F0("SELECT * FROM tvshows WHERE follow = 1");
                    try {
                        // Column positions are looked up once by name, before either pass, and
                        // reused for every row.
                        int _cursorIndexOfTmdbShowId = Z0.j.h(stmt, "tmdbShowId");
                        int _cursorIndexOfLanguageData = Z0.j.h(stmt, "languageData");
                        int _cursorIndexOfBackdropUrl = Z0.j.h(stmt, "backdropUrl");
                        int _cursorIndexOfPosterUrl = Z0.j.h(stmt, "posterUrl");
                        int _cursorIndexOfName = Z0.j.h(stmt, "name");
                        int _cursorIndexOfDescription = Z0.j.h(stmt, "description");
                        int _cursorIndexOfInProduction = Z0.j.h(stmt, "inProduction");
                        int _cursorIndexOfFirstAirDate = Z0.j.h(stmt, "firstAirDate");
                        int _cursorIndexOfTotalSeason = Z0.j.h(stmt, "totalSeason");
                        int _cursorIndexOfTotalEpisode = Z0.j.h(stmt, "totalEpisode");
                        int _cursorIndexOfVoteCount = Z0.j.h(stmt, "voteCount");
                        int _cursorIndexOfVoteAverage = Z0.j.h(stmt, "voteAverage");
                        int _cursorIndexOfStatus = Z0.j.h(stmt, "status");
                        int _cursorIndexOfFollow = Z0.j.h(stmt, "follow");
                        int _cursorIndexOfFollowDate = Z0.j.h(stmt, "followDate");
                        int _cursorIndexOfFavorite = Z0.j.h(stmt, "favorite");
                        int _cursorIndexOfWhereivewatch = Z0.j.h(stmt, "whereivewatch");
                        int _cursorIndexOfNotation = Z0.j.h(stmt, "notation");
                        int _cursorIndexOfHasDisapear = Z0.j.h(stmt, "hasDisapear");
                        int _cursorIndexOfFacebookId = Z0.j.h(stmt, "facebookId");
                        int _cursorIndexOfInstagramId = Z0.j.h(stmt, "instagramId");
                        int _cursorIndexOfXId = Z0.j.h(stmt, "xId");
                        int _cursorIndexOfReview = Z0.j.h(stmt, "review");
                        int _cursorIndexOfReviewDate = Z0.j.h(stmt, "reviewDate");
                        int _cursorIndexOfProductionCountries = Z0.j.h(stmt, "productionCountries");
                        int _cursorIndexOfLastStatusKnow = Z0.j.h(stmt, "lastStatusKnow");
                        int _cursorIndexOfLastReleaseWarnDate = Z0.j.h(stmt, "lastReleaseWarnDate");
                        int _cursorIndexOfLastActualisationDate = Z0.j.h(stmt, "lastActualisationDate");
                        // There is one map per relation. All six get the show ids during the first
                        // pass and are handed to the dao loaders before any EpisodeRow is built.
                        q.v_2 _collectionSeason = new q.v_2(null);
                        q.v_2 _collectionGenre = new q.v_2(null);
                        q.v_2 _collectionCompagnie = new q.v_2(null);
                        q.v_2 _collectionCustomList = new q.v_2(null);
                        q.v_2 _collectionKeyword = new q.v_2(null);
                        q.v_2 _collectionMediaShow = new q.v_2(null);
                        // First pass: collect the keys of every related collection
                        while (stmt.v0()) {
                            // Each block reads the show id again and stores a new list only when
                            // the map doesn't already report that id. A show id appearing on two
                            // rows therefore keeps the first list, and both rows later share it.
                            long _tmpKey = stmt.U(_cursorIndexOfTmdbShowId);
                            if (!_collectionSeason.b(_tmpKey)) {
                                _collectionSeason.h(_tmpKey, new ArrayList());
                            }
                            long _tmpKey2 = stmt.U(_cursorIndexOfTmdbShowId);
                            if (!_collectionGenre.b(_tmpKey2)) {
                                _collectionGenre.h(_tmpKey2, new ArrayList());
                            }
                            long _tmpKey3 = stmt.U(_cursorIndexOfTmdbShowId);
                            if (!_collectionCompagnie.b(_tmpKey3)) {
                                _collectionCompagnie.h(_tmpKey3, new ArrayList());
                            }
                            long _tmpKey4 = stmt.U(_cursorIndexOfTmdbShowId);
                            if (!_collectionCustomList.b(_tmpKey4)) {
                                _collectionCustomList.h(_tmpKey4, new ArrayList());
                            }
                            long _tmpKey5 = stmt.U(_cursorIndexOfTmdbShowId);
                            if (!_collectionKeyword.b(_tmpKey5)) {
                                _collectionKeyword.h(_tmpKey5, new ArrayList());
                            }
                            long _tmpKey6 = stmt.U(_cursorIndexOfTmdbShowId);
                            if (!_collectionMediaShow.b(_tmpKey6)) {
                                _collectionMediaShow.h(_tmpKey6, new ArrayList());
                            }
                        }
                        // The same statement is walked twice; reset() between the passes is what
                        // lets the second while loop see the rows again.
                        stmt.reset();
                        // The loaders run in this fixed order, and each receives the connection
                        // and its map only after every followed show id has been registered in it.
                        dao.loadSeasons(_connection, _collectionSeason);
                        dao.loadGenres(_connection, _collectionGenre);
                        dao.loadCompagnies(_connection, _collectionCompagnie);
                        dao.loadCustomLists(_connection, _collectionCustomList);
                        dao.loadKeywords(_connection, _collectionKeyword);
                        dao.loadMediaShows(_connection, _collectionMediaShow);
                        List<EpisodeRow> _result = new ArrayList<>();
                        while (stmt.v0()) {
                            // The id is narrowed from long to int here. The relation lookups below
                            // read the column again as long, so a large id still matches the keys
                            // stored in the first pass.
                            int _tmpTmdbShowId = (int) stmt.U(_cursorIndexOfTmdbShowId);
                            // Columns behind the l0 ternary become null when it is true. Name,
                            // description and status are read without it, as are the int and
                            // boolean columns.
                            String _tmpLanguageData = stmt.l0(_cursorIndexOfLanguageData) ? null : stmt.r(_cursorIndexOfLanguageData);
                            String _tmpBackdropUrl = stmt.l0(_cursorIndexOfBackdropUrl) ? null : stmt.r(_cursorIndexOfBackdropUrl);
                            String _tmpPosterUrl = stmt.l0(_cursorIndexOfPosterUrl) ? null : stmt.r(_cursorIndexOfPosterUrl);
                            String _tmpName = stmt.r(_cursorIndexOfName);
                            String _tmpDescription = stmt.r(_cursorIndexOfDescription);
                            // Any nonzero stored value counts as true, so 2 gives true and 0 gives
                            // false.
                            boolean _tmpInProduction = ((int) stmt.U(_cursorIndexOfInProduction)) != 0;
                            String _tmpFirstAirDate = stmt.l0(_cursorIndexOfFirstAirDate) ? null : stmt.r(_cursorIndexOfFirstAirDate);
                            int _tmpTotalSeason = (int) stmt.U(_cursorIndexOfTotalSeason);
                            int _tmpTotalEpisode = (int) stmt.U(_cursorIndexOfTotalEpisode);
                            Integer _tmpVoteCount = stmt.l0(_cursorIndexOfVoteCount) ? null : Integer.valueOf((int) stmt.U(_cursorIndexOfVoteCount));
                            Double _tmpVoteAverage = stmt.l0(_cursorIndexOfVoteAverage) ? null : Double.valueOf(stmt.I(_cursorIndexOfVoteAverage));
                            String _tmpStatus = stmt.r(_cursorIndexOfStatus);
                            boolean _tmpFollow = ((int) stmt.U(_cursorIndexOfFollow)) != 0;
                            Long _tmpFollowDate = stmt.l0(_cursorIndexOfFollowDate) ? null : Long.valueOf(stmt.U(_cursorIndexOfFollowDate));
                            boolean _tmpFavorite = ((int) stmt.U(_cursorIndexOfFavorite)) != 0;
                            Integer _tmpWhereivewatch = stmt.l0(_cursorIndexOfWhereivewatch) ? null : Integer.valueOf((int) stmt.U(_cursorIndexOfWhereivewatch));
                            Integer _tmpNotation = stmt.l0(_cursorIndexOfNotation) ? null : Integer.valueOf((int) stmt.U(_cursorIndexOfNotation));
                            boolean _tmpHasDisapear = ((int) stmt.U(_cursorIndexOfHasDisapear)) != 0;
                            String _tmpFacebookId = stmt.l0(_cursorIndexOfFacebookId) ? null : stmt.r(_cursorIndexOfFacebookId);
                            String _tmpInstagramId = stmt.l0(_cursorIndexOfInstagramId) ? null : stmt.r(_cursorIndexOfInstagramId);
                            String _tmpXId = stmt.l0(_cursorIndexOfXId) ? null : stmt.r(_cursorIndexOfXId);
                            String _tmpReview = stmt.l0(_cursorIndexOfReview) ? null : stmt.r(_cursorIndexOfReview);
                            Long _tmpReviewDate = stmt.l0(_cursorIndexOfReviewDate) ? null : Long.valueOf(stmt.U(_cursorIndexOfReviewDate));
                            String _tmpProductionCountries = stmt.l0(_cursorIndexOfProductionCountries) ? null : stmt.r(_cursorIndexOfProductionCountries);
                            String _tmpLastStatusKnow = stmt.l0(_cursorIndexOfLastStatusKnow) ? null : stmt.r(_cursorIndexOfLastStatusKnow);
                            String _tmpLastReleaseWarnDate = stmt.l0(_cursorIndexOfLastReleaseWarnDate) ? null : stmt.r(_cursorIndexOfLastReleaseWarnDate);
                            Long _tmpLastActualisationDate = stmt.l0(_cursorIndexOfLastActualisationDate) ? null : Long.valueOf(stmt.U(_cursorIndexOfLastActualisationDate));
                            TVShowEntity _tmpTvShow = new TVShowEntity(_tmpTmdbShowId, _tmpLanguageData, _tmpBackdropUrl, _tmpPosterUrl, _tmpName, _tmpDescription, _tmpInProduction, _tmpFirstAirDate, _tmpTotalSeason, _tmpTotalEpisode, _tmpVoteCount, _tmpVoteAverage, _tmpStatus, _tmpFollow, _tmpFollowDate, _tmpFavorite, _tmpWhereivewatch, _tmpNotation, _tmpHasDisapear, _tmpFacebookId, _tmpInstagramId, _tmpXId, _tmpReview, _tmpReviewDate, _tmpProductionCountries, _tmpLastStatusKnow, _tmpLastReleaseWarnDate, _tmpLastActualisationDate);
                            // Every row must find a list in all six maps. A missing one throws
                            // IllegalStateException with "Required value was null." and aborts the
                            // whole result, though the finally block still closes the statement.
                            Object obj2 = _collectionSeason.c(stmt.U(_cursorIndexOfTmdbShowId));
                            if (obj2 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List _tmpSeasonColl = (List) obj2;
                            Object obj3 = _collectionGenre.c(stmt.U(_cursorIndexOfTmdbShowId));
                            if (obj3 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List _tmpGenreColl = (List) obj3;
                            Object obj4 = _collectionCompagnie.c(stmt.U(_cursorIndexOfTmdbShowId));
                            if (obj4 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List _tmpCompagnieColl = (List) obj4;
                            Object obj5 = _collectionCustomList.c(stmt.U(_cursorIndexOfTmdbShowId));
                            if (obj5 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List _tmpCustomListColl = (List) obj5;
                            Object obj6 = _collectionKeyword.c(stmt.U(_cursorIndexOfTmdbShowId));
                            if (obj6 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List _tmpKeywordColl = (List) obj6;
                            Object obj7 = _collectionMediaShow.c(stmt.U(_cursorIndexOfTmdbShowId));
                            if (obj7 == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List _tmpMediaShowColl = (List) obj7;
                            // Rows keep query order, and the six lists go in as season, genre,
                            // compagnie, custom list, keyword and media show.
                            _result.add(new EpisodeRow(_tmpTvShow, _tmpSeasonColl, _tmpGenreColl, _tmpCompagnieColl, _tmpCustomListColl, _tmpKeywordColl, _tmpMediaShowColl));
                        }
                        return _result;
                    } finally {
                        // Runs on the normal return and on any throw, including the
                        // IllegalStateException above, so the statement is closed either way.
                        stmt.close();
                    }
                }
                default: {
                    // A null or non-Float input fails here, before the payload's k is called;
                    // otherwise the result is m8.w_2.a.
                    float floatValue = (Float) obj;
                    ((g0_2) this.payload).k(floatValue);
                    return m8.w_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Errors and checked exceptions alike are rethrown as the same object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails at runtime and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
