/*
 * Performs one of three jobs, chosen by kind, on the object passed to invoke, using the captured
 * int id. Kind 0 returns a copy of an AppScreenViewState whose filter is the MovieFilter with that
 * id. Kind 1 deletes the providers_join_movies rows whose tmdbMovieId equals the id. Any other
 * kind reads the people linked to that season id into a list of PeopleWithRoles. The two database
 * kinds prepare a statement on the connection, bind the id as parameter 1, and close the statement
 * in a finally block whether or not the work succeeds.
 */
package app.navigation;

import app.credits.PeopleWithRoles;
import app.data.entity.PeopleEntity;
import app.filter.MovieFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class DatabaseQueryLambda implements Function1 {
    /**
     * Acts as a filter id for kind 0, a movie id for kind 1 and a season id for the query kind.
     */
    public final int id;
    /**
     * Chooses the branch. The argument to invoke must be an AppScreenViewState for kind 0 and a
     * connection for the other kinds.
     */
    public final int kind;

    /**
     * The first argument is the id and the second is the kind, the reverse of the field order.
     */
    public DatabaseQueryLambda(int i, int i2) {
        this.kind = i2;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:

                    AppScreenViewState state = (AppScreenViewState) obj;
                    B8.o_2.e("state", state);
                    MovieFilter.Companion.getClass();
                    t8.b_2 entries = MovieFilter.ENTRIES;
                    int filterId = this.id;
                    Object obj2;

                    // Walks MovieFilter.ENTRIES in order and stops at the first entry whose id
                    // matches, so if two entries shared an id the earlier one would win.
                    n8.c_2.b_2 it = entries.new b_2();
                    do {
                        // Running out of entries leaves obj2 null, which triggers the AUTO
                        // fallback below.
                        if (!it.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it.next();
                    } while (((MovieFilter) obj2).id != filterId);
                    MovieFilter filter = (MovieFilter) obj2;
                    MovieFilter selectedFilter = filter;
                    // An id with no matching entry, say 99 when no filter has that id, selects
                    // MovieFilter.AUTO rather than failing.
                    if (filter == null) {
                        selectedFilter = MovieFilter.AUTO;
                    }
                    return AppScreenViewState.copy(state, null, selectedFilter, 29);

                case 1:
                    int id = this.id;
                    t2.a_2 db2 = (t2.a_2) obj;
                    B8.o_2.e("_connection", db2);
                    // The single placeholder is bound to the id, so only that movie's rows are
                    // deleted. With no matching rows nothing is removed, and the branch still
                    // returns Unit.
                    final String _sql = "DELETE FROM providers_join_movies WHERE tmdbMovieId = ?";
                    final t2.c_2 _stmt = db2.F0(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.i(_argIndex, id);
                        _stmt.v0();
                    } finally {
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                default:

                    int id2 = this.id;
                    t2.a_2 db3 = (t2.a_2) obj;
                    B8.o_2.e("_connection", db3);
                    // Joins the season's role rows to the people table on tmdbPeopleId and returns
                    // rows in ascending sortOrder. A role whose person is missing from peoples is
                    // dropped by the inner join.
                    final String _sql3 = "SELECT p.*, tp.character, tp.isCast, tp.isCrew, tp.isGuest, tp.sortOrder FROM peoples_join_tvshowseasons tp  INNER JOIN peoples p ON tp.tmdbPeopleId = p.tmdbPeopleId  WHERE tp.tmdbSeasonId = ?  ORDER BY tp.sortOrder";
                    final t2.c_2 _stmt3 = db3.F0(_sql3);
                    ArrayList arrayList;
                    try {
                        int _argIndex3 = 1;
                        // Binds the season id to the only placeholder, tp.tmdbSeasonId.
                        _stmt3.i(_argIndex3, id2);
                        // Column positions are looked up by name once, before the loop, so each
                        // row is read by index. The query's column list and these names must stay
                        // in step.
                        int _columnIndexOfTmdbPeopleId = Z0.j.h(_stmt3, "tmdbPeopleId");
                        int _columnIndexOfLanguageData = Z0.j.h(_stmt3, "languageData");
                        int _columnIndexOfName = Z0.j.h(_stmt3, "name");
                        int _columnIndexOfFollow = Z0.j.h(_stmt3, "follow");
                        int _columnIndexOfFollowDate = Z0.j.h(_stmt3, "followDate");
                        int _columnIndexOfBiography = Z0.j.h(_stmt3, "biography");
                        int _columnIndexOfBirthday = Z0.j.h(_stmt3, "birthday");
                        int _columnIndexOfDeathday = Z0.j.h(_stmt3, "deathday");
                        int _columnIndexOfPosterUrl = Z0.j.h(_stmt3, "posterUrl");
                        int _columnIndexOfGender = Z0.j.h(_stmt3, "gender");
                        int _columnIndexOfHasDisapear = Z0.j.h(_stmt3, "hasDisapear");
                        int _columnIndexOfFacebookId = Z0.j.h(_stmt3, "facebookId");
                        int _columnIndexOfInstagramId = Z0.j.h(_stmt3, "instagramId");
                        int _columnIndexOfXId = Z0.j.h(_stmt3, "xId");
                        int _columnIndexOfTiktokId = Z0.j.h(_stmt3, "tiktokId");
                        int _columnIndexOfYoutubeId = Z0.j.h(_stmt3, "youtubeId");
                        int _columnIndexOfAlreadyWarnDeath = Z0.j.h(_stmt3, "alreadyWarnDeath");
                        int _columnIndexOfLastActualisationDate = Z0.j.h(_stmt3, "lastActualisationDate");
                        int _columnIndexOfCharacter = Z0.j.h(_stmt3, "character");
                        int _columnIndexOfIsCast = Z0.j.h(_stmt3, "isCast");
                        int _columnIndexOfIsCrew = Z0.j.h(_stmt3, "isCrew");
                        int _columnIndexOfIsGuest = Z0.j.h(_stmt3, "isGuest");
                        int _columnIndexOfSortOrder = Z0.j.h(_stmt3, "sortOrder");
                        // Stays empty when the season has no linked people, so the method returns
                        // an empty list, not null.
                        arrayList = new ArrayList();
                        // Adds one PeopleWithRoles per result row, in the order the query returns
                        // them.
                        while (_stmt3.v0()) {
                            String _tmpCharacter;
                            // Each nullable column is tested first and becomes null when the test
                            // holds; otherwise its value is read.
                            if (_stmt3.l0(_columnIndexOfCharacter)) {
                                _tmpCharacter = null;
                            } else {
                                _tmpCharacter = _stmt3.r(_columnIndexOfCharacter);
                            }
                            boolean _tmpIsCast;
                            // Flags are stored as integers. The value is cast to int and any
                            // nonzero result counts as true, so 1 gives true and 0 gives false.
                            _tmpIsCast = (int) _stmt3.U(_columnIndexOfIsCast) != 0;
                            boolean _tmpIsCrew;
                            _tmpIsCrew = (int) _stmt3.U(_columnIndexOfIsCrew) != 0;
                            boolean _tmpIsGuest;
                            _tmpIsGuest = (int) _stmt3.U(_columnIndexOfIsGuest) != 0;
                            int _tmpSortOrder;
                            // The (int) cast keeps only the low 32 bits of the 64-bit value read.
                            _tmpSortOrder = (int) _stmt3.U(_columnIndexOfSortOrder);
                            int _tmpTmdbPeopleId;
                            _tmpTmdbPeopleId = (int) _stmt3.U(_columnIndexOfTmdbPeopleId);
                            String _tmpLanguageData;
                            if (_stmt3.l0(_columnIndexOfLanguageData)) {
                                _tmpLanguageData = null;
                            } else {
                                _tmpLanguageData = _stmt3.r(_columnIndexOfLanguageData);
                            }
                            String _tmpName;
                            // name is read with no null test, unlike the text columns around it.
                            _tmpName = _stmt3.r(_columnIndexOfName);
                            boolean _tmpFollow;
                            _tmpFollow = (int) _stmt3.U(_columnIndexOfFollow) != 0;
                            Long _tmpFollowDate;
                            if (_stmt3.l0(_columnIndexOfFollowDate)) {
                                _tmpFollowDate = null;
                            } else {
                                // Date values stay boxed as Long, so a null column is kept
                                // distinct from zero.
                                _tmpFollowDate = _stmt3.U(_columnIndexOfFollowDate);
                            }
                            String _tmpBiography;
                            if (_stmt3.l0(_columnIndexOfBiography)) {
                                _tmpBiography = null;
                            } else {
                                _tmpBiography = _stmt3.r(_columnIndexOfBiography);
                            }
                            String _tmpBirthday;
                            if (_stmt3.l0(_columnIndexOfBirthday)) {
                                _tmpBirthday = null;
                            } else {
                                _tmpBirthday = _stmt3.r(_columnIndexOfBirthday);
                            }
                            String _tmpDeathday;
                            if (_stmt3.l0(_columnIndexOfDeathday)) {
                                _tmpDeathday = null;
                            } else {
                                _tmpDeathday = _stmt3.r(_columnIndexOfDeathday);
                            }
                            String _tmpPosterUrl;
                            if (_stmt3.l0(_columnIndexOfPosterUrl)) {
                                _tmpPosterUrl = null;
                            } else {
                                _tmpPosterUrl = _stmt3.r(_columnIndexOfPosterUrl);
                            }
                            Integer _tmpGender;
                            if (_stmt3.l0(_columnIndexOfGender)) {
                                _tmpGender = null;
                            } else {
                                // Gender keeps null when the column is null, which is why it is an
                                // Integer rather than an int.
                                _tmpGender = (int) _stmt3.U(_columnIndexOfGender);
                            }
                            boolean _tmpHasDisapear;
                            _tmpHasDisapear = (int) _stmt3.U(_columnIndexOfHasDisapear) != 0;
                            String _tmpFacebookId;
                            if (_stmt3.l0(_columnIndexOfFacebookId)) {
                                _tmpFacebookId = null;
                            } else {
                                _tmpFacebookId = _stmt3.r(_columnIndexOfFacebookId);
                            }
                            String _tmpInstagramId;
                            if (_stmt3.l0(_columnIndexOfInstagramId)) {
                                _tmpInstagramId = null;
                            } else {
                                _tmpInstagramId = _stmt3.r(_columnIndexOfInstagramId);
                            }
                            String _tmpXId;
                            if (_stmt3.l0(_columnIndexOfXId)) {
                                _tmpXId = null;
                            } else {
                                _tmpXId = _stmt3.r(_columnIndexOfXId);
                            }
                            String _tmpTiktokId;
                            if (_stmt3.l0(_columnIndexOfTiktokId)) {
                                _tmpTiktokId = null;
                            } else {
                                _tmpTiktokId = _stmt3.r(_columnIndexOfTiktokId);
                            }
                            String _tmpYoutubeId;
                            if (_stmt3.l0(_columnIndexOfYoutubeId)) {
                                _tmpYoutubeId = null;
                            } else {
                                _tmpYoutubeId = _stmt3.r(_columnIndexOfYoutubeId);
                            }
                            boolean _tmpAlreadyWarnDeath;
                            _tmpAlreadyWarnDeath = (int) _stmt3.U(_columnIndexOfAlreadyWarnDeath) != 0;
                            Long _tmpLastActualisationDate;
                            if (_stmt3.l0(_columnIndexOfLastActualisationDate)) {
                                _tmpLastActualisationDate = null;
                            } else {
                                _tmpLastActualisationDate = _stmt3.U(_columnIndexOfLastActualisationDate);
                            }
                            // The argument order must follow the PeopleEntity constructor. Several
                            // neighbours share a type (the String ids, the booleans), so a swap
                            // would still compile and misplace values.
                            final PeopleEntity _tmpPeople = new PeopleEntity(_tmpTmdbPeopleId, _tmpLanguageData, _tmpName, _tmpFollow, _tmpFollowDate, _tmpBiography, _tmpBirthday, _tmpDeathday, _tmpPosterUrl, _tmpGender, _tmpHasDisapear, _tmpFacebookId, _tmpInstagramId, _tmpXId, _tmpTiktokId, _tmpYoutubeId, _tmpAlreadyWarnDeath, _tmpLastActualisationDate);
                            // Wraps the person with the role columns of this join row, so a person
                            // linked by several join rows yields several items.
                            final PeopleWithRoles _item = new PeopleWithRoles(_tmpPeople, _tmpCharacter, _tmpIsCast, _tmpIsCrew, _tmpIsGuest, _tmpSortOrder);
                            arrayList.add(_item);
                        }
                    } finally {
                        _stmt3.close();
                    }
                    // Returned only after the statement is closed; each call builds a new list.
                    return arrayList;
            }
        } catch (Throwable e) {
            // The catch covers every branch, including the filter lookup of kind 0.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable (including checked ones from close()) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
