/*
 * Holds a Modifier, an enabled flag, five strings and a content callback for
 * SettingsCardsKt.drawStatsCard, and replays that call on each g invocation.
 */
package app.menu;

import A8.a_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import androidx.compose.ui.Modifier;
import m8.w_2;

public final class TextFieldRenderer implements p_2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String value;
    public final String label;
    public final String placeholder;
    public final String supporting;
    public final String error;
    public final a_2 content;
    public final int changed;

    public TextFieldRenderer(Modifier modifier, boolean enabled, String value, String label, String placeholder, String supporting, String error, a_2 content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.supporting = supporting;
        this.error = error;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The five strings go in constructor order (value, label, placeholder, supporting, error),
        // so swapping constructor arguments swaps what is drawn; the flags are the stored mask
        // with bit 0 set, so 16 becomes 17.
        SettingsCardsKt.drawStatsCard(modifier, enabled, value, label, placeholder, supporting, error, content, (h_2) composer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
