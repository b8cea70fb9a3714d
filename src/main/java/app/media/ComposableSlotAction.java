/*
 * Calls one of two screen functions with the stored A8.a_2 content and the h_2 argument, returning
 * m8.w_2.a: StatsScreensKt.NavigateUpBar when mode is 0, ReleaseNoteScreenKt.ReleaseNoteScreen for
 * any other mode.
 */
package app.media;

import V.h_2;
import app.releasenote.ReleaseNoteScreenKt;

public final class ComposableSlotAction implements A8.p_2 {
    public final int mode;
    public final A8.a_2 content;

    public ComposableSlotAction(int i, int i5, A8.a_2 function0) {
        this.mode = i5;
        this.content = function0;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).getClass();
        // The Integer cast above throws on a non-Integer second argument, and its value is not
        // used.
        switch (this.mode) {
            case 0:
                StatsScreensKt.NavigateUpBar(this.content, composer, C.z_2.n(1));
                return m8.w_2.a;
            default:
                ReleaseNoteScreenKt.ReleaseNoteScreen(this.content, composer, C.z_2.n(1));
                return m8.w_2.a;
        }
    }
}
