/*
 * Picks one of three actions by id, with source cast per branch. Id 0 passes a ShowTypeLambda for
 * the given ShowTypes to a captured function. Id 1 builds a route from a tmdb id and passes it,
 * with source as an a2.r_2, to a2.r_2.c. Any other id returns a new EpisodeTimeline over a
 * MovieHomeToWatchViewModel.
 */
package app.tvshow.details;

import androidx.compose.runtime.DisposableEffectScope;

import app.data2.MovieLink;
import app.movies.towatch.EpisodeTimeline;
import app.movies.towatch.MovieHomeToWatchViewModel;
import app.tvshow.home.ShowTypes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SourceLambda implements Function1 {
    public final int id;
    public final Object source;

    public SourceLambda(int action, Object param) {
        this.id = action;
        this.source = param;
    }

    @Override
    public final Object invoke(Object a) {
        // source is read once here and then cast to the type each branch needs.
        Object receiver = this.source;
        switch (this.id) {
            case 0: {
                ShowTypes type = (ShowTypes) a;
                ShowTypeLambda markMovieAsChosen = new ShowTypeLambda(type);
                ((Function1) receiver).invoke(markMovieAsChosen);
                return Unit.INSTANCE;
            }
            case 1: {
                // A null or non-Integer argument throws before any route is built.
                int tmdbId = ((Integer) a).intValue();
                MovieLink link = MovieLink.TV_SHOWS;
                String route = k1.a_2.a(tmdbId, "peopledetails/");
                a2.r_2.c((a2.r_2) receiver, route);
                return Unit.INSTANCE;
            }
            default: {
                DisposableEffectScope disposableEffectObserverCallback = (DisposableEffectScope) a;
                B8.o_2.e("$this$DisposableEffect", disposableEffectObserverCallback);
                // Each call returns a new EpisodeTimeline holding the captured view model, and
                // that object is the branch's result.
                EpisodeTimeline deinitializeMovieObserver = new EpisodeTimeline(
                        (MovieHomeToWatchViewModel) receiver);
                return deinitializeMovieObserver;
            }
        }
    }
}
