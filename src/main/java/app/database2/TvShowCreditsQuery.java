package app.database2;

import java.util.ArrayList;
import app.credits.PeopleWithRoles;
import app.data.entity.PeopleEntity;
import movies.home.MovieHomeViewState;

/**
 * Kind 0 deletes watch rows for a season's episodes. Kind 1 loads a show's people with their
 * roles. Any other kind builds a MovieHomeViewState from id. The parameter order is id then kind,
 * the reverse of the field order.
 */
public final class TvShowCreditsQuery implements A8.l_2 {
    public final int id;
    public final int kind;

    public TvShowCreditsQuery(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    int seasonId = this.id;
                    t2.a_2 _connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", _connection);
                    // Removes watch rows for every episode whose tmdbSeasonId matches, while the
                    // episodes themselves remain. A season with no episodes deletes nothing.
                    final t2.c_2 statement = _connection.F0("DELETE FROM tvshowepisodeswatch WHERE tmdbEpisodeId IN (SELECT tmdbEpisodeId FROM tvshowepisodes WHERE tmdbSeasonId = ?)");
                    try {
                        statement.i(1, seasonId);
                        // v0 is called once and its result is ignored, since the delete has no
                        // rows to read.
                        statement.v0();
                        return m8.w_2.a;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    int showId = this.id;
                    t2.a_2 _connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", _connection);
                    // Rows arrive ordered by tp.sortOrder, and the list keeps that order. People
                    // with no peoples row are dropped by the inner join.
                    final t2.c_2 statement = _connection.F0("SELECT p.*, tp.character, tp.isCast, tp.isCrew, tp.isGuest, tp.sortOrder  FROM peoples_join_tvshows tp  INNER JOIN peoples p ON tp.tmdbPeopleId = p.tmdbPeopleId  WHERE tp.tmdbShowId = ?  ORDER BY tp.sortOrder");
                    try {
                        statement.i(1, showId);
                        int colTmdbPeopleId = Z0.j.h(statement, "tmdbPeopleId");
                        int colLanguageData = Z0.j.h(statement, "languageData");
                        int colName = Z0.j.h(statement, "name");
                        int colFollow = Z0.j.h(statement, "follow");
                        int colFollowDate = Z0.j.h(statement, "followDate");
                        int colBiography = Z0.j.h(statement, "biography");
                        int colBirthday = Z0.j.h(statement, "birthday");
                        int colDeathday = Z0.j.h(statement, "deathday");
                        int colPosterUrl = Z0.j.h(statement, "posterUrl");
                        int colGender = Z0.j.h(statement, "gender");
                        int colHasDisapear = Z0.j.h(statement, "hasDisapear");
                        int colFacebookId = Z0.j.h(statement, "facebookId");
                        int colInstagramId = Z0.j.h(statement, "instagramId");
                        int colXId = Z0.j.h(statement, "xId");
                        int colTiktokId = Z0.j.h(statement, "tiktokId");
                        int colYoutubeId = Z0.j.h(statement, "youtubeId");
                        int colAlreadyWarnDeath = Z0.j.h(statement, "alreadyWarnDeath");
                        int colLastActualisationDate = Z0.j.h(statement, "lastActualisationDate");
                        int colCharacter = Z0.j.h(statement, "character");
                        int colIsCast = Z0.j.h(statement, "isCast");
                        int colIsCrew = Z0.j.h(statement, "isCrew");
                        int colIsGuest = Z0.j.h(statement, "isGuest");
                        int colSortOrder = Z0.j.h(statement, "sortOrder");
                        ArrayList peoples = new ArrayList();
                        while (statement.v0()) {
                            // character becomes null for SQL NULL. isCast, isCrew and isGuest are
                            // independent nonzero-means-true flags, so more than one can be set.
                            String character = statement.l0(colCharacter) ? null : statement.r(colCharacter);
                            boolean isCast = ((int) statement.U(colIsCast)) != 0;
                            boolean isCrew = ((int) statement.U(colIsCrew)) != 0;
                            boolean isGuest = ((int) statement.U(colIsGuest)) != 0;
                            int sortOrder = (int) statement.U(colSortOrder);
                            int tmdbPeopleId = (int) statement.U(colTmdbPeopleId);
                            String languageData = statement.l0(colLanguageData) ? null : statement.r(colLanguageData);
                            String name = statement.r(colName);
                            boolean follow = ((int) statement.U(colFollow)) != 0;
                            Long followDate = statement.l0(colFollowDate) ? null : Long.valueOf(statement.U(colFollowDate));
                            String biography = statement.l0(colBiography) ? null : statement.r(colBiography);
                            String birthday = statement.l0(colBirthday) ? null : statement.r(colBirthday);
                            String deathday = statement.l0(colDeathday) ? null : statement.r(colDeathday);
                            String posterUrl = statement.l0(colPosterUrl) ? null : statement.r(colPosterUrl);
                            Integer gender = statement.l0(colGender) ? null : Integer.valueOf((int) statement.U(colGender));
                            boolean hasDisapear = ((int) statement.U(colHasDisapear)) != 0;
                            String facebookId = statement.l0(colFacebookId) ? null : statement.r(colFacebookId);
                            String instagramId = statement.l0(colInstagramId) ? null : statement.r(colInstagramId);
                            String xId = statement.l0(colXId) ? null : statement.r(colXId);
                            String tiktokId = statement.l0(colTiktokId) ? null : statement.r(colTiktokId);
                            String youtubeId = statement.l0(colYoutubeId) ? null : statement.r(colYoutubeId);
                            boolean alreadyWarnDeath = ((int) statement.U(colAlreadyWarnDeath)) != 0;
                            // lastActualisationDate is read inline here, and NULL becomes null.
                            peoples.add(new PeopleWithRoles(new PeopleEntity(tmdbPeopleId, languageData, name, follow, followDate, biography, birthday, deathday, posterUrl, gender, hasDisapear, facebookId, instagramId, xId, tiktokId, youtubeId, alreadyWarnDeath, statement.l0(colLastActualisationDate) ? null : Long.valueOf(statement.U(colLastActualisationDate))), character, isCast, isCrew, isGuest, sortOrder));
                        }
                        return peoples;
                    } finally {
                        statement.close();
                    }
                }
                default:
                    // The incoming state is only checked and cast. The result is a new
                    // MovieHomeViewState built from id alone, so nothing from obj carries over.
                    B8.o_2.e("it", (MovieHomeViewState) obj);
                    return new MovieHomeViewState(this.id);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the statement leave unchanged, after the statement is
            // closed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
