/*
 * Captures a follow flag, a label and a store at construction, and each g() call casts its first
 * argument to h_2 and forwards it with those three values to LanguageProvider.LanguageContent
 * before returning w_2.a. The second argument is only cast to Integer and unboxed.
 */
package app.tvshows.setup;

import A8.p_2;

import C.z_2;

import V.h_2;

import d0.b_2;

import m8.w_2;

public final class PrefetchAction implements p_2 {
    public final boolean follow;
    public final String label;
    public final b_2 store;

    public PrefetchAction(boolean follow, String label, b_2 store, int i) {
        this.follow = follow;
        this.label = label;
        this.store = store;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        LanguageProvider.LanguageContent(this.follow, this.label, this.store, composer, z_2.n(385));
        return w_2.a;
    }
}
