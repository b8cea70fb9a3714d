/*
 * A composable-style callback that ignores its int argument and calls FeedbackDialog.drawSteps
 * with the captured list, ItemsRepository, flag, three callbacks and the composer.
 */
package app.navigation;

import app.ui.status.ItemsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Every field is fixed at construction, so each invoke redraws with the same list reference and
 * callbacks.
 */
public final class ListActionLambda implements Function2 {
    public final List items;
    public final ItemsRepository source;
    public final boolean flag;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function0 onDone;

    public ListActionLambda(List items, ItemsRepository source, boolean flag, Function1 onFirst, Function1 onSecond, Function0 onDone, int i) {
        this.items = items;
        this.source = source;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.h_2 c = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // As in the sibling callbacks, the last argument comes from C.z_2.n(1), not from the int
        // passed in.
        int n = C.z_2.n(1);
        FeedbackDialog.drawSteps(this.items, this.source, this.flag, this.onFirst, this.onSecond, this.onDone, c, n);
        return Unit.INSTANCE;
    }
}
