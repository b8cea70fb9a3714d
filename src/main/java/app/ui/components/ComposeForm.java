/*
 * Holds the arguments for one A.E0_2.g call and replays them when g receives a composer and an
 * Integer, returning m8.w_2.a.
 */
package app.ui.components;

public final class ComposeForm implements A8.p_2 {
    public final boolean enabled;
    public final GridItemRenderer config;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final A8.a_2 onSubmit;
    public final A8.l_2 onChange;

    public ComposeForm(boolean enabled, GridItemRenderer config, String title, String subtitle, String hint, A8.a_2 onSubmit, A8.l_2 onChange, int i) {
        this.enabled = enabled;
        this.config = config;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V.h_2 composer = (V.h_2) obj;
        ((Integer) obj2).intValue();
        // The value given to C.z_2.n is a fixed constant, so no flag from the caller reaches
        // A.E0_2.g.
        int changed = C.z_2.n(196609);
        String title = this.title;
        String subtitle = this.subtitle;
        String hint = this.hint;
        A8.a_2 onSubmit = this.onSubmit;
        A8.l_2 onChange = this.onChange;
        // The seven stored values go in constructor order, followed by the composer and the
        // derived int.
        A.E0_2.g(enabled, config, title, subtitle, hint, onSubmit, onChange, composer, changed);
        return m8.w_2.a;
    }
}
