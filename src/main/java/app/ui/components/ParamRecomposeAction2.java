/*
 * Holds the arguments of SearchSections.SearchActionBar so g can repeat the call with the V.h_2 it
 * receives as its first argument.
 */
package app.ui.components;

public final class ParamRecomposeAction2 implements A8.p_2 {
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final ManageStatus status;
    public final String text;
    public final A8.a_2 onClick;
    public final int changed;
    public final int changedTwo;

    public ParamRecomposeAction2(androidx.compose.ui.d_2.a_2 modifier, ManageStatus status, String text, A8.a_2 onClick, int changed, int changedTwo) {
        this.modifier = modifier;
        this.status = status;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Of the two flag values, only changed gets bit 0 forced on and goes through C.z_2.n;
        // changedTwo is passed as stored.
        SearchSections.SearchActionBar(this.modifier, this.status, this.text, this.onClick, (V.h_2) obj, C.z_2.n(this.changed | 1), this.changedTwo);
        return m8.w_2.a;
    }
}
