/*
 * Holds the arguments for one card and, when g is called, passes them with the composer to
 * TvShowComposablesKt.showCard. The constructor's last int is not stored, and changedArg is only
 * cast, never used. The flags handed on are always C.z_2.n(1).
 */
package app.tvshow.home;

public final class ColumnContentBlock implements A8.p_2 {
    public final androidx.compose.ui.d_2.a_2 builder;
    public final TvShowToResumeState state;
    public final o0.b0_2 scope;
    public final A8.a_2 content;
    public final A8.l_2 onClick;

    public ColumnContentBlock(androidx.compose.ui.d_2.a_2 builder, TvShowToResumeState resumeState, o0.b0_2 scope, A8.a_2 function0, A8.l_2 function1, int i) {
        this.builder = builder;
        this.state = resumeState;
        this.scope = scope;
        this.content = function0;
        this.onClick = function1;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        V.h_2 composer = (V.h_2) composerArg;
        ((Integer) changedArg).getClass();
        TvShowComposablesKt.showCard(this.builder, this.state, this.scope, this.content, this.onClick, composer, C.z_2.n(1));
        return m8.w_2.a;
    }
}
