/*
 * Returns a value chosen by kind. Kinds 0 to 3 return fixed values built on each call, and any
 * other kind resolves a beginTransaction method by reflection, returning null whenever that lookup
 * cannot complete.
 */
package app.media.screen;

import A8.a_2;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import app.customlist.MediaCategory;
import app.theme.ThemeTypo;
import java.lang.reflect.Method;
import m8.w_2;

/**
 * Function0 with several variants; the default one looks up the
 * beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) method by reflection.
 */
public final class TransactionMethodProvider implements a_2 {

  public final int kind;

  public TransactionMethodProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public Object c() {
    switch (kind) {
      case 0:
        return C2.a_2.u(Boolean.FALSE);
      case 1:
        return new ThemeTypo(0);
      case 2:
        return w_2.a;
      case 3:
        return C2.a_2.u(MediaCategory.MOVIES);
      default:
        {
          Method method = null;
          try {
            // Starts from the Method held by v2.c_2.o and searches the class that this method
            // returns, not the class that declares it.
            method = (Method) ((m8.e_2) v2.c_2.o).getValue();
            if (method != null) {
              Class cls = method.getReturnType();
              if (cls != null) {
                Class[] params = new Class[4];
                Class intType = Integer.TYPE;
                params[0] = intType;
                params[1] = SQLiteTransactionListener.class;
                params[2] = intType;
                params[3] = CancellationSignal.class;
                // getDeclaredMethod matches only a method declared directly in that class with
                // exactly these four parameter types; inherited ones are not found.
                method = cls.getDeclaredMethod("beginTransaction", params);
                return method;
              }
              method = null;
              return method;
            }
            method = null;
            return method;
          } catch (Throwable e) {
            // Every failure, such as NoSuchMethodException or a failed cast, becomes a null
            // result.
            return null;
          }
        }
    }
  }
}
