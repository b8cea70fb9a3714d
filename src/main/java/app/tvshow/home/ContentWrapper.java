/*
 * Captures a resume view state, four one-argument callbacks, one no-argument action and a flags
 * value. When g runs it forwards them all, with the composer, to
 * TvShowHomeResumeScreenKt.ResumeContent.
 */
package app.tvshow.home;

public final class ContentWrapper implements A8.p_2 {
    public final TvShowHomeResumeViewState model;
    public final A8.l_2 header;
    public final A8.l_2 footer;
    public final A8.l_2 item;
    public final A8.l_2 empty;
    public final A8.a_2 action;
    public final int flags;

    public ContentWrapper(TvShowHomeResumeViewState state, A8.l_2 header, A8.l_2 footer, A8.l_2 item, A8.l_2 empty, A8.a_2 action, int flags) {
        this.model = state;
        this.header = header;
        this.footer = footer;
        this.item = item;
        this.empty = empty;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object changedFlags) {
        V.h_2 composer2 = (V.h_2) composer;
        ((Integer) changedFlags).intValue();
        // Unlike the other blocks, the stored flags are ORed with 1 before C.z_2.n, so flags 6
        // become 7 and flags 7 stay 7.
        int changed = C.z_2.n(this.flags | 1);
        TvShowHomeResumeScreenKt.ResumeContent(this.model, this.header, this.footer, this.item, this.empty, this.action, composer2, changed);
        return m8.w_2.a;
    }
}
