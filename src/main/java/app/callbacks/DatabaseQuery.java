/*
 * Runs one of three operations picked by kind when applied to its argument: kind 0 clears part of
 * the dialog in a DatabaseState, kind 1 reads every favorite row of tvshows into TVShowEntity
 * objects, and any other kind lists all providers ranked by how many followed shows they are
 * linked to. The query branches take a connection, prepare one statement, look up each column
 * position by name before stepping through rows, and close the statement in finally so it is
 * released even when reading a row throws.
 */
package app.callbacks;

import app.browse.ui.DialogState;
import app.data.entity.ProviderEntity;
import app.data.entity.TVShowEntity;

import java.util.ArrayList;

public final class DatabaseQuery implements A8.l_2 {

    public DatabaseQuery(int i10) {
        this.kind = i10;
    }

    /**
     * Selects the branch in i; every value other than 0 and 1 falls through to the provider query.
     */
    public final int kind;

    @Override
    public final Object i(Object state) {
        switch (this.kind) {
            case 0: {
                DatabaseState databasestate = (DatabaseState) state;
                B8.o_2.e("state", databasestate);
                // Returns a new state instead of changing the argument: the dialog is rebuilt from
                // dialogHasDisapear with false and null passed in, and the remaining fields come
                // from the original through copy.
                return DatabaseState.copy(databasestate, null, DialogState.copy(databasestate.dialogHasDisapear, false, null, 14), 2047);
            }
            case 1: {
                final t2.a_2 sQLiteConnection = (t2.a_2) state;
                B8.o_2.e("_connection", sQLiteConnection);
                final t2.c_2 prepare = sQLiteConnection.F0("SELECT * FROM tvshows WHERE favorite = 1");
                try {
                    // Positions are resolved once, outside the row loop, so each row is then read
                    // by index and the result does not depend on the order in which SELECT *
                    // returns the columns.
                    int index = Z0.j.h(prepare, "tmdbShowId");
                    int index2 = Z0.j.h(prepare, "languageData");
                    int index3 = Z0.j.h(prepare, "backdropUrl");
                    int index4 = Z0.j.h(prepare, "posterUrl");
                    int index5 = Z0.j.h(prepare, "name");
                    int index6 = Z0.j.h(prepare, "description");
                    int index7 = Z0.j.h(prepare, "inProduction");
                    int index8 = Z0.j.h(prepare, "firstAirDate");
                    int index9 = Z0.j.h(prepare, "totalSeason");
                    int index10 = Z0.j.h(prepare, "totalEpisode");
                    int index11 = Z0.j.h(prepare, "voteCount");
                    int index12 = Z0.j.h(prepare, "voteAverage");
                    int index13 = Z0.j.h(prepare, "status");
                    int index14 = Z0.j.h(prepare, "follow");
                    int index15 = Z0.j.h(prepare, "followDate");
                    int index16 = Z0.j.h(prepare, "favorite");
                    int index17 = Z0.j.h(prepare, "whereivewatch");
                    int index18 = Z0.j.h(prepare, "notation");
                    int index19 = Z0.j.h(prepare, "hasDisapear");
                    int index20 = Z0.j.h(prepare, "facebookId");
                    int index21 = Z0.j.h(prepare, "instagramId");
                    int index22 = Z0.j.h(prepare, "xId");
                    int index23 = Z0.j.h(prepare, "review");
                    int index24 = Z0.j.h(prepare, "reviewDate");
                    int index25 = Z0.j.h(prepare, "productionCountries");
                    int index26 = Z0.j.h(prepare, "lastStatusKnow");
                    int index27 = Z0.j.h(prepare, "lastReleaseWarnDate");
                    int index28 = Z0.j.h(prepare, "lastActualisationDate");
                    final ArrayList result = new ArrayList();
                    // Loops while v0 returns true, reading one row per pass; with no favorite rows
                    // the list comes back empty.
                    while (prepare.v0()) {
                        // Whole-number columns come from U and are cast to int.
                        int tmdbShowId = (int) prepare.U(index);
                        // Nullable columns are checked with l0 first and become null when it is
                        // true; name, description and status below are read without that check.
                        String languageData = prepare.l0(index2) ? null : prepare.r(index2);
                        String backdropUrl = prepare.l0(index3) ? null : prepare.r(index3);
                        String posterUrl = prepare.l0(index4) ? null : prepare.r(index4);
                        String name = prepare.r(index5);
                        String description = prepare.r(index6);
                        // Integer flags become booleans by comparing with zero, so any nonzero
                        // stored value, not only 1, reads as true.
                        boolean inProduction = ((int) prepare.U(index7)) != 0;
                        String firstAirDate = prepare.l0(index8) ? null : prepare.r(index8);
                        int totalSeason = (int) prepare.U(index9);
                        int totalEpisode = (int) prepare.U(index10);
                        Integer valueOf = prepare.l0(index11) ? null : Integer.valueOf((int) prepare.U(index11));
                        Double valueOf2 = prepare.l0(index12) ? null : Double.valueOf(prepare.I(index12));
                        String status = prepare.r(index13);
                        boolean follow = ((int) prepare.U(index14)) != 0;
                        // followDate, reviewDate and lastActualisationDate keep U's value without
                        // the int cast and are boxed as Long.
                        Long valueOf3 = prepare.l0(index15) ? null : Long.valueOf(prepare.U(index15));
                        boolean favorite = ((int) prepare.U(index16)) != 0;
                        Integer valueOf4 = prepare.l0(index17) ? null : Integer.valueOf((int) prepare.U(index17));
                        Integer valueOf5 = prepare.l0(index18) ? null : Integer.valueOf((int) prepare.U(index18));
                        boolean hasDisapear = ((int) prepare.U(index19)) != 0;
                        String facebookId = prepare.l0(index20) ? null : prepare.r(index20);
                        String instagramId = prepare.l0(index21) ? null : prepare.r(index21);
                        String xId = prepare.l0(index22) ? null : prepare.r(index22);
                        String review = prepare.l0(index23) ? null : prepare.r(index23);
                        Long valueOf6 = prepare.l0(index24) ? null : Long.valueOf(prepare.U(index24));
                        String productionCountries = prepare.l0(index25) ? null : prepare.r(index25);
                        String lastStatusKnow = prepare.l0(index26) ? null : prepare.r(index26);
                        String lastReleaseWarnDate = prepare.l0(index27) ? null : prepare.r(index27);
                        Long valueOf7 = prepare.l0(index28) ? null : Long.valueOf(prepare.U(index28));
                        // The constructor takes the 28 values in the same order as the column
                        // lookups above.
                        result.add(new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, valueOf, valueOf2, status, follow, valueOf3, favorite, valueOf4, valueOf5, hasDisapear, facebookId, instagramId, xId, review, valueOf6, productionCountries, lastStatusKnow, lastReleaseWarnDate, valueOf7));
                    }
                    return result;
                } finally {
                    prepare.close();
                }
            }
            default: {
                final t2.a_2 sQLiteConnection2 = (t2.a_2) state;
                B8.o_2.e("_connection", sQLiteConnection2);
                final t2.c_2 prepare2;
                // The LEFT JOINs keep providers with no linked or no followed shows; because
                // follow = 1 sits in the join condition, unfollowed shows leave s.tmdbShowId null
                // and COUNT skips them. Example: a provider linked to three followed shows ranks
                // before one linked to one followed and two unfollowed shows, and providers
                // counting zero come last.
                prepare2 = sQLiteConnection2.F0("\n\t\tSELECT p.* FROM providers p\n        LEFT JOIN providers_join_tvshows mp ON p.tmdbProviderId = mp.tmdbProviderId\n        LEFT JOIN tvshows s ON mp.tmdbShowId = s.tmdbShowId AND s.follow = 1\n        GROUP BY p.tmdbProviderId, p.name\n        ORDER BY COUNT(s.tmdbShowId) DESC\n\t");
                try {
                    int index29 = Z0.j.h(prepare2, "tmdbProviderId");
                    int index30 = Z0.j.h(prepare2, "name");
                    int index31 = Z0.j.h(prepare2, "logoUrl");
                    final ArrayList result2;
                    result2 = new ArrayList();
                    while (prepare2.v0()) {
                        int tmdbProviderId;
                        tmdbProviderId = (int) prepare2.U(index29);
                        String name2;
                        name2 = prepare2.r(index30);
                        String logoUrl;
                        logoUrl = prepare2.l0(index31) ? null : prepare2.r(index31);
                        // ProviderEntity takes the name before the id, unlike the column order
                        // read above.
                        result2.add(new ProviderEntity(name2, tmdbProviderId, logoUrl));
                    }
                    return result2;
                } finally {
                    prepare2.close();
                }
            }
        }
    }
}
