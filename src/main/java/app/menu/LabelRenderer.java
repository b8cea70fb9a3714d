/*
 * Replays SettingsContentKt.InfoRow with the stored title and subtitle on each g call, passing the
 * composer and the constant 1 through z_2.n; g's changed argument must be a non-null Integer but
 * is not used.
 */
package app.menu;

import A8.p_2;
import C.z_2;
import V.h_2;
import m8.w_2;

public final class LabelRenderer implements p_2 {
    public final String title;
    public final String subtitle;

    public LabelRenderer(String title, int i, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        h_2 typedComposer = (h_2) composer;
        ((Integer) changed).getClass();
        SettingsContentKt.InfoRow(title, subtitle, typedComposer, z_2.n(1));
        return w_2.a;
    }
}
