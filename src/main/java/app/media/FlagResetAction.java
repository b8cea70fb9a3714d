package app.media;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.database.joins.GenreJoinDaoImpl;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;

/**
 * The type of holder depends on mode: a MutableState for mode 0, an AppDatabase_Impl for every other mode.
 */
public final class FlagResetAction implements Function0 {
    public final int mode;
    public final Object holder;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((MutableState) this.holder).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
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
