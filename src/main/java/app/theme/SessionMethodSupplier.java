package app.theme;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

/**
 * Kind 0 builds new ThemeShapes, kind 1 returns m8.w_2.a, and any other kind does a reflective
 * lookup.
 */
public final class SessionMethodSupplier implements A8.a_2 {

    public SessionMethodSupplier(int i10) {
        this.kind = i10;
    }

    public final int kind;

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                return new ThemeShapes(0);
            }
            case 1: {
                return m8.w_2.a;
            }
            default: {
                // Hidden SQLiteDatabase method looked up reflectively; null when unavailable.
                Method declaredMethod = null;
                // Any Throwable from the lookup or from setAccessible leaves the result null, so
                // callers must check it before invoking.
                try {
                    final Method declaredmethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredmethod.setAccessible(true);
                    declaredMethod = declaredmethod;
                } catch (Throwable th) {
                }
                return declaredMethod;
            }
        }
    }
}
