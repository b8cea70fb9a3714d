/*
 * Each call to g runs EffectHelpers.EffectHandler with the received V.h_2 and the fixed flags
 * C.z_2.n(1), ignoring the second argument's value.
 */
package app.ui.components;

public final class DefaultEffectHandler implements A8.p_2 {
    @Override
    public final Object g(Object composer, Object changed) {
        ((Number) changed).intValue();
        EffectHelpers.EffectHandler(C.z_2.n(1), (V.h_2) composer);
        return m8.w_2.a;
    }
}
