/*
 * Defers one of two screen calls until g receives a composer: kind 0 calls TvShowHomeResumeScreen,
 * and every other kind calls CalendarScreen. Each constructor fixes its own kind, so the untyped
 * third and fourth fields hold exactly the types its branch casts them to.
 */
package app.tvshow.home;

import app.calendar.CalendarScreenKt;
import app.calendar.CalendarSettings;
import app.calendar.CalendarViewState;

public final class ContentPairAction implements A8.p_2 {
    public final int kind;
    public final A8.l_2 first;
    public final A8.l_2 second;
    public final Object third;
    public final Object fourth;

    /**
     * This form builds kind 0, where third is a one-argument callback and fourth a no-argument
     * one. The trailing int is not stored.
     */
    public ContentPairAction(A8.l_2 first, A8.l_2 second, A8.l_2 third, A8.a_2 fourth, int i) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This form builds kind 1 for the calendar, with third and fourth holding its view state and
     * settings. The trailing int is ignored.
     */
    public ContentPairAction(CalendarViewState third, CalendarSettings fourth, A8.l_2 first, A8.l_2 second, int i) {
        this.kind = 1;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        V.h_2 composer = (V.h_2) composerArg;
        ((Integer) changedArg).getClass();
        // Both screens get the same flags, C.z_2.n(1), whatever changedArg holds.
        int changed = C.z_2.n(1);
        switch (this.kind) {
            case 0:
                A8.l_2 function1 = (A8.l_2) this.third;
                A8.a_2 function0 = (A8.a_2) this.fourth;
                TvShowHomeResumeScreenKt.TvShowHomeResumeScreen(this.first, this.second, function1, function0, composer, changed);
                return m8.w_2.a;
            default:
                A8.l_2 onFirst = this.first;
                A8.l_2 onSecond = this.second;
                CalendarScreenKt.CalendarScreen((CalendarViewState) this.third, (CalendarSettings) this.fourth, onFirst, onSecond, composer, changed);
                return m8.w_2.a;
        }
    }
}
