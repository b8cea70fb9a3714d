/*
 * Holds no data, only a mode that picks one unrelated job: negating an Integer, setting field a to
 * true on an app.data2.P_2, assigning app.data2.K_2.j on an a2.o_2, copying a
 * CustomListDetailsViewState with a fresh SearchElementViewState, or loading followed, reviewed
 * movies. The movie query maps each row into a MovieEntity and returns them in an ArrayList. Any
 * other mode only passes its argument to B8.o_2.e and returns m8.w_2.a. ScreenContentAction puts
 * mode 0 into its mode-0 transition and mode 1 into its mode-2 call. Every Throwable leaves i
 * through sneakyThrow with its own type.
 */
package app.media;

import E0.e0_2;
import app.customlist.CustomListDetailsViewState;
import app.customlist.SearchElementViewState;
import app.data.entity.MovieEntity;

import java.util.ArrayList;

public final class MediaQueryAction implements A8.l_2 {
    /**
     * Values other than 0 to 4, negatives included, fall to the default branch.
     */
    public final int mode;

    public MediaQueryAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    // Example: 5 gives -5 and -3 gives 3, while Integer.MIN_VALUE overflows and
                    // stays Integer.MIN_VALUE; a null argument throws NullPointerException on
                    // unboxing.
                    return -((Integer) obj).intValue();
                case 1:
                    app.data2.P_2 popUpToBuilder = (app.data2.P_2) obj;
                    B8.o_2.e("$this$popUpTo", popUpToBuilder);
                    // Only field a of the receiver is changed here.
                    popUpToBuilder.a = true;
                    return m8.w_2.a;
                case 2:
                    a2.o_2 navArgumentBuilder = (a2.o_2) obj;
                    B8.o_2.e("$this$navArgument", navArgumentBuilder);
                    // The value goes two levels down, into navArgumentBuilder.a.a, and the
                    // receiver itself is not replaced.
                    navArgumentBuilder.a.a = (app.data2.K_2) app.data2.K_2.j;
                    return m8.w_2.a;
                case 3:
                    CustomListDetailsViewState customListDetailsViewState = (CustomListDetailsViewState) obj;
                    B8.o_2.e("state", customListDetailsViewState);
                    // Returns a new state instead of changing the one given, passing a fresh
                    // SearchElementViewState(0) with the mask 3967.
                    return CustomListDetailsViewState.copy$default(customListDetailsViewState, 0L, null, null, null, null, false, new SearchElementViewState(0), null, null, null, 3967);
                case 4:
                    t2.a_2 sQLiteConnection = (t2.a_2) obj;
                    B8.o_2.e("_connection", sQLiteConnection);
                    // Only rows with follow equal to 1 and a non-null review are returned, with
                    // all their columns.
                    t2.c_2 statement = sQLiteConnection.F0("SELECT * FROM movies WHERE follow = 1 AND review IS NOT NULL");
                    try {
                        // Each column position is looked up by name once before the loop, and the
                        // loop reads every row by those positions.
                        int tmdbMovieIdIndex = Z0.j.h(statement, "tmdbMovieId");
                        int languageDataIndex = Z0.j.h(statement, "languageData");
                        int posterUrlIndex = Z0.j.h(statement, "posterUrl");
                        int backdropUrlIndex = Z0.j.h(statement, "backdropUrl");
                        int nameIndex = Z0.j.h(statement, "name");
                        int descriptionIndex = Z0.j.h(statement, "description");
                        int followIndex = Z0.j.h(statement, "follow");
                        int followDateIndex = Z0.j.h(statement, "followDate");
                        int favoriteIndex = Z0.j.h(statement, "favorite");
                        int budgetIndex = Z0.j.h(statement, "budget");
                        int revenueIndex = Z0.j.h(statement, "revenue");
                        int originalLanguageIndex = Z0.j.h(statement, "originalLanguage");
                        int releaseDateIndex = Z0.j.h(statement, "releaseDate");
                        int countryReleaseDateIndex = Z0.j.h(statement, "countryReleaseDate");
                        int durationIndex = Z0.j.h(statement, "duration");
                        int statusIndex = Z0.j.h(statement, "status");
                        int voteCountIndex = Z0.j.h(statement, "voteCount");
                        int voteAverageIndex = Z0.j.h(statement, "voteAverage");
                        int whereIveWatchIndex = Z0.j.h(statement, "whereivewatch");
                        int notationIndex = Z0.j.h(statement, "notation");
                        int hasDisapearIndex = Z0.j.h(statement, "hasDisapear");
                        int facebookIdIndex = Z0.j.h(statement, "facebookId");
                        int instagramIdIndex = Z0.j.h(statement, "instagramId");
                        int xIdIndex = Z0.j.h(statement, "xId");
                        int reviewIndex = Z0.j.h(statement, "review");
                        int reviewDateIndex = Z0.j.h(statement, "reviewDate");
                        int productionCountriesIndex = Z0.j.h(statement, "productionCountries");
                        int lastReleaseWarnDateIndex = Z0.j.h(statement, "lastReleaseWarnDate");
                        int lastActualisationDateIndex = Z0.j.h(statement, "lastActualisationDate");
                        ArrayList arrayList = new ArrayList();
                        // One MovieEntity is added per row while v0() returns true; no matching
                        // rows gives an empty list.
                        while (statement.v0()) {
                            // The (int) cast keeps the low 32 bits of the long read for the movie
                            // id.
                            int tmdbMovieId = (int) statement.U(tmdbMovieIdIndex);
                            // For nullable columns l0 is checked first, and when it returns true
                            // the field is null and no read call is made for that column.
                            String languageData = statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex);
                            String posterUrl = statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex);
                            String backdropUrl = statement.l0(backdropUrlIndex) ? null : statement.r(backdropUrlIndex);
                            // name and description are read without the l0 check, unlike the
                            // columns around them.
                            String name = statement.r(nameIndex);
                            String description = statement.r(descriptionIndex);
                            // Integer flags become booleans by comparing with 0: 0 gives false,
                            // while 1 or any other non-zero value gives true.
                            boolean follow = ((int) statement.U(followIndex)) != 0;
                            // followDate stays a boxed Long so that null survives, the same
                            // pattern as budget, revenue, reviewDate and lastActualisationDate.
                            Long followDate = statement.l0(followDateIndex) ? null : Long.valueOf(statement.U(followDateIndex));
                            boolean favorite = ((int) statement.U(favoriteIndex)) != 0;
                            Long budget = statement.l0(budgetIndex) ? null : Long.valueOf(statement.U(budgetIndex));
                            Long revenue = statement.l0(revenueIndex) ? null : Long.valueOf(statement.U(revenueIndex));
                            String originalLanguage = statement.l0(originalLanguageIndex) ? null : statement.r(originalLanguageIndex);
                            String releaseDate = statement.l0(releaseDateIndex) ? null : statement.r(releaseDateIndex);
                            String countryReleaseDate = statement.l0(countryReleaseDateIndex) ? null : statement.r(countryReleaseDateIndex);
                            // duration, voteCount, whereIveWatch and notation narrow the long with
                            // (int) before boxing to Integer.
                            Integer duration = statement.l0(durationIndex) ? null : Integer.valueOf((int) statement.U(durationIndex));
                            String status = statement.l0(statusIndex) ? null : statement.r(statusIndex);
                            Integer voteCount = statement.l0(voteCountIndex) ? null : Integer.valueOf((int) statement.U(voteCountIndex));
                            Double voteAverage = statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex));
                            Integer whereIveWatch = statement.l0(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.U(whereIveWatchIndex));
                            Integer notation = statement.l0(notationIndex) ? null : Integer.valueOf((int) statement.U(notationIndex));
                            // hasDisapear, like follow and favorite, has no l0 check and goes
                            // straight through the != 0 comparison.
                            boolean hasDisapear = ((int) statement.U(hasDisapearIndex)) != 0;
                            String facebookId = statement.l0(facebookIdIndex) ? null : statement.r(facebookIdIndex);
                            String instagramId = statement.l0(instagramIdIndex) ? null : statement.r(instagramIdIndex);
                            String xId = statement.l0(xIdIndex) ? null : statement.r(xIdIndex);
                            String review = statement.l0(reviewIndex) ? null : statement.r(reviewIndex);
                            Long reviewDate = statement.l0(reviewDateIndex) ? null : Long.valueOf(statement.U(reviewDateIndex));
                            String productionCountries = statement.l0(productionCountriesIndex) ? null : statement.r(productionCountriesIndex);
                            String lastReleaseWarnDate = statement.l0(lastReleaseWarnDateIndex) ? null : statement.r(lastReleaseWarnDateIndex);
                            Long lastActualisationDate = statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex));
                            // Arguments follow the order of the column lookups above; neighbours
                            // of the same type, such as posterUrl and backdropUrl, would still
                            // compile if swapped, so keep the order when editing.
                            arrayList.add(new MovieEntity(tmdbMovieId, languageData, posterUrl, backdropUrl, name, description, follow, followDate, favorite, budget, revenue, originalLanguage, releaseDate, countryReleaseDate, duration, status, voteCount, voteAverage, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastReleaseWarnDate, lastActualisationDate));
                        }
                        return arrayList;
                    } finally {
                        // close() runs in finally, so the statement is closed whether the loop
                        // finishes or a read throws.
                        statement.close();
                    }
                default:
                    // The argument is cast to e0_2.a_2 and handed to B8.o_2.e, and nothing else
                    // happens in this branch.
                    B8.o_2.e("$this$layout", (e0_2.a_2) obj);
                    return m8.w_2.a;
            }
        } catch (Throwable thrown) {
            // Rethrows anything raised above, including a ClassCastException from an argument
            // whose type does not suit the mode.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked, erased cast: the same object is thrown with its runtime type, and the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
