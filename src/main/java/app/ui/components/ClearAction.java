/*
 * Runs one of two no-argument actions picked by kind. Kind 0 calls r(false) on the target, then
 * c() on the argument. Any other kind first sets the argument's value to an empty string, then
 * sends ClearSearchEvent.INSTANCE to the target callback.
 */
package app.ui.components;

import app.customlist.ClearSearchEvent;

public final class ClearAction implements A8.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClearAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                {
                    ((m0.m_2) target).r(false);
                    ((A8.a_2) argument).c();
                    return m8.w_2.a;
                }
            default:
                {
                    ((V.j0_2) argument).setValue("");
                    ClearSearchEvent event = ClearSearchEvent.INSTANCE;
                    ((A8.l_2) target).i(event);
                    return m8.w_2.a;
                }
        }
    }
}
