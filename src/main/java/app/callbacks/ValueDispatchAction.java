/*
 * No-argument action that hands one value to the callback, chosen by kind. Kind 0 sends a new
 * ManageDialogMissingApiAction(true), kind 1 sends the TvShowDetailsClickEvent instance, and any
 * other kind sends a new ManageDialogMissingApiElement(true). Kind 0 and the default branch build
 * a fresh object on every call.
 */
package app.callbacks;

import peopledetails.ManageDialogMissingApiElement;
import app.tvshow.details.TvShowDetailsClickEvent;

public final class ValueDispatchAction implements A8.a_2 {
    public final int kind;
    public final A8.l_2 callback;

    public ValueDispatchAction(int kind, A8.l_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                ManageDialogMissingApiAction action = new ManageDialogMissingApiAction(true);
                callback.i(action);
                return m8.w_2.a;
            case 1:
                TvShowDetailsClickEvent event = TvShowDetailsClickEvent.INSTANCE;
                callback.i(event);
                return m8.w_2.a;
            default:
                ManageDialogMissingApiElement element = new ManageDialogMissingApiElement(true);
                callback.i(element);
                return m8.w_2.a;
        }
    }
}
