package app.browse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.ShowTypes;

public final class SelectionCallbackAction implements Function0 {
    public final Function1 callback;
    public final boolean hidden;
    public final ShowTypes item;

    public SelectionCallbackAction(Function1 callback, boolean hidden, ShowTypes item) {
        this.callback = callback;
        this.hidden = hidden;
        this.item = item;
    }

    /**
     * The callback receives null when hidden is true, and item otherwise.
     */
    @Override
    public final Object invoke() {
        callback.invoke(hidden ? null : item);
        return Unit.INSTANCE;
    }
}
