/*
 * Loads one person by id, along with the movies, TV shows and media rows linked to that person,
 * and returns them as a PeopleJoinDatas. The statement is stepped twice. The first pass registers
 * each non-null person id as a key with an empty list in three LongSparseArray maps. The statement
 * is then reset, the DAO's populate methods fill those maps on the same connection, and the second
 * pass builds the entity and collects the filled lists. An empty result throws
 * IllegalStateException rather than returning null, and the statement is closed in finally.
 */
package app.database2;

import androidx.collection.LongSparseArray;
import app.credits.PeopleJoinDatas;
import app.data.entity.MovieEntity;
import app.data.entity.PeopleEntity;
import app.data.entity.PeopleMediaEntity;
import app.data.entity.TVShowEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the person id to bind and the DAO whose populate methods fill the three relations.
 */
public final class PeopleWithJoinsQuery implements Function1 {
    public final PeopleDaoImpl joiner;
    public final int tmdbPeopleId;

    public PeopleWithJoinsQuery(int i, PeopleDaoImpl peopleDaoImpl) {
        this.tmdbPeopleId = i;
        this.joiner = peopleDaoImpl;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.tmdbPeopleId;
        PeopleDaoImpl peopleDaoImpl = this.joiner;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement sQLiteStatementPrepare = _connection.prepare("SELECT * FROM peoples WHERE tmdbPeopleId = ?");
        try {
            sQLiteStatementPrepare.bindLong(1, i);
            int iColumnIndex = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "tmdbPeopleId");
            int iColumnIndex2 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "languageData");
            int iColumnIndex3 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "name");
            int iColumnIndex4 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "follow");
            int iColumnIndex5 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "followDate");
            int iColumnIndex6 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "biography");
            int iColumnIndex7 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "birthday");
            int iColumnIndex8 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "deathday");
            int iColumnIndex9 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "posterUrl");
            int iColumnIndex10 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "gender");
            int iColumnIndex11 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "hasDisapear");
            int iColumnIndex12 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "facebookId");
            int iColumnIndex13 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "instagramId");
            int iColumnIndex14 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "xId");
            int iColumnIndex15 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "tiktokId");
            int iColumnIndex16 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "youtubeId");
            int iColumnIndex17 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "alreadyWarnDeath");
            int iColumnIndex18 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "lastActualisationDate");
            // The three maps are keyed by person id. Each value list is the very object a populate
            // method appends into and that the second pass places in the result.
            final LongSparseArray<List<MovieEntity>> longSparseList = new LongSparseArray<>();
            final LongSparseArray<List<TVShowEntity>> longSparseList2 = new LongSparseArray<>();
            final LongSparseArray<List<PeopleMediaEntity>> longSparseList3 = new LongSparseArray<>();
            // First pass: collect the people ids so the related rows can be loaded in bulk.
            while (sQLiteStatementPrepare.step()) {
                // The id is read as nullable. A NULL id gets no key in any map, so the populate
                // methods are not asked to load anything for it.
                Long l = sQLiteStatementPrepare.isNull(iColumnIndex) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex));
                if (l != null) {
                    long jLongValue = l.longValue();
                    // The containsKey guard keeps an existing list for a repeated id instead of
                    // replacing it.
                    if (!longSparseList.containsKey(jLongValue)) {
                        longSparseList.put(jLongValue, new ArrayList());
                    }
                }
                Long l2 = sQLiteStatementPrepare.isNull(iColumnIndex) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex));
                if (l2 != null) {
                    long jLongValue2 = l2.longValue();
                    if (!longSparseList2.containsKey(jLongValue2)) {
                        longSparseList2.put(jLongValue2, new ArrayList());
                    }
                }
                Long l3 = sQLiteStatementPrepare.isNull(iColumnIndex) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex));
                if (l3 != null) {
                    long jLongValue3 = l3.longValue();
                    if (!longSparseList3.containsKey(jLongValue3)) {
                        longSparseList3.put(jLongValue3, new ArrayList());
                    }
                }
            }
            // reset rewinds the statement to its first row, and the bound id stays in place for
            // the second pass.
            sQLiteStatementPrepare.reset();
            // All three populate calls must finish before the second pass, because the lists read
            // there are only filled here.
            peopleDaoImpl.populateMoviesByPeople(_connection, longSparseList);
            peopleDaoImpl.populateTvShowsByPeople(_connection, longSparseList2);
            peopleDaoImpl.populateMediaPeople(_connection, longSparseList3);
            // Only the first row of the second pass is turned into the result.
            if (sQLiteStatementPrepare.step()) {
                // The entity is null only when all eighteen columns are NULL; otherwise it is
                // built from the row. For example, a row with an id and every other column NULL
                // gives an entity with null fields and false flags, apart from name, which is read
                // without a null check.
                PeopleEntity peopleEntity = (sQLiteStatementPrepare.isNull(iColumnIndex) && sQLiteStatementPrepare.isNull(iColumnIndex2) && sQLiteStatementPrepare.isNull(iColumnIndex3) && sQLiteStatementPrepare.isNull(iColumnIndex4) && sQLiteStatementPrepare.isNull(iColumnIndex5) && sQLiteStatementPrepare.isNull(iColumnIndex6) && sQLiteStatementPrepare.isNull(iColumnIndex7) && sQLiteStatementPrepare.isNull(iColumnIndex8) && sQLiteStatementPrepare.isNull(iColumnIndex9) && sQLiteStatementPrepare.isNull(iColumnIndex10) && sQLiteStatementPrepare.isNull(iColumnIndex11) && sQLiteStatementPrepare.isNull(iColumnIndex12) && sQLiteStatementPrepare.isNull(iColumnIndex13) && sQLiteStatementPrepare.isNull(iColumnIndex14) && sQLiteStatementPrepare.isNull(iColumnIndex15) && sQLiteStatementPrepare.isNull(iColumnIndex16) && sQLiteStatementPrepare.isNull(iColumnIndex17) && sQLiteStatementPrepare.isNull(iColumnIndex18)) ? null : new PeopleEntity((int) sQLiteStatementPrepare.getLong(iColumnIndex), sQLiteStatementPrepare.isNull(iColumnIndex2) ? null : sQLiteStatementPrepare.getText(iColumnIndex2), sQLiteStatementPrepare.getText(iColumnIndex3), ((int) sQLiteStatementPrepare.getLong(iColumnIndex4)) != 0, sQLiteStatementPrepare.isNull(iColumnIndex5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex5)), sQLiteStatementPrepare.isNull(iColumnIndex6) ? null : sQLiteStatementPrepare.getText(iColumnIndex6), sQLiteStatementPrepare.isNull(iColumnIndex7) ? null : sQLiteStatementPrepare.getText(iColumnIndex7), sQLiteStatementPrepare.isNull(iColumnIndex8) ? null : sQLiteStatementPrepare.getText(iColumnIndex8), sQLiteStatementPrepare.isNull(iColumnIndex9) ? null : sQLiteStatementPrepare.getText(iColumnIndex9), sQLiteStatementPrepare.isNull(iColumnIndex10) ? null : Integer.valueOf((int) sQLiteStatementPrepare.getLong(iColumnIndex10)), ((int) sQLiteStatementPrepare.getLong(iColumnIndex11)) != 0, sQLiteStatementPrepare.isNull(iColumnIndex12) ? null : sQLiteStatementPrepare.getText(iColumnIndex12), sQLiteStatementPrepare.isNull(iColumnIndex13) ? null : sQLiteStatementPrepare.getText(iColumnIndex13), sQLiteStatementPrepare.isNull(iColumnIndex14) ? null : sQLiteStatementPrepare.getText(iColumnIndex14), sQLiteStatementPrepare.isNull(iColumnIndex15) ? null : sQLiteStatementPrepare.getText(iColumnIndex15), sQLiteStatementPrepare.isNull(iColumnIndex16) ? null : sQLiteStatementPrepare.getText(iColumnIndex16), ((int) sQLiteStatementPrepare.getLong(iColumnIndex17)) != 0, sQLiteStatementPrepare.isNull(iColumnIndex18) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex18)));
                List<MovieEntity> list;
                // A NULL id gets a fresh empty list for each relation. This matches the first
                // pass, which registered no key for it.
                if (!sQLiteStatementPrepare.isNull(iColumnIndex)) {
                    list = longSparseList.get(sQLiteStatementPrepare.getLong(iColumnIndex));
                    // A non-null id was registered in the first pass, so a null here means its key
                    // was lost between the passes.
                    if (list == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list = new ArrayList();
                }
                List<TVShowEntity> list2;
                if (!sQLiteStatementPrepare.isNull(iColumnIndex)) {
                    list2 = longSparseList2.get(sQLiteStatementPrepare.getLong(iColumnIndex));
                    if (list2 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list2 = new ArrayList();
                }
                List<PeopleMediaEntity> list3;
                if (!sQLiteStatementPrepare.isNull(iColumnIndex)) {
                    list3 = longSparseList3.get(sQLiteStatementPrepare.getLong(iColumnIndex));
                    if (list3 == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    list3 = new ArrayList();
                }
                return new PeopleJoinDatas(peopleEntity, list, list2, list3);
            }
            // An id with no row throws here, unlike PeopleByIdQuery, which returns null for the
            // same case.
            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.raltefen.memorieyes.core.database.`data`.entity.relations.people.PeopleJoinDatas>.");
        } finally {
            sQLiteStatementPrepare.close();
        }
    }
}
