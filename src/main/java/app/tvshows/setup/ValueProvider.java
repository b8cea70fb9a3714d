/*
 * Returns a value chosen by the constructor's variant: the ENGLISH language for 0, a new J_2 for
 * 1, and w_2.a for any other variant.
 */
package app.tvshows.setup;

import A8.a_2;

import androidx.lifecycle.J_2;

import app.settings.LanguageSettings;

import m8.w_2;

public final class ValueProvider implements a_2 {
    // Selects which value c() returns.
    public final int variant;

    public ValueProvider(int i) {
        this.variant = i;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                return LanguageSettings.Language.ENGLISH;
            case 1:
                return new J_2();
            default:
                return w_2.a;
        }
    }
}
