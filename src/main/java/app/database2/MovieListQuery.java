/*
 * Runs a caller-supplied SELECT over movies, binds the given ids as its parameters and returns one
 * MovieJoinDatas per result row, which bundles the MovieEntity with eight related lists. The
 * statement is stepped twice. The first pass registers every movie id in eight LongSparseArray
 * maps, each id mapped to a fresh list, and the maps are then handed to the matching MovieDaoImpl
 * loaders. After a reset, the second pass builds each entity and attaches that id's lists from the
 * maps; the statement is closed in a finally block on every path.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.LongSparseArray;
import app.data.entity.MovieEntity;
import app.movies2.MovieJoinDatas;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;

public final class MovieListQuery implements Function1 {
   /**
    * The query must return columns named exactly as looked up below and must have one placeholder
    * for each element of ids.
    */
   public final String sql;
   /**
    * Bound by position: element 0 goes to placeholder 1, element 1 to placeholder 2, and so on.
    */
   public final List ids;
   /**
    * Provides the eight relation loaders, which are called between the two passes.
    */
   public final MovieDaoImpl relationWriter;

   public MovieListQuery(String sql, List ids, MovieDaoImpl relationWriter) {
      super();
      this.sql = sql;
      this.ids = ids;
      this.relationWriter = relationWriter;
   }

   @Override
   public final Object invoke(Object connection) {
      SQLiteConnection _connection = (SQLiteConnection)connection;
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(this.sql);

      ArrayList result;
      try {
         // SQLite placeholders are numbered from 1, so binding starts at 1 rather than 0.
         int _argIndex = 1;

         for (Object id : this.ids) {
            // Strings are bound as text and everything else is cast to Number; for example, ids
            // [42, "fr"] lead to bindLong(1, 42) and bindText(2, "fr"). A null element fails with
            // NullPointerException and any other non-Number object with ClassCastException. Each
            // number passes through intValue() before it is bound as a long.
            if (id instanceof String) _stmt.bindText(_argIndex, (String) id); else _stmt.bindLong(_argIndex, ((Number)id).intValue());
            ++_argIndex;
         }

         // All 29 lookups happen before the first step, so a query that lacks any of these column
         // names throws before any row is read.
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbMovieId");
         int languageDataColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
         int posterUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
         int backdropUrlColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "backdropUrl");
         int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
         int descriptionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
         int followColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
         int followDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followDate");
         int favoriteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
         int budgetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "budget");
         int revenueColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "revenue");
         int originalLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalLanguage");
         int releaseDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "releaseDate");
         int countryReleaseDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryReleaseDate");
         int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int statusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
         int voteCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteCount");
         int voteAverageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "voteAverage");
         int whereIveWatchColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "whereivewatch");
         int notationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notation");
         int hasDisapearColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
         int facebookIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookId");
         int instagramIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instagramId");
         int xIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xId");
         int reviewColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "review");
         int reviewDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reviewDate");
         int productionCountriesColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productionCountries");
         int lastReleaseWarnDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastReleaseWarnDate");
         int lastActualisationDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
         // Eight maps keyed by tmdbMovieId, one per relation kind; each value is the list that
         // will hold that movie's related rows of that kind.
         LongSparseArray releaseDatesByMovie = new LongSparseArray();
         LongSparseArray videosByMovie = new LongSparseArray();
         LongSparseArray genresByMovie = new LongSparseArray();
         LongSparseArray companiesByMovie = new LongSparseArray();
         LongSparseArray collectionsByMovie = new LongSparseArray();
         LongSparseArray customListsByMovie = new LongSparseArray();
         LongSparseArray keywordsByMovie = new LongSparseArray();
         LongSparseArray mediaByMovie = new LongSparseArray();

         // First pass: give every movie id an empty list in each relation map
         while(_stmt.step()) {
            // The containsKey check keeps the first list when an id appears on several rows, so
            // duplicates share one list: two rows with id 7 still leave exactly one entry per map.
            // Reading the id again for each map returns the same value from the current row.
            long key = _stmt.getLong(idColumn);
            if (!releaseDatesByMovie.containsKey(key)) {
               releaseDatesByMovie.put(key, new ArrayList());
            }

            key = _stmt.getLong(idColumn);
            if (!videosByMovie.containsKey(key)) {
               videosByMovie.put(key, new ArrayList());
            }

            key = _stmt.getLong(idColumn);
            if (!genresByMovie.containsKey(key)) {
               genresByMovie.put(key, new ArrayList());
            }

            key = _stmt.getLong(idColumn);
            if (!companiesByMovie.containsKey(key)) {
               companiesByMovie.put(key, new ArrayList());
            }

            key = _stmt.getLong(idColumn);
            if (!collectionsByMovie.containsKey(key)) {
               collectionsByMovie.put(key, new ArrayList());
            }

            key = _stmt.getLong(idColumn);
            if (!customListsByMovie.containsKey(key)) {
               customListsByMovie.put(key, new ArrayList());
            }

            key = _stmt.getLong(idColumn);
            if (!keywordsByMovie.containsKey(key)) {
               keywordsByMovie.put(key, new ArrayList());
            }

            key = _stmt.getLong(idColumn);
            if (!mediaByMovie.containsKey(key)) {
               mediaByMovie.put(key, new ArrayList());
            }
         }

         // Rewinds the statement so the second loop runs the query again from the first row; reset
         // does not clear the values already bound.
         _stmt.reset();
         MovieDaoImpl dao = this.relationWriter;
         // Every loader receives the connection and its map before any entity is built, so
         // whatever a loader puts into the lists shows up in the second pass. If the query returns
         // no rows, the loaders still run, with empty maps.
         dao.loadReleaseDatesForMovies(_connection, releaseDatesByMovie);
         dao.loadWatchesForMovies(_connection, videosByMovie);
         dao.loadGenresForMovies(_connection, genresByMovie);
         dao.loadCompaniesForMovies(_connection, companiesByMovie);
         dao.loadCollectionsForMovies(_connection, collectionsByMovie);
         dao.loadCustomListsForMovies(_connection, customListsByMovie);
         dao.loadKeywordsForMovies(_connection, keywordsByMovie);
         dao.loadMediaMoviesForMovies(_connection, mediaByMovie);
         // Filled in the same order in which the query returns rows.
         ArrayList movies = new ArrayList();

         while(_stmt.step()) {
            // The second pass turns each row into a MovieEntity: nullable columns are checked with
            // isNull so that NULL stays null, and integer flags become booleans, where non-zero
            // means true.
            int tmdbMovieId = (int)_stmt.getLong(idColumn);
            String languageData;
            if (_stmt.isNull(languageDataColumn)) {
               languageData = null;
            } else {
               languageData = _stmt.getText(languageDataColumn);
            }

            String posterUrl;
            if (_stmt.isNull(posterUrlColumn)) {
               posterUrl = null;
            } else {
               posterUrl = _stmt.getText(posterUrlColumn);
            }

            String backdropUrl;
            if (_stmt.isNull(backdropUrlColumn)) {
               backdropUrl = null;
            } else {
               backdropUrl = _stmt.getText(backdropUrlColumn);
            }

            // name and description are read without an isNull check, so the query must return
            // non-NULL values for them.
            String name = _stmt.getText(nameColumn);
            String description = _stmt.getText(descriptionColumn);
            boolean follow;
            if ((int)_stmt.getLong(followColumn) != 0) {
               follow = true;
            } else {
               follow = false;
            }

            Long followDate;
            if (_stmt.isNull(followDateColumn)) {
               followDate = null;
            } else {
               followDate = _stmt.getLong(followDateColumn);
            }

            boolean favorite;
            if ((int)_stmt.getLong(favoriteColumn) != 0) {
               favorite = true;
            } else {
               favorite = false;
            }

            Long budget;
            if (_stmt.isNull(budgetColumn)) {
               budget = null;
            } else {
               budget = _stmt.getLong(budgetColumn);
            }

            Long revenue;
            if (_stmt.isNull(revenueColumn)) {
               revenue = null;
            } else {
               revenue = _stmt.getLong(revenueColumn);
            }

            String originalLanguage;
            if (_stmt.isNull(originalLanguageColumn)) {
               originalLanguage = null;
            } else {
               originalLanguage = _stmt.getText(originalLanguageColumn);
            }

            String releaseDate;
            if (_stmt.isNull(releaseDateColumn)) {
               releaseDate = null;
            } else {
               releaseDate = _stmt.getText(releaseDateColumn);
            }

            String countryReleaseDate;
            if (_stmt.isNull(countryReleaseDateColumn)) {
               countryReleaseDate = null;
            } else {
               countryReleaseDate = _stmt.getText(countryReleaseDateColumn);
            }

            Integer duration;
            if (_stmt.isNull(durationColumn)) {
               duration = null;
            } else {
               // duration, voteCount, whereIveWatch and notation are stored as 64-bit integers and
               // narrowed to int, for example 120 becomes Integer 120.
               duration = (int)_stmt.getLong(durationColumn);
            }

            String status;
            if (_stmt.isNull(statusColumn)) {
               status = null;
            } else {
               status = _stmt.getText(statusColumn);
            }

            Integer voteCount;
            if (_stmt.isNull(voteCountColumn)) {
               voteCount = null;
            } else {
               voteCount = (int)_stmt.getLong(voteCountColumn);
            }

            Double voteAverage;
            if (_stmt.isNull(voteAverageColumn)) {
               voteAverage = null;
            } else {
               voteAverage = _stmt.getDouble(voteAverageColumn);
            }

            Integer whereIveWatch;
            if (_stmt.isNull(whereIveWatchColumn)) {
               whereIveWatch = null;
            } else {
               whereIveWatch = (int)_stmt.getLong(whereIveWatchColumn);
            }

            Integer notation;
            if (_stmt.isNull(notationColumn)) {
               notation = null;
            } else {
               notation = (int)_stmt.getLong(notationColumn);
            }

            boolean hasDisapear;
            if ((int)_stmt.getLong(hasDisapearColumn) != 0) {
               hasDisapear = true;
            } else {
               hasDisapear = false;
            }

            String facebookId;
            if (_stmt.isNull(facebookIdColumn)) {
               facebookId = null;
            } else {
               facebookId = _stmt.getText(facebookIdColumn);
            }

            String instagramId;
            if (_stmt.isNull(instagramIdColumn)) {
               instagramId = null;
            } else {
               instagramId = _stmt.getText(instagramIdColumn);
            }

            String xId;
            if (_stmt.isNull(xIdColumn)) {
               xId = null;
            } else {
               xId = _stmt.getText(xIdColumn);
            }

            String review;
            if (_stmt.isNull(reviewColumn)) {
               review = null;
            } else {
               review = _stmt.getText(reviewColumn);
            }

            Long reviewDate;
            if (_stmt.isNull(reviewDateColumn)) {
               reviewDate = null;
            } else {
               reviewDate = _stmt.getLong(reviewDateColumn);
            }

            String productionCountries;
            if (_stmt.isNull(productionCountriesColumn)) {
               productionCountries = null;
            } else {
               productionCountries = _stmt.getText(productionCountriesColumn);
            }

            String lastReleaseWarnDate;
            if (_stmt.isNull(lastReleaseWarnDateColumn)) {
               lastReleaseWarnDate = null;
            } else {
               lastReleaseWarnDate = _stmt.getText(lastReleaseWarnDateColumn);
            }

            Long lastActualisationDate;
            if (_stmt.isNull(lastActualisationDateColumn)) {
               lastActualisationDate = null;
            } else {
               lastActualisationDate = _stmt.getLong(lastActualisationDateColumn);
            }

            // The arguments follow MovieEntity's parameter order, one for each of the 29 columns
            // looked up above; swapping two values of the same type would still compile.
            MovieEntity movie = new MovieEntity(tmdbMovieId, languageData, posterUrl, backdropUrl, name, description, follow, followDate, favorite, budget, revenue, originalLanguage, releaseDate, countryReleaseDate, duration, status, voteCount, voteAverage, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastReleaseWarnDate, lastActualisationDate);
            // Each lookup uses the current row's id. A null means that map has no entry for the
            // id, for example for a row the first pass did not see, and it aborts the whole query
            // with IllegalStateException "Required value was null.".
            Object releaseDates = releaseDatesByMovie.get(_stmt.getLong(idColumn));
            if (releaseDates == null) {
               throw new IllegalStateException("Required value was null.");
            }

            List releaseDateList = (List)releaseDates;
            Object videos = videosByMovie.get(_stmt.getLong(idColumn));
            if (videos == null) {
               throw new IllegalStateException("Required value was null.");
            }

            List videoList = (List)videos;
            Object genres = genresByMovie.get(_stmt.getLong(idColumn));
            if (genres == null) {
               throw new IllegalStateException("Required value was null.");
            }

            List genreList = (List)genres;
            Object companies = companiesByMovie.get(_stmt.getLong(idColumn));
            if (companies == null) {
               throw new IllegalStateException("Required value was null.");
            }

            List companyList = (List)companies;
            Object collections = collectionsByMovie.get(_stmt.getLong(idColumn));
            if (collections == null) {
               throw new IllegalStateException("Required value was null.");
            }

            List collectionList = (List)collections;
            Object customLists = customListsByMovie.get(_stmt.getLong(idColumn));
            if (customLists == null) {
               throw new IllegalStateException("Required value was null.");
            }

            List customListList = (List)customLists;
            Object keywords = keywordsByMovie.get(_stmt.getLong(idColumn));
            if (keywords == null) {
               throw new IllegalStateException("Required value was null.");
            }

            List keywordList = (List)keywords;
            Object media = mediaByMovie.get(_stmt.getLong(idColumn));
            if (media == null) {
               throw new IllegalStateException("Required value was null.");
            }

            List mediaList = (List)media;
            // The lists attached here are the maps' own objects, so two result rows with the same
            // movie id share the same eight lists.
            movies.add(new MovieJoinDatas(movie, releaseDateList, videoList, genreList, companyList, collectionList, customListList, keywordList, mediaList));
         }

         // An empty result set produces an empty list, never null.
         result = movies;
      } finally {
         _stmt.close();
      }

      return result;
   }
}
