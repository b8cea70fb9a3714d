package app.media;

import V.j0_2;
import app.database.joins.GenreJoinDaoImpl;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;

/**
 * The type of holder depends on mode: a j0_2 for mode 0, an AppDatabase_Impl for every other mode.
 */
public final class FlagResetAction implements A8.a_2 {
    public final int mode;
    public final Object holder;

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                ((j0_2) this.holder).setValue(Boolean.FALSE);
                return m8.w_2.a;
            default:
                // Each call builds a new GenreJoinDaoImpl rather than reusing one.
                return new GenreJoinDaoImpl((AppDatabase_Impl) this.holder);
        }
    }

    public FlagResetAction(int i, Object obj) {
        this.mode = i;
        this.holder = obj;
    }
}
