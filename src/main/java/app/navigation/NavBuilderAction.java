/*
 * Applies one of five small functions, chosen by caseIndex, to the single argument: a
 * NavHost-receiver builder, two identical popUpTo setters, a custom-list state reset, and a read
 * of followed people. Any throwable raised inside, checked ones included, leaves through
 * sneakyThrow unchanged.
 */
package app.navigation;

import app.customlist.CustomListDetailsViewState;
import app.customlist.SearchElementViewState;
import app.data.entity.PeopleEntity;
import java.util.ArrayList;

public final class NavBuilderAction implements A8.l_2 {
    public final int caseIndex;

    public NavBuilderAction(int caseIndex) {
        this.caseIndex = caseIndex;
    }
    @Override
    public final Object i(Object arg) {
        try {
            switch (caseIndex) {
                case 0: {
                    s.m_2 NavHost = (s.m_2) arg;
                    B8.o_2.e("$this$NavHost", NavHost);
                    return s.G_2.c(t.m_2.c(10, 0, null, 6), 2);
                }
                case 1: {
                    app.data2.P_2 popUpTo = (app.data2.P_2) arg;
                    B8.o_2.e("$this$popUpTo", popUpTo);
                    // Cases 1 and 2 behave the same way: they set field a of the popUpTo receiver
                    // to true and return.
                    popUpTo.a = true;
                    return m8.w_2.a;
                }
                case 2: {
                    app.data2.P_2 popUpTo = (app.data2.P_2) arg;
                    B8.o_2.e("$this$popUpTo", popUpTo);
                    popUpTo.a = true;
                    return m8.w_2.a;
                }
                case 3: {
                    CustomListDetailsViewState state = (CustomListDetailsViewState) arg;
                    B8.o_2.e("state", state);
                    // Returns a copy whose search element state is a new
                    // SearchElementViewState(0). Kotlin's copy$default uses the mask to choose,
                    // for each parameter, between the value passed here and the current value from
                    // state.
                    return CustomListDetailsViewState.copy$default(state, 0L, null, null, null, null, false, new SearchElementViewState(0), null, null, null, 3967);
                }
                // Index 4, and every other value outside 0 to 3, runs the query.
                default: {
                    // Reads every followed person from the peoples table.
                    t2.a_2 _connection = (t2.a_2) arg;
                    B8.o_2.e("_connection", _connection);
                    t2.c_2 _stmt = _connection.F0("SELECT * FROM peoples WHERE follow = 1");

                    try {
                        // The eighteen column positions are resolved by name once, before the
                        // loop, and reused for every row.
                        int tmdbPeopleIdIndex = Z0.j.h(_stmt, "tmdbPeopleId");
                        int languageDataIndex = Z0.j.h(_stmt, "languageData");
                        int nameIndex = Z0.j.h(_stmt, "name");
                        int followIndex = Z0.j.h(_stmt, "follow");
                        int followDateIndex = Z0.j.h(_stmt, "followDate");
                        int biographyIndex = Z0.j.h(_stmt, "biography");
                        int birthdayIndex = Z0.j.h(_stmt, "birthday");
                        int deathdayIndex = Z0.j.h(_stmt, "deathday");
                        int posterUrlIndex = Z0.j.h(_stmt, "posterUrl");
                        int genderIndex = Z0.j.h(_stmt, "gender");
                        int hasDisapearIndex = Z0.j.h(_stmt, "hasDisapear");
                        int facebookIdIndex = Z0.j.h(_stmt, "facebookId");
                        int instagramIdIndex = Z0.j.h(_stmt, "instagramId");
                        int xIdIndex = Z0.j.h(_stmt, "xId");
                        int tiktokIdIndex = Z0.j.h(_stmt, "tiktokId");
                        int youtubeIdIndex = Z0.j.h(_stmt, "youtubeId");
                        int alreadyWarnDeathIndex = Z0.j.h(_stmt, "alreadyWarnDeath");
                        int lastActualisationDateIndex = Z0.j.h(_stmt, "lastActualisationDate");
                        ArrayList arrayList = new ArrayList();
                        while (_stmt.v0()) {
                            // Read as a long and cast to int, so a stored value above
                            // Integer.MAX_VALUE would wrap around.
                            int tmdbPeopleId = (int) _stmt.U(tmdbPeopleIdIndex);
                            // Each nullable column is set to null when l0 returns true for its
                            // index; name, tmdbPeopleId and the three flag columns skip that
                            // branch.
                            String languageData = _stmt.l0(languageDataIndex) ? null : _stmt.r(languageDataIndex);
                            String name = _stmt.r(nameIndex);
                            // Flag columns become booleans by comparison with zero: 1 gives true,
                            // 0 gives false, and any other nonzero value also gives true. Because
                            // of the WHERE clause, follow comes out true for every returned row.
                            boolean follow = ((int) _stmt.U(followIndex)) != 0;
                            Long followDate = _stmt.l0(followDateIndex) ? null : Long.valueOf(_stmt.U(followDateIndex));
                            String biography = _stmt.l0(biographyIndex) ? null : _stmt.r(biographyIndex);
                            String birthday = _stmt.l0(birthdayIndex) ? null : _stmt.r(birthdayIndex);
                            String deathday = _stmt.l0(deathdayIndex) ? null : _stmt.r(deathdayIndex);
                            String posterUrl = _stmt.l0(posterUrlIndex) ? null : _stmt.r(posterUrlIndex);
                            Integer gender = _stmt.l0(genderIndex) ? null : Integer.valueOf((int) _stmt.U(genderIndex));
                            boolean hasDisapear = ((int) _stmt.U(hasDisapearIndex)) != 0;
                            String facebookId = _stmt.l0(facebookIdIndex) ? null : _stmt.r(facebookIdIndex);
                            String instagramId = _stmt.l0(instagramIdIndex) ? null : _stmt.r(instagramIdIndex);
                            String xId = _stmt.l0(xIdIndex) ? null : _stmt.r(xIdIndex);
                            String tiktokId = _stmt.l0(tiktokIdIndex) ? null : _stmt.r(tiktokIdIndex);
                            String youtubeId = _stmt.l0(youtubeIdIndex) ? null : _stmt.r(youtubeIdIndex);
                            boolean alreadyWarnDeath = ((int) _stmt.U(alreadyWarnDeathIndex)) != 0;
                            Long lastActualisationDate = _stmt.l0(lastActualisationDateIndex) ? null : Long.valueOf(_stmt.U(lastActualisationDateIndex));
                            arrayList.add(new PeopleEntity(tmdbPeopleId, languageData, name, follow, followDate, biography, birthday, deathday, posterUrl, gender, hasDisapear, facebookId, instagramId, xId, tiktokId, youtubeId, alreadyWarnDeath, lastActualisationDate));
                        }
                        // The statement is closed here on the normal path and in the catch on the
                        // error path, which then rethrows the original throwable.
                        _stmt.close();
                        return arrayList;
                    } catch (Throwable th) {
                        _stmt.close();
                        throw th;
                    }

                }
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, whether the throwable is a checked exception, a
            // RuntimeException or an Error.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws its argument as type T, which the compiler infers as RuntimeException at the call
     * site, so a checked throwable escapes i undeclared. The return type only lets callers write
     * throw in front of the call; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
