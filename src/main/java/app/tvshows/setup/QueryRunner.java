package app.tvshows.setup;

import A8.l_2;

import app.data2.B_2;
import app.data2.D_2;
import app.data2.K_2;
import app.data2.S_2;
import app.data2.n_2;
import app.data2.o_2;

import android.app.Activity;
import android.content.Context;

import app.R;
import app.data.entity.Company;
import app.data.entity.Genre;
import app.data.entity.TVShowEntity;

import java.util.ArrayList;

import m8.w_2;

import tvshow.TvShowToResume;

public final class QueryRunner implements l_2 {
    // Selects which of the merged bodies i() runs.
    public final int variant;

    public QueryRunner(int i) {
        this.variant = i;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.variant) {
            case 0:
                // true selects logo_text_white and false selects text_black. A null Boolean throws
                // NullPointerException on unboxing.
                return ((Boolean) obj).booleanValue() ? Integer.valueOf(R.drawable.logo_text_white) : Integer.valueOf(R.drawable.text_black);
            case 1:
                // Negates the value, e.g. 5 becomes -5. Integer.MIN_VALUE overflows and stays
                // Integer.MIN_VALUE.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 2: {
                o_2 builder = (o_2) obj;
                B8.o_2.e("$this$navArgument", builder);
                S_2 stringType = K_2.j;
                n_2.a_2 argumentBuilder = builder.a;
                // The builder is changed in place, and the return value is w_2.a rather than the
                // builder.
                argumentBuilder.a = (K_2<Object>) (K_2) stringType;
                argumentBuilder.b = true;
                return w_2.a;
            }
            case 3: {
                Context it = (Context) obj;
                B8.o_2.e("it", it);
                // A Context that only wraps an Activity is not itself an Activity, so null is
                // returned for it.
                Activity activity = it instanceof Activity ? (Activity) it : null;
                return activity;
            }
            case 4: {
                B_2 destination = (B_2) obj;
                B8.o_2.e("destination", destination);
                D_2 navDestination = destination.n;
                // Only kept when it belongs to the same graph as the destination.
                if (navDestination != null && navDestination.q.c != destination.m.d) {
                    navDestination = null;
                }
                return navDestination;
            }
            case 5: {
                t2.a_2 connection = (t2.a_2) obj;
                B8.o_2.e("_connection", connection);
                // Ranks companies by the number of distinct followed shows and keeps at most 3;
                // fewer rows come back when fewer companies qualify. The outer SELECT has no ORDER
                // BY, so row order need not follow the ranking.
                t2.c_2 statement = connection.F0("\n        SELECT compagnie.*\n        FROM compagnies AS compagnie\n        JOIN (\n            SELECT show_compagnie.tmdbCompagnieId\n            FROM compagnies_join_tvshows show_compagnie\n            JOIN tvshows show ON show_compagnie.tmdbShowId = show.tmdbShowId\n\t\t\tWHERE show.follow = 1\n            GROUP BY show_compagnie.tmdbCompagnieId\n            ORDER BY COUNT(DISTINCT show.tmdbShowId) DESC\n            LIMIT 3\n        ) top_compagnies ON compagnie.tmdbCompagnieId = top_compagnies.tmdbCompagnieId\n    ");
                // The finally block closes the statement even if reading a row throws.
                try {
                    int companyIdIndex = Z0.j.h(statement, "tmdbCompagnieId");
                    int nameIndex = Z0.j.h(statement, "name");
                    int logoPathIndex = Z0.j.h(statement, "logoPath");
                    ArrayList companies = new ArrayList();
                    while (statement.v0()) {
                        // name is read without a null check, and a NULL logoPath becomes null. The
                        // id is narrowed from long to int.
                        companies.add(new Company(statement.r(nameIndex), (int) statement.U(companyIdIndex), statement.l0(logoPathIndex) ? null : statement.r(logoPathIndex)));
                    }
                    return companies;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                t2.a_2 connection = (t2.a_2) obj;
                B8.o_2.e("_connection", connection);
                // Genres whose genreType is anything other than 'tvshow' or 'common' are left out.
                t2.c_2 statement = connection.F0("SELECT * FROM genres WHERE genreType = 'tvshow' OR genreType = 'common'");
                try {
                    int genreIdIndex = Z0.j.h(statement, "tmdbGenreId");
                    int nameIndex = Z0.j.h(statement, "name");
                    int genreTypeIndex = Z0.j.h(statement, "genreType");
                    ArrayList genres = new ArrayList();
                    while (statement.v0()) {
                        genres.add(new Genre(statement.r(nameIndex), (int) statement.U(genreIdIndex), statement.r(genreTypeIndex)));
                    }
                    return genres;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                t2.a_2 connection = (t2.a_2) obj;
                B8.o_2.e("_connection", connection);
                t2.c_2 statement = connection.F0("\n        SELECT backdropUrl\n        FROM movies\n        WHERE favorite = 1 AND backdropUrl IS NOT NULL\n        ORDER BY RANDOM()\n        LIMIT 1\n    ");
                try {
                    // Returns null when no favorite movie has a backdrop. ORDER BY RANDOM() can
                    // pick a different row on every call.
                    return (!statement.v0() || statement.l0(0)) ? null : statement.r(0);
                } finally {
                    statement.close();
                }
            }
            default: {
                t2.a_2 connection = (t2.a_2) obj;
                B8.o_2.e("_connection", connection);
                // Only followed shows are returned, and only if today lies within 7 days of the
                // first air date, or if the show has a watched episode and also an unwatched one
                // from a season that has started. Season 0 is excluded from all of these except
                // isEpisodeReleasedToday. date('now') is evaluated in UTC.
                t2.c_2 statement = connection.F0("\n\t\tSELECT DISTINCT tvShow.*,\n\t\t(\n        \tSELECT e.tmdbEpisodeId\n        \tFROM tvshowepisodes e\n        \tLEFT JOIN tvshowepisodeswatch w ON e.tmdbEpisodeId = w.tmdbEpisodeId\n        \tLEFT JOIN tvshowseasons s ON e.tmdbSeasonId = s.tmdbSeasonId\n        \tWHERE e.tmdbTvShowId = tvShow.tmdbShowId\n        \tAND w.tmdbEpisodeId IS NULL\n        \tAND e.seasonNumber != 0\n        \tAND date(s.firstAirDate) <= date('now')\n        \tORDER BY e.seasonNumber, e.episodeNumber\n        \tLIMIT 1\n    \t) AS nextEpisodeToWatchId,\n\t\t(\n        \tSELECT watch.dateVisibility\n        \tFROM tvshowepisodes episode\n        \tJOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n        \tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n        \tAND episode.seasonNumber != 0\n        \tORDER BY episode.seasonNumber DESC, episode.episodeNumber DESC\n        \tLIMIT 1\n    \t) AS lastWatchedDate,\n\t\t(\n    \t    SELECT CASE\n            \tWHEN EXISTS (\n            \t    SELECT 1\n            \t    FROM tvshowepisodes\n            \t    WHERE tmdbTvShowId = tvshow.tmdbShowId\n            \t      AND seasonNumber != 0\n            \t      AND date(airDate) >= date('now', '-7 days')\n            \t      AND date(airDate) <= date('now')\n            \t)\n            \tTHEN 1\n            \tELSE 0\n\t\t\tEND\n    \t) AS isNewSeasonActive,\n\t\t(date('now') BETWEEN date(tvshow.firstAirDate) AND date(tvshow.firstAirDate, '+7 days')) AS isNewShow,\n\t\t(\n        \tSELECT CASE\n        \t    WHEN EXISTS (\n        \t        SELECT 1\n        \t        FROM tvshowepisodes episode\n        \t        WHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n        \t        AND date(episode.airDate) = date('now')\n        \t    )\n        \t    THEN 1\n        \t    ELSE 0\n        \tEND\n    \t) AS isEpisodeReleasedToday\n\t\tFROM tvshows tvShow\n\t\tWHERE tvShow.follow = 1\n\t\tAND (\n\t\t\tdate('now') BETWEEN date(tvshow.firstAirDate) AND date(tvshow.firstAirDate, '+7 days')\n\t\t\tOR (\n\t\t\t\tEXISTS (\n\t\t\t\t\tSELECT 1\n\t\t\t\t\tFROM tvshowepisodes episode\n\t\t\t\t\tJOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n\t\t\t\t\tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n\t\t\t\t\tAND episode.seasonNumber != 0\n\t\t\t\t)\n\t\t\t\tAND EXISTS (\n\t\t\t\t\t\tSELECT 1\n\t\t\t\t\t\tFROM tvshowepisodes episode\n\t\t\t\t\t\tLEFT JOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n\t\t\t\t\t\tLEFT JOIN tvshowseasons s ON episode.tmdbSeasonId = s.tmdbSeasonId\n\t\t\t\t\t\tWHERE episode.tmdbTvShowId = tvShow.tmdbShowId\n\t\t\t\t\t\tAND watch.tmdbEpisodeId IS NULL\n\t\t\t\t\t\tAND episode.seasonNumber != 0\n\t\t\t\t\t\tAND date(s.firstAirDate) <= date('now')\n\t\t\t\t\t)\n\t\t\t)\n\t\t)\n\t\t");
                try {
                    int showIdIndex = Z0.j.h(statement, "tmdbShowId");
                    int languageDataIndex = Z0.j.h(statement, "languageData");
                    int backdropUrlIndex = Z0.j.h(statement, "backdropUrl");
                    int posterUrlIndex = Z0.j.h(statement, "posterUrl");
                    int nameIndex = Z0.j.h(statement, "name");
                    int descriptionIndex = Z0.j.h(statement, "description");
                    int inProductionIndex = Z0.j.h(statement, "inProduction");
                    int firstAirDateIndex = Z0.j.h(statement, "firstAirDate");
                    int totalSeasonIndex = Z0.j.h(statement, "totalSeason");
                    int totalEpisodeIndex = Z0.j.h(statement, "totalEpisode");
                    int voteCountIndex = Z0.j.h(statement, "voteCount");
                    int voteAverageIndex = Z0.j.h(statement, "voteAverage");
                    int statusIndex = Z0.j.h(statement, "status");
                    int followIndex = Z0.j.h(statement, "follow");
                    int followDateIndex = Z0.j.h(statement, "followDate");
                    int favoriteIndex = Z0.j.h(statement, "favorite");
                    int whereIveWatchIndex = Z0.j.h(statement, "whereivewatch");
                    int notationIndex = Z0.j.h(statement, "notation");
                    int hasDisapearIndex = Z0.j.h(statement, "hasDisapear");
                    int facebookIdIndex = Z0.j.h(statement, "facebookId");
                    int instagramIdIndex = Z0.j.h(statement, "instagramId");
                    int xIdIndex = Z0.j.h(statement, "xId");
                    int reviewIndex = Z0.j.h(statement, "review");
                    int reviewDateIndex = Z0.j.h(statement, "reviewDate");
                    int productionCountriesIndex = Z0.j.h(statement, "productionCountries");
                    int lastStatusKnowIndex = Z0.j.h(statement, "lastStatusKnow");
                    int lastReleaseWarnDateIndex = Z0.j.h(statement, "lastReleaseWarnDate");
                    int lastActualisationDateIndex = Z0.j.h(statement, "lastActualisationDate");
                    int nextEpisodeToWatchIdIndex = Z0.j.h(statement, "nextEpisodeToWatchId");
                    int lastWatchedDateIndex = Z0.j.h(statement, "lastWatchedDate");
                    int isNewSeasonActiveIndex = Z0.j.h(statement, "isNewSeasonActive");
                    int isNewShowIndex = Z0.j.h(statement, "isNewShow");
                    int isEpisodeReleasedTodayIndex = Z0.j.h(statement, "isEpisodeReleasedToday");
                    ArrayList tvShows = new ArrayList();
                    while (statement.v0()) {
                        // The subquery yields NULL when no unwatched episode from a started season
                        // exists, as for a show admitted only by the 7-day first-air-date rule.
                        // This column is read without an l0 check.
                        int nextEpisodeId = (int) statement.U(nextEpisodeToWatchIdIndex);
                        // This is the dateVisibility of the highest-numbered watched episode, not
                        // of the latest watch. For example, rewatching S1E2 after S3E5 still
                        // reports S3E5's value.
                        Long lastWatchedDate = statement.l0(lastWatchedDateIndex) ? null : Long.valueOf(statement.U(lastWatchedDateIndex));
                        boolean isNewSeasonActive = ((int) statement.U(isNewSeasonActiveIndex)) != 0;
                        boolean isNewShow = ((int) statement.U(isNewShowIndex)) != 0;
                        boolean isEpisodeReleasedToday = ((int) statement.U(isEpisodeReleasedTodayIndex)) != 0;
                        // The argument order must match the TVShowEntity constructor. Columns
                        // guarded by l0 become null when NULL, and the rest are read directly.
                        TVShowEntity tvShowEntity = new TVShowEntity((int) statement.U(showIdIndex), statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex), statement.l0(backdropUrlIndex) ? null : statement.r(backdropUrlIndex), statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex), statement.r(nameIndex), statement.r(descriptionIndex), ((int) statement.U(inProductionIndex)) != 0, statement.l0(firstAirDateIndex) ? null : statement.r(firstAirDateIndex), (int) statement.U(totalSeasonIndex), (int) statement.U(totalEpisodeIndex), statement.l0(voteCountIndex) ? null : Integer.valueOf((int) statement.U(voteCountIndex)), statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex)), statement.r(statusIndex), ((int) statement.U(followIndex)) != 0, statement.l0(followDateIndex) ? null : Long.valueOf(statement.U(followDateIndex)), ((int) statement.U(favoriteIndex)) != 0, statement.l0(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.U(whereIveWatchIndex)), statement.l0(notationIndex) ? null : Integer.valueOf((int) statement.U(notationIndex)), ((int) statement.U(hasDisapearIndex)) != 0, statement.l0(facebookIdIndex) ? null : statement.r(facebookIdIndex), statement.l0(instagramIdIndex) ? null : statement.r(instagramIdIndex), statement.l0(xIdIndex) ? null : statement.r(xIdIndex), statement.l0(reviewIndex) ? null : statement.r(reviewIndex), statement.l0(reviewDateIndex) ? null : Long.valueOf(statement.U(reviewDateIndex)), statement.l0(productionCountriesIndex) ? null : statement.r(productionCountriesIndex), statement.l0(lastStatusKnowIndex) ? null : statement.r(lastStatusKnowIndex), statement.l0(lastReleaseWarnDateIndex) ? null : statement.r(lastReleaseWarnDateIndex), statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex)));
                        // The flags are passed as released-today, new-season, new-show, which is
                        // not the order of the query's columns, so keep this order when editing.
                        TvShowToResume tvShowToResume = new TvShowToResume(tvShowEntity, nextEpisodeId, lastWatchedDate, isEpisodeReleasedToday, isNewSeasonActive, isNewShow);
                        tvShows.add(tvShowToResume);
                    }
                    return tvShows;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
