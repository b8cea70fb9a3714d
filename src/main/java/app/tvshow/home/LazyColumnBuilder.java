/*
 * Fills the column scope it receives with up to four sections of a TvShowHomeResumeViewState, in a
 * fixed order: shows in progress, older shows in progress, shows with an incoming season, and
 * shows not started. The first two sections add one item per show, with a key and a type built
 * from their own list, and header and footer go to both. The last two add one block each; these
 * blocks get the whole model plus one callback, item for incoming seasons and empty for shows not
 * started.
 */
package app.tvshow.home;

import app.release.text.ShowAvailableInDaysText;
import app.release.text.ShowAvailableOrSaveState;
import C.H_2;

public final class LazyColumnBuilder implements A8.l_2 {
    public final TvShowHomeResumeViewState model;
    public final A8.l_2 header;
    public final A8.l_2 footer;
    public final A8.l_2 item;
    public final A8.l_2 empty;

    public LazyColumnBuilder(TvShowHomeResumeViewState resumeViewState, A8.l_2 header, A8.l_2 footer, A8.l_2 item, A8.l_2 empty) {
        this.model = resumeViewState;
        this.header = header;
        this.footer = footer;
        this.item = item;
        this.empty = empty;
    }

    @Override
    public final Object i(Object obj) {
        H_2 scope = (H_2) obj;
        B8.o_2.e("$this$DemoLazyColumn", scope);
        // Only non-empty sections are added to the column.
        if (!this.model.myTVShowsInProgress.isEmpty()) {
            ResumeSeasonItemKey resumeSeasonItemKey = new ResumeSeasonItemKey(new ShowAvailableOrSaveState(1), this.model.myTVShowsInProgress);
            ResumeSeasonItemType resumeSeasonItemType = new ResumeSeasonItemType(this.model.myTVShowsInProgress);
            ResumeSeasonItems resumeSeasonItems = new ResumeSeasonItems(this.model.myTVShowsInProgress, this.model, this.header, this.footer);
            // The item count equals the list size, and the key, type and content objects all wrap
            // that same list.
            scope.a(this.model.myTVShowsInProgress.size(), resumeSeasonItemKey, resumeSeasonItemType, new d0.b_2(-1091073711, true, resumeSeasonItems));
        }
        if (!this.model.myTVShowsInProgressOld.isEmpty()) {
            // This section has the same shape as the one above, but it is built on
            // myTVShowsInProgressOld with ShowAvailableInDaysText(1) in its key.
            ResumeEpisodeItemKey resumeEpisodeItemKey = new ResumeEpisodeItemKey(new ShowAvailableInDaysText(1), this.model.myTVShowsInProgressOld);
            ResumeEpisodeItemType resumeEpisodeItemType = new ResumeEpisodeItemType(this.model.myTVShowsInProgressOld);
            ResumeEpisodeItems resumeEpisodeItems = new ResumeEpisodeItems(this.model.myTVShowsInProgressOld, this.model, this.header, this.footer);
            scope.a(this.model.myTVShowsInProgressOld.size(), resumeEpisodeItemKey, resumeEpisodeItemType, new d0.b_2(-1091073711, true, resumeEpisodeItems));
        }
        if (!this.model.myTVShowsWithIncomingSeason.isEmpty()) {
            // This section adds a single block through H_2.b, with 3 as the last argument, instead
            // of one item per show.
            H_2.b(scope, new d0.b_2(2002172278, true, new ResumeSeasonHeaderItem(this.model, this.item)), 3);
        }
        if (!this.model.myTVShowsNotStarted.isEmpty()) {
            H_2.b(scope, new d0.b_2(-954302763, true, new ResumeSeasonTitleItem(this.model, this.empty)), 3);
        }
        return m8.w_2.a;
    }
}
