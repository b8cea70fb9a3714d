/*
 * A single Function1 whose behaviour is picked by kind at construction, with target holding
 * whatever that branch needs. Kinds 0 to 2 are UI callbacks: forwarding a wrapped value to another
 * function, navigating to a details route, or sending a list-deleted effect to a view model. Any
 * other kind runs a query on the SQLite connection passed to invoke and returns the followed
 * people whose birthday falls on the same month and day as the date string held in target.
 */
package app.filters;

import app.customlist.CustomListDetailsEvent;
import app.customlist.CustomListDetailsViewModel;

import app.data.entity.PeopleEntity;

import screens.MovieLink;

import androidx.navigation.NavController;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseFunction1
        implements Function1 {
    public final int kind;
    /**
     * Typed per kind: a Function1 for 0, a NavController for 1, a CustomListDetailsViewModel for 2
     * and a date String otherwise; a mismatch fails with ClassCastException in invoke.
     */
    public final Object target;

    public DatabaseFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int id;
        CustomListDetailsEvent.ListDeleted listDeleted;
        switch (this.kind) {
            case 0: {
                // Wraps the incoming SyncStatusTexts in a SwitchShowType and forwards that to the
                // target function.
                SyncStatusTexts it = (SyncStatusTexts) object;
                SwitchShowType switchShowType = new SwitchShowType(it);
                ((Function1) this.target).invoke((Object) switchShowType);
                return Unit.INSTANCE;
            }
            case 1: {
                // The Integer argument is unboxed, so a null argument throws NullPointerException.
                int it = (Integer) object;
                MovieLink link = MovieLink.TV_SHOWS;
                id = it;
                // The route is built from the integer argument, e.g. 42 gives "moviedetails/42";
                // navigate throws if no destination in the graph matches it.
                String route = "moviedetails/" + id;
                ((NavController) this.target).navigate(route);
                return Unit.INSTANCE;
            }
            case 2: {
                // ListDeleted is a singleton, so the same instance is sent every time.
                listDeleted = CustomListDetailsEvent.ListDeleted.INSTANCE;
                ((CustomListDetailsViewModel) this.target).sendEffect(listDeleted);
                return Unit.INSTANCE;
            }
            default: {
                final String paramString2 = (String) this.target;
                SQLiteConnection _connection = (SQLiteConnection) object;
                // strftime('%m-%d', ...) drops the year on both sides, so a birthday matches when
                // its month and day equal those of the bound date; a NULL or unparseable birthday
                // makes strftime return NULL, so that row never matches.
                final SQLiteStatement _stmt = _connection.prepare("SELECT * FROM peoples WHERE follow = 1 AND strftime('%m-%d', birthday) = strftime('%m-%d', ?)");
                try {
                    final int _argIndex = 1;
                    // The date string is bound as the single ? parameter, not concatenated, so its
                    // text never becomes part of the SQL.
                    _stmt.bindText(_argIndex, paramString2);
                    // Column indexes are looked up once by name before the loop;
                    // getColumnIndexOrThrow throws if a column is absent from the result.
                    final int _columnIndexOfTmdbPeopleId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbPeopleId");
                    final int _columnIndexOfLanguageData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _columnIndexOfFollow = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
                    final int _columnIndexOfFollowDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followDate");
                    final int _columnIndexOfBiography = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "biography");
                    final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
                    final int _columnIndexOfDeathday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deathday");
                    final int _columnIndexOfPosterUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                    final int _columnIndexOfGender = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
                    final int _columnIndexOfHasDisapear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
                    final int _columnIndexOfFacebookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookId");
                    final int _columnIndexOfInstagramId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instagramId");
                    final int _columnIndexOfXId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xId");
                    final int _columnIndexOfTiktokId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tiktokId");
                    final int _columnIndexOfYoutubeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtubeId");
                    final int _columnIndexOfAlreadyWarnDeath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadyWarnDeath");
                    final int _columnIndexOfLastActualisationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
                    final List<PeopleEntity> _result = new ArrayList<PeopleEntity>();
                    // Each step advances to the next row and the loop ends when step returns
                    // false; a query with no rows gives an empty list, not null.
                    while (_stmt.step()) {
                        final PeopleEntity _item;
                        // The id is read as a long and narrowed to int, so values beyond the int
                        // range would wrap.
                        final int _tmpTmdbPeopleId = (int) (_stmt.getLong(_columnIndexOfTmdbPeopleId));
                        final String _tmpLanguageData;
                        if (_stmt.isNull(_columnIndexOfLanguageData)) {
                            _tmpLanguageData = null;
                        } else {
                            _tmpLanguageData = _stmt.getText(_columnIndexOfLanguageData);
                        }
                        final String _tmpName;
                        // name is read without a NULL check, as are follow, hasDisapear and
                        // alreadyWarnDeath below; every other column is checked with isNull first
                        // and becomes null when NULL.
                        _tmpName = _stmt.getText(_columnIndexOfName);
                        final boolean _tmpFollow;
                        final int _tmp;
                        _tmp = (int) (_stmt.getLong(_columnIndexOfFollow));
                        // SQLite stores booleans as integers, so any nonzero value counts as true.
                        _tmpFollow = _tmp != 0;
                        final Long _tmpFollowDate;
                        if (_stmt.isNull(_columnIndexOfFollowDate)) {
                            _tmpFollowDate = null;
                        } else {
                            _tmpFollowDate = _stmt.getLong(_columnIndexOfFollowDate);
                        }
                        final String _tmpBio;
                        if (_stmt.isNull(_columnIndexOfBiography)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _stmt.getText(_columnIndexOfBiography);
                        }
                        final String _tmpDayBirth;
                        if (_stmt.isNull(_columnIndexOfBirthday)) {
                            _tmpDayBirth = null;
                        } else {
                            _tmpDayBirth = _stmt.getText(_columnIndexOfBirthday);
                        }
                        final String _tmpDeath;
                        if (_stmt.isNull(_columnIndexOfDeathday)) {
                            _tmpDeath = null;
                        } else {
                            _tmpDeath = _stmt.getText(_columnIndexOfDeathday);
                        }
                        final String _tmpPosterUrl;
                        if (_stmt.isNull(_columnIndexOfPosterUrl)) {
                            _tmpPosterUrl = null;
                        } else {
                            _tmpPosterUrl = _stmt.getText(_columnIndexOfPosterUrl);
                        }
                        final Integer _tmpGender;
                        if (_stmt.isNull(_columnIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            // gender is boxed as an Integer so that a NULL column stays null
                            // rather than turning into 0.
                            _tmpGender = (int) (_stmt.getLong(_columnIndexOfGender));
                        }
                        final boolean _tmpHasDisapear;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasDisapear));
                        _tmpHasDisapear = _tmp_1 != 0;
                        final String _tmpFacebookId;
                        if (_stmt.isNull(_columnIndexOfFacebookId)) {
                            _tmpFacebookId = null;
                        } else {
                            _tmpFacebookId = _stmt.getText(_columnIndexOfFacebookId);
                        }
                        final String _tmpInstagramId;
                        if (_stmt.isNull(_columnIndexOfInstagramId)) {
                            _tmpInstagramId = null;
                        } else {
                            _tmpInstagramId = _stmt.getText(_columnIndexOfInstagramId);
                        }
                        final String _tmpXId;
                        if (_stmt.isNull(_columnIndexOfXId)) {
                            _tmpXId = null;
                        } else {
                            _tmpXId = _stmt.getText(_columnIndexOfXId);
                        }
                        final String _tmpTiktokId;
                        if (_stmt.isNull(_columnIndexOfTiktokId)) {
                            _tmpTiktokId = null;
                        } else {
                            _tmpTiktokId = _stmt.getText(_columnIndexOfTiktokId);
                        }
                        final String _tmpYoutubeId;
                        if (_stmt.isNull(_columnIndexOfYoutubeId)) {
                            _tmpYoutubeId = null;
                        } else {
                            _tmpYoutubeId = _stmt.getText(_columnIndexOfYoutubeId);
                        }
                        final boolean _tmpAlreadyWarnDeath;
                        final int _tmp_2;
                        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfAlreadyWarnDeath));
                        _tmpAlreadyWarnDeath = _tmp_2 != 0;
                        final Long _tmpLastActualisationDate;
                        if (_stmt.isNull(_columnIndexOfLastActualisationDate)) {
                            _tmpLastActualisationDate = null;
                        } else {
                            _tmpLastActualisationDate = _stmt.getLong(_columnIndexOfLastActualisationDate);
                        }
                        // Arguments are positional and several neighbours share a type, such as
                        // the run of String social ids, so a reordering would compile but swap
                        // fields.
                        _item = new PeopleEntity(_tmpTmdbPeopleId, _tmpLanguageData, _tmpName, _tmpFollow, _tmpFollowDate, _tmpBio, _tmpDayBirth, _tmpDeath, _tmpPosterUrl, _tmpGender, _tmpHasDisapear, _tmpFacebookId, _tmpInstagramId, _tmpXId, _tmpTiktokId, _tmpYoutubeId, _tmpAlreadyWarnDeath, _tmpLastActualisationDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the statement even when a column lookup or read
                    // throws.
                    _stmt.close();
                }
            }
        }
    }
}
