/*
 * Captures a title, a flag and an action so GenreComposablesKt.GenreChip can be called again later
 * with the same values; invoke casts its first argument to a Composer and returns Unit after the
 * call.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    public final String title;
    public final boolean flag;
    public final Function0 action;

    public ActionContentLambda(String title, boolean flag, Function0 action, int n) {
        this.title = title;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Flags come from the constant 1 alone, so neither the stored fields nor the second
        // argument change them.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        GenreComposablesKt.GenreChip(title, flag, action, composer, changed);
        return Unit.INSTANCE;
    }
}
