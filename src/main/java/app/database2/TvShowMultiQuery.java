/*
 * Bundles three unrelated statements that share one integer id, with kind choosing which one runs
 * on the connection given to invoke. The three are: the people credited on an episode with their
 * roles, a single tvshowseasons row, or the removal of a show's genre links. Each branch prepares
 * its own statement and closes it in a finally block, so the statement is released even when a
 * column lookup or a read throws. The first branch returns a list, the second an entity or null,
 * and the third Unit.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import app.data.entity.PeopleEntity;
import app.data.entity.TVShowSeasonEntity;
import app.credits.PeopleWithRoles;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TvShowMultiQuery implements Function1 {
    // 0: episode people, 1: season by id, other: delete show genres.
    public final int kind;
    /**
     * The id is read as an episode id for kind 0, a season id for kind 1, and a show id for any
     * other kind.
     */
    public final int id;

    /**
     * Takes the id first and the kind second, although the fields are assigned in the opposite
     * order.
     */
    public TvShowMultiQuery(int i, int i2) {
        this.kind = i2;
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 falls to the delete, so an unexpected kind writes rather than
        // reads.
        switch (this.kind) {
            case 0:
                // The connection argument is cast in each branch, and any other type throws
                // ClassCastException.
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // The INNER JOIN keeps only join rows whose tmdbPeopleId exists in peoples, so a
                // credit pointing at a missing person is dropped. ORDER BY sortOrder gives the
                // list its ascending order.
                String sql = "SELECT p.*, tp.character, tp.isCast, tp.isCrew, tp.isGuest, tp.sortOrder  FROM peoples_join_tvshowepisodes tp  INNER JOIN peoples p ON tp.tmdbPeopleId = p.tmdbPeopleId  WHERE tp.tmdbEpisodeId = ?  ORDER BY tp.sortOrder";
                SQLiteStatement _stmt = _connection.prepare(sql);
                try {
                    _stmt.bindLong(1, this.id);
                    // Every column of peoples plus the five join columns is looked up by name once
                    // before the loop, so a renamed or missing column throws here.
                    int _columnIndexOfTmdbPeopleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbPeopleId");
                    int _columnIndexOfLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
                    int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
                    int _columnIndexOfFollowDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followDate");
                    int _columnIndexOfBiography = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "biography");
                    int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
                    int _columnIndexOfDeathday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deathday");
                    int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                    int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
                    int _columnIndexOfHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
                    int _columnIndexOfFacebookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookId");
                    int _columnIndexOfInstagramId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instagramId");
                    int _columnIndexOfXId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xId");
                    int _columnIndexOfTiktokId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tiktokId");
                    int _columnIndexOfYoutubeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtubeId");
                    int _columnIndexOfAlreadyWarnDeath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadyWarnDeath");
                    int _columnIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
                    int _columnIndexOfCharacter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "character");
                    int _columnIndexOfIsCast = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCast");
                    int _columnIndexOfIsCrew = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCrew");
                    int _columnIndexOfIsGuest = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isGuest");
                    int _columnIndexOfSortOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sortOrder");
                    // The list stays empty when the episode has no credits, and null is never
                    // returned.
                    ArrayList _result = new ArrayList();
                    while (_stmt.step()) {
                        ArrayList _result2 = _result;
                        // Role fields come from the join table. character may be null, and isCast,
                        // isCrew and isGuest are each true for any non-zero value, so one row can
                        // mark a person with several roles.
                        String _tmpCharacter = _stmt.isNull(_columnIndexOfCharacter) ? null : _stmt.getText(_columnIndexOfCharacter);
                        String _tmpCharacter2 = _tmpCharacter;
                        boolean _tmpIsCast = (int) _stmt.getLong(_columnIndexOfIsCast) != 0;
                        boolean _tmpIsCast2 = _tmpIsCast;
                        boolean _tmpIsCrew = (int) _stmt.getLong(_columnIndexOfIsCrew) != 0;
                        boolean _tmpIsCrew2 = _tmpIsCrew;
                        boolean _tmpIsGuest = (int) _stmt.getLong(_columnIndexOfIsGuest) != 0;
                        boolean _tmpIsGuest2 = _tmpIsGuest;
                        // sortOrder is used for ordering and is also kept on each item, narrowed
                        // from long to int.
                        int _tmpSortOrder = (int) _stmt.getLong(_columnIndexOfSortOrder);
                        // The person's id is narrowed to int like every integer id here, so a
                        // stored 4294967297 would come back as 1.
                        int _tmp2 = (int) _stmt.getLong(_columnIndexOfTmdbPeopleId);
                        String _tmp3 = _stmt.isNull(_columnIndexOfLanguageData) ? null : _stmt.getText(_columnIndexOfLanguageData);
                        String _tmpName = _stmt.getText(_columnIndexOfName);
                        // follow, hasDisapear and alreadyWarnDeath use the same non-zero test as
                        // the role flags.
                        boolean _tmpFollow = (int) _stmt.getLong(_columnIndexOfFollow) != 0;
                        // Nullable person columns are checked with isNull before reading, so a
                        // NULL becomes a Java null rather than 0 or an empty string. name is the
                        // one text column read without that check.
                        Long _tmpFollowDate = _stmt.isNull(_columnIndexOfFollowDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfFollowDate));
                        String _tmpBiography = _stmt.isNull(_columnIndexOfBiography) ? null : _stmt.getText(_columnIndexOfBiography);
                        String _tmpBirthday = _stmt.isNull(_columnIndexOfBirthday) ? null : _stmt.getText(_columnIndexOfBirthday);
                        String _tmpDeathday = _stmt.isNull(_columnIndexOfDeathday) ? null : _stmt.getText(_columnIndexOfDeathday);
                        String _tmpPosterUrl = _stmt.isNull(_columnIndexOfPosterUrl) ? null : _stmt.getText(_columnIndexOfPosterUrl);
                        // gender stays null when unset instead of defaulting to a number.
                        Integer _tmpGender = _stmt.isNull(_columnIndexOfGender) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfGender));
                        boolean _tmpHasDisapear = (int) _stmt.getLong(_columnIndexOfHasDisapear) != 0;
                        String _tmpFacebookId = _stmt.isNull(_columnIndexOfFacebookId) ? null : _stmt.getText(_columnIndexOfFacebookId);
                        String _tmpInstagramId = _stmt.isNull(_columnIndexOfInstagramId) ? null : _stmt.getText(_columnIndexOfInstagramId);
                        String _tmpXId = _stmt.isNull(_columnIndexOfXId) ? null : _stmt.getText(_columnIndexOfXId);
                        String _tmpTiktokId = _stmt.isNull(_columnIndexOfTiktokId) ? null : _stmt.getText(_columnIndexOfTiktokId);
                        String _tmpYoutubeId = _stmt.isNull(_columnIndexOfYoutubeId) ? null : _stmt.getText(_columnIndexOfYoutubeId);
                        boolean _tmpAlreadyWarnDeath = (int) _stmt.getLong(_columnIndexOfAlreadyWarnDeath) != 0;
                        // lastActualisationDate and followDate are kept as nullable Long values,
                        // so an unset timestamp stays distinct from 0.
                        Long _tmpLastActualisationDate = _stmt.isNull(_columnIndexOfLastActualisationDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLastActualisationDate));
                        String _tmpYoutubeId2 = _tmpYoutubeId;
                        // Builds the PeopleEntity from the peoples columns, then wraps it with the
                        // row's role fields. A person credited in two join rows for the episode
                        // appears twice in the list.
                        PeopleWithRoles _item = new PeopleWithRoles(new PeopleEntity(_tmp2, _tmp3, _tmpName, _tmpFollow, _tmpFollowDate, _tmpBiography, _tmpBirthday, _tmpDeathday, _tmpPosterUrl, _tmpGender, _tmpHasDisapear, _tmpFacebookId, _tmpInstagramId, _tmpXId, _tmpTiktokId, _tmpYoutubeId2, _tmpAlreadyWarnDeath, _tmpLastActualisationDate), _tmpCharacter2, _tmpIsCast2, _tmpIsCrew2, _tmpIsGuest2, _tmpSortOrder);
                        _result2.add(_item);
                        _result = _result2;
                    }
                    // The list keeps the order in which rows were stepped, which is sortOrder
                    // order.
                    return _result;
                } finally {
                    _stmt.close();
                }
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                // Reads the same table and columns as the season query in SeasonWithEpisodesQuery,
                // but without the media relation.
                String sql2 = "SELECT * FROM tvshowseasons WHERE tmdbSeasonId = ?";
                SQLiteStatement _stmt2 = _connection2.prepare(sql2);
                try {
                    _stmt2.bindLong(1, this.id);
                    int _columnIndexOfTmdbSeasonId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "tmdbSeasonId");
                    int _columnIndexOfLanguageData2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "languageData");
                    int _columnIndexOfTmdbShowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "tmdbShowId");
                    int _columnIndexOfPosterUrl2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "posterUrl");
                    int _columnIndexOfFirstAirDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "firstAirDate");
                    int _columnIndexOfName2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "name");
                    int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "description");
                    int _columnIndexOfSeasonNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "seasonNumber");
                    int _columnIndexOfTotalEpisode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "totalEpisode");
                    int _columnIndexOfVoteAverage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "voteAverage");
                    int _columnIndexOfHasDisapear2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "hasDisapear");
                    int _columnIndexOfSpecialNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "specialNotification");
                    int _columnIndexOfLastReleaseWarnDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "lastReleaseWarnDate");
                    int _columnIndexOfLastActualisationDate2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "lastActualisationDate");
                    // The result starts as null and stays null when no season has the id, so a
                    // missing season is reported as null rather than as an exception.
                    TVShowSeasonEntity _result3 = null;
                    // Only the first matching row is read.
                    if (_stmt2.step()) {
                        int _tmp4 = (int) _stmt2.getLong(_columnIndexOfTmdbSeasonId);
                        String _tmp5 = _stmt2.isNull(_columnIndexOfLanguageData2) ? null : _stmt2.getText(_columnIndexOfLanguageData2);
                        int _tmp6 = (int) _stmt2.getLong(_columnIndexOfTmdbShowId);
                        String _tmp7 = _stmt2.isNull(_columnIndexOfPosterUrl2) ? null : _stmt2.getText(_columnIndexOfPosterUrl2);
                        String _tmp8 = _stmt2.isNull(_columnIndexOfFirstAirDate) ? null : _stmt2.getText(_columnIndexOfFirstAirDate);
                        String _tmpName2 = _stmt2.getText(_columnIndexOfName2);
                        String _tmpDescription = _stmt2.getText(_columnIndexOfDescription);
                        // seasonNumber and totalEpisode are narrowed from long to int, as are the
                        // two ids above.
                        int _tmpSeasonNumber = (int) _stmt2.getLong(_columnIndexOfSeasonNumber);
                        int _tmpTotalEpisode = (int) _stmt2.getLong(_columnIndexOfTotalEpisode);
                        // voteAverage, lastReleaseWarnDate and lastActualisationDate keep NULL as
                        // null, while hasDisapear and specialNotification turn any non-zero value
                        // into true.
                        Double _tmpVoteAverage = _stmt2.isNull(_columnIndexOfVoteAverage) ? null : Double.valueOf(_stmt2.getDouble(_columnIndexOfVoteAverage));
                        boolean _tmpHasDisapear2 = (int) _stmt2.getLong(_columnIndexOfHasDisapear2) != 0;
                        boolean _tmpSpecialNotification = (int) _stmt2.getLong(_columnIndexOfSpecialNotification) != 0;
                        String _tmpLastReleaseWarnDate = _stmt2.isNull(_columnIndexOfLastReleaseWarnDate) ? null : _stmt2.getText(_columnIndexOfLastReleaseWarnDate);
                        Long _tmpLastActualisationDate2 = _stmt2.isNull(_columnIndexOfLastActualisationDate2) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfLastActualisationDate2));
                        _result3 = new TVShowSeasonEntity(_tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmpName2, _tmpDescription, _tmpSeasonNumber, _tmpTotalEpisode, _tmpVoteAverage, _tmpHasDisapear2, _tmpSpecialNotification, _tmpLastReleaseWarnDate, _tmpLastActualisationDate2);
                    }
                    // Returns the entity built from the first row, or null.
                    return _result3;
                } finally {
                    _stmt2.close();
                }
            default:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                // Deletes only the show's rows in genres_join_tvshows.
                String sql3 = "DELETE FROM genres_join_tvshows WHERE tmdbShowId = ?";
                SQLiteStatement _stmt3 = _connection3.prepare(sql3);
                try {
                    _stmt3.bindLong(1, this.id);
                    // A single step runs the delete. A show with no genre links deletes nothing
                    // and still returns Unit.
                    _stmt3.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt3.close();
                }
        }
    }
}
