/*
 * Loads one movie by its tmdbMovieId together with eight related lists and wraps them in a
 * MovieJoinDatas, or returns null when no movies row matches. The query is stepped in two passes.
 * The first pass registers every returned id as a key with an empty list in eight LongSparseArray
 * maps, and the statement is then rewound. Next, the maps go to the matching MovieDaoImpl loaders
 * over the same connection. Finally, a second step reads the first row into a MovieEntity and
 * takes that id's list from each map. The statement is closed in finally on every path.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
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
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class MovieByTmdbIdLoader implements Function1 {

    /**
     * The id bound to the query's single placeholder.
     */
    public final int movieId;
    /**
     * Supplies the relation loaders; each receives the same connection that invoke was given.
     */
    public final MovieDaoImpl movieDao;


    public MovieByTmdbIdLoader(int i, MovieDaoImpl movieDaoImpl) {
        this.movieId = i;
        this.movieDao = movieDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared up front and assigned only inside the second-pass branch.
        MovieEntity movieEntityL;
        int tmdbMovieId;
        String languageData;
        String posterUrl;
        String backdropUrl;
        String name;
        String description;
        boolean follow;
        Long followDate;
        boolean favorite;
        Long budget;
        Long revenue;
        String originalLanguage;
        String releaseDate;
        String countryReleaseDate;
        Integer duration;
        String status;
        Integer voteCount;
        Double voteAverage;
        Integer whereToWatch;
        Integer notation;
        boolean hasDisapear;
        String facebookId;
        String instagramId;
        String xId;
        String reviewNote;
        Long reviewDate;
        String productionCountries;
        String lastReleaseWarnDate;
        Long lastActualisationDate;
        // Stays null unless the second step finds a row.
        MovieJoinDatas result = null;
        SQLiteConnection _connection = (SQLiteConnection)obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM movies WHERE tmdbMovieId = ?");
        try {
            int _argIndex = 1;
            // Statement parameters are 1-based, so index 1 binds the only placeholder; the int id
            // is widened to long.
            _stmt.bindLong(_argIndex, (long) this.movieId);
            // Each index variable holds the position of the column named in its literal; a missing
            // column throws here, before any stepping.
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbMovieId");
            int nullIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
            int posterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
            int backdropIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
            int overviewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
            int followIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
            int followDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followDate");
            int voteCountIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget");
            int countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revenue");
            int companiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalLanguage");
            int releaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "releaseDate");
            int countryReleaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryReleaseDate");
            int knownForIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int collectionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _cursorIndexOfNumberOfEpisodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteCount");
            int _cursorIndexOfMovies = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
            int seriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whereivewatch");
            int keywordsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notation");
            int _cursorIndexOfLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
            int _cursorIndexOfLastAirDateEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookId");
            int _cursorIndexOfNextAirDateEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instagramId");
            int locationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xId");
            int _boxedReviewNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "review");
            int _boxedLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviewDate");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionCountries");
            int moviesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReleaseWarnDate");
            int _cursorIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
            // One map per relation, keyed by movie id, with value lists typed to match the
            // MovieJoinDatas constructor.
            LongSparseArray<List<MovieReleaseDateEntity>> _collectionReleaseDates = new LongSparseArray<>();
            LongSparseArray<List<MovieWatchEntity>> _collectionWhereToWatchs = new LongSparseArray<>();
            LongSparseArray<List<Genre>> _collectionGenres = new LongSparseArray<>();
            LongSparseArray<List<Company>> _collectionCompanies = new LongSparseArray<>();
            LongSparseArray<List<Country>> _collectionSeriesCollections = new LongSparseArray<>();
            LongSparseArray<List<Category>> _collectionSeriesCustomLists = new LongSparseArray<>();
            LongSparseArray<List<ShowVideoEntity>> _collectionKeywords = new LongSparseArray<>();
            LongSparseArray<List<MovieMediaEntity>> _collectionMedias = new LongSparseArray<>();
            // First pass: register every movie id so the relations can be loaded in bulk
            while (_stmt.step()) {
                // Every map is keyed by the same tmdbMovieId column value, so each read in this
                // loop yields the same number for the current row.
                long l = _stmt.getLong(titleIndex);
                // The containsKey check keeps the existing list when the same id appears on more
                // than one row, so each id owns exactly one list per map.
                if (!_collectionReleaseDates.containsKey(l)) {
                    _collectionReleaseDates.put(l, new ArrayList<>());
                }
                long l2 = _stmt.getLong(titleIndex);
                if (!_collectionWhereToWatchs.containsKey(l2)) {
                    _collectionWhereToWatchs.put(l2, new ArrayList<>());
                }
                long l3 = _stmt.getLong(titleIndex);

                if (!_collectionGenres.containsKey(l3)) {_collectionGenres.put(l3, new ArrayList<>());}

                long l4 = _stmt.getLong(titleIndex);
                if (!_collectionCompanies.containsKey(l4)) {_collectionCompanies.put(l4, new ArrayList<>());}

                long l5 = _stmt.getLong(titleIndex);
                if (!_collectionSeriesCollections.containsKey(l5)) {_collectionSeriesCollections.put(l5, new ArrayList<>());}

                long l6 = _stmt.getLong(titleIndex);
                if (!_collectionSeriesCustomLists.containsKey(l6)) {_collectionSeriesCustomLists.put(l6, new ArrayList<>());}

                long l7 = _stmt.getLong(titleIndex);
                if (!_collectionKeywords.containsKey(l7)) {_collectionKeywords.put(l7, new ArrayList<>());}

                long l8 = _stmt.getLong(titleIndex);
                if (!_collectionMedias.containsKey(l8)) {_collectionMedias.put(l8, new ArrayList<>());}

            }
            // reset rewinds the statement so the next step returns the first row again; the bound
            // id stays in place, so the second pass sees the same rows as the first.
            _stmt.reset();
            // The loaders run between the two passes, after every id has been registered, so each
            // receives the full set of keys at once. The lists read back later are whatever these
            // maps hold after the loaders return.
            this.movieDao.loadReleaseDatesForMovies(_connection, _collectionReleaseDates);
            this.movieDao.loadWatchesForMovies(_connection, _collectionWhereToWatchs);
            this.movieDao.loadGenresForMovies(_connection, _collectionGenres);
            this.movieDao.loadCompaniesForMovies(_connection, _collectionCompanies);
            this.movieDao.loadCollectionsForMovies(_connection, _collectionSeriesCollections);
            this.movieDao.loadCustomListsForMovies(_connection, _collectionSeriesCustomLists);
            this.movieDao.loadKeywordsForMovies(_connection, _collectionKeywords);
            this.movieDao.loadMediaMoviesForMovies(_connection, _collectionMedias);
            // Only the first row is mapped into the result.
            if (_stmt.step()) {
                tmdbMovieId = (int)_stmt.getLong(titleIndex);
                languageData = _stmt.isNull(nullIndex) ? null : _stmt.getText(nullIndex);
                posterUrl = _stmt.isNull(posterIndex) ? null : _stmt.getText(posterIndex);
                backdropUrl = _stmt.isNull(backdropIndex) ? null : _stmt.getText(backdropIndex);
                // name and description are read without an isNull check, unlike the other text
                // columns.
                name = _stmt.getText(nameIndex);
                description = _stmt.getText(overviewIndex);
                // Integer-stored booleans: any nonzero value gives true and 0 gives false.
                follow = (int)_stmt.getLong(followIndex) != 0;
                // isNull is checked before getLong because the primitive read cannot express NULL.
                followDate = _stmt.isNull(followDateIndex) ? null : _stmt.getLong(followDateIndex);
                favorite = (int)_stmt.getLong(voteCountIndex2) != 0;
                budget = _stmt.isNull(statusIndex)? null : _stmt.getLong(statusIndex);
                revenue = _stmt.isNull(countryIndex) ? null : _stmt.getLong(countryIndex);
                originalLanguage = _stmt.isNull(companiesIndex) ? null : _stmt.getText(companiesIndex);
                releaseDate = _stmt.isNull(releaseDateIndex) ? null : _stmt.getText(releaseDateIndex);
                countryReleaseDate = _stmt.isNull(countryReleaseDateIndex) ? null : _stmt.getText(countryReleaseDateIndex);
                duration = _stmt.isNull(knownForIndex) ? null : Integer.valueOf((int)_stmt.getLong(knownForIndex));
                status = _stmt.isNull(collectionsIndex) ? null : _stmt.getText(collectionsIndex);
                voteCount = _stmt.isNull(_cursorIndexOfNumberOfEpisodes) ? null : Integer.valueOf((int)_stmt.getLong(_cursorIndexOfNumberOfEpisodes));
                voteAverage = _stmt.isNull(_cursorIndexOfMovies) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfMovies));
                whereToWatch = _stmt.isNull(seriesIndex) ? null : Integer.valueOf((int)_stmt.getLong(seriesIndex));
                notation = _stmt.isNull(keywordsIndex) ? null : Integer.valueOf((int)_stmt.getLong(keywordsIndex));
                hasDisapear = (int)_stmt.getLong(_cursorIndexOfLastUpdateDate) != 0;
                facebookId = _stmt.isNull(_cursorIndexOfLastAirDateEpisode) ? null : _stmt.getText(_cursorIndexOfLastAirDateEpisode);
                instagramId = _stmt.isNull(_cursorIndexOfNextAirDateEpisode) ? null : _stmt.getText(_cursorIndexOfNextAirDateEpisode);
                xId = _stmt.isNull(locationIndex) ? null : _stmt.getText(locationIndex);
                reviewNote = _stmt.isNull(_boxedReviewNote) ? null : _stmt.getText(_boxedReviewNote);
                reviewDate = _stmt.isNull(_boxedLanguageData) ? null : _stmt.getLong(_boxedLanguageData);
                productionCountries = _stmt.isNull(idIndex) ? null : _stmt.getText(idIndex);
                lastReleaseWarnDate = _stmt.isNull(moviesIndex) ? null : _stmt.getText(moviesIndex);
                lastActualisationDate = _stmt.isNull(_cursorIndexOfLastActualisationDate) ? null : _stmt.getLong(_cursorIndexOfLastActualisationDate);
                // The arguments are positional and must follow MovieEntity's parameter order; the
                // review column feeds reviewNote.
                movieEntityL = new MovieEntity(
                        tmdbMovieId,languageData,posterUrl,backdropUrl,name,description,follow,followDate,favorite,budget,revenue,originalLanguage,releaseDate,countryReleaseDate,duration,status,voteCount,voteAverage,whereToWatch,notation,hasDisapear,facebookId,instagramId,xId,reviewNote,reviewDate,productionCountries,lastReleaseWarnDate,lastActualisationDate);
                // Each list is looked up with the current row's id. The first pass put an entry
                // for every id it saw, so a null here means that key is absent from the map after
                // the loaders ran. The load then aborts with IllegalStateException instead of
                // returning a partial result.
                List<MovieReleaseDateEntity> releaseDates = _collectionReleaseDates.get(_stmt.getLong(titleIndex));
                if (releaseDates == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<MovieWatchEntity> whereiveWatch = _collectionWhereToWatchs.get(_stmt.getLong(titleIndex));
                if (whereiveWatch == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<Genre> genres = _collectionGenres.get(_stmt.getLong(titleIndex));
                if (genres == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<Company> companies = _collectionCompanies.get(_stmt.getLong(titleIndex));
                if (companies == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<Country> collections = _collectionSeriesCollections.get(_stmt.getLong(titleIndex));
                if (collections == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<Category> customList = _collectionSeriesCustomLists.get(_stmt.getLong(titleIndex));
                if (customList == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<ShowVideoEntity> keywords = _collectionKeywords.get(_stmt.getLong(titleIndex));
                if (keywords == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<MovieMediaEntity> listMedia = _collectionMedias.get(_stmt.getLong(titleIndex));
                if (listMedia == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                // The entity comes first, followed by the eight lists in the same order as the
                // maps were declared.
                result = new MovieJoinDatas(movieEntityL,releaseDates,whereiveWatch,genres,companies,collections,customList,keywords,listMedia);

            }
        }finally{
            // Closes the statement even when a loader or a list lookup threw.
            _stmt.close();
        }
        // null when the query matched no row.
        return result;
    }
}
