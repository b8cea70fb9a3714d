/*
 * One Function0 whose kind selects a page-load launch, a calendar lookup or a navigation step;
 * each kind casts the untyped receiver and argument to the types it needs.
 */
package app.ui.components;

import app.calendar.CalendarMode;
import app.calendar.CalendarViewState;
import app.navigation.MovieLink;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiKindLambda implements Function0 {
    public final Object $receiver;
    public final Object $argument;
    public final int $$kind;

    public MultiKindLambda(int kind, Object receiver, Object argument) {
        this.$$kind = kind;
        this.$receiver = receiver;
        this.$argument = argument;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.$receiver;
        Object argument = this.$argument;
        switch (this.$$kind) {
            case 0:
                // Builds a PageLoader from the argument and hands it, together with the receiver,
                // to L8.e_2.l.
                PageLoader pageLoader = new PageLoader((D.W_2) argument, null);
                L8.e_2.l((L8.C_2) receiver, null, null, pageLoader, 3);
                return Unit.INSTANCE;
            case 1:
                CalendarViewState calendarState = (CalendarViewState) receiver;
                // Relies on CalendarMode ordinals: 0 is movie, 1 is TV show and 2 is
                // one-day-one-movie, so reordering the enum changes which calendar comes back.
                switch (((CalendarMode) ((V.j0_2) argument).getValue()).ordinal()) {
                    case 0:
                        return calendarState.movieCalendar;
                    case 1:
                        return calendarState.tvShowCalendar;
                    case 2:
                        return calendarState.oneDayOneMovieCalendar;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                a2.r_2 navController = (a2.r_2) receiver;
                MovieLink tvShows = MovieLink.TV_SHOWS;
                // Example: argument 42 gives "gallery?tmdbPeopleId=42"; a null argument gives
                // "gallery?tmdbPeopleId=null".
                String route = "gallery?tmdbPeopleId=" + (Integer) argument;
                a2.r_2.c(navController, route);
                return Unit.INSTANCE;
        }
    }
}
