package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import app.customlist.CustomListDetailsViewState;
import app.customlist.SearchElementViewState;
import app.data.entity.PeopleEntity;
import java.util.ArrayList;

/**
 * One object serves several callbacks. caseIndex picks which body i runs, and any index other than
 * 0 to 3 falls to the query of followed people.
 */
public final class NavBuilderAction implements Function1 {
    public final int caseIndex;

    public NavBuilderAction(int caseIndex) {
        this.caseIndex = caseIndex;
    }
    @Override
    public final Object invoke(Object arg) {
        try {
            switch (caseIndex) {
                case 0: {
                    s.m_2 NavHost = (s.m_2) arg;
                    Intrinsics.checkNotNullParameter(NavHost, "$this$NavHost");
                    return s.G_2.c(t.m_2.c(10, 0, null, 6), 2);
                }
                case 1: {
                    // Cases 1 and 2 run the same body: each sets a to true on the popUpTo receiver
                    // and returns Unit.INSTANCE.
                    androidx.navigation.PopUpToBuilder popUpTo = (androidx.navigation.PopUpToBuilder) arg;
                    Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                }
                case 2: {
                    androidx.navigation.PopUpToBuilder popUpTo = (androidx.navigation.PopUpToBuilder) arg;
                    Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                }
                case 3: {
                    CustomListDetailsViewState state = (CustomListDetailsViewState) arg;
                    Intrinsics.checkNotNullParameter(state, "state");
                    // A Kotlin copy$default mask marks with a set bit each position that keeps the
                    // state's current value. 3967 is 4095 minus 128, so every bit from 0 to 11 is
                    // set except bit 7.
                    return CustomListDetailsViewState.copy$default(state, 0L, null, null, null, null, false, new SearchElementViewState(0), null, null, null, 3967);
                }
                default: {
                    // Reads every followed person from the peoples table.
                    androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Only rows with follow = 1 are selected, so every entity built here has
                    // follow set to true.
                    androidx.sqlite.SQLiteStatement _stmt = _connection.prepare("SELECT * FROM peoples WHERE follow = 1");

                    try {
                        // Column indexes are looked up by name once, before the loop, so the reads
                        // inside it do not depend on the table's column order.
                        int tmdbPeopleIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tmdbPeopleId");
                        int languageDataIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageData");
                        int nameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        int followIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "follow");
                        int followDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "followDate");
                        int biographyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "biography");
                        int birthdayIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
                        int deathdayIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deathday");
                        int posterUrlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "posterUrl");
                        int genderIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gender");
                        int hasDisapearIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasDisapear");
                        int facebookIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "facebookId");
                        int instagramIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instagramId");
                        int xIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "xId");
                        int tiktokIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tiktokId");
                        int youtubeIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "youtubeId");
                        int alreadyWarnDeathIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alreadyWarnDeath");
                        int lastActualisationDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastActualisationDate");
                        // A query that matches no rows returns this list empty, not null.
                        ArrayList arrayList = new ArrayList();
                        while (_stmt.step()) {
                            // The id is read as a long and narrowed to int, so a stored value
                            // outside the int range would wrap.
                            int tmdbPeopleId = (int) _stmt.getLong(tmdbPeopleIdIndex);
                            String languageData = _stmt.isNull(languageDataIndex) ? null : _stmt.getText(languageDataIndex);
                            // name, follow, hasDisapear and alreadyWarnDeath are read without the
                            // l0 test that guards every other column.
                            String name = _stmt.getText(nameIndex);
                            // Flags are stored as integers: any nonzero value becomes true and
                            // only 0 becomes false.
                            boolean follow = ((int) _stmt.getLong(followIndex)) != 0;
                            Long followDate = _stmt.isNull(followDateIndex) ? null : Long.valueOf(_stmt.getLong(followDateIndex));
                            String biography = _stmt.isNull(biographyIndex) ? null : _stmt.getText(biographyIndex);
                            String birthday = _stmt.isNull(birthdayIndex) ? null : _stmt.getText(birthdayIndex);
                            String deathday = _stmt.isNull(deathdayIndex) ? null : _stmt.getText(deathdayIndex);
                            String posterUrl = _stmt.isNull(posterUrlIndex) ? null : _stmt.getText(posterUrlIndex);
                            Integer gender = _stmt.isNull(genderIndex) ? null : Integer.valueOf((int) _stmt.getLong(genderIndex));
                            boolean hasDisapear = ((int) _stmt.getLong(hasDisapearIndex)) != 0;
                            String facebookId = _stmt.isNull(facebookIdIndex) ? null : _stmt.getText(facebookIdIndex);
                            String instagramId = _stmt.isNull(instagramIdIndex) ? null : _stmt.getText(instagramIdIndex);
                            String xId = _stmt.isNull(xIdIndex) ? null : _stmt.getText(xIdIndex);
                            String tiktokId = _stmt.isNull(tiktokIdIndex) ? null : _stmt.getText(tiktokIdIndex);
                            String youtubeId = _stmt.isNull(youtubeIdIndex) ? null : _stmt.getText(youtubeIdIndex);
                            boolean alreadyWarnDeath = ((int) _stmt.getLong(alreadyWarnDeathIndex)) != 0;
                            Long lastActualisationDate = _stmt.isNull(lastActualisationDateIndex) ? null : Long.valueOf(_stmt.getLong(lastActualisationDateIndex));
                            arrayList.add(new PeopleEntity(tmdbPeopleId, languageData, name, follow, followDate, biography, birthday, deathday, posterUrl, gender, hasDisapear, facebookId, instagramId, xId, tiktokId, youtubeId, alreadyWarnDeath, lastActualisationDate));
                        }
                        // The statement is closed on the normal path here and on the failing path
                        // in the catch, which rethrows after closing.
                        _stmt.close();
                        return arrayList;
                    } catch (Throwable th) {
                        _stmt.close();
                        throw th;
                    }

                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves i unwrapped through sneakyThrow, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and never runs a type test, so this throws the given object as
     * is. The declared return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
