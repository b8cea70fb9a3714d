package app.filters;

import app.customlist.CustomListDetailsEvent;
import app.customlist.CustomListDetailsViewModel;

import app.data.entity.PeopleEntity;

import app.media.MovieLink;

import app.util.MessageFormat;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind selects the behaviour and fixes target's type: 0 needs a Function1, 1 an a2.r_2, 2 a
 * CustomListDetailsViewModel, and any other value a String bound into the birthday query.
 */
public final class DatabaseFunction1
        implements Function1 {
    public final int kind;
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
                SyncStatusTexts it = (SyncStatusTexts) object;
                // Wraps the incoming value in SwitchShowType before handing it to target.
                SwitchShowType switchShowType = new SwitchShowType(it);
                ((Function1) this.target).invoke((Object) switchShowType);
                return Unit.INSTANCE;
            }
            case 1: {
                int it = (Integer) object;
                MovieLink link = MovieLink.TV_SHOWS;
                id = it;
                // The route comes from the integer argument and the "moviedetails/" prefix.
                String route = MessageFormat.buildPath(id, "moviedetails/");
                a2.r_2.c((a2.r_2) this.target, route);
                return Unit.INSTANCE;
            }
            case 2: {
                listDeleted = CustomListDetailsEvent.ListDeleted.INSTANCE;
                ((CustomListDetailsViewModel) this.target).sendEffect(listDeleted);
                return Unit.INSTANCE;
            }
            default: {
                final String paramString2 = (String) this.target;
                t2.a_2 _connection = (t2.a_2) object;
                // Followed people whose birthday month and day match the parameter, ignoring the
                // year. For example, '1970-05-14' matches '2024-05-14'. A date strftime cannot
                // parse yields NULL and never matches.
                final t2.c_2 _stmt = _connection.F0("SELECT * FROM peoples WHERE follow = 1 AND strftime('%m-%d', birthday) = strftime('%m-%d', ?)");
                try {
                    final int _argIndex = 1;
                    // SQL parameters are 1-based, so the single ? is index 1.
                    _stmt.X(_argIndex, paramString2);
                    // Columns are resolved by name once, before the loop, so the column order of
                    // SELECT * does not matter.
                    final int _columnIndexOfTmdbPeopleId = Z0.j.h(_stmt, "tmdbPeopleId");
                    final int _columnIndexOfLanguageData = Z0.j.h(_stmt, "languageData");
                    final int _columnIndexOfName = Z0.j.h(_stmt, "name");
                    final int _columnIndexOfFollow = Z0.j.h(_stmt, "follow");
                    final int _columnIndexOfFollowDate = Z0.j.h(_stmt, "followDate");
                    final int _columnIndexOfBiography = Z0.j.h(_stmt, "biography");
                    final int _columnIndexOfBirthday = Z0.j.h(_stmt, "birthday");
                    final int _columnIndexOfDeathday = Z0.j.h(_stmt, "deathday");
                    final int _columnIndexOfPosterUrl = Z0.j.h(_stmt, "posterUrl");
                    final int _columnIndexOfGender = Z0.j.h(_stmt, "gender");
                    final int _columnIndexOfHasDisapear = Z0.j.h(_stmt, "hasDisapear");
                    final int _columnIndexOfFacebookId = Z0.j.h(_stmt, "facebookId");
                    final int _columnIndexOfInstagramId = Z0.j.h(_stmt, "instagramId");
                    final int _columnIndexOfXId = Z0.j.h(_stmt, "xId");
                    final int _columnIndexOfTiktokId = Z0.j.h(_stmt, "tiktokId");
                    final int _columnIndexOfYoutubeId = Z0.j.h(_stmt, "youtubeId");
                    final int _columnIndexOfAlreadyWarnDeath = Z0.j.h(_stmt, "alreadyWarnDeath");
                    final int _columnIndexOfLastActualisationDate = Z0.j.h(_stmt, "lastActualisationDate");
                    final List<PeopleEntity> _result = new ArrayList<PeopleEntity>();
                    while (_stmt.v0()) {
                        final PeopleEntity _item;
                        // The cast to int keeps only the low 32 bits of the stored value.
                        final int _tmpTmdbPeopleId = (int) (_stmt.U(_columnIndexOfTmdbPeopleId));
                        final String _tmpLanguageData;
                        // When l0 returns true for a column, that field is set to null. name and
                        // the three flag columns are read without this check.
                        if (_stmt.l0(_columnIndexOfLanguageData)) {
                            _tmpLanguageData = null;
                        } else {
                            _tmpLanguageData = _stmt.r(_columnIndexOfLanguageData);
                        }
                        final String _tmpName;
                        _tmpName = _stmt.r(_columnIndexOfName);
                        final boolean _tmpFollow;
                        final int _tmp;
                        _tmp = (int) (_stmt.U(_columnIndexOfFollow));
                        // Flags are stored as integers, and any non-zero value counts as true.
                        _tmpFollow = _tmp != 0;
                        final Long _tmpFollowDate;
                        if (_stmt.l0(_columnIndexOfFollowDate)) {
                            _tmpFollowDate = null;
                        } else {
                            _tmpFollowDate = _stmt.U(_columnIndexOfFollowDate);
                        }
                        final String _tmpBio;
                        if (_stmt.l0(_columnIndexOfBiography)) {
                            _tmpBio = null;
                        } else {
                            _tmpBio = _stmt.r(_columnIndexOfBiography);
                        }
                        final String _tmpDayBirth;
                        if (_stmt.l0(_columnIndexOfBirthday)) {
                            _tmpDayBirth = null;
                        } else {
                            _tmpDayBirth = _stmt.r(_columnIndexOfBirthday);
                        }
                        final String _tmpDeath;
                        if (_stmt.l0(_columnIndexOfDeathday)) {
                            _tmpDeath = null;
                        } else {
                            _tmpDeath = _stmt.r(_columnIndexOfDeathday);
                        }
                        final String _tmpPosterUrl;
                        if (_stmt.l0(_columnIndexOfPosterUrl)) {
                            _tmpPosterUrl = null;
                        } else {
                            _tmpPosterUrl = _stmt.r(_columnIndexOfPosterUrl);
                        }
                        final Integer _tmpGender;
                        if (_stmt.l0(_columnIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = (int) (_stmt.U(_columnIndexOfGender));
                        }
                        final boolean _tmpHasDisapear;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.U(_columnIndexOfHasDisapear));
                        _tmpHasDisapear = _tmp_1 != 0;
                        final String _tmpFacebookId;
                        if (_stmt.l0(_columnIndexOfFacebookId)) {
                            _tmpFacebookId = null;
                        } else {
                            _tmpFacebookId = _stmt.r(_columnIndexOfFacebookId);
                        }
                        final String _tmpInstagramId;
                        if (_stmt.l0(_columnIndexOfInstagramId)) {
                            _tmpInstagramId = null;
                        } else {
                            _tmpInstagramId = _stmt.r(_columnIndexOfInstagramId);
                        }
                        final String _tmpXId;
                        if (_stmt.l0(_columnIndexOfXId)) {
                            _tmpXId = null;
                        } else {
                            _tmpXId = _stmt.r(_columnIndexOfXId);
                        }
                        final String _tmpTiktokId;
                        if (_stmt.l0(_columnIndexOfTiktokId)) {
                            _tmpTiktokId = null;
                        } else {
                            _tmpTiktokId = _stmt.r(_columnIndexOfTiktokId);
                        }
                        final String _tmpYoutubeId;
                        if (_stmt.l0(_columnIndexOfYoutubeId)) {
                            _tmpYoutubeId = null;
                        } else {
                            _tmpYoutubeId = _stmt.r(_columnIndexOfYoutubeId);
                        }
                        final boolean _tmpAlreadyWarnDeath;
                        final int _tmp_2;
                        _tmp_2 = (int) (_stmt.U(_columnIndexOfAlreadyWarnDeath));
                        _tmpAlreadyWarnDeath = _tmp_2 != 0;
                        final Long _tmpLastActualisationDate;
                        if (_stmt.l0(_columnIndexOfLastActualisationDate)) {
                            _tmpLastActualisationDate = null;
                        } else {
                            _tmpLastActualisationDate = _stmt.U(_columnIndexOfLastActualisationDate);
                        }
                        // The argument order must follow the PeopleEntity constructor, not the
                        // column lookup order.
                        _item = new PeopleEntity(_tmpTmdbPeopleId, _tmpLanguageData, _tmpName, _tmpFollow, _tmpFollowDate, _tmpBio, _tmpDayBirth, _tmpDeath, _tmpPosterUrl, _tmpGender, _tmpHasDisapear, _tmpFacebookId, _tmpInstagramId, _tmpXId, _tmpTiktokId, _tmpYoutubeId, _tmpAlreadyWarnDeath, _tmpLastActualisationDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs even if reading a row throws. On success the list is already complete
                    // before the statement closes.
                    _stmt.close();
                }
            }
        }
    }
}
