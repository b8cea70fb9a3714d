/*
 * Replays SettingsCardsKt.drawLanguageSettings from stored colors, an AvailableLanguage and two
 * callbacks each time g is called with a composer.
 */
package app.menu;

import A8.l_2;
import A8.p_2;
import C.z_2;
import V.h_2;
import app.language.AvailableLanguage;
import m8.w_2;
import app.graphics.b0_2;

public final class SectionRenderer implements p_2 {
    public final b0_2 colors;
    /**
     * Despite its name, this field holds the AvailableLanguage given to the constructor, and that
     * value becomes the second argument of drawLanguageSettings.
     */
    public final AvailableLanguage shape;
    public final l_2 header;
    public final l_2 content;
    public final int changed;

    public SectionRenderer(b0_2 colors, AvailableLanguage language, l_2 header, l_2 content, int changed) {
        this.colors = colors;
        this.shape = language;
        this.header = header;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The flags are the stored mask with bit 0 set, run through z_2.n.
        SettingsCardsKt.drawLanguageSettings(this.colors, this.shape, this.header, this.content, (h_2) composer, z_2.n(this.changed | 1));
        return w_2.a;
    }
}
