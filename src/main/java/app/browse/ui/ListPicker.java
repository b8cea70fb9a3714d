/*
 * Replays ChooseCustomListDialogKt.ChooseCustomListDialog with a captured list, a selection
 * handler and two item actions whenever invoked with a Composer.
 */
package app.browse.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListPicker implements Function2 {
    public final List lists;
    public final Function1 onSelect;
    /**
     * firstItemAction and secondItemAction reach the dialog in this order, third and fourth after
     * the list and onSelect.
     */
    public final Function0<kotlin.Unit> firstItemAction;
    public final Function0<kotlin.Unit> secondItemAction;

    /**
     * The trailing int is not stored; the dialog call always receives updateChangedFlags(1) as its
     * flags.
     */
    public ListPicker(List list, Function1 function1, Function0 firstItemAction, Function0 secondItemAction, int i) {
        this.lists = list;
        this.onSelect = function1;
        this.firstItemAction = firstItemAction;
        this.secondItemAction = secondItemAction;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        Composer c;
        c = (Composer) p1;
        ((Integer) p2).getClass();
        ChooseCustomListDialogKt.ChooseCustomListDialog(
            this.lists, this.onSelect, this.firstItemAction, this.secondItemAction, c,
            RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
