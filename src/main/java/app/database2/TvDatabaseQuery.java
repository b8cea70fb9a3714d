/*
 * Runs one of three database jobs on the SQLite connection it is invoked with, picked by mode and
 * applied to the same id. Mode 0 loads one tvshowepisodes row as a TVShowEpisodeEntity or null,
 * and mode 1 deletes the moviereleasedate rows of a movie and returns Unit. Any other mode lists
 * the shows a person appears in, as TvShowWithRoles ordered by sortOrder. Each branch prepares its
 * own statement, closes it in finally and returns from inside its try, so no branch falls through
 * to the next.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.credits.TvShowWithRoles;
import app.data.entity.TVShowEntity;
import app.data.entity.TVShowEpisodeEntity;
import java.util.ArrayList;

public final class TvDatabaseQuery implements Function1 {
    /**
     * Selects the branch: 0 and 1 are matched exactly, and every other value, negative ones
     * included, takes the people-to-shows query.
     */
    public final int mode;
    /**
     * Read as an episode id, a movie id or a people id depending on mode.
     */
    public final int id;

    /**
     * The id comes first and the mode second, the reverse of the field order.
     */
    public TvDatabaseQuery(int id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    int episodeId = this.id;
                    Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                    // The statement is prepared per call and never reused across invocations.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM tvshowepisodes WHERE tmdbEpisodeId = ?");
                    try {
                        // The episode id fills the single placeholder at 1-based position 1.
                        statement.bindLong(1, episodeId);
                        // Column positions are resolved by name before stepping; a missing column
                        // throws here, before any row is read.
                        int tmdbEpisodeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbEpisodeId");
                        int tmdbSeasonIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbSeasonId");
                        int tmdbTvShowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbTvShowId");
                        int languageDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                        int airDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "airDate");
                        int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int episodeNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "episodeNumber");
                        int seasonNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seasonNumber");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                        int runtimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "runtime");
                        int voteCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteCount");
                        int voteAverageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "voteAverage");
                        int hasDisapearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                        int lastActualisationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                        // Remains null when no episode has this id, so an unknown id yields null,
                        // not an exception.
                        TVShowEpisodeEntity tvShowEpisodeEntity = null;
                        // Stepped once only, so just the first matching row is mapped.
                        if (statement.step()) {
                            // Arguments follow the TVShowEpisodeEntity constructor's order: ids
                            // and numbers are narrowed from long to int, nullable columns are
                            // guarded with isNull, and hasDisapear is true for any nonzero value,
                            // e.g. 1 or 2, and false only for 0.
                            tvShowEpisodeEntity = new TVShowEpisodeEntity((int) statement.getLong(tmdbEpisodeIdIndex), (int) statement.getLong(tmdbSeasonIdIndex), (int) statement.getLong(tmdbTvShowIdIndex), statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex), statement.isNull(airDateIndex) ? null : statement.getText(airDateIndex), statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex), (int) statement.getLong(episodeNumberIndex), (int) statement.getLong(seasonNumberIndex), statement.getText(nameIndex), statement.getText(descriptionIndex), (int) statement.getLong(runtimeIndex), statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex)), statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex)), ((int) statement.getLong(hasDisapearIndex)) != 0, statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex)));
                        }
                        return tvShowEpisodeEntity;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    int movieId = this.id;
                    Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                    // Unlike the other branches this touches movie data; the id is taken as
                    // tmdbMovieId.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM moviereleasedate WHERE tmdbMovieId = ?");
                    try {
                        statement.bindLong(1, movieId);
                        // A single step finishes the DELETE; zero matching rows is not an error
                        // and the returned flag is ignored.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    int peopleId = this.id;
                    Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "_connection");
                    // Only m.* and the two role columns are selected, so tmdbShowId below resolves
                    // to the show's column and no join column competes with it; ORDER BY
                    // tp.sortOrder fixes the list order, and rows with equal sortOrder come back
                    // in no set order.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT m.*, tp.character, tp.sortOrder  FROM peoples_join_tvshows tp  INNER JOIN tvshows m ON tp.tmdbShowId = m.tmdbShowId  WHERE tp.tmdbPeopleId = ?  ORDER BY tp.sortOrder");
                    try {
                        // The person id binds to the one placeholder, tp.tmdbPeopleId.
                        statement.bindLong(1, peopleId);
                        // Every show column plus character and sortOrder is resolved by name once,
                        // before the loop, and reused for each row.
                        int tmdbShowIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbShowId");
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
                        int characterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "character");
                        int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        // Starts empty, so a person with no linked shows yields an empty list.
                        ArrayList showsWithRoles = new ArrayList();
                        // One step per row; the loop ends when step returns false after the last
                        // row.
                        while (statement.step()) {
                            // The role fields are read first; character may be NULL and maps to
                            // null, while sortOrder is read as a plain int.
                            String character = statement.isNull(characterIndex) ? null : statement.getText(characterIndex);
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            int showId = (int) statement.getLong(tmdbShowIdIndex);
                            String languageData = statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex);
                            String backdropUrl = statement.isNull(backdropUrlIndex) ? null : statement.getText(backdropUrlIndex);
                            String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                            // name, description and status have no isNull guard, so these columns
                            // are treated as never NULL.
                            String name = statement.getText(nameIndex);
                            String description = statement.getText(descriptionIndex);
                            boolean inProduction = ((int) statement.getLong(inProductionIndex)) != 0;
                            String firstAirDate = statement.isNull(firstAirDateIndex) ? null : statement.getText(firstAirDateIndex);
                            int totalSeason = (int) statement.getLong(totalSeasonIndex);
                            int totalEpisode = (int) statement.getLong(totalEpisodeIndex);
                            // Boxed so that a NULL vote count stays distinct from a stored 0.
                            Integer voteCount = statement.isNull(voteCountIndex) ? null : Integer.valueOf((int) statement.getLong(voteCountIndex));
                            Double voteAverage = statement.isNull(voteAverageIndex) ? null : Double.valueOf(statement.getDouble(voteAverageIndex));
                            String status = statement.getText(statusIndex);
                            boolean follow = ((int) statement.getLong(followIndex)) != 0;
                            // followDate keeps the full long; only the id and count columns are
                            // narrowed to int.
                            Long followDate = statement.isNull(followDateIndex) ? null : Long.valueOf(statement.getLong(followDateIndex));
                            boolean favorite = ((int) statement.getLong(favoriteIndex)) != 0;
                            // Each row becomes one TvShowWithRoles wrapping a fully mapped
                            // TVShowEntity, built with the same null and boolean rules as the
                            // single-show lookup, plus the row's character and sortOrder; the
                            // arguments must keep the constructor's order.
                            showsWithRoles.add(new TvShowWithRoles(new TVShowEntity(showId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, statement.isNull(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.getLong(whereIveWatchIndex)), statement.isNull(notationIndex) ? null : Integer.valueOf((int) statement.getLong(notationIndex)), ((int) statement.getLong(hasDisapearIndex)) != 0, statement.isNull(facebookIdIndex) ? null : statement.getText(facebookIdIndex), statement.isNull(instagramIdIndex) ? null : statement.getText(instagramIdIndex), statement.isNull(xIdIndex) ? null : statement.getText(xIdIndex), statement.isNull(reviewIndex) ? null : statement.getText(reviewIndex), statement.isNull(reviewDateIndex) ? null : Long.valueOf(statement.getLong(reviewDateIndex)), statement.isNull(productionCountriesIndex) ? null : statement.getText(productionCountriesIndex), statement.isNull(lastStatusKnowIndex) ? null : statement.getText(lastStatusKnowIndex), statement.isNull(lastReleaseWarnDateIndex) ? null : statement.getText(lastReleaseWarnDateIndex), statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex))), character, sortOrder));
                        }
                        // Rows keep the sortOrder order from the query, e.g. sortOrder values 0,
                        // 2, 5 give list positions 0, 1, 2.
                        return showsWithRoles;
                    } finally {
                        // Closing in finally also covers a failure in the middle of the loop, in
                        // which case the partly filled list is discarded.
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // The same throwable object is rethrown, so callers see the original exception type
            // from any branch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // No real cast happens at run time because T is erased; the RuntimeException return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
