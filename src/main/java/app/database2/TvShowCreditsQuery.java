/*
 * Runs one of three jobs chosen by kind. For 0 it deletes every tvshowepisodeswatch row whose
 * episode belongs to a given season. For 1 it reads a show's people together with their roles. For
 * any other value it returns a new MovieHomeViewState built from id. The two database jobs prepare
 * a statement on the passed connection, bind id as its only parameter and close the statement on
 * every path. Exceptions from any branch are rethrown unchanged through sneakyThrow.
 */
package app.database2;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import app.credits.PeopleWithRoles;
import app.data.entity.PeopleEntity;
import movies.home.MovieHomeViewState;

public final class TvShowCreditsQuery implements Function1 {
    /**
     * Used as tmdbSeasonId when kind is 0, as tmdbShowId when kind is 1, and as the
     * MovieHomeViewState argument otherwise.
     */
    public final int id;
    /**
     * Only 0 and 1 are matched explicitly; every other value takes the default branch.
     */
    public final int kind;

    /**
     * The parameter order (id, kind) is the reverse of the field order, so callers pass id first.
     */
    public TvShowCreditsQuery(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    int seasonId = this.id;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // The subquery selects the episode ids of the season, and the outer DELETE
                    // removes every watch row for those ids. A season with no episodes, or no
                    // watches, deletes nothing and raises no error.
                    final SQLiteStatement statement = _connection.prepare("DELETE FROM tvshowepisodeswatch WHERE tmdbEpisodeId IN (SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbSeasonId = ?)");
                    try {
                        statement.bindLong(1, seasonId);
                        // A single step runs the DELETE. Its result is not checked, and
                        // Unit.INSTANCE is returned whatever the number of rows removed.
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    int showId = this.id;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // This joins each credit row to its people row. Credits with no matching
                    // tmdbPeopleId in peoples are dropped, and rows come back in ascending
                    // sortOrder.
                    final SQLiteStatement statement = _connection.prepare("SELECT p.*, tp.character, tp.isCast, tp.isCrew, tp.isGuest, tp.sortOrder  FROM peoples_join_tvshows tp  INNER JOIN peoples p ON tp.tmdbPeopleId = p.tmdbPeopleId  WHERE tp.tmdbShowId = ?  ORDER BY tp.sortOrder");
                    try {
                        statement.bindLong(1, showId);
                        // getColumnIndexOrThrow fails up front if a column name is absent from the
                        // result.
                        int colTmdbPeopleId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbPeopleId");
                        int colLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                        int colName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int colFollow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follow");
                        int colFollowDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followDate");
                        int colBiography = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "biography");
                        int colBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
                        int colDeathday = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deathday");
                        int colPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int colGender = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
                        int colHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                        int colFacebookId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facebookId");
                        int colInstagramId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instagramId");
                        int colXId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "xId");
                        int colTiktokId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tiktokId");
                        int colYoutubeId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "youtubeId");
                        int colAlreadyWarnDeath = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alreadyWarnDeath");
                        int colLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                        int colCharacter = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "character");
                        int colIsCast = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCast");
                        int colIsCrew = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCrew");
                        int colIsGuest = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isGuest");
                        int colSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                        // Stays empty, and is still returned, when the show has no credits.
                        ArrayList peoples = new ArrayList();
                        while (statement.step()) {
                            // A NULL character gives null; the role flags below map nonzero to
                            // true. For example, isCast 1 with isCrew 0 marks a cast-only entry.
                            String character = statement.isNull(colCharacter) ? null : statement.getText(colCharacter);
                            boolean isCast = ((int) statement.getLong(colIsCast)) != 0;
                            boolean isCrew = ((int) statement.getLong(colIsCrew)) != 0;
                            boolean isGuest = ((int) statement.getLong(colIsGuest)) != 0;
                            // sortOrder is the same value used by ORDER BY, copied so callers can
                            // see the position each entry came from.
                            int sortOrder = (int) statement.getLong(colSortOrder);
                            int tmdbPeopleId = (int) statement.getLong(colTmdbPeopleId);
                            String languageData = statement.isNull(colLanguageData) ? null : statement.getText(colLanguageData);
                            // Name is read without the isNull check that the other text columns
                            // get.
                            String name = statement.getText(colName);
                            boolean follow = ((int) statement.getLong(colFollow)) != 0;
                            Long followDate = statement.isNull(colFollowDate) ? null : Long.valueOf(statement.getLong(colFollowDate));
                            String biography = statement.isNull(colBiography) ? null : statement.getText(colBiography);
                            String birthday = statement.isNull(colBirthday) ? null : statement.getText(colBirthday);
                            String deathday = statement.isNull(colDeathday) ? null : statement.getText(colDeathday);
                            String posterUrl = statement.isNull(colPosterUrl) ? null : statement.getText(colPosterUrl);
                            // Gender stays a boxed Integer so that NULL can be told apart from 0.
                            Integer gender = statement.isNull(colGender) ? null : Integer.valueOf((int) statement.getLong(colGender));
                            boolean hasDisapear = ((int) statement.getLong(colHasDisapear)) != 0;
                            String facebookId = statement.isNull(colFacebookId) ? null : statement.getText(colFacebookId);
                            String instagramId = statement.isNull(colInstagramId) ? null : statement.getText(colInstagramId);
                            String xId = statement.isNull(colXId) ? null : statement.getText(colXId);
                            String tiktokId = statement.isNull(colTiktokId) ? null : statement.getText(colTiktokId);
                            String youtubeId = statement.isNull(colYoutubeId) ? null : statement.getText(colYoutubeId);
                            boolean alreadyWarnDeath = ((int) statement.getLong(colAlreadyWarnDeath)) != 0;
                            // PeopleEntity's arguments follow its constructor order, with
                            // lastActualisationDate last and null when the column is NULL. The
                            // roles come after the entity in the order character, isCast, isCrew,
                            // isGuest, sortOrder.
                            peoples.add(new PeopleWithRoles(new PeopleEntity(tmdbPeopleId, languageData, name, follow, followDate, biography, birthday, deathday, posterUrl, gender, hasDisapear, facebookId, instagramId, xId, tiktokId, youtubeId, alreadyWarnDeath, statement.isNull(colLastActualisationDate) ? null : Long.valueOf(statement.getLong(colLastActualisationDate))), character, isCast, isCrew, isGuest, sortOrder));
                        }
                        return peoples;
                    } finally {
                        statement.close();
                    }
                }
                // This branch uses no database. The argument only has to be a non-null
                // MovieHomeViewState.
                default:
                    // A non-MovieHomeViewState argument fails the cast and goes to the catch. A
                    // null one passes the cast, and checkNotNullParameter then throws on it.
                    Intrinsics.checkNotNullParameter((MovieHomeViewState) obj, "it");
                    // The incoming state is ignored apart from the null check. The result is a new
                    // MovieHomeViewState built from id.
                    return new MovieHomeViewState(this.id);
            }
        } catch (Throwable thrown) {
            // Every exception from the three branches, including the null checks and casts, is
            // rethrown as-is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast means the original throwable is thrown unchanged. The method never
        // returns normally.
        throw (T) thrown;
    }
}
