/*
 * Replays SettingsCardsKt.drawNotificationSettings with a stored ProfileSettingsViewState, colors
 * and three callbacks each time g runs with a composer.
 */
package app.menu;

import A8.a_2;
import A8.l_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;
import app.graphics.b0_2;

public final class TopBarRenderer implements p_2 {
    public final ProfileSettingsViewState state;
    public final b0_2 colors;
    public final a_2 content;
    public final l_2 onBack;
    public final l_2 onAction;
    public final int changed;

    public TopBarRenderer(ProfileSettingsViewState state, b0_2 colors, a_2 content, l_2 onBack, l_2 onAction, int changed) {
        this.state = state;
        this.colors = colors;
        this.content = content;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // onBack and onAction follow content in that order, and the flags are the stored changed
        // value with bit 0 set, so 10 becomes 11.
        SettingsCardsKt.drawNotificationSettings(state, colors, content, onBack, onAction, (h_2) composer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
