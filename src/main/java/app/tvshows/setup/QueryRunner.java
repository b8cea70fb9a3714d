/*
 * Bundles several unrelated one-argument functions into one Function1, and the constructor's int
 * picks the branch invoke runs: a logo drawable choice, integer negation, a navigation-argument
 * setup, Context-to-Activity narrowing, a parent-graph lookup and four SQLite reads. Each database
 * branch prepares a statement on the connection it is given, resolves column indexes by name,
 * steps through rows into entity objects and closes the statement in a finally block, so a
 * statement does not outlive the call even when mapping throws. Any variant other than 0 to 7 runs
 * the resume-list query.
 */
package app.tvshows.setup;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavType;
import androidx.navigation.NavArgumentBuilder;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;

import android.app.Activity;
import android.content.Context;

import app.R;
import app.data.entity.Company;
import app.data.entity.Genre;
import app.data.entity.TVShowEntity;

import java.util.ArrayList;

import kotlin.Unit;

import tvshow.TvShowToResume;

public final class QueryRunner implements Function1 {
    // Selects which of the merged bodies i() runs.
    public final int variant;

    public QueryRunner(int i) {
        this.variant = i;
    }

    /**
     * The argument must match the chosen variant's expected type (Boolean, Integer,
     * NavArgumentBuilder, Context, NavDestination or SQLiteConnection), and a mismatch throws
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // True gives the white logo-text drawable and false the black text one; a null
                // Boolean throws NullPointerException when unboxed.
                return ((Boolean) obj).booleanValue() ? Integer.valueOf(R.drawable.logo_text_white) : Integer.valueOf(R.drawable.text_black);
            case 1:
                // Returns the negation, so 5 gives -5, while Integer.MIN_VALUE overflows and comes
                // back unchanged as -2147483648.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 2: {
                NavArgumentBuilder builder = (NavArgumentBuilder) obj;
                // A null builder throws here at once, before either setter runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                NavType stringType = NavType.StringType;
                NavArgumentBuilder argumentBuilder = builder;
                // The builder is changed in place, and the return value is Unit.INSTANCE rather than the
                // builder.
                argumentBuilder.setType(stringType);
                // Marks the argument as a string type that accepts null as a value.
                argumentBuilder.setNullable(true);
                return Unit.INSTANCE;
            }
            case 3: {
                Context it = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Only a Context that is itself an Activity is returned; any other Context,
                // including a wrapper around an Activity, yields null.
                Activity activity = it instanceof Activity ? (Activity) it : null;
                return activity;
            }
            case 4: {
                NavDestination destination = (NavDestination) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(destination, "destination");
                // Keeps the parent graph only when this destination is that graph's start
                // destination: with a graph whose start id is 10, a destination with id 10 returns
                // the graph and one with id 11 returns null, and a destination with no parent also
                // yields null.
                NavGraph navDestination = destination.getParent();
                // Only kept when it belongs to the same graph as the destination.
                if (navDestination != null && navDestination.getStartDestinationId() != destination.getId()) {
                    navDestination = null;
                }
                return navDestination;
            }
            case 5: {
                // The caller owns the connection; only the statement prepared from it is closed in
                // this branch.
                SQLiteConnection connection = (SQLiteConnection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                // The inner query counts, per company, the distinct followed shows linked to it
                // and keeps the three highest counts, then the outer join fetches those companies'
                // full rows; the result holds zero to three companies, ties at the cutoff are
                // settled by SQLite, and the outer SELECT has no ORDER BY of its own.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("\n        SELECT compagnie.*\n        FROM compagnies AS compagnie\n        JOIN (\n            SELECT show_compagnie.tmdbCompagnieId\n            FROM compagnies_join_tvshows show_compagnie\n            JOIN tvshows show ON show_compagnie.tmdbShowId = show.tmdbShowId\n\t\t\tWHERE show.follow = 1\n            GROUP BY show_compagnie.tmdbCompagnieId\n            ORDER BY COUNT(DISTINCT show.tmdbShowId) DESC\n            LIMIT 3\n        ) top_compagnies ON compagnie.tmdbCompagnieId = top_compagnies.tmdbCompagnieId\n    ");
                try {
                    // Indexes are looked up by column name once before the loop, and
                    // getColumnIndexOrThrow throws if a column is absent, so renaming a table
                    // column breaks this mapping at run time.
                    int companyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbCompagnieId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int logoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "logoPath");
                    ArrayList companies = new ArrayList();
                    // Each step() advances one row and returns false after the last, which ends
                    // the loop.
                    while (statement.step()) {
                        // Company takes name, id, then logoPath; only logoPath is null-checked,
                        // and the stored long id is narrowed to int.
                        companies.add(new Company(statement.getText(nameIndex), (int) statement.getLong(companyIdIndex), statement.isNull(logoPathIndex) ? null : statement.getText(logoPathIndex)));
                    }
                    // No matching rows give an empty list rather than null.
                    return companies;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                // Reads genres tagged for TV shows or shared as common; rows with any other
                // genreType are left out.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM genres WHERE genreType = 'tvshow' OR genreType = 'common'");
                try {
                    int genreIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbGenreId");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int genreTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "genreType");
                    ArrayList genres = new ArrayList();
                    while (statement.step()) {
                        // Genre takes name, id, then genreType, an order different from the index
                        // lookups above.
                        genres.add(new Genre(statement.getText(nameIndex), (int) statement.getLong(genreIdIndex), statement.getText(genreTypeIndex)));
                    }
                    return genres;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                // Picks one favorite movie's backdrop at random through ORDER BY RANDOM() LIMIT 1,
                // so repeated calls can return different URLs.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("\n        SELECT backdropUrl\n        FROM movies\n        WHERE favorite = 1 AND backdropUrl IS NOT NULL\n        ORDER BY RANDOM()\n        LIMIT 1\n    ");
                try {
                    // When step() is false no favorite with a backdrop exists and the result is
                    // null; short-circuiting skips isNull then, and column 0 is the only selected
                    // column, backdropUrl.
                    return (!statement.step() || statement.isNull(0)) ? null : statement.getText(0);
                } finally {
                    statement.close();
                }
            }
            // Any variant outside 0 to 7 lands here.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // A followed show is kept when today falls within seven days of its first air date
                // inclusive, or when it has at least one watched episode outside season 0 and at
                // least one unwatched episode outside season 0 whose season has started airing; an
                // episode with no matching season row has a NULL season date, fails the date test
                // and does not count as unwatched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                // nextEpisodeToWatchId is the lowest season then episode number among those
                // unwatched aired-season episodes; lastWatchedDate is the dateVisibility of the
                // watched episode with the highest season and episode number, not the latest
                // watch; isNewSeasonActive is 1 when any non-special episode aired in the last
                // seven days; isEpisodeReleasedToday checks airDate equal to today with no
                // season-0 filter. A show first aired three days ago gets isNewShow 1, one aired
                // eight days ago gets 0.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("\n\t\tSELECT DISTINCT tvShow.*,\n\t\t(\n        \tSELECT e.tmdbEpisodeId\n        \tFROM tvshowepisodes e\n        \tLEFT JOIN tvshowepisodeswatch w ON e.tmdbEpisodeId = w.tmdbEpisodeId\n        \tLEFT JOIN tvshowseasons s ON e.tmdbSeasonId = s.tmdbSeasonId\n        \tWHERE e.tmdbTvShowId = tvShow.tmdbShowId\n        \tAND w.tmdbEpisodeId IS NULL\n        \tAND e.seasonNumber != 0\n        \tAND date(s.firstAirDate) <= date('now')\n        \tORDER BY e.seasonNumber, e.episodeNumber\n        \tLIMIT 1\n    \t) AS nextEpisodeToWatchId,\n\t\t(\n        \tSELECT watch.dateVisibility\n        \tFROM tvshowepisodes episode\n        \tJOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n        \tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n        \tAND episode.seasonNumber != 0\n        \tORDER BY episode.seasonNumber DESC, episode.episodeNumber DESC\n        \tLIMIT 1\n    \t) AS lastWatchedDate,\n\t\t(\n    \t    SELECT CASE\n            \tWHEN EXISTS (\n            \t    SELECT 1\n            \t    FROM tvshowepisodes\n            \t    WHERE tmdbTvShowId = tvshow.tmdbShowId\n            \t      AND seasonNumber != 0\n            \t      AND date(airDate) >= date('now', '-7 days')\n            \t      AND date(airDate) <= date('now')\n            \t)\n            \tTHEN 1\n            \tELSE 0\n\t\t\tEND\n    \t) AS isNewSeasonActive,\n\t\t(date('now') BETWEEN date(tvshow.firstAirDate) AND date(tvshow.firstAirDate, '+7 days')) AS isNewShow,\n\t\t(\n        \tSELECT CASE\n        \t    WHEN EXISTS (\n        \t        SELECT 1\n        \t        FROM tvshowepisodes episode\n        \t        WHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n        \t        AND date(episode.airDate) = date('now')\n        \t    )\n        \t    THEN 1\n        \t    ELSE 0\n        \tEND\n    \t) AS isEpisodeReleasedToday\n\t\tFROM tvshows tvShow\n\t\tWHERE tvShow.follow = 1\n\t\tAND (\n\t\t\tdate('now') BETWEEN date(tvshow.firstAirDate) AND date(tvshow.firstAirDate, '+7 days')\n\t\t\tOR (\n\t\t\t\tEXISTS (\n\t\t\t\t\tSELECT 1\n\t\t\t\t\tFROM tvshowepisodes episode\n\t\t\t\t\tJOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n\t\t\t\t\tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n\t\t\t\t\tAND episode.seasonNumber != 0\n\t\t\t\t)\n\t\t\t\tAND EXISTS (\n\t\t\t\t\t\tSELECT 1\n\t\t\t\t\t\tFROM tvshowepisodes episode\n\t\t\t\t\t\tLEFT JOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n\t\t\t\t\t\tLEFT JOIN tvshowseasons s ON episode.tmdbSeasonId = s.tmdbSeasonId\n\t\t\t\t\t\tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n\t\t\t\t\t\tAND watch.tmdbEpisodeId IS NULL\n\t\t\t\t\t\tAND episode.seasonNumber != 0\n\t\t\t\t\t\tAND date(s.firstAirDate) <= date('now')\n\t\t\t\t\t)\n\t\t\t)\n\t\t)\n\t\t");
                try {
                    // All indexes are resolved before stepping so each row is read by position;
                    // the last five come from the computed columns, not from the tvshows table.
                    int showIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbShowId");
                    int languageDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                    int backdropUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "backdropUrl");
                    int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int inProductionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inProduction");
                    int firstAirDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstAirDate");
                    int totalSeasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalSeason");
                    int totalEpisodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalEpisode");
                    int voteCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteCount");
                    int voteAverageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int followIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follow");
                    int followDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followDate");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "favorite");
                    int whereIveWatchIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "whereivewatch");
                    int notationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "notation");
                    int hasDisapearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                    int facebookIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facebookId");
                    int instagramIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instagramId");
                    int xIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "xId");
                    int reviewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "review");
                    int reviewDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reviewDate");
                    int productionCountriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productionCountries");
                    int lastStatusKnowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastStatusKnow");
                    int lastReleaseWarnDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastReleaseWarnDate");
                    int lastActualisationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                    int nextEpisodeToWatchIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nextEpisodeToWatchId");
                    int lastWatchedDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastWatchedDate");
                    int isNewSeasonActiveIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isNewSeasonActive");
                    int isNewShowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isNewShow");
                    int isEpisodeReleasedTodayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isEpisodeReleasedToday");
                    ArrayList tvShows = new ArrayList();
                    while (statement.step()) {
                        // The derived columns are read before the entity is built; SQLite
                        // comparisons yield 0 or 1, and any nonzero value maps to true.
                        int nextEpisodeId = (int) statement.getLong(nextEpisodeToWatchIdIndex);
                        // Stays null for a show with no watched regular episode, as with a new
                        // show that qualified by its air date alone.
                        Long lastWatchedDate = statement.isNull(lastWatchedDateIndex) ? null : Long.valueOf(statement.getLong(lastWatchedDateIndex));
                        boolean isNewSeasonActive = ((int) statement.getLong(isNewSeasonActiveIndex)) != 0;
                        boolean isNewShow = ((int) statement.getLong(isNewShowIndex)) != 0;
                        boolean isEpisodeReleasedToday = ((int) statement.getLong(isEpisodeReleasedTodayIndex)) != 0;
                        // The argument order must match the TVShowEntity constructor. Columns
                        // guarded by isNull become null when NULL, and the rest are read directly.
                        TVShowEntity tvShowEntity = new TVShowEntity((int) statement.getLong(showIdIndex), statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex), statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex), statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex), statement.getText(nameIndex), statement.getText(descriptionIndex), ((int) statement.getLong(inProductionIndex)) != 0, statement.isNull(firstAirDateIndex) ? null : statement.getText(firstAirDateIndex), (int) statement.getLong(totalSeasonIndex), (int) statement.getLong(totalEpisodeIndex), statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex)), statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex)), statement.getText(statusIndex), ((int) statement.getLong(followIndex)) != 0, statement.isNull(followDateIndex) ? null : Long.valueOf(statement.getLong(followDateIndex)), ((int) statement.getLong(favoriteIndex)) != 0, statement.isNull(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.getLong(whereIveWatchIndex)), statement.isNull(notationIndex) ? null : Integer.valueOf((int) statement.getLong(notationIndex)), ((int) statement.getLong(hasDisapearIndex)) != 0, statement.isNull(facebookIdIndex) ? null : statement.getText(facebookIdIndex), statement.isNull(instagramIdIndex) ? null : statement.getText(instagramIdIndex), statement.isNull(xIdIndex) ? null : statement.getText(xIdIndex), statement.isNull(reviewIndex) ? null : statement.getText(reviewIndex), statement.isNull(reviewDateIndex) ? null : Long.valueOf(statement.getLong(reviewDateIndex)), statement.isNull(productionCountriesIndex) ? null : statement.getText(productionCountriesIndex), statement.isNull(lastStatusKnowIndex) ? null : statement.getText(lastStatusKnowIndex), statement.isNull(lastReleaseWarnDateIndex) ? null : statement.getText(lastReleaseWarnDateIndex), statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex)));
                        // TvShowToResume takes released-today before new-season and new-show,
                        // unlike the SELECT's column order, so swapping these booleans would still
                        // compile but mislabel the flags.
                        TvShowToResume tvShowToResume = new TvShowToResume(tvShowEntity, nextEpisodeId, lastWatchedDate, isEpisodeReleasedToday, isNewSeasonActive, isNewShow);
                        tvShows.add(tvShowToResume);
                    }
                    // Rows arrive in whatever order SQLite returns them, since the outer query has
                    // no ORDER BY.
                    return tvShows;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
