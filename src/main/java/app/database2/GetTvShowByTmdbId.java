package app.database2;

import app.data.entity.TVShowEntity;

/**
 * Reads one row of the tvshows table by its tmdbShowId and maps it to a TVShowEntity. The result
 * is null when no row matches.
 */
public final class GetTvShowByTmdbId implements A8.l_2 {
    public final int tmdbShowId;

    public GetTvShowByTmdbId(int tmdbShowId) {
        this.tmdbShowId = tmdbShowId;
    }

    /**
     * Runs the SELECT on the given connection. The statement is closed on every path, and any
     * failure is rethrown unchanged.
     */
    @Override
    public final Object i(Object obj) {
        try {
            int showId = this.tmdbShowId;
            B8.o_2.e("_connection", (t2.a_2) obj);
            t2.c_2 statement = ((t2.a_2) obj).F0("SELECT * FROM tvshows WHERE tmdbShowId = ?");
            try {
                statement.i(1, showId);
                // These names must match the tvshows columns exactly, including the lower-case
                // whereivewatch and the hasDisapear and lastStatusKnow spellings.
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
                // Stays null unless a row is read, so an unknown id yields null rather than an
                // exception.
                TVShowEntity tvShowEntity = null;
                // Only the first row is mapped. Any further rows with the same id are ignored.
                if (statement.v0()) {
                    // The narrowing cast assumes ids fit in an int.
                    int id = (int) statement.U(tmdbShowIdIndex);
                    String languageData = statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex);
                    String backdropUrl = statement.l0(backdropUrlIndex) ? null : statement.r(backdropUrlIndex);
                    String posterUrl = statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex);
                    // name, description and status have no null branch, unlike the optional
                    // columns around them.
                    String name = statement.r(nameIndex);
                    String description = statement.r(descriptionIndex);
                    // Flags are stored as integers. Any nonzero value counts as true, so 2 reads
                    // as true and only 0 reads as false.
                    boolean inProduction = ((int) statement.U(inProductionIndex)) != 0;
                    String firstAirDate = statement.l0(firstAirDateIndex) ? null : statement.r(firstAirDateIndex);
                    int totalSeason = (int) statement.U(totalSeasonIndex);
                    int totalEpisode = (int) statement.U(totalEpisodeIndex);
                    Integer voteCount = statement.l0(voteCountIndex) ? null : Integer.valueOf((int) statement.U(voteCountIndex));
                    Double voteAverage = statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex));
                    String status = statement.r(statusIndex);
                    boolean follow = ((int) statement.U(followIndex)) != 0;
                    // followDate, reviewDate and lastActualisationDate are read as Long, while
                    // firstAirDate and lastReleaseWarnDate stay strings.
                    Long followDate = statement.l0(followDateIndex) ? null : Long.valueOf(statement.U(followDateIndex));
                    boolean favorite = ((int) statement.U(favoriteIndex)) != 0;
                    Integer whereIveWatch = statement.l0(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.U(whereIveWatchIndex));
                    Integer notation = statement.l0(notationIndex) ? null : Integer.valueOf((int) statement.U(notationIndex));
                    boolean hasDisapear = ((int) statement.U(hasDisapearIndex)) != 0;
                    String facebookId = statement.l0(facebookIdIndex) ? null : statement.r(facebookIdIndex);
                    String instagramId = statement.l0(instagramIdIndex) ? null : statement.r(instagramIdIndex);
                    String xId = statement.l0(xIdIndex) ? null : statement.r(xIdIndex);
                    String review = statement.l0(reviewIndex) ? null : statement.r(reviewIndex);
                    Long reviewDate = statement.l0(reviewDateIndex) ? null : Long.valueOf(statement.U(reviewDateIndex));
                    String productionCountries = statement.l0(productionCountriesIndex) ? null : statement.r(productionCountriesIndex);
                    String lastStatusKnow = statement.l0(lastStatusKnowIndex) ? null : statement.r(lastStatusKnowIndex);
                    String lastReleaseWarnDate = statement.l0(lastReleaseWarnDateIndex) ? null : statement.r(lastReleaseWarnDateIndex);
                    // Arguments are positional and must follow the TVShowEntity constructor order.
                    // Many neighbours are Strings, so swapping two of them would still compile.
                    tvShowEntity = new TVShowEntity(id, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex)));
                }
                return tvShowEntity;
            } finally {
                statement.close();
            }
        } catch (Throwable thrown) {
            // Checked exceptions reach the caller as they are, not wrapped in another type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. This
        // method never returns normally.
        throw (T) thrown;
    }
}
