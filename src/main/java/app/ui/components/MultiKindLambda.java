package app.ui.components;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import kotlinx.coroutines.CoroutineScope;
import app.calendar.CalendarMode;
import app.calendar.CalendarViewState;
import app.navigation.MovieLink;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind selects how receiver and argument are cast and used.
 */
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
                PageLoader pageLoader = new PageLoader((LazyGridState) argument, null);
                L8.e_2.l((CoroutineScope) receiver, null, null, pageLoader, 3);
                return Unit.INSTANCE;
            case 1:
                CalendarViewState calendarState = (CalendarViewState) receiver;
                // This depends on CalendarMode declaration order: reordering its constants remaps
                // the calendars, and a fourth constant throws NoWhenBranchMatchedException.
                switch (((CalendarMode) ((MutableState) argument).getValue()).ordinal()) {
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
                NavController navController = (NavController) receiver;
                MovieLink tvShows = MovieLink.TV_SHOWS;
                // An argument of 42 gives "gallery?tmdbPeopleId=42"; a null argument gives
                // "gallery?tmdbPeopleId=null".
                String route = "gallery?tmdbPeopleId=" + (Integer) argument;
                NavController.c(navController, route);
                return Unit.INSTANCE;
        }
    }
}
