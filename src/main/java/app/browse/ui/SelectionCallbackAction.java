/*
 * Reports a selection to a callback on invoke: the callback receives null when hidden is true and
 * the stored item otherwise.
 */
package app.browse.ui;

import app.show.ShowTypes;

public final class SelectionCallbackAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final boolean hidden;
    public final ShowTypes item;

    public SelectionCallbackAction(kotlin.jvm.functions.Function1 callback, boolean hidden, ShowTypes item) {
        this.callback = callback;
        this.hidden = hidden;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // With hidden false and item X, the callback gets X; with hidden true it gets null even
        // though item is set.
        callback.invoke(hidden ? null : item);
        return kotlin.Unit.INSTANCE;
    }
}
