package app.database2;

import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;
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
 * Loads one row by id together with its relations. Kind 0 reads an episode with its watch and
 * credit lists through TvShowEpisodeDao. Any other kind reads a show with its seasons, genres,
 * companies, custom lists, keyword and media lists through TvShowDao. loader must be the DAO that
 * matches kind, or the cast throws ClassCastException.
 */
public final class JoinDataLoader implements Function1 {
    public final int kind;
    public final Object loader;
    public final int id;

    /**
     * The parameter order is id, kind, loader, which differs from the field order. Swapping id and
     * kind still compiles but selects the wrong branch.
     */
    public JoinDataLoader(int id, int kind, Object loader) {
        this.kind = kind;
        this.id = id;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything thrown inside, checked or not, leaves through sneakyThrow unchanged, after the
        // finally block has closed the statement.
        try {
            switch (this.kind) {
                case 0: {
                    int episodeId = this.id;
                    final TvShowEpisodeDao episodeDao = (TvShowEpisodeDao) this.loader;
                    final SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final SQLiteStatement statement = _connection.prepare("SELECT * FROM tvshowepisodes WHERE tmdbEpisodeId = ?");
                    try {
                        statement.bindLong(1, episodeId);
                        int colTmdbEpisodeId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbEpisodeId");
                        int colTmdbSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbSeasonId");
                        int colTmdbTvShowId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbTvShowId");
                        int colLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                        int colAirDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "airDate");
                        int colPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int colEpisodeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeNumber");
                        int colSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seasonNumber");
                        int colName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int colDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int colRuntime = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "runtime");
                        int colVoteCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteCount");
                        int colVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
                        int colHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                        int colLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                        // Both maps are keyed by tmdbEpisodeId read as a long and start empty.
                        // Every id met in the first pass gets an empty list before the DAO fills
                        // them.
                        final LongSparseArray<List<EpisodeWatchEntity>> episodeWatches = new LongSparseArray<>();
                        final LongSparseArray<List<CreditRecord>> mediaEpisodes = new LongSparseArray<>();
                        // First pass: register every episode id so the relations can be filled in bulk
                        while (statement.step()) {
                            long watchKey = statement.getLong(colTmdbEpisodeId);
                            if (!episodeWatches.containsKey(watchKey)) {
                                episodeWatches.put(watchKey, new ArrayList());
                            }
                            // This is the same key as watchKey. Both maps must hold an entry for
                            // each row's id, or the lookups below throw.
                            long mediaKey = statement.getLong(colTmdbEpisodeId);
                            if (!mediaEpisodes.containsKey(mediaKey)) {
                                mediaEpisodes.put(mediaKey, new ArrayList());
                            }
                        }
                        // The first pass used up the rows, so the statement is reset before they
                        // are read again to build the entity.
                        statement.reset();
                        // The relations are filled after every key is registered and before any
                        // entity is built. That way the lists handed to EpisodeJoinData already
                        // hold their rows.
                        episodeDao.fillEpisodeWatches(_connection, episodeWatches);
                        episodeDao.fillMediaEpisodes(_connection, mediaEpisodes);
                        // Only the first row is mapped. Any further rows only added keys during
                        // the first pass. An empty result skips this block and throws below.
                        if (statement.step()) {
                            // The (int) cast keeps only the low 32 bits of the long. For example,
                            // a stored 4294967297 would become 1.
                            int tmdbEpisodeId = (int) statement.getLong(colTmdbEpisodeId);
                            int tmdbSeasonId = (int) statement.getLong(colTmdbSeasonId);
                            int tmdbTvShowId = (int) statement.getLong(colTmdbTvShowId);
                            // languageData, airDate and posterUrl turn SQL NULL into null. name
                            // and description below are read without that check.
                            String languageData = statement.isNull(colLanguageData) ? null : statement.getText(colLanguageData);
                            String airDate = statement.isNull(colAirDate) ? null : statement.getText(colAirDate);
                            String posterUrl = statement.isNull(colPosterUrl) ? null : statement.getText(colPosterUrl);
                            int episodeNumber = (int) statement.getLong(colEpisodeNumber);
                            int seasonNumber = (int) statement.getLong(colSeasonNumber);
                            String name = statement.getText(colName);
                            String description = statement.getText(colDescription);
                            int runtime = (int) statement.getLong(colRuntime);
                            Integer voteCount = statement.isNull(colVoteCount) ? null : Integer.valueOf((int) statement.getLong(colVoteCount));
                            Double voteAverage = statement.isNull(colVoteAverage) ? null : Double.valueOf(statement.getDouble(colVoteAverage));
                            // This is an integer flag: any nonzero value is true and only 0 is
                            // false.
                            boolean hasDisapear = ((int) statement.getLong(colHasDisapear)) != 0;
                            Long lastActualisationDate = statement.isNull(colLastActualisationDate) ? null : Long.valueOf(statement.getLong(colLastActualisationDate));
                            TVShowEpisodeEntity episode = new TVShowEpisodeEntity(tmdbEpisodeId, tmdbSeasonId, tmdbTvShowId, languageData, airDate, posterUrl, episodeNumber, seasonNumber, name, description, runtime, voteCount, voteAverage, hasDisapear, lastActualisationDate);
                            // The first pass put a list under this key, so null here means the map
                            // no longer holds one after filling.
                            Object watchesValue = episodeWatches.get(statement.getLong(colTmdbEpisodeId));
                            if (watchesValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            List watchList = (List) watchesValue;
                            Object mediaValue = mediaEpisodes.get(statement.getLong(colTmdbEpisodeId));
                            if (mediaValue == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            return new EpisodeJoinData(episode, watchList, (List) mediaValue);
                        }
                        // This is reached only when the query returned no row at all.
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raltefen.memorieyes.core.database.`data`.entity.relations.show.EpisodeJoinData>.");
                    } finally {
                        // The statement is closed on every exit, including the return above and
                        // both exceptions.
                        statement.close();
                    }
                }
                // Every kind other than 0 lands here, so loader must be a TvShowDao.
                default: {
                    int showId = this.id;
                    final TvShowDao showDao = (TvShowDao) this.loader;
                    final SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    final SQLiteStatement statement = _connection.prepare("SELECT * FROM tvshows WHERE tmdbShowId = ?");
                    try {
                        statement.bindLong(1, showId);
                        int colTmdbShowId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbShowId");
                        int colLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                        int colBackdropUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                        int colPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int colName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int colDescription = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int colInProduction = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inProduction");
                        int colFirstAirDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstAirDate");
                        int colTotalSeason = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalSeason");
                        int colTotalEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalEpisode");
                        int colVoteCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteCount");
                        int colVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
                        int colStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int colFollow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follow");
                        int colFollowDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followDate");
                        int colFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                        int colWhereIveWatch = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "whereivewatch");
                        int colNotation = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notation");
                        int colHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                        int colFacebookId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facebookId");
                        int colInstagramId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instagramId");
                        int colXId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "xId");
                        int colReview = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "review");
                        int colReviewDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reviewDate");
                        int colProductionCountries = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productionCountries");
                        int colLastStatusKnow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastStatusKnow");
                        int colLastReleaseWarnDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReleaseWarnDate");
                        int colLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                        // All six maps are keyed by tmdbShowId read as a long. Each relation has
                        // its own map so the DAO can fill them one at a time.
                        final LongSparseArray<List<TVShowSeasonEntity>> seasons = new LongSparseArray<>();
                        final LongSparseArray<List<Genre>> genres = new LongSparseArray<>();
                        final LongSparseArray<List<Company>> compagnies = new LongSparseArray<>();
                        final LongSparseArray<List<Category>> customLists = new LongSparseArray<>();
                        final LongSparseArray<List<ShowVideoEntity>> keywords = new LongSparseArray<>();
                        final LongSparseArray<List<ShowMediaEntity>> mediaShows = new LongSparseArray<>();
                        // First pass: register every show id so the relations can be filled in bulk
                        while (statement.step()) {
                            long seasonKey = statement.getLong(colTmdbShowId);
                            if (!seasons.containsKey(seasonKey)) {
                                seasons.put(seasonKey, new ArrayList());
                            }
                            long genreKey = statement.getLong(colTmdbShowId);
                            if (!genres.containsKey(genreKey)) {
                                genres.put(genreKey, new ArrayList());
                            }
                            long companyKey = statement.getLong(colTmdbShowId);
                            if (!compagnies.containsKey(companyKey)) {
                                compagnies.put(companyKey, new ArrayList());
                            }
                            long customListKey = statement.getLong(colTmdbShowId);
                            if (!customLists.containsKey(customListKey)) {
                                customLists.put(customListKey, new ArrayList());
                            }
                            long keywordKey = statement.getLong(colTmdbShowId);
                            if (!keywords.containsKey(keywordKey)) {
                                keywords.put(keywordKey, new ArrayList());
                            }
                            long mediaShowKey = statement.getLong(colTmdbShowId);
                            if (!mediaShows.containsKey(mediaShowKey)) {
                                mediaShows.put(mediaShowKey, new ArrayList());
                            }
                        }
                        statement.reset();
                        // All six loads run on the same connection, after the key pass and before
                        // the row is read again for the entity.
                        showDao.loadSeasons(_connection, seasons);
                        showDao.loadGenres(_connection, genres);
                        showDao.loadCompagnies(_connection, compagnies);
                        showDao.loadCustomLists(_connection, customLists);
                        showDao.loadKeywords(_connection, keywords);
                        showDao.loadMediaShows(_connection, mediaShows);
                        // An empty result throws. Otherwise only the first row becomes the
                        // returned TVShowJoinData.
                        if (!statement.step()) {
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raltefen.memorieyes.core.database.`data`.entity.relations.show.TVShowJoinData>.");
                        }
                        int tmdbShowId = (int) statement.getLong(colTmdbShowId);
                        String languageData = statement.isNull(colLanguageData) ? null : statement.getText(colLanguageData);
                        String backdropUrl = statement.isNull(colBackdropUrl) ? null : statement.getText(colBackdropUrl);
                        String posterUrl = statement.isNull(colPosterUrl) ? null : statement.getText(colPosterUrl);
                        String name = statement.getText(colName);
                        String description = statement.getText(colDescription);
                        // inProduction, follow, favorite and hasDisapear are stored as integers,
                        // where nonzero means true.
                        boolean inProduction = ((int) statement.getLong(colInProduction)) != 0;
                        String firstAirDate = statement.isNull(colFirstAirDate) ? null : statement.getText(colFirstAirDate);
                        int totalSeason = (int) statement.getLong(colTotalSeason);
                        int totalEpisode = (int) statement.getLong(colTotalEpisode);
                        Integer voteCount = statement.isNull(colVoteCount) ? null : Integer.valueOf((int) statement.getLong(colVoteCount));
                        Double voteAverage = statement.isNull(colVoteAverage) ? null : Double.valueOf(statement.getDouble(colVoteAverage));
                        String status = statement.getText(colStatus);
                        boolean follow = ((int) statement.getLong(colFollow)) != 0;
                        Long followDate = statement.isNull(colFollowDate) ? null : Long.valueOf(statement.getLong(colFollowDate));
                        boolean favorite = ((int) statement.getLong(colFavorite)) != 0;
                        // whereIveWatch and notation stay null when the column is NULL, which
                        // keeps them distinct from 0.
                        Integer whereIveWatch = statement.isNull(colWhereIveWatch) ? null : Integer.valueOf((int) statement.getLong(colWhereIveWatch));
                        Integer notation = statement.isNull(colNotation) ? null : Integer.valueOf((int) statement.getLong(colNotation));
                        boolean hasDisapear = ((int) statement.getLong(colHasDisapear)) != 0;
                        String facebookId = statement.isNull(colFacebookId) ? null : statement.getText(colFacebookId);
                        String instagramId = statement.isNull(colInstagramId) ? null : statement.getText(colInstagramId);
                        String xId = statement.isNull(colXId) ? null : statement.getText(colXId);
                        String review = statement.isNull(colReview) ? null : statement.getText(colReview);
                        Long reviewDate = statement.isNull(colReviewDate) ? null : Long.valueOf(statement.getLong(colReviewDate));
                        String productionCountries = statement.isNull(colProductionCountries) ? null : statement.getText(colProductionCountries);
                        String lastStatusKnow = statement.isNull(colLastStatusKnow) ? null : statement.getText(colLastStatusKnow);
                        String lastReleaseWarnDate = statement.isNull(colLastReleaseWarnDate) ? null : statement.getText(colLastReleaseWarnDate);
                        Long lastActualisationDate = statement.isNull(colLastActualisationDate) ? null : Long.valueOf(statement.getLong(colLastActualisationDate));
                        TVShowEntity tVShowEntity = new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, lastActualisationDate);
                        // Each lookup uses the current row's id. A missing list throws instead of
                        // being treated as an empty relation.
                        Object seasonsValue = seasons.get(statement.getLong(colTmdbShowId));
                        if (seasonsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List seasonList = (List) seasonsValue;
                        Object genresValue = genres.get(statement.getLong(colTmdbShowId));
                        if (genresValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List genreList = (List) genresValue;
                        Object compagniesValue = compagnies.get(statement.getLong(colTmdbShowId));
                        if (compagniesValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List companyList = (List) compagniesValue;
                        Object customListsValue = customLists.get(statement.getLong(colTmdbShowId));
                        if (customListsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List customListList = (List) customListsValue;
                        Object keywordsValue = keywords.get(statement.getLong(colTmdbShowId));
                        if (keywordsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List keywordList = (List) keywordsValue;
                        Object mediaShowsValue = mediaShows.get(statement.getLong(colTmdbShowId));
                        if (mediaShowsValue == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        return new TVShowJoinData(tVShowEntity, seasonList, genreList, companyList, customListList, keywordList, (List) mediaShowsValue);
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
