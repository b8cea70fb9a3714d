/*
 * Runs one of four actions, chosen by kind, when invoked with no arguments. Kind 0 reports a
 * season id, kind 1 moves a dialog state on, kind 2 opens a SQLite connection from a driver and
 * returns it, and any other kind reports a float state as an int. Only kind 2 returns something
 * other than Unit, so callers of the other kinds get no result.
 */
package app.tvshow.home;

import androidx.sqlite.SQLite;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import app.customlist.ManageDialogUpdate;
import app.customlist.DialogStatus;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredAction(int i, Object target, Object payload) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                TvShowHomeIncomingSeasonState tvShowHomeIncomingSeasonState = (TvShowHomeIncomingSeasonState) this.payload;
                // The target must accept the season's tmdbSeasonId, boxed as an Integer.
                function1.invoke(Integer.valueOf(tvShowHomeIncomingSeasonState.getTmdbSeasonId()));
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = (MutableState) this.payload;
                // Only the first two ordinals are handled. The first sends
                // ManageDialogUpdate(false) to the callback and leaves the state unchanged, the
                // second sets the state to MANAGE, and any other ordinal throws.
                switch (((DialogStatus) mutableState.getValue()).ordinal()) {
                    case 0:
                        ((Function1) this.target).invoke(new ManageDialogUpdate(false));
                        break;
                    case 1:
                        mutableState.setValue(DialogStatus.MANAGE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 2:
                // Opens a connection and switches it to read-only.
                androidx.sqlite.SQLiteConnection connection = ((androidx.sqlite.SQLiteDriver) this.target).open((String) this.payload);
                SQLite.execSQL(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                Function1 callback = (Function1) this.target;
                // The int cast truncates toward zero, so 3.9f reports 3 and -0.5f reports 0.
                Object value = Integer.valueOf((int) ((MutableFloatState) this.payload).getFloatValue());
                callback.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
