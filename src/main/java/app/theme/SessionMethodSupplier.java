/*
 * Supplies by kind a new ThemeShapes (0), Unit (1), or otherwise the getThreadSession method of
 * SQLiteDatabase prepared for reflective calls.
 */
package app.theme;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

public final class SessionMethodSupplier implements kotlin.jvm.functions.Function0 {

    public SessionMethodSupplier(int i10) {
        this.kind = i10;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return new ThemeShapes();
            }
            case 1: {
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Hidden SQLiteDatabase method looked up reflectively; null when unavailable.
                Method declaredMethod = null;
                try {
                    final Method declaredmethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredmethod.setAccessible(true);
                    // Assigned only after setAccessible succeeds, so any failure in lookup or
                    // access returns null instead of a method that cannot be called.
                    declaredMethod = declaredmethod;
                } catch (Throwable th) {
                }
                return declaredMethod;
            }
        }
    }
}
