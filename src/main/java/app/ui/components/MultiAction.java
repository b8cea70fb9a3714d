/*
 * Runs one of three no-argument actions picked by kind, each returning m8.w_2.a. Kind 0 passes a
 * DetailRoute built from the argument to L8.e_2.l along with the target. Kind 1 calls r(false) on
 * the target, then c() on the argument. Other kinds pass a gallery route and the target to
 * a2.r_2.c.
 */
package app.ui.components;

import app.media.MovieLink;

public final class MultiAction implements A8.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object c() {
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                {
                    DetailRoute detailRoute = new DetailRoute((C.K_2) argument, null);
                    L8.e_2.l((L8.C_2) target, null, null, detailRoute, 3);
                    return m8.w_2.a;
                }
            case 1:
                {
                    ((m0.m_2) target).r(false);
                    ((A8.a_2) argument).c();
                    return m8.w_2.a;
                }
            default:
                {
                    MovieLink link = MovieLink.TV_SHOWS;
                    // An argument of 42 gives "gallery?tmdbSeasonId=42", and a null argument gives
                    // "gallery?tmdbSeasonId=null".
                    String route = "gallery?tmdbSeasonId=" + (Integer) argument;
                    a2.r_2.c((a2.r_2) target, route);
                    return m8.w_2.a;
                }
        }
    }
}
