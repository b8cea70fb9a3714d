/*
 * One-argument callback whose behavior is fixed by caseIndex at construction, with target holding
 * the object that behavior acts on. Index 0 stores a list in a Compose state and 1 navigates to a
 * TV show details route built from an id. Index 2 records a database in a holder, and any other
 * index wraps a preference value in SelectAppLanguage and forwards it. The argument and target
 * types must match the index, otherwise the casts throw ClassCastException.
 */
package app.tvshow.details;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.data2.NavController2;
import app.db.AppDatabase;
import app.menu.SelectAppLanguage;
import app.navigation.MediaCategory;
import app.prefs.AppPreference;
import app.room.DatabaseHolder;
import app.util.StringConcat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingConsumer implements Function1 {
    public final int caseIndex;
    public final Object target;

    public DispatchingConsumer(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((MutableState) this.target).setValue((List) obj);
                return Unit.INSTANCE;
            case 1: {
                int id = ((Integer) obj).intValue();
                MediaCategory category = MediaCategory.TV_SHOWS;
                NavController2.navigate((NavController2) this.target, StringConcat.join(id, "tvshowdetails/"));
                return Unit.INSTANCE;
            }
            case 2:
                DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                databaseHolder.database = (AppDatabase) obj;
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(new SelectAppLanguage((AppPreference.PrefValue) obj));
                return Unit.INSTANCE;
        }
    }
}
