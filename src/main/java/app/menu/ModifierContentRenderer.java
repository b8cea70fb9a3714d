/*
 * Replays MenuScreenKt.WeightedActionRow with a stored Modifier and two callbacks each time g
 * runs, passing the composer cast to h_2. The flags come from the stored mask with bit 0 set, so 8
 * becomes 9, while g's changed argument only has to be an Integer.
 */
package app.menu;

import A8.a_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import androidx.compose.ui.Modifier;
import m8.w_2;

public final class ModifierContentRenderer implements p_2 {
    public final Modifier modifier;
    public final a_2 content;
    public final a_2 label;
    public final int changed;

    public ModifierContentRenderer(Modifier modifier, a_2 content, a_2 label, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).getClass();
        MenuScreenKt.WeightedActionRow(modifier, content, label, (h_2) composer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
