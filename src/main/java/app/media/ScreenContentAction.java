/*
 * Has a mode that picks one of six jobs and a single state object that each branch casts to its
 * own type. Mode 0 builds a pair of transitions chosen by a boolean read from state, and mode 1
 * forwards a Float to another A8.l_2. Mode 2 calls a on an app.data2.J_2 with a TopItem route, and
 * mode 3 passes a tvshowseason/ value built from an Integer to a2.r_2.c. Mode 4 loads followed
 * tvshows whose firstAirDate equals the stored string, and the default merges parts of a stored
 * ProfileViewState into the one passed in. Every Throwable leaves i through sneakyThrow with its
 * own type.
 */
package app.media;

import V.j0_2;
import app.data.entity.TVShowEntity;
import app.db.queries.DataQueryHandler;
import app.filters.QueryFunction1;
import app.gallery.IndexedLambda;
import app.links.MovieLink;
import app.menu.ProfileSettingsViewState;
import app.menu.ProfileViewState;
import app.navigation.TopItem;
import s.W_2;
import s.Y_2;
import s.i0_2;
import s.l0_2;

import java.util.ArrayList;

public final class ScreenContentAction implements A8.l_2 {
    public final int mode;
    /**
     * The type depends on mode: j0_2 for 0, A8.l_2 for 1, TopItem for 2, a2.r_2 for 3, String for
     * 4 and ProfileViewState otherwise; a mismatch throws ClassCastException inside i.
     */
    public final Object state;

    public ScreenContentAction(int i, Object obj) {
        this.mode = i;
        this.state = obj;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    B8.o_2.e("$this$AnimatedContent", (s.m_2) obj);
                    // getValue() is cast to Boolean and unboxed, so a null value throws
                    // NullPointerException.
                    if ((Boolean) ((j0_2) this.state).getValue()) {
                        // When true, the W_2 part wraps QueryFunction1(3) in IndexedLambda and the
                        // Y_2 part wraps MediaQueryAction(0), which negates the Integer it gets,
                        // in N.E_2; t.m_2.c gets 300 for W_2 and 200 for Y_2.
                        return androidx.compose.animation.b_2.c(new W_2(new l0_2(null, new i0_2(new IndexedLambda(1, new QueryFunction1(3)), t.m_2.c(300, 0, null, 6)), null, null, null, 61)), new Y_2(new l0_2(null, new i0_2(new N.E_2(2, new MediaQueryAction(0)), t.m_2.c(200, 0, null, 6)), null, null, null, 61)));
                    }
                    // When false, DataQueryHandler(1) feeds the W_2 part and QueryFunction1(3)
                    // moves to the Y_2 part, with the same 300 and 200.
                    return androidx.compose.animation.b_2.c(new W_2(new l0_2(null, new i0_2(new IndexedLambda(1, new DataQueryHandler(1)), t.m_2.c(300, 0, null, 6)), null, null, null, 61)), new Y_2(new l0_2(null, new i0_2(new N.E_2(2, new QueryFunction1(3)), t.m_2.c(200, 0, null, 6)), null, null, null, 61)));
                // The Float is unboxed and boxed again before forwarding, so a null argument
                // throws NullPointerException here instead of reaching the stored A8.l_2.
                case 1:
                    ((A8.l_2) this.state).i(Float.valueOf(((Float) obj).floatValue()));
                    return m8.w_2.a;
                case 2:
                    app.data2.J_2 navOptionsBuilder = (app.data2.J_2) obj;
                    B8.o_2.e("$this$navigate", navOptionsBuilder);
                    // MediaQueryAction(1) goes in as the second argument, and it sets field a to
                    // true on the app.data2.P_2 it is given.
                    navOptionsBuilder.a(((TopItem) this.state).targetRoute, new MediaQueryAction(1));
                    return m8.w_2.a;
                case 3:
                    MovieLink movieLink = MovieLink.TV_SHOWS;
                    // The Integer is unboxed, so null throws; k1.a_2.a gets it together with the
                    // tvshowseason/ string, and its result goes to a2.r_2.c with the stored
                    // a2.r_2.
                    a2.r_2.c((a2.r_2) this.state, k1.a_2.a(((Integer) obj).intValue(), "tvshowseason/"));
                    return m8.w_2.a;
                case 4:
                    t2.a_2 sQLiteConnection = (t2.a_2) obj;
                    B8.o_2.e("_connection", sQLiteConnection);
                    String airDate = (String) this.state;
                    // The SQL keeps its tabs and newlines, and only followed shows whose
                    // firstAirDate equals the stored string match.
                    t2.c_2 statement = sQLiteConnection.F0("\n\t\tSELECT * FROM tvshows\n        WHERE follow = 1\n        AND firstAirDate = ?\n\t\t");
                    try {
                        // The stored airDate fills the only placeholder through X before any
                        // column lookup.
                        statement.X(1, airDate);
                        // Each column position is looked up by name once, then reused for every
                        // row.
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
                        ArrayList arrayList = new ArrayList();
                        // One TVShowEntity is added per row while v0() returns true; no match
                        // gives an empty list.
                        while (statement.v0()) {
                            int tmdbShowId = (int) statement.U(tmdbShowIdIndex);
                            String languageData = statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex);
                            String backdropUrl = statement.l0(backdropUrlIndex) ? null : statement.r(backdropUrlIndex);
                            String posterUrl = statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex);
                            // name, description, status, totalSeason, totalEpisode and the three
                            // integer flags are read without an l0 check, and every other column
                            // becomes null when l0 returns true.
                            String name = statement.r(nameIndex);
                            String description = statement.r(descriptionIndex);
                            // Flags compare with 0: 0 gives false, and 1 or any other non-zero
                            // value gives true.
                            boolean inProduction = ((int) statement.U(inProductionIndex)) != 0;
                            String firstAirDate = statement.l0(firstAirDateIndex) ? null : statement.r(firstAirDateIndex);
                            // (int) keeps the low 32 bits of the long read for the season and
                            // episode counts.
                            int totalSeason = (int) statement.U(totalSeasonIndex);
                            int totalEpisode = (int) statement.U(totalEpisodeIndex);
                            Integer voteCount = statement.l0(voteCountIndex) ? null : Integer.valueOf((int) statement.U(voteCountIndex));
                            Double voteAverage = statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex));
                            String status = statement.r(statusIndex);
                            boolean follow = ((int) statement.U(followIndex)) != 0;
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
                            // lastActualisationDate is read inline as the last argument; the order
                            // follows the lookups above, and same-typed neighbours such as
                            // backdropUrl and posterUrl would still compile if swapped.
                            arrayList.add(new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex))));
                        }
                        return arrayList;
                    } finally {
                        // close() sits in finally, so the statement is closed even if a read
                        // throws.
                        statement.close();
                    }
                default:
                    ProfileViewState profileViewState = (ProfileViewState) obj;
                    ProfileViewState source = (ProfileViewState) this.state;
                    // Mask 62 leaves only bit 0 clear, so the settings copy takes just the theme
                    // from source and keeps the rest of profileViewState.settingsState; mask 1
                    // keeps profileViewState's first field, while statsState, the merged settings
                    // and myFavoriteBackdrop come from source.
                    return ProfileViewState.copy$default(profileViewState, null, source.statsState, ProfileSettingsViewState.copy$default(profileViewState.settingsState, source.settingsState.theme, false, false, false, null, 0, 62), source.myFavoriteBackdrop, 1);
            }
        } catch (Throwable thrown) {
            // Rethrows anything raised above, including a ClassCastException from a state or
            // argument of the wrong type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the same object with its runtime type, and the RuntimeException
        // return type only lets the caller write throw.
        throw (T) thrown;
    }
}
