/*
 * Captures a ProfileViewState and nine callbacks and, each time g runs, passes them unchanged and
 * in constructor order to MenuScreenKt.SettingsList with the composer. The stored changed mask,
 * not the value g receives, decides the flags passed on.
 */
package app.menu;

import A8.a_2;
import A8.l_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

public final class ContentRenderer implements p_2 {
    public final ProfileViewState scope;
    public final l_2 content;
    public final l_2 header;
    public final l_2 footer;
    public final l_2 overlay;
    public final a_2 onClick;
    public final l_2 leading;
    public final l_2 trailing;
    public final l_2 supporting;
    public final a_2 onDismiss;
    public final int changed;

    public ContentRenderer(ProfileViewState scope, l_2 content, l_2 header, l_2 footer, l_2 overlay, a_2 onClick, l_2 leading, l_2 trailing, l_2 supporting, a_2 onDismiss, int changed) {
        this.scope = scope;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.onClick = onClick;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The composer must be an h_2, otherwise this cast throws ClassCastException before
        // anything is drawn.
        h_2 typedComposer = (h_2) composer;
        ((Integer) changed).intValue();
        // The flags are the stored mask with bit 0 set, run through z_2.n, so a stored 4 arrives
        // as z_2.n(5).
        MenuScreenKt.SettingsList(scope, content, header, footer, overlay, onClick, leading, trailing, supporting, onDismiss, typedComposer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
