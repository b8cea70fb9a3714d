/*
 * Loads one movie with all its related lists by id and returns a MovieJoinDatas, or null when no
 * movie row matches. invoke queries the movies table and makes a first pass over the rows to
 * register an empty list per movie id in eight LongSparseArray maps. It hands each map to a
 * MovieDaoImpl loader on the same connection, then rewinds the statement and builds the result
 * from the first row. The maps are the state shared between the pass and the loaders: they carry
 * the keys to look up and the lists to fill.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import androidx.collection.LongSparseArray;
import app.data.entity.Category;
import app.data.entity.Company;
import app.data.entity.Country;
import app.data.entity.Genre;
import app.data.entity.MovieEntity;
import app.data.entity.MovieMediaEntity;
import app.data.entity.MovieReleaseDateEntity;
import app.data.entity.MovieWatchEntity;
import app.data.entity.ShowVideoEntity;
import app.movies2.MovieJoinDatas;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.List;

public final class MovieDetailLoader implements Function1 {
    /**
     * Supplies the relation loaders, which run on the same connection as the main query.
     */
    public final MovieDaoImpl collector;
    public final int movieId;

    public MovieDetailLoader(int movieId, MovieDaoImpl movieDaoImpl) {
        this.movieId = movieId;
        this.collector = movieDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Bound as a long below; an id with no movies row yields a null result.
        int id = this.movieId;
        MovieDaoImpl movieDaoImpl = this.collector;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The statement stays open for the whole method so its rows can be read twice, once for
        // keys and once for the entity; finally closes it on any path.
        SQLiteStatement statement = connection.prepare("SELECT * FROM movies WHERE tmdbMovieId = ?");
        try {
            statement.bindLong(1, id);
            // Column positions are looked up by name once and reused for every row.
            // getColumnIndexOrThrow throws if the result set lacks a name, so a schema change that
            // drops any of these columns fails here before any row is read.
            int movieIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbMovieId");
            int languageDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
            int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
            int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
            int followIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follow");
            int followDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followDate");
            int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
            int budgetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "budget");
            int revenueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "revenue");
            int originalLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originalLanguage");
            int releaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "releaseDate");
            int countryReleaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryReleaseDate");
            int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            int voteCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteCount");
            int voteAverageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
            int whereIveWatchIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "whereivewatch");
            int notationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notation");
            int hasDisapearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
            int facebookIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facebookId");
            int instagramIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instagramId");
            int xIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "xId");
            int reviewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "review");
            int reviewDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reviewDate");
            int productionCountriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productionCountries");
            int lastReleaseWarnDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReleaseWarnDate");
            int lastActualisationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
            // One map per relation, keyed by tmdbMovieId; each value is the list the matching
            // loader call fills.
            LongSparseArray<List<MovieReleaseDateEntity>> releaseDatesMap = new LongSparseArray<>();
            LongSparseArray<List<MovieWatchEntity>> watchesMap = new LongSparseArray<>();
            LongSparseArray<List<Genre>> genresMap = new LongSparseArray<>();
            LongSparseArray<List<Company>> companiesMap = new LongSparseArray<>();
            LongSparseArray<List<Country>> countriesMap = new LongSparseArray<>();
            LongSparseArray<List<Category>> categoriesMap = new LongSparseArray<>();
            LongSparseArray<List<ShowVideoEntity>> videosMap = new LongSparseArray<>();
            LongSparseArray<List<MovieMediaEntity>> mediasMap = new LongSparseArray<>();
            // This first pass reads only tmdbMovieId from each row, to register keys before the
            // loaders run. Because the WHERE clause fixes tmdbMovieId, every row carries the same
            // key, so each map ends with at most one entry; for id 550 each map becomes 550 mapped
            // to an empty list.
            while (statement.step()) {
                // The same column is read again for each map so each map gets its own key entry.
                // An empty result leaves all eight maps empty.
                long releaseDateKey = statement.getLong(movieIdIndex);
                // Without the guard a repeated key would replace its list with a new one; the
                // guard keeps one list per key.
                if (!releaseDatesMap.containsKey(releaseDateKey)) {
                    releaseDatesMap.put(releaseDateKey, new ArrayList());
                }
                long watchKey = statement.getLong(movieIdIndex);
                if (!watchesMap.containsKey(watchKey)) {
                    watchesMap.put(watchKey, new ArrayList());
                }
                long genreKey = statement.getLong(movieIdIndex);
                if (!genresMap.containsKey(genreKey)) {
                    genresMap.put(genreKey, new ArrayList());
                }
                long companyKey = statement.getLong(movieIdIndex);
                if (!companiesMap.containsKey(companyKey)) {
                    companiesMap.put(companyKey, new ArrayList());
                }
                long countryKey = statement.getLong(movieIdIndex);
                if (!countriesMap.containsKey(countryKey)) {
                    countriesMap.put(countryKey, new ArrayList());
                }
                long categoryKey = statement.getLong(movieIdIndex);
                if (!categoriesMap.containsKey(categoryKey)) {
                    categoriesMap.put(categoryKey, new ArrayList());
                }
                long videoKey = statement.getLong(movieIdIndex);
                if (!videosMap.containsKey(videoKey)) {
                    videosMap.put(videoKey, new ArrayList());
                }
                long mediaKey = statement.getLong(movieIdIndex);
                if (!mediasMap.containsKey(mediaKey)) {
                    mediasMap.put(mediaKey, new ArrayList());
                }
            }
            // reset rewinds the statement to before its first row so the step below reads the
            // movie row again. SQLite keeps the bound id across a reset, so no rebinding is
            // needed.
            statement.reset();
            // Each call gets the connection and one map. The lists stored under the map's keys are
            // the same objects later placed in the result, so whatever a loader adds to them
            // appears in MovieJoinDatas.
            movieDaoImpl.loadReleaseDatesForMovies(connection, releaseDatesMap);
            movieDaoImpl.loadWatchesForMovies(connection, watchesMap);
            movieDaoImpl.loadGenresForMovies(connection, genresMap);
            movieDaoImpl.loadCompaniesForMovies(connection, companiesMap);
            movieDaoImpl.loadCollectionsForMovies(connection, countriesMap);
            movieDaoImpl.loadCustomListsForMovies(connection, categoriesMap);
            movieDaoImpl.loadKeywordsForMovies(connection, videosMap);
            movieDaoImpl.loadMediaMoviesForMovies(connection, mediasMap);
            // Stays null when the query returned no row, and that null is what invoke then
            // returns.
            MovieJoinDatas movieJoinDatas = null;
            // Only the first row is turned into a result; any later rows are not read.
            if (statement.step()) {
                // Nullable columns become null when SQL NULL and a boxed value otherwise, while
                // name and description are read without a null check. Integer flags such as
                // follow, favorite and hasDisapear become true for any nonzero value, so a stored
                // 1 or 2 gives true and 0 gives false. Integer columns are narrowed from long with
                // an int cast.
                MovieEntity movieEntity = new MovieEntity((int) statement.getLong(movieIdIndex), statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex), statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex), statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex), statement.getText(nameIndex), statement.getText(descriptionIndex), ((int) statement.getLong(followIndex)) != 0, statement.isNull(followDateIndex) ? null : Long.valueOf(statement.getLong(followDateIndex)), ((int) statement.getLong(favoriteIndex)) != 0, statement.isNull(budgetIndex) ? null : Long.valueOf(statement.getLong(budgetIndex)), statement.isNull(revenueIndex) ? null : Long.valueOf(statement.getLong(revenueIndex)), statement.isNull(originalLanguageIndex) ? null : statement.getText(originalLanguageIndex), statement.isNull(releaseDateIndex) ? null : statement.getText(releaseDateIndex), statement.isNull(countryReleaseDateIndex) ? null : statement.getText(countryReleaseDateIndex), statement.isNull(durationIndex) ? null : Integer.valueOf((int) statement.getLong(durationIndex)), statement.isNull(statusIndex) ? null : statement.getText(statusIndex), statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex)), statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex)), statement.isNull(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.getLong(whereIveWatchIndex)), statement.isNull(notationIndex) ? null : Integer.valueOf((int) statement.getLong(notationIndex)), ((int) statement.getLong(hasDisapearIndex)) != 0, statement.isNull(facebookIdIndex) ? null : statement.getText(facebookIdIndex), statement.isNull(instagramIdIndex) ? null : statement.getText(instagramIdIndex), statement.isNull(xIdIndex) ? null : statement.getText(xIdIndex), statement.isNull(reviewIndex) ? null : statement.getText(reviewIndex), statement.isNull(reviewDateIndex) ? null : Long.valueOf(statement.getLong(reviewDateIndex)), statement.isNull(productionCountriesIndex) ? null : statement.getText(productionCountriesIndex), statement.isNull(lastReleaseWarnDateIndex) ? null : statement.getText(lastReleaseWarnDateIndex), statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex)));
                // Each list is looked up by the id of the current row. The first pass stored one
                // under that id, and an IllegalStateException is thrown if it is absent.
                List<MovieReleaseDateEntity> releaseDatesOrNull = releaseDatesMap.get(statement.getLong(movieIdIndex));
                if (releaseDatesOrNull == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<MovieReleaseDateEntity> releaseDates = releaseDatesOrNull;
                List<MovieWatchEntity> watchesOrNull = watchesMap.get(statement.getLong(movieIdIndex));
                if (watchesOrNull == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<MovieWatchEntity> watches = watchesOrNull;
                List<Genre> genresOrNull = genresMap.get(statement.getLong(movieIdIndex));
                if (genresOrNull == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<Genre> genres = genresOrNull;
                List<Company> companiesOrNull = companiesMap.get(statement.getLong(movieIdIndex));
                if (companiesOrNull == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<Company> companies = companiesOrNull;
                List<Country> countriesOrNull = countriesMap.get(statement.getLong(movieIdIndex));
                if (countriesOrNull == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<Country> countries = countriesOrNull;
                List<Category> categoriesOrNull = categoriesMap.get(statement.getLong(movieIdIndex));
                if (categoriesOrNull == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<Category> categories = categoriesOrNull;
                List<ShowVideoEntity> videosOrNull = videosMap.get(statement.getLong(movieIdIndex));
                if (videosOrNull == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<ShowVideoEntity> videos = videosOrNull;
                List<MovieMediaEntity> medias = mediasMap.get(statement.getLong(movieIdIndex));
                if (medias == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The lists are passed in the order entity, release dates, watches, genres,
                // companies, countries, categories, videos, medias.
                movieJoinDatas = new MovieJoinDatas(movieEntity, releaseDates, watches, genres, companies, countries, categories, videos, medias);
            }
            // Null means no movies row has this id. A found movie comes with eight non-null lists,
            // each possibly empty.
            return movieJoinDatas;
        } finally {
            // Runs on every exit, including the exceptions thrown above and by the loader calls.
            statement.close();
        }
    }
}
