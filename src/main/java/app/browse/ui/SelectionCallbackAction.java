package app.browse.ui;

import app.model.ShowTypes;

public final class SelectionCallbackAction implements A8.a_2 {
    public final A8.l_2 callback;
    public final boolean hidden;
    public final ShowTypes item;

    public SelectionCallbackAction(A8.l_2 callback, boolean hidden, ShowTypes item) {
        this.callback = callback;
        this.hidden = hidden;
        this.item = item;
    }

    /**
     * The callback receives null when hidden is true, and item otherwise.
     */
    @Override
    public final Object c() {
        callback.i(hidden ? null : item);
        return m8.w_2.a;
    }
}
