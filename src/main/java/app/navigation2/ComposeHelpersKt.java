/*
 * Static helpers for statement binding, string building and composer groups.
 */
package app.navigation2;

import app.collect.LongSparseList;
import app.data2.NavController2;
import runtime.Composer;
import sqlite.SQLiteStatement;

public final class ComposeHelpersKt {
    /**
     * Binds the key stored at position `i` of the list to statement parameter `i2`. It returns `i3
     * + i4` whatever the binding did, for example 4 and 1 give 5.
     */
    public static int bindParam(LongSparseList longSparseList, int i, SQLiteStatement sQLiteStatement, int i2, int i3, int i4) {
        sQLiteStatement.bindLong(i2, longSparseList.keyAt(i));
        return i3 + i4;
    }

    /**
     * For example (5, 7, "a", "-") gives "a5-7".
     */
    public static String joinParts(int i, int i2, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    /**
     * Starts a group, keys it with `i`, then returns the composer's `changed` result for the
     * navigator; the caller is left with that group open.
     */
    public static boolean applyAndNavigate(Composer composer, int i, NavController2 navController2) {
        composer.startGroup();
        composer.setKey(i);
        return composer.changed(navController2);
    }
}
