package app.database2;

import app.credits.TvShowWithRoles;
import app.data.entity.TVShowEntity;
import app.data.entity.TVShowEpisodeEntity;
import java.util.ArrayList;

/**
 * Groups three unrelated operations. mode selects one of them, and the meaning of id changes with
 * it.
 */
public final class TvDatabaseQuery implements A8.l_2 {
    public final int mode;
    public final int id;

    public TvDatabaseQuery(int id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    /**
     * Mode 0 returns one episode or null. Mode 1 deletes a movie's release dates. Any other mode
     * returns a person's shows with roles. Callers must cast the result according to the mode they
     * chose.
     */
    @Override
    public final Object i(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    // In this mode id is a tmdbEpisodeId.
                    int episodeId = this.id;
                    B8.o_2.e("_connection", (t2.a_2) obj);
                    t2.c_2 statement = ((t2.a_2) obj).F0("SELECT * FROM tvshowepisodes WHERE tmdbEpisodeId = ?");
                    try {
                        statement.i(1, episodeId);
                        int tmdbEpisodeIdIndex = Z0.j.h(statement, "tmdbEpisodeId");
                        int tmdbSeasonIdIndex = Z0.j.h(statement, "tmdbSeasonId");
                        int tmdbTvShowIdIndex = Z0.j.h(statement, "tmdbTvShowId");
                        int languageDataIndex = Z0.j.h(statement, "languageData");
                        int airDateIndex = Z0.j.h(statement, "airDate");
                        int posterUrlIndex = Z0.j.h(statement, "posterUrl");
                        int episodeNumberIndex = Z0.j.h(statement, "episodeNumber");
                        int seasonNumberIndex = Z0.j.h(statement, "seasonNumber");
                        int nameIndex = Z0.j.h(statement, "name");
                        int descriptionIndex = Z0.j.h(statement, "description");
                        int runtimeIndex = Z0.j.h(statement, "runtime");
                        int voteCountIndex = Z0.j.h(statement, "voteCount");
                        int voteAverageIndex = Z0.j.h(statement, "voteAverage");
                        int hasDisapearIndex = Z0.j.h(statement, "hasDisapear");
                        int lastActualisationDateIndex = Z0.j.h(statement, "lastActualisationDate");
                        // Stays null when no episode has this id. Only the first matching row is
                        // mapped.
                        TVShowEpisodeEntity tvShowEpisodeEntity = null;
                        if (statement.v0()) {
                            // Arguments are positional and must follow the TVShowEpisodeEntity
                            // constructor order. hasDisapear is nonzero for true, and
                            // lastActualisationDate is read as Long.
                            tvShowEpisodeEntity = new TVShowEpisodeEntity((int) statement.U(tmdbEpisodeIdIndex), (int) statement.U(tmdbSeasonIdIndex), (int) statement.U(tmdbTvShowIdIndex), statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex), statement.l0(airDateIndex) ? null : statement.r(airDateIndex), statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex), (int) statement.U(episodeNumberIndex), (int) statement.U(seasonNumberIndex), statement.r(nameIndex), statement.r(descriptionIndex), (int) statement.U(runtimeIndex), statement.l0(voteCountIndex) ? null : Integer.valueOf((int) statement.U(voteCountIndex)), statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex)), ((int) statement.U(hasDisapearIndex)) != 0, statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex)));
                        }
                        return tvShowEpisodeEntity;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    // In this mode id is a tmdbMovieId. Only that movie's release-date rows are
                    // removed, and zero matches is not an error.
                    int movieId = this.id;
                    B8.o_2.e("_connection", (t2.a_2) obj);
                    t2.c_2 statement = ((t2.a_2) obj).F0("DELETE FROM moviereleasedate WHERE tmdbMovieId = ?");
                    try {
                        statement.i(1, movieId);
                        statement.v0();
                        return m8.w_2.a;
                    } finally {
                        statement.close();
                    }
                }
                // Every mode other than 0 and 1 lands here, so an unexpected mode value runs the
                // people query.
                default: {
                    // In this mode id is a tmdbPeopleId.
                    int peopleId = this.id;
                    B8.o_2.e("_connection", (t2.a_2) obj);
                    // character and sortOrder come from the join table and every other column
                    // comes from tvshows. Rows arrive ordered by sortOrder, and the list keeps
                    // that order.
                    t2.c_2 statement = ((t2.a_2) obj).F0("SELECT m.*, tp.character, tp.sortOrder  FROM peoples_join_tvshows tp  INNER JOIN tvshows m ON tp.tmdbShowId = m.tmdbShowId  WHERE tp.tmdbPeopleId = ?  ORDER BY tp.sortOrder");
                    try {
                        statement.i(1, peopleId);
                        int tmdbShowIdIndex = Z0.j.h(statement, "tmdbShowId");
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
                        int characterIndex = Z0.j.h(statement, "character");
                        int sortOrderIndex = Z0.j.h(statement, "sortOrder");
                        // Empty when the person has no linked shows.
                        ArrayList showsWithRoles = new ArrayList();
                        while (statement.v0()) {
                            // character may be null, but sortOrder has no null branch.
                            String character = statement.l0(characterIndex) ? null : statement.r(characterIndex);
                            int sortOrder = (int) statement.U(sortOrderIndex);
                            int showId = (int) statement.U(tmdbShowIdIndex);
                            String languageData = statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex);
                            String backdropUrl = statement.l0(backdropUrlIndex) ? null : statement.r(backdropUrlIndex);
                            String posterUrl = statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex);
                            String name = statement.r(nameIndex);
                            String description = statement.r(descriptionIndex);
                            boolean inProduction = ((int) statement.U(inProductionIndex)) != 0;
                            String firstAirDate = statement.l0(firstAirDateIndex) ? null : statement.r(firstAirDateIndex);
                            int totalSeason = (int) statement.U(totalSeasonIndex);
                            int totalEpisode = (int) statement.U(totalEpisodeIndex);
                            Integer voteCount = statement.l0(voteCountIndex) ? null : Integer.valueOf((int) statement.U(voteCountIndex));
                            Double voteAverage = statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex));
                            String status = statement.r(statusIndex);
                            boolean follow = ((int) statement.U(followIndex)) != 0;
                            Long followDate = statement.l0(followDateIndex) ? null : Long.valueOf(statement.U(followDateIndex));
                            boolean favorite = ((int) statement.U(favoriteIndex)) != 0;
                            // The show is built with the same positional order as the single-show
                            // lookup. Role data is passed alongside it as character first, then
                            // sortOrder.
                            showsWithRoles.add(new TvShowWithRoles(new TVShowEntity(showId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, statement.l0(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.U(whereIveWatchIndex)), statement.l0(notationIndex) ? null : Integer.valueOf((int) statement.U(notationIndex)), ((int) statement.U(hasDisapearIndex)) != 0, statement.l0(facebookIdIndex) ? null : statement.r(facebookIdIndex), statement.l0(instagramIdIndex) ? null : statement.r(instagramIdIndex), statement.l0(xIdIndex) ? null : statement.r(xIdIndex), statement.l0(reviewIndex) ? null : statement.r(reviewIndex), statement.l0(reviewDateIndex) ? null : Long.valueOf(statement.U(reviewDateIndex)), statement.l0(productionCountriesIndex) ? null : statement.r(productionCountriesIndex), statement.l0(lastStatusKnowIndex) ? null : statement.r(lastStatusKnowIndex), statement.l0(lastReleaseWarnDateIndex) ? null : statement.r(lastReleaseWarnDateIndex), statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex))), character, sortOrder));
                        }
                        return showsWithRoles;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions reach the caller as they are, not wrapped in another type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
