/*
 * Runs one of two unrelated actions chosen by kind, both using movieId as the bound id. With kind
 * 0 it reads everyone linked to that movie through peoples_join_movies, joined to peoples and
 * ordered by sortOrder, and returns a list of PeopleWithRoles. Otherwise it deletes the mediashow
 * rows whose tmdbShowId equals movieId and returns Unit. Both paths take a SQLiteConnection as the
 * argument and close their statement in finally.
 */
package app.database2;

import kotlin.jvm.functions.Function1;
import app.credits.PeopleWithRoles;
import app.data.entity.PeopleEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

public final class PeopleOfMovieQuery implements Function1 {

    // 0 reads the people of a movie, any other value deletes a show
    public final int kind;
    public final int movieId;

    public PeopleOfMovieQuery(int movieId, int kind) {
        this.kind = kind;
        this.movieId = movieId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assigned only in the read branch, and returned after the statement has been closed.
        Object result;
        // The argument is a SQLiteConnection for both kinds, so kind alone decides whether invoke
        // reads or deletes.
        switch (this.kind) {
            case 0:
                int id = this.movieId;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // The inner join drops link rows without a matching peoples row, so the result
                // holds only people present in both tables. ORDER BY mp.sortOrder fixes the list
                // order.
                SQLiteStatement statement = connection.prepare("SELECT p.*, mp.character, mp.isCast, mp.isCrew, mp.isGuest, mp.sortOrder FROM peoples_join_movies mp  INNER JOIN peoples p ON mp.tmdbPeopleId = p.tmdbPeopleId  WHERE mp.tmdbMovieId = ?  ORDER BY mp.sortOrder");
                try {
                    long boundId = id;
                    statement.bindLong(1, boundId);
                    // Indexes are resolved once by column name. The person columns come from p.*
                    // and the last five come from the link table; getColumnIndexOrThrow throws if
                    // any name is missing.
                    int peopleIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbPeopleId");
                    int languageDataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int followIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follow");
                    int followDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followDate");
                    int biographyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "biography");
                    int birthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
                    int deathdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deathday");
                    int posterUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                    int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
                    int hasDisapearIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                    int facebookIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facebookId");
                    int instagramIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instagramId");
                    int xIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "xId");
                    int tiktokIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tiktokId");
                    int youtubeIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "youtubeId");
                    int alreadyWarnDeathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alreadyWarnDeath");
                    int lastActualisationDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                    // character, isCast, isCrew, isGuest and sortOrder are the per-link role
                    // columns, read separately from the person entity.
                    int characterIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "character");
                    int isCastIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCast");
                    int isCrewIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isCrew");
                    int isGuestIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isGuest");
                    int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                    // An empty result leaves this list empty rather than null.
                    ArrayList people = new ArrayList();
                    // Each row yields one PeopleWithRoles, so a person with two link rows for the
                    // movie, for example one as cast and one as crew, appears twice.
                    while (statement.step()) {
                        // Nullable columns map SQL NULL to null. name, follow, hasDisapear,
                        // alreadyWarnDeath and the role flags are read without a null check, and
                        // flags become true for any nonzero value, so isCast 1 with isCrew 0 gives
                        // a cast-only entry. sortOrder is narrowed to int.
                        people.add(new PeopleWithRoles(new PeopleEntity((int) statement.getLong(peopleIdIndex), statement.isNull(languageDataIndex) ? null : statement.getText(languageDataIndex), statement.getText(nameIndex), ((int) statement.getLong(followIndex)) != 0, statement.isNull(followDateIndex) ? null : Long.valueOf(statement.getLong(followDateIndex)), statement.isNull(biographyIndex) ? null : statement.getText(biographyIndex), statement.isNull(birthdayIndex) ? null : statement.getText(birthdayIndex), statement.isNull(deathdayIndex) ? null : statement.getText(deathdayIndex), statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex), statement.isNull(genderIndex) ? null : Integer.valueOf((int) statement.getLong(genderIndex)), ((int) statement.getLong(hasDisapearIndex)) != 0, statement.isNull(facebookIdIndex) ? null : statement.getText(facebookIdIndex), statement.isNull(instagramIdIndex) ? null : statement.getText(instagramIdIndex), statement.isNull(xIdIndex) ? null : statement.getText(xIdIndex), statement.isNull(tiktokIdIndex) ? null : statement.getText(tiktokIdIndex), statement.isNull(youtubeIdIndex) ? null : statement.getText(youtubeIdIndex), ((int) statement.getLong(alreadyWarnDeathIndex)) != 0, statement.isNull(lastActualisationDateIndex) ? null : Long.valueOf(statement.getLong(lastActualisationDateIndex))), statement.isNull(characterIndex) ? null : statement.getText(characterIndex), ((int) statement.getLong(isCastIndex)) != 0, ((int) statement.getLong(isCrewIndex)) != 0, ((int) statement.getLong(isGuestIndex)) != 0, (int) statement.getLong(sortOrderIndex)));
                    }
                    result = people;
                } finally {
                    // Runs before result is returned, so the statement is closed whether the loop
                    // finishes or a row fails to convert.
                    statement.close();
                }
                return result;
            default:
                // Here the field holds a show id; an id with no mediashow row deletes nothing.
                int showId = this.movieId;
                SQLiteConnection deleteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(deleteConnection, "_connection");
                SQLiteStatement deleteStatement = deleteConnection.prepare("DELETE FROM mediashow WHERE tmdbShowId = ?");
                try {
                    deleteStatement.bindLong(1, showId);
                    deleteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
        }
    }
}
