/*
 * No-argument action whose kind decides how target is used. Kinds 0 and 1 both set it to
 * Boolean.FALSE, so there target must be a V.j0_2. Any other kind treats target as an a2.r_2 and
 * calls b with the name search and a new NavigationOptions(0).
 */
package app.callbacks;

import app.movies.details.MovieLink;
import app.ui.detail.NavigationOptions;

public final class ToggleResetAction implements A8.a_2 {
    public final int kind;
    public final Object target;

    public ToggleResetAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        Object target = this.target;
        switch (kind) {
            case 0:
                ((V.j0_2) target).setValue(Boolean.FALSE);
                return m8.w_2.a;
            case 1:
                ((V.j0_2) target).setValue(Boolean.FALSE);
                return m8.w_2.a;
            default:
                MovieLink movieLink = MovieLink.TV_SHOWS;
                NavigationOptions searchAction = new NavigationOptions(0);
                ((a2.r_2) target).b("search", searchAction);
                return m8.w_2.a;
        }
    }
}
