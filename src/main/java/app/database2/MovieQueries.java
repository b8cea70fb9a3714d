/*
 * Runs movie reads and writes against a given SQLiteConnection in two ways. As a Function1, an
 * instance picks its statement by kind: kind 0 deletes a movie's custom-list links, and any other
 * kind loads the movies a person appears in, with character and sort order. The static methods
 * either run plain SQL through exec, bind and movies, or build one of the package's query objects
 * and invoke it directly on the same connection. readMovie and its small readers map a row to
 * MovieEntity by column name. They therefore work for any SELECT whose result includes every
 * movies column.
 */
package app.database2;

import app.credits.MovieWithRoles;
import app.data.entity.MovieEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.credits.PeopleWithRoles;
import app.data.entity.MovieMediaEntity;
import app.movies2.MovieJoinDatas;
import app.movies2.MovieJoinReleaseDates;
import app.movies2.ProviderWithLink;

/**
 * kind chooses the branch of invoke. tmdbMovieId is bound as the only argument in both branches:
 * as a movie id for kind 0, and as a people id otherwise.
 */
public final class MovieQueries implements Function1 {
    public final int kind;
    public final int tmdbMovieId;

    /**
     * The arguments come id first, then kind, the reverse of the field order. For example,
     * MovieQueries(550, 0) deletes the custom-list links of movie 550.
     */
    public MovieQueries(int i, int i2) {
        this.kind = i2;
        this.tmdbMovieId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.tmdbMovieId;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SQLiteStatement sQLiteStatementPrepare = _connection.prepare("DELETE FROM customlist_join_movies WHERE tmdbMovieId = ?");
                try {
                    sQLiteStatementPrepare.bindLong(1, i2);
                    // One step runs the DELETE. A DELETE returns no rows, so the step result is
                    // not read, and Unit is returned as the Function1 result.
                    sQLiteStatementPrepare.step();
                    return Unit.INSTANCE;
                } finally {
                    sQLiteStatementPrepare.close();
                }
            // Any kind other than 0 lands here. Despite the field name, the bound value is matched
            // against mp.tmdbPeopleId.
            default:
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // The INNER JOIN keeps only links whose movie row exists in movies. ORDER BY
                // sortOrder fixes the list order, while rows with equal sortOrder come back in an
                // order SQLite does not define.
                SQLiteStatement sQLiteStatementPrepare2 = _connection.prepare("SELECT m.*, mp.character, mp.sortOrder  FROM peoples_join_movies mp  INNER JOIN movies m ON mp.tmdbMovieId = m.tmdbMovieId  WHERE mp.tmdbPeopleId = ?  ORDER BY mp.sortOrder");
                try {
                    sQLiteStatementPrepare2.bindLong(1, i2);
                    // The indexes cover every column of m.* plus the two columns taken from the
                    // link table, all found by name.
                    int iColumnIndex = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "tmdbMovieId");
                    int iColumnIndex2 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "languageData");
                    int iColumnIndex3 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "posterUrl");
                    int iColumnIndex4 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "backdropUrl");
                    int iColumnIndex5 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "name");
                    int iColumnIndex6 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "description");
                    int iColumnIndex7 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "follow");
                    int iColumnIndex8 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "followDate");
                    int iColumnIndex9 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "favorite");
                    int iColumnIndex10 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "budget");
                    int iColumnIndex11 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "revenue");
                    int iColumnIndex12 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "originalLanguage");
                    int iColumnIndex13 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "releaseDate");
                    int iColumnIndex14 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "countryReleaseDate");
                    int iColumnIndex15 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "duration");
                    int iColumnIndex16 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "status");
                    int iColumnIndex17 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "voteCount");
                    int iColumnIndex18 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "voteAverage");
                    int iColumnIndex19 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "whereivewatch");
                    int iColumnIndex20 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "notation");
                    int iColumnIndex21 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "hasDisapear");
                    int iColumnIndex22 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "facebookId");
                    int iColumnIndex23 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "instagramId");
                    int iColumnIndex24 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "xId");
                    int iColumnIndex25 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "review");
                    int iColumnIndex26 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "reviewDate");
                    int iColumnIndex27 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "productionCountries");
                    int iColumnIndex28 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "lastReleaseWarnDate");
                    int iColumnIndex29 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "lastActualisationDate");
                    int iColumnIndex30 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "character");
                    int iColumnIndex31 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare2, "sortOrder");
                    ArrayList arrayList = new ArrayList();
                    while (sQLiteStatementPrepare2.step()) {
                        // character can be NULL and becomes null. sortOrder is read as a long and
                        // cast to int.
                        String text = sQLiteStatementPrepare2.isNull(iColumnIndex30) ? null : sQLiteStatementPrepare2.getText(iColumnIndex30);
                        int i3 = (int) sQLiteStatementPrepare2.getLong(iColumnIndex31);
                        // follow, favorite and hasDisapear become booleans that are true for any
                        // nonzero stored value. name and description are read with no null check,
                        // while the other nullable columns map SQL NULL to null.
                        arrayList.add(new MovieWithRoles(new MovieEntity((int) sQLiteStatementPrepare2.getLong(iColumnIndex), sQLiteStatementPrepare2.isNull(iColumnIndex2) ? null : sQLiteStatementPrepare2.getText(iColumnIndex2), sQLiteStatementPrepare2.isNull(iColumnIndex3) ? null : sQLiteStatementPrepare2.getText(iColumnIndex3), sQLiteStatementPrepare2.isNull(iColumnIndex4) ? null : sQLiteStatementPrepare2.getText(iColumnIndex4), sQLiteStatementPrepare2.getText(iColumnIndex5), sQLiteStatementPrepare2.getText(iColumnIndex6), ((int) sQLiteStatementPrepare2.getLong(iColumnIndex7)) != 0, sQLiteStatementPrepare2.isNull(iColumnIndex8) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex8)), ((int) sQLiteStatementPrepare2.getLong(iColumnIndex9)) != 0, sQLiteStatementPrepare2.isNull(iColumnIndex10) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex10)), sQLiteStatementPrepare2.isNull(iColumnIndex11) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex11)), sQLiteStatementPrepare2.isNull(iColumnIndex12) ? null : sQLiteStatementPrepare2.getText(iColumnIndex12), sQLiteStatementPrepare2.isNull(iColumnIndex13) ? null : sQLiteStatementPrepare2.getText(iColumnIndex13), sQLiteStatementPrepare2.isNull(iColumnIndex14) ? null : sQLiteStatementPrepare2.getText(iColumnIndex14), sQLiteStatementPrepare2.isNull(iColumnIndex15) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(iColumnIndex15)), sQLiteStatementPrepare2.isNull(iColumnIndex16) ? null : sQLiteStatementPrepare2.getText(iColumnIndex16), sQLiteStatementPrepare2.isNull(iColumnIndex17) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(iColumnIndex17)), sQLiteStatementPrepare2.isNull(iColumnIndex18) ? null : Double.valueOf(sQLiteStatementPrepare2.getDouble(iColumnIndex18)), sQLiteStatementPrepare2.isNull(iColumnIndex19) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(iColumnIndex19)), sQLiteStatementPrepare2.isNull(iColumnIndex20) ? null : Integer.valueOf((int) sQLiteStatementPrepare2.getLong(iColumnIndex20)), ((int) sQLiteStatementPrepare2.getLong(iColumnIndex21)) != 0, sQLiteStatementPrepare2.isNull(iColumnIndex22) ? null : sQLiteStatementPrepare2.getText(iColumnIndex22), sQLiteStatementPrepare2.isNull(iColumnIndex23) ? null : sQLiteStatementPrepare2.getText(iColumnIndex23), sQLiteStatementPrepare2.isNull(iColumnIndex24) ? null : sQLiteStatementPrepare2.getText(iColumnIndex24), sQLiteStatementPrepare2.isNull(iColumnIndex25) ? null : sQLiteStatementPrepare2.getText(iColumnIndex25), sQLiteStatementPrepare2.isNull(iColumnIndex26) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex26)), sQLiteStatementPrepare2.isNull(iColumnIndex27) ? null : sQLiteStatementPrepare2.getText(iColumnIndex27), sQLiteStatementPrepare2.isNull(iColumnIndex28) ? null : sQLiteStatementPrepare2.getText(iColumnIndex28), sQLiteStatementPrepare2.isNull(iColumnIndex29) ? null : Long.valueOf(sQLiteStatementPrepare2.getLong(iColumnIndex29))), text, i3));
                    }
                    // If the person has no stored movies, the list is empty.
                    return arrayList;
                } finally {
                    sQLiteStatementPrepare2.close();
                }
        }
    }

    // The movie reads and writes MovieDaoImpl runs on its connection. Each one runs the lambda of
    // the tree that holds its SQL where that lambda is a plain database one, else the same SQL.
    static final String MY_MOVIES = "SELECT * FROM movies WHERE follow = 1 OR tmdbMovieId IN (SELECT movieId FROM moviewatch)";

    /**
     * A null notation is bound as SQL NULL by bind, which clears the stored value.
     */
    public static void updateNotation(SQLiteConnection c, int id, Integer notation) {
        // SQL of app/media/MediaDatabaseAction.java.
        exec(c, "UPDATE movies SET notation = ? WHERE tmdbMovieId = ?", notation, id);
    }

    /**
     * sql and ids go to MovieListQuery unchanged, so the caller's SQL needs one placeholder for
     * each id it passes.
     */
    public static List<MovieJoinDatas> getMediaByIdsWithDetails(SQLiteConnection c, String sql, List<Integer> ids, MovieDaoImpl dao) {
        return (List<MovieJoinDatas>) new MovieListQuery(sql, ids, dao).invoke(c);
    }

    /**
     * getMovies, getAllMedia, getAllMediaAsync and getTrending all run MY_MOVIES through movies,
     * so they return the same rows.
     */
    public static List<MovieEntity> getMovies(SQLiteConnection c) {
        return movies(c, MY_MOVIES);
    }

    /**
     * bind turns the Boolean into 1 or 0 before binding it as a long.
     */
    public static void updateMediaFollowStatus(SQLiteConnection c, int id, boolean follow) {
        exec(c, "UPDATE movies SET follow = ? WHERE tmdbMovieId = ?", follow, id);
    }

    public static List<MovieEntity> getWatchedMovies(SQLiteConnection c) {
        // SQL of app/callbacks/MovieLoader.java.
        return movies(c, "SELECT * FROM movies WHERE tmdbMovieId IN (SELECT movieId FROM moviewatch)");
    }

    public static void deleteMediaGenres(SQLiteConnection c, int id) {
        new GenreLinkDelete(id, 0).invoke(c);
    }

    public static List<MovieMediaEntity> getMovieMedia(SQLiteConnection c, int id, MovieDaoImpl dao) {
        return (List<MovieMediaEntity>) new MovieMediaQuery(id, dao).invoke(c);
    }

    public static void deleteMediaCompanies(SQLiteConnection c, int id) {
        new MediaDetailQuery(id, 1).invoke(c);
    }

    public static List<MovieEntity> getWatchlist(SQLiteConnection c) {
        // SQL of app/search/MovieFunction.java: followed movies not watched yet.
        return movies(c, "SELECT * FROM movies WHERE tmdbMovieId NOT IN (SELECT movieId FROM moviewatch) AND follow = 1");
    }

    public static List<MovieEntity> getAllMedia(SQLiteConnection c) {
        return movies(c, MY_MOVIES);
    }

    public static List<MovieEntity> getAllMediaAsync(SQLiteConnection c) {
        return movies(c, MY_MOVIES);
    }

    public static void deleteMediaCollections(SQLiteConnection c, int id) {
        new CollectionLinkDelete(id).invoke(c);
    }

    /**
     * This removes the movies row. Rows in the link tables that refer to the movie have their own
     * delete methods here, which a caller can run alongside it.
     */
    public static void deleteMedia(SQLiteConnection c, int id) {
        exec(c, "DELETE FROM movies WHERE tmdbMovieId = ?", id);
    }

    /**
     * getMediaCredits and getMediaPeople both build PeopleOfMovieQuery(id, 0), so they run the
     * same query.
     */
    public static List<PeopleWithRoles> getMediaCredits(SQLiteConnection c, int id) {
        return (List<PeopleWithRoles>) new PeopleOfMovieQuery(id, 0).invoke(c);
    }

    public static List<PeopleWithRoles> getMediaPeople(SQLiteConnection c, int id) {
        return (List<PeopleWithRoles>) new PeopleOfMovieQuery(id, 0).invoke(c);
    }

    /**
     * getMediaDetails goes through MovieDetailLoader, while getMediaWithDetails below goes through
     * MovieByTmdbIdLoader. Both receive the DAO along with the id.
     */
    public static MovieJoinDatas getMediaDetails(SQLiteConnection c, int id, MovieDaoImpl dao) {
        return (MovieJoinDatas) new MovieDetailLoader(id, dao).invoke(c);
    }

    public static MovieJoinDatas getMediaWithDetails(SQLiteConnection c, int id, MovieDaoImpl dao) {
        return (MovieJoinDatas) new MovieByTmdbIdLoader(id, dao).invoke(c);
    }

    public static void deleteMediaKeywords(SQLiteConnection c, int id) {
        exec(c, "DELETE FROM keywords_join_movies WHERE tmdbMovieId = ?", id);
    }

    /**
     * Only one column is selected, so it is read by position 0 rather than by name. The filter is
     * the same as in MY_MOVIES.
     */
    public static List<Integer> getAllMediaIds(SQLiteConnection c) {
        // SQL of app/db/queries/ActionHandler.java.
        SQLiteStatement st = c.prepare("SELECT tmdbMovieId FROM movies WHERE follow = 1 OR tmdbMovieId IN (SELECT movieId FROM moviewatch)");
        try {
            ArrayList<Integer> ids = new ArrayList<>();
            while (st.step()) ids.add((int) st.getLong(0));
            return ids;
        } finally {
            st.close();
        }
    }

    /**
     * COALESCE compares countryReleaseDate when it is set and falls back to releaseDate otherwise.
     * So a movie whose countryReleaseDate is NULL is matched on releaseDate. The comparison is on
     * text, so date must be in the same format as the stored column.
     */
    public static List<MovieJoinDatas> searchMedia(SQLiteConnection c, String date, MovieDaoImpl dao) {
        // SQL of app/movie/data/MovieDatabaseAction.java: followed, unwatched movies released on date.
        return (List<MovieJoinDatas>) new MovieListQuery("SELECT * FROM movies WHERE COALESCE(countryReleaseDate, releaseDate) = ? AND follow = 1 AND tmdbMovieId NOT IN (SELECT movieId FROM moviewatch)", Collections.singletonList(date), dao).invoke(c);
    }

    /**
     * getMediaById and getMovie both build MediaQueryTask(id, 0), so they return the same entity
     * for an id.
     */
    public static MovieEntity getMediaById(SQLiteConnection c, int id) {
        return (MovieEntity) new MediaQueryTask(id, 0).invoke(c);
    }

    public static MovieEntity getMovie(SQLiteConnection c, int id) {
        return (MovieEntity) new MediaQueryTask(id, 0).invoke(c);
    }

    public static List<MovieEntity> getFavorites(SQLiteConnection c) {
        // SQL of app/navigation2/DatabaseListQuery.java.
        return movies(c, "SELECT * FROM movies WHERE favorite = 1");
    }

    /**
     * ids.toArray yields Integer objects, which bind sends through its Number branch as longs. sql
     * must hold exactly one ? per id, in the same order.
     */
    public static List<MovieEntity> getMediaByIds(SQLiteConnection c, String sql, List<Integer> ids) {
        return movies(c, sql, ids.toArray());
    }

    public static List<MovieJoinDatas> getPopularMedia(SQLiteConnection c, MovieDaoImpl dao) {
        // My movies: the watched ones.
        return (List<MovieJoinDatas>) new MovieListQuery("SELECT * FROM movies WHERE tmdbMovieId IN (SELECT movieId FROM moviewatch)", Collections.emptyList(), dao).invoke(c);
    }

    /**
     * The '%' on both sides matches the name anywhere in the title. SQLite's default LIKE ignores
     * case only for ASCII letters, and a % or _ inside name acts as a wildcard.
     */
    public static List<MovieEntity> getMediaByName(SQLiteConnection c, String name) {
        // SQL of app/tvshow/details/DispatchingFunction.java.
        return movies(c, "SELECT * FROM movies WHERE name LIKE '%' || ? || '%' AND follow = 1", name);
    }

    public static List<MovieEntity> getTrending(SQLiteConnection c) {
        return movies(c, MY_MOVIES);
    }

    public static List<ProviderWithLink> getMediaProviders(SQLiteConnection c, int id) {
        return (List<ProviderWithLink>) new ProvidersForMovieQuery(id).invoke(c);
    }

    public static List<ProviderWithLink> getMediaProvidersList(SQLiteConnection c, int id) {
        return (List<ProviderWithLink>) new MovieProvidersQuery(id).invoke(c);
    }

    /**
     * This is the same SQL as getMediaByName, so both searches return the same rows for the same
     * text.
     */
    public static List<MovieEntity> getMediaByTitle(SQLiteConnection c, String query) {
        return movies(c, "SELECT * FROM movies WHERE name LIKE '%' || ? || '%' AND follow = 1", query);
    }

    public static void updateMediaReview(SQLiteConnection c, int id, String review, Long reviewDate) {
        new MovieReviewUpdate(id, review, reviewDate).invoke(c);
    }

    public static List<MovieEntity> getRecentWatches(SQLiteConnection c) {
        // SQL of app/media/MediaQueryAction.java: the reviewed movies.
        return movies(c, "SELECT * FROM movies WHERE follow = 1 AND review IS NOT NULL");
    }

    /**
     * The title search goes through MovieListQuery for full details. Each result is then cut down
     * to the movie and its release dates, keeping the search order.
     */
    public static List<MovieJoinReleaseDates> getMediaWithReleaseDates(SQLiteConnection c, String query, MovieDaoImpl dao) {
        List<MovieJoinDatas> found = (List<MovieJoinDatas>) new MovieListQuery("SELECT * FROM movies WHERE name LIKE '%' || ? || '%' AND follow = 1", Collections.singletonList(query), dao).invoke(c);
        ArrayList<MovieJoinReleaseDates> result = new ArrayList<>();
        for (MovieJoinDatas m : found) result.add(new MovieJoinReleaseDates(m.getMovie(), m.getMovieReleaseDates()));
        return result;
    }

    public static void deleteMediaReleaseDates(SQLiteConnection c, int id) {
        exec(c, "DELETE FROM moviereleasedate WHERE tmdbMovieId = ?", id);
    }

    public static void deleteMediaWatches(SQLiteConnection c, int id) {
        new MovieWatchDeleter(id).invoke(c);
    }

    public static void updateWhereIveWatch(SQLiteConnection c, Integer whereIveWatch, int id) {
        new WhereToWatchUpdate(whereIveWatch, id).invoke(c);
    }

    public static List<MovieJoinDatas> getUpcoming(SQLiteConnection c, MovieDaoImpl dao) {
        // To watch: followed movies not watched yet.
        return (List<MovieJoinDatas>) new MovieListQuery("SELECT * FROM movies WHERE tmdbMovieId NOT IN (SELECT movieId FROM moviewatch) AND follow = 1", Collections.emptyList(), dao).invoke(c);
    }

    public static List<MovieJoinDatas> getAllMediaDetails(SQLiteConnection c, MovieDaoImpl dao) {
        return (List<MovieJoinDatas>) new MovieListQuery(MY_MOVIES, Collections.emptyList(), dao).invoke(c);
    }

    /**
     * exec steps only once, so it suits statements that return no rows, such as UPDATE and DELETE.
     * The statement is closed even if binding or stepping throws.
     */
    static void exec(SQLiteConnection c, String sql, Object... args) {
        SQLiteStatement st = c.prepare(sql);
        try {
            bind(st, args);
            st.step();
        } finally {
            st.close();
        }
    }

    /**
     * Arguments bind to 1-based positions in the order given. For example, (null, 550) gives
     * bindNull(1) and bindLong(2, 550). Any Number other than Boolean goes through longValue, so a
     * Double would be bound with its fraction dropped. An argument of any other type throws
     * ClassCastException.
     */
    static void bind(SQLiteStatement st, Object... args) {
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            if (a == null) st.bindNull(i + 1);
            else if (a instanceof String) st.bindText(i + 1, (String) a);
            else if (a instanceof Boolean) st.bindLong(i + 1, ((Boolean) a) ? 1 : 0);
            else st.bindLong(i + 1, ((Number) a).longValue());
        }
    }

    /**
     * Every row is mapped by readMovie. When nothing matches, the result is an empty list.
     */
    static List<MovieEntity> movies(SQLiteConnection c, String sql, Object... args) {
        SQLiteStatement st = c.prepare(sql);
        try {
            bind(st, args);
            ArrayList<MovieEntity> result = new ArrayList<>();
            while (st.step()) result.add(readMovie(st));
            return result;
        } finally {
            st.close();
        }
    }

    /**
     * Each column index is looked up by name on every row through col, which throws if the SELECT
     * lacks a movies column. name and description are read with no null check.
     */
    static MovieEntity readMovie(SQLiteStatement st) {
        return new MovieEntity((int) st.getLong(col(st, "tmdbMovieId")), text(st, "languageData"), text(st, "posterUrl"),
                text(st, "backdropUrl"), st.getText(col(st, "name")), st.getText(col(st, "description")),
                st.getLong(col(st, "follow")) != 0, longOrNull(st, "followDate"), st.getLong(col(st, "favorite")) != 0,
                longOrNull(st, "budget"), longOrNull(st, "revenue"), text(st, "originalLanguage"), text(st, "releaseDate"),
                text(st, "countryReleaseDate"), intOrNull(st, "duration"), text(st, "status"), intOrNull(st, "voteCount"),
                st.isNull(col(st, "voteAverage")) ? null : st.getDouble(col(st, "voteAverage")), intOrNull(st, "whereivewatch"),
                intOrNull(st, "notation"), st.getLong(col(st, "hasDisapear")) != 0, text(st, "facebookId"), text(st, "instagramId"),
                text(st, "xId"), text(st, "review"), longOrNull(st, "reviewDate"), text(st, "productionCountries"),
                text(st, "lastReleaseWarnDate"), longOrNull(st, "lastActualisationDate"));
    }

    /**
     * getColumnIndexOrThrow makes a missing column fail at once instead of reading a wrong index.
     */
    static int col(SQLiteStatement st, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(st, name);
    }

    static String text(SQLiteStatement st, String name) {
        int i = col(st, name);
        return st.isNull(i) ? null : st.getText(i);
    }

    static Long longOrNull(SQLiteStatement st, String name) {
        int i = col(st, name);
        return st.isNull(i) ? null : st.getLong(i);
    }

    static Integer intOrNull(SQLiteStatement st, String name) {
        int i = col(st, name);
        // A stored value outside int range keeps only its low 32 bits after the cast.
        return st.isNull(i) ? null : (int) st.getLong(i);
    }
}
