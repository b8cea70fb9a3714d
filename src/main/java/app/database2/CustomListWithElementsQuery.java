/*
 * Loads one custom list by its id, together with the movies and TV shows in it, as a function that
 * is called with an open SQLiteConnection. The statement is stepped twice. The first pass
 * registers the list id as a key with an empty list in two LongSparseArray maps. The statement is
 * then reset, and the DAO's loadMoviesInList and loadShowsInList fill those maps on the same
 * connection. The second pass builds the Category and pairs it with the filled lists. The
 * statement is closed in finally on every path, thrown exceptions included.
 */
package app.database2;

import androidx.collection.LongSparseArray;
import app.data.entity.Category;
import app.data.entity.MovieEntity;
import app.data.entity.TVShowEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import app.movies2.CustomListWithElements;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the list id to bind and the DAO whose loaders fill the related rows. Each invoke runs the
 * query afresh on the connection it is given, so one instance can be invoked more than once.
 */
public final class CustomListWithElementsQuery implements Function1 {
    public final CustomListDao collector;
    public final long customListId;

    public CustomListWithElementsQuery(long j, CustomListDao customListDao) {
        this.customListId = j;
        this.collector = customListDao;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        long j = this.customListId;
        CustomListDao customListDao = this.collector;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement sQLiteStatementPrepare = _connection.prepare("SELECT * FROM customlist WHERE customListId = ?");
        try {
            sQLiteStatementPrepare.bindLong(1, j);
            // Column indexes are looked up by name once, before any stepping, and reused for both
            // passes over the same statement.
            int iColumnIndex = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "customListId");
            int iColumnIndex2 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "name");
            int iColumnIndex3 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "description");
            int iColumnIndex4 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "selectedBackdrop");
            int iColumnIndex5 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "creationDate");
            int iColumnIndex6 = SQLiteStatementUtil.getColumnIndex(sQLiteStatementPrepare, "updateDate");
            // Both maps are keyed by the same customListId value. Each value list is the very
            // object the loaders append into and that the second pass hands to
            // CustomListWithElements.
            final LongSparseArray<List<MovieEntity>> longSparseList = new LongSparseArray<>();
            final LongSparseArray<List<TVShowEntity>> longSparseList2 = new LongSparseArray<>();
            // First pass: collect the list ids so the related rows can be loaded in bulk.
            while (sQLiteStatementPrepare.step()) {
                long j2 = sQLiteStatementPrepare.getLong(iColumnIndex);
                // The containsKey guard keeps an existing list for a repeated id instead of
                // replacing it, so anything added under that key is not lost.
                if (!longSparseList.containsKey(j2)) {
                    longSparseList.put(j2, new ArrayList());
                }
                long j3 = sQLiteStatementPrepare.getLong(iColumnIndex);
                if (!longSparseList2.containsKey(j3)) {
                    longSparseList2.put(j3, new ArrayList());
                }
            }
            // reset rewinds the statement so the second pass starts again at the first row. The id
            // bound above stays bound, so no rebinding is needed.
            sQLiteStatementPrepare.reset();
            // Both loaders must run before the second pass, because the lists fetched there by id
            // are only filled here.
            customListDao.loadMoviesInList(_connection, longSparseList);
            customListDao.loadShowsInList(_connection, longSparseList2);
            if (sQLiteStatementPrepare.step()) {
                // name is read without a null check, while the four other columns map SQL NULL to
                // Java null. For example, a row whose creationDate is NULL gets a null Long there
                // instead of 0.
                Category category = new Category(sQLiteStatementPrepare.getLong(iColumnIndex), sQLiteStatementPrepare.getText(iColumnIndex2), sQLiteStatementPrepare.isNull(iColumnIndex3) ? null : sQLiteStatementPrepare.getText(iColumnIndex3), sQLiteStatementPrepare.isNull(iColumnIndex4) ? null : sQLiteStatementPrepare.getText(iColumnIndex4), sQLiteStatementPrepare.isNull(iColumnIndex5) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex5)), sQLiteStatementPrepare.isNull(iColumnIndex6) ? null : Long.valueOf(sQLiteStatementPrepare.getLong(iColumnIndex6)));
                List<MovieEntity> list = longSparseList.get(sQLiteStatementPrepare.getLong(iColumnIndex));
                // The first pass registered this id, so a null here means the key was lost from
                // the map between the two passes.
                if (list == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                List<TVShowEntity> list2 = longSparseList2.get(sQLiteStatementPrepare.getLong(iColumnIndex));
                if (list2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                return new CustomListWithElements(category, list, list2);
            }
            // No row (the list was deleted): null, as the DAO's flow of CustomListWithElements? declares.
            return null;
        } finally {
            sQLiteStatementPrepare.close();
        }
    }
}
