/*
 * Replays ProviderCard.ProviderCardContent with a captured title, index, three state flags, and
 * click and long-click callbacks when g is called with a V.h_2 composer. flags serves as the
 * changed value, and modifierIndex is forwarded as the last argument.
 */
package app.browse.ui;

public final class TextFieldLambda implements A8.p_2 {
    public final String title;
    public final Integer index;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final A8.a_2 onClick;
    public final A8.a_2 onLongClick;
    public final int flags;
    public final int modifierIndex;

    public TextFieldLambda(String title, Integer index, boolean enabled,
                         boolean selected, boolean visible,
                         A8.a_2 onClick, A8.a_2 onLongClick,
                         int flags, int modifierIndex) {
        this.title = title;
        this.index = index;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.modifierIndex = modifierIndex;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        // Only flags is adjusted: its lowest bit is set before C.z_2.n, so 10 becomes 11;
        // modifierIndex reaches the call unchanged, after the composer and the recomputed value.
        int changed = C.z_2.n(flags | 1);
        ProviderCard.ProviderCardContent(title, index, enabled, selected, visible, onClick, onLongClick, composer, changed, modifierIndex);
        return m8.w_2.a;
    }
}
