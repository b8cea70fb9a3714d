/*
 * Builds the arguments for a stored callback when c() is called. Type 0 passes an episode's
 * tmdbId, episode number, season number and watched flag to a four-argument callback. Any other
 * type wraps a movie's info link in an analytics select-content event and passes that to a
 * one-argument callback.
 */
package app.tvshow.details;

import app.common.AnalyticsSelectContent;
import app.movies.details.MovieDetailsViewState;

public final class CallbackInvoker implements A8.a_2 {

    public final int type;

    public final m8.c_2 callback;
    public final Object subject;

    /**
     * Unlike the other runners here, this constructor takes type as its last argument, so check
     * the argument order when adding a call.
     */
    public CallbackInvoker(m8.c_2 callback, Object subject, int type) {

        this.type = type;
        this.callback = callback;
        this.subject = subject;
    }

    @Override
    public final Object c() {

        // The callback and subject must be the classes the chosen case expects, or the casts below
        // throw ClassCastException.
        switch (this.type) {
            case 0:
                TVShowEpisodeState state = (TVShowEpisodeState) this.subject;

                Integer tmdbId = state.tmdbId;
                Integer episodeNumber = state.episodeNumber;
                Integer seasonNumber = state.seasonNumber;
                Boolean isWatched = state.isWatched;

                ((A8.r_2) this.callback).l(tmdbId, episodeNumber, seasonNumber, isWatched);

                return m8.w_2.a;

            default:
                String str = ((MovieDetailsViewState) this.subject).info.link;
                // The fixed strings "redirect" and "social_media" are placed on either side of the
                // movie's link, so every event from this case differs only in the link.
                AnalyticsSelectContent analyticsSelectContent = new AnalyticsSelectContent("redirect", str, "social_media");

                ((A8.l_2) this.callback).i(analyticsSelectContent);
                return m8.w_2.a;
        }
    }
}
