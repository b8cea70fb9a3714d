/*
 * Loads one episode row or one show row by id and returns it with its related lists: an
 * EpisodeJoinData for kind 0, or a TVShowJoinData for any other kind. Both branches follow the
 * same order. They run the SELECT, then pass over every row once to place an empty ArrayList per
 * relation under the row's id. They then reset the statement and let the DAO fill those relation
 * structures over the same connection. Finally they read the first row into an entity and attach
 * the lists found under its id, so the relation structures are the state shared by all these
 * steps. Any Throwable raised inside is rethrown unchanged through sneakyThrow.
 */
package app.database2;

import java.util.ArrayList;
import java.util.List;
import app.data.entity.CreditRecord;
import app.data.entity.Category;
import app.data.entity.Company;
import app.data.entity.EpisodeWatchEntity;
import app.data.entity.Genre;
import app.data.entity.ShowMediaEntity;
import app.data.entity.ShowVideoEntity;
import app.data.entity.TVShowEntity;
import app.data.entity.TVShowEpisodeEntity;
import app.data.entity.TVShowSeasonEntity;
import tvshow.EpisodeJoinData;
import tvshow.TVShowJoinData;

/**
 * Each instance holds the parameters for one lookup. Nothing touches the database until i is
 * called with the connection object.
 */
public final class JoinDataLoader implements A8.l_2 {
    /**
     * Selects the branch in i: 0 loads an episode, and every other value, such as 1 or -3, loads a
     * show.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch. It must be a TvShowEpisodeDao when kind is 0 and a
     * TvShowDao otherwise, or the cast fails and the exception leaves through the catch.
     */
    public final Object loader;
    /**
     * The value the query filters on: tmdbEpisodeId when kind is 0, tmdbShowId otherwise.
     */
    public final int id;

    /**
     * The parameter order (id, kind, loader) differs from the field order, so callers pass id
     * first.
     */
    public JoinDataLoader(int id, int kind, Object loader) {
        this.kind = kind;
        this.id = id;
        this.loader = loader;
    }

    /**
     * Returns the join object for the configured id. It throws IllegalStateException when no row
     * matches or when a relation list is missing for the row's id.
     */
    @Override
    public final Object i(Object obj) {
        try {
            // Only the value 0 is tested; the default branch takes every other kind.
            switch (this.kind) {
                case 0: {
                    int episodeId = this.id;
                    final TvShowEpisodeDao episodeDao = (TvShowEpisodeDao) this.loader;
                    // The same _connection object is given to the DAO fill calls below, so the
                    // relations are read over the connection that runs the main query.
                    final t2.a_2 _connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", _connection);
                    // The id is passed as the statement's first and only parameter value.
                    final t2.c_2 statement = _connection.F0("SELECT * FROM tvshowepisodes WHERE tmdbEpisodeId = ?");
                    try {
                        statement.i(1, episodeId);
                        // Column positions are fetched once, before any row is read, and reused by
                        // both the key pass and the single-row read.
                        int colTmdbEpisodeId = Z0.j.h(statement, "tmdbEpisodeId");
                        int colTmdbSeasonId = Z0.j.h(statement, "tmdbSeasonId");
                        int colTmdbTvShowId = Z0.j.h(statement, "tmdbTvShowId");
                        int colLanguageData = Z0.j.h(statement, "languageData");
                        int colAirDate = Z0.j.h(statement, "airDate");
                        int colPosterUrl = Z0.j.h(statement, "posterUrl");
                        int colEpisodeNumber = Z0.j.h(statement, "episodeNumber");
                        int colSeasonNumber = Z0.j.h(statement, "seasonNumber");
                        int colName = Z0.j.h(statement, "name");
                        int colDescription = Z0.j.h(statement, "description");
                        int colRuntime = Z0.j.h(statement, "runtime");
                        int colVoteCount = Z0.j.h(statement, "voteCount");
                        int colVoteAverage = Z0.j.h(statement, "voteAverage");
                        int colHasDisapear = Z0.j.h(statement, "hasDisapear");
                        int colLastActualisationDate = Z0.j.h(statement, "lastActualisationDate");
                        // Both structures start empty and are keyed by tmdbEpisodeId values. The
                        // key pass writes them, the DAO fills use them, and the lookups that build
                        // the result read them back.
                        final q.v_2<List<EpisodeWatchEntity>> episodeWatches = new q.v_2<>(null);
                        final q.v_2<List<CreditRecord>> mediaEpisodes = new q.v_2<>(null);
                        // First pass: register every episode id so the relations can be filled in bulk
                        while (statement.v0()) {
                            // The key is the row's tmdbEpisodeId read as a long. A fresh ArrayList
                            // goes in through h only when b returns false for that key, so a
                            // repeated id keeps its first list.
                            long watchKey = statement.U(colTmdbEpisodeId);
                            if (!episodeWatches.b(watchKey)) {
                                episodeWatches.h(watchKey, new ArrayList());
                            }
                            // The same column feeds the second structure, so both fills see the
                            // same set of episode ids.
                            long mediaKey = statement.U(colTmdbEpisodeId);
                            if (!mediaEpisodes.b(mediaKey)) {
                                mediaEpisodes.h(mediaKey, new ArrayList());
                            }
                        }
                        // The reset between the key pass and the row read lets the read below
                        // start over the same result, instead of after the rows the loop already
                        // went through.
                        statement.reset();
                        // The fills must run after the key pass, which supplies their keys, and
                        // before the lookups, which return whatever the fills leave under each
                        // key.
                        episodeDao.fillEpisodeWatches(_connection, episodeWatches);
                        episodeDao.fillMediaEpisodes(_connection, mediaEpisodes);
                        // Only the first row becomes the result; any further rows only contributed
                        // keys. With no row at all, control falls to the throw after this block.
                        if (statement.v0()) {
                            int tmdbEpisodeId = (int) statement.U(colTmdbEpisodeId);
                            int tmdbSeasonId = (int) statement.U(colTmdbSeasonId);
                            int tmdbTvShowId = (int) statement.U(colTmdbTvShowId);
                            // Nullable text columns come out as null when l0 is true for them.
                            // Name and description are read without that guard.
                            String languageData = statement.l0(colLanguageData) ? null : statement.r(colLanguageData);
                            String airDate = statement.l0(colAirDate) ? null : statement.r(colAirDate);
                            String posterUrl = statement.l0(colPosterUrl) ? null : statement.r(colPosterUrl);
                            int episodeNumber = (int) statement.U(colEpisodeNumber);
                            int seasonNumber = (int) statement.U(colSeasonNumber);
                            String name = statement.r(colName);
                            String description = statement.r(colDescription);
                            int runtime = (int) statement.U(colRuntime);
                            // Boxed values let a missing vote stay null rather than reading as 0.
                            Integer voteCount = statement.l0(colVoteCount) ? null : Integer.valueOf((int) statement.U(colVoteCount));
                            Double voteAverage = statement.l0(colVoteAverage) ? null : Double.valueOf(statement.I(colVoteAverage));
                            // Any nonzero stored integer counts as true; for example 1 or 2 gives
                            // true and 0 gives false.
                            boolean hasDisapear = ((int) statement.U(colHasDisapear)) != 0;
                            Long lastActualisationDate = statement.l0(colLastActualisationDate) ? null : Long.valueOf(statement.U(colLastActualisationDate));
                            // Arguments follow the constructor's parameter order. Neighbouring
                            // ints such as episodeNumber and seasonNumber would still compile if
                            // swapped, but their values would be mixed up.
                            TVShowEpisodeEntity episode = new TVShowEpisodeEntity(tmdbEpisodeId, tmdbSeasonId, tmdbTvShowId, languageData, airDate, posterUrl, episodeNumber, seasonNumber, name, description, runtime, voteCount, voteAverage, hasDisapear, lastActualisationDate);
                            // The lookup uses the current row's tmdbEpisodeId, the same key the
                            // key pass used. A null here means the fill left nothing under that
                            // key.
                            Object watchesValue = episodeWatches.c(statement.U(colTmdbEpisodeId));
                            if (watchesValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List watchList = (List) watchesValue;
                            Object mediaValue = mediaEpisodes.c(statement.U(colTmdbEpisodeId));
                            if (mediaValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            // Both relation lists are the ones stored under this row's id, given
                            // in the order watches, then media.
                            return new EpisodeJoinData(episode, watchList, (List) mediaValue);
                        }
                        // Reached only when the row read finds nothing, for example when no
                        // episode has this id. The message names the type that was expected.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raltefen.memorieyes.core.database.`data`.entity.relations.show.EpisodeJoinData>.");
                    } finally {
                        // The statement is closed on the normal return and on every throw above.
                        statement.close();
                    }
                }
                // Taken for every kind except 0.
                default: {
                    int showId = this.id;
                    // The loader must be a TvShowDao here; a wrong type fails the cast and goes to
                    // the catch.
                    final TvShowDao showDao = (TvShowDao) this.loader;
                    final t2.a_2 _connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", _connection);
                    // Filters the tvshows table on tmdbShowId with the same single-parameter
                    // pattern as the episode branch.
                    final t2.c_2 statement = _connection.F0("SELECT * FROM tvshows WHERE tmdbShowId = ?");
                    try {
                        statement.i(1, showId);
                        int colTmdbShowId = Z0.j.h(statement, "tmdbShowId");
                        int colLanguageData = Z0.j.h(statement, "languageData");
                        int colBackdropUrl = Z0.j.h(statement, "backdropUrl");
                        int colPosterUrl = Z0.j.h(statement, "posterUrl");
                        int colName = Z0.j.h(statement, "name");
                        int colDescription = Z0.j.h(statement, "description");
                        int colInProduction = Z0.j.h(statement, "inProduction");
                        int colFirstAirDate = Z0.j.h(statement, "firstAirDate");
                        int colTotalSeason = Z0.j.h(statement, "totalSeason");
                        int colTotalEpisode = Z0.j.h(statement, "totalEpisode");
                        int colVoteCount = Z0.j.h(statement, "voteCount");
                        int colVoteAverage = Z0.j.h(statement, "voteAverage");
                        int colStatus = Z0.j.h(statement, "status");
                        int colFollow = Z0.j.h(statement, "follow");
                        int colFollowDate = Z0.j.h(statement, "followDate");
                        int colFavorite = Z0.j.h(statement, "favorite");
                        int colWhereIveWatch = Z0.j.h(statement, "whereivewatch");
                        int colNotation = Z0.j.h(statement, "notation");
                        int colHasDisapear = Z0.j.h(statement, "hasDisapear");
                        int colFacebookId = Z0.j.h(statement, "facebookId");
                        int colInstagramId = Z0.j.h(statement, "instagramId");
                        int colXId = Z0.j.h(statement, "xId");
                        int colReview = Z0.j.h(statement, "review");
                        int colReviewDate = Z0.j.h(statement, "reviewDate");
                        int colProductionCountries = Z0.j.h(statement, "productionCountries");
                        int colLastStatusKnow = Z0.j.h(statement, "lastStatusKnow");
                        int colLastReleaseWarnDate = Z0.j.h(statement, "lastReleaseWarnDate");
                        int colLastActualisationDate = Z0.j.h(statement, "lastActualisationDate");
                        // Six structures, one per relation, all keyed by tmdbShowId values. Each
                        // is passed to its own load method and then read back for the result.
                        final q.v_2<List<TVShowSeasonEntity>> seasons = new q.v_2<>(null);
                        final q.v_2<List<Genre>> genres = new q.v_2<>(null);
                        final q.v_2<List<Company>> compagnies = new q.v_2<>(null);
                        final q.v_2<List<Category>> customLists = new q.v_2<>(null);
                        final q.v_2<List<ShowVideoEntity>> keywords = new q.v_2<>(null);
                        final q.v_2<List<ShowMediaEntity>> mediaShows = new q.v_2<>(null);
                        // First pass: register every show id so the relations can be filled in bulk
                        while (statement.v0()) {
                            // Every structure takes the same key from each row, guarded by b in
                            // the same way as the episode branch, so a repeated show id keeps its
                            // first list.
                            long seasonKey = statement.U(colTmdbShowId);
                            if (!seasons.b(seasonKey)) {
                                seasons.h(seasonKey, new ArrayList());
                            }
                            long genreKey = statement.U(colTmdbShowId);
                            if (!genres.b(genreKey)) {
                                genres.h(genreKey, new ArrayList());
                            }
                            long companyKey = statement.U(colTmdbShowId);
                            if (!compagnies.b(companyKey)) {
                                compagnies.h(companyKey, new ArrayList());
                            }
                            long customListKey = statement.U(colTmdbShowId);
                            if (!customLists.b(customListKey)) {
                                customLists.h(customListKey, new ArrayList());
                            }
                            long keywordKey = statement.U(colTmdbShowId);
                            if (!keywords.b(keywordKey)) {
                                keywords.h(keywordKey, new ArrayList());
                            }
                            long mediaShowKey = statement.U(colTmdbShowId);
                            if (!mediaShows.b(mediaShowKey)) {
                                mediaShows.h(mediaShowKey, new ArrayList());
                            }
                        }
                        // Same reason as in the episode branch: the read below must start again
                        // from the first row.
                        statement.reset();
                        // The six loads run in sequence on the same connection, each given only
                        // its own structure. All of them must finish before the lookups below.
                        showDao.loadSeasons(_connection, seasons);
                        showDao.loadGenres(_connection, genres);
                        showDao.loadCompagnies(_connection, compagnies);
                        showDao.loadCustomLists(_connection, customLists);
                        showDao.loadKeywords(_connection, keywords);
                        showDao.loadMediaShows(_connection, mediaShows);
                        // In this branch the empty check comes before reading any column. A show
                        // id with no row throws here.
                        if (!statement.v0()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raltefen.memorieyes.core.database.`data`.entity.relations.show.TVShowJoinData>.");
                        }
                        int tmdbShowId = (int) statement.U(colTmdbShowId);
                        String languageData = statement.l0(colLanguageData) ? null : statement.r(colLanguageData);
                        String backdropUrl = statement.l0(colBackdropUrl) ? null : statement.r(colBackdropUrl);
                        String posterUrl = statement.l0(colPosterUrl) ? null : statement.r(colPosterUrl);
                        // Name, description and status are read without the l0 guard that the
                        // other text columns use.
                        String name = statement.r(colName);
                        String description = statement.r(colDescription);
                        // Like inProduction, the follow, favorite and hasDisapear flags map
                        // nonzero to true and 0 to false.
                        boolean inProduction = ((int) statement.U(colInProduction)) != 0;
                        String firstAirDate = statement.l0(colFirstAirDate) ? null : statement.r(colFirstAirDate);
                        int totalSeason = (int) statement.U(colTotalSeason);
                        int totalEpisode = (int) statement.U(colTotalEpisode);
                        Integer voteCount = statement.l0(colVoteCount) ? null : Integer.valueOf((int) statement.U(colVoteCount));
                        Double voteAverage = statement.l0(colVoteAverage) ? null : Double.valueOf(statement.I(colVoteAverage));
                        String status = statement.r(colStatus);
                        boolean follow = ((int) statement.U(colFollow)) != 0;
                        // Dates kept as Long, such as followDate, reviewDate and
                        // lastActualisationDate, are null when l0 is true for their column.
                        Long followDate = statement.l0(colFollowDate) ? null : Long.valueOf(statement.U(colFollowDate));
                        boolean favorite = ((int) statement.U(colFavorite)) != 0;
                        // Boxed Integers keep a missing whereIveWatch or notation as null rather
                        // than 0.
                        Integer whereIveWatch = statement.l0(colWhereIveWatch) ? null : Integer.valueOf((int) statement.U(colWhereIveWatch));
                        Integer notation = statement.l0(colNotation) ? null : Integer.valueOf((int) statement.U(colNotation));
                        boolean hasDisapear = ((int) statement.U(colHasDisapear)) != 0;
                        String facebookId = statement.l0(colFacebookId) ? null : statement.r(colFacebookId);
                        String instagramId = statement.l0(colInstagramId) ? null : statement.r(colInstagramId);
                        String xId = statement.l0(colXId) ? null : statement.r(colXId);
                        String review = statement.l0(colReview) ? null : statement.r(colReview);
                        Long reviewDate = statement.l0(colReviewDate) ? null : Long.valueOf(statement.U(colReviewDate));
                        String productionCountries = statement.l0(colProductionCountries) ? null : statement.r(colProductionCountries);
                        String lastStatusKnow = statement.l0(colLastStatusKnow) ? null : statement.r(colLastStatusKnow);
                        String lastReleaseWarnDate = statement.l0(colLastReleaseWarnDate) ? null : statement.r(colLastReleaseWarnDate);
                        Long lastActualisationDate = statement.l0(colLastActualisationDate) ? null : Long.valueOf(statement.U(colLastActualisationDate));
                        // This passes 28 arguments in the constructor's order. Runs of adjacent
                        // Strings such as facebookId, instagramId, xId and review would compile in
                        // any order, so keep them aligned with the constructor.
                        TVShowEntity tVShowEntity = new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, lastActualisationDate);
                        // Each of the six lookups uses this row's tmdbShowId. A null from any of
                        // them throws "Required value was null.", and no TVShowJoinData is built.
                        Object seasonsValue = seasons.c(statement.U(colTmdbShowId));
                        if (seasonsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List seasonList = (List) seasonsValue;
                        Object genresValue = genres.c(statement.U(colTmdbShowId));
                        if (genresValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List genreList = (List) genresValue;
                        Object compagniesValue = compagnies.c(statement.U(colTmdbShowId));
                        if (compagniesValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List companyList = (List) compagniesValue;
                        Object customListsValue = customLists.c(statement.U(colTmdbShowId));
                        if (customListsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List customListList = (List) customListsValue;
                        Object keywordsValue = keywords.c(statement.U(colTmdbShowId));
                        if (keywordsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List keywordList = (List) keywordsValue;
                        Object mediaShowsValue = mediaShows.c(statement.U(colTmdbShowId));
                        if (mediaShowsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        // Lists are passed in the order seasons, genres, companies, custom lists,
                        // keywords, media shows.
                        return new TVShowJoinData(tVShowEntity, seasonList, genreList, companyList, customListList, keywordList, (List) mediaShowsValue);
                    } finally {
                        // The statement is closed whether the result is returned or an exception
                        // is thrown.
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // This covers every exception in the method, including a failed loader cast and the
            // IllegalStateExceptions above, and rethrows it as-is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The method
        // never returns; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
