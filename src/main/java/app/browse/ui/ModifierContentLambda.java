/*
 * Replays LottieLoader.ShowLottieAnimation with one captured modifier whenever g is called with a
 * V.h_2 composer; the flags are always derived from the constant 1.
 */
package app.browse.ui;

public final class ModifierContentLambda implements A8.p_2 {
    public final androidx.compose.ui.d_2 modifier;

    public ModifierContentLambda(androidx.compose.ui.d_2 modifier, int n) {
        this.modifier = modifier;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V.h_2 composer = (V.h_2) p1;
        ((Number) p2).intValue();
        int changed = C.z_2.n(1);
        LottieLoader.ShowLottieAnimation(modifier, composer, changed);
        return m8.w_2.a;
    }
}
