/*
 * Defers one of three composable calls until g gets a composer, picked by kind: a card for an
 * incoming season, a list of providers, or FenlaRoScreen. The target is always the one-argument
 * callback handed on, and payload holds the branch's data. The flags passed on are always
 * C.z_2.n(1).
 */
package app.tvshow.home;

import app.browse.ui.CategoryScreen;
import fenlaro.FenlaRoScreenKt;
import java.util.List;

public final class PairAction implements A8.p_2 {
    public final int kind;
    public final A8.l_2 target;
    public final Object payload;

    /**
     * kind is always 2 here, whatever i is, so g renders FenlaRoScreen.
     */
    public PairAction(A8.l_2 target, A8.a_2 payload, int i) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * kind 0 needs a TvShowHomeIncomingSeasonState payload and kind 1 needs a List. Every other
     * kind renders FenlaRoScreen.
     */
    public PairAction(Object payload, A8.l_2 target, int i, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        V.h_2 composer = (V.h_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changedArg is only unboxed and has no effect on which branch runs.
        switch (this.kind) {
            case 0: {
                int changed = C.z_2.n(1);
                TvShowComposablesKt.tvShowCard((TvShowHomeIncomingSeasonState) this.payload, this.target, composer, changed);
                return m8.w_2.a;
            }
            case 1: {
                int changed = C.z_2.n(1);
                CategoryScreen.showListProviders((List) this.payload, this.target, composer, changed);
                return m8.w_2.a;
            }
            // The first constructor also lands here, and there payload is the A8.a_2 cast below.
            default: {
                int changed = C.z_2.n(1);
                FenlaRoScreenKt.FenlaRoScreen(this.target, (A8.a_2) this.payload, composer, changed);
                return m8.w_2.a;
            }
        }
    }
}
