/*
 * Runs one of three jobs chosen by mode, sharing tmdbId and an arg whose type depends on the mode.
 * Mode 0 fills a D.O_2 with the stats of a StatsViewState and then its sections, handing each list
 * to span, content-type and item-content helpers. Mode 1 writes a nullable notation into the
 * movies row matching tmdbId. Any other mode reads every mediashow row for that show id into a
 * list of ShowMediaEntity. Every Throwable from the switch leaves i through sneakyThrow.
 */
package app.media;

import app.converters.MovieMapper;
import app.data.entity.ShowMediaEntity;
import app.data3.MediaType;
import app.database2.TvShowDao;

import java.util.ArrayList;
import java.util.List;

public final class MediaDatabaseAction implements A8.l_2 {
    /**
     * i casts this to StatsViewState in mode 0 and to Integer (possibly null) in mode 1, so an arg
     * of the wrong type throws ClassCastException there; the second constructor stores a
     * TvShowDao.
     */
    public final Object arg;
    public final int mode;
    public final int tmdbId;

    /**
     * Arguments run id, then mode, then arg, and the mode must agree with the arg type described
     * above.
     */
    public MediaDatabaseAction(int i, int i5, Object obj) {
        this.mode = i5;
        this.arg = obj;
        this.tmdbId = i;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.mode) {
                case 0:
                    D.O_2 lazyGridScope = (D.O_2) obj;
                    B8.o_2.e("$this$AcmesoftLazyGrid", lazyGridScope);
                    StatsViewState statsViewState = (StatsViewState) this.arg;
                    List<StatState> stats = statsViewState.stats;
                    GridItemSizeAction gridItemSizeAction = new GridItemSizeAction(statsViewState);
                    int statCount = stats.size();
                    // The same stats list supplies both the count and the list the helpers hold,
                    // so the count passed to e always matches what they work on; this stats call
                    // comes before the sections call.
                    IndexedSpanAction statSpanAction = new IndexedSpanAction(0, gridItemSizeAction, stats);
                    IndexedContentTypeAction statContentTypeAction = new IndexedContentTypeAction(0, stats);
                    StatItemContent statItemContent = new StatItemContent(stats, this.tmdbId, statsViewState);
                    lazyGridScope.e(statCount, statSpanAction, statContentTypeAction, new d0.b_2(1229287273, true, statItemContent));
                    SectionSpanAction sectionSpanAction = new SectionSpanAction();
                    List<StatSection> sections = statsViewState.sections;
                    int sectionCount = sections.size();
                    // Mirrors the stats setup: the sections list and its size go together into the
                    // second e call, with SectionSpanAction inside the span helper.
                    SectionIndexedSpanAction sectionIndexedSpanAction = new SectionIndexedSpanAction(sectionSpanAction, sections);
                    SectionContentTypeAction sectionContentTypeAction = new SectionContentTypeAction(0, sections);
                    SectionItemContent sectionItemContent = new SectionItemContent(sections, statsViewState);
                    lazyGridScope.e(sectionCount, sectionIndexedSpanAction, sectionContentTypeAction, new d0.b_2(1229287273, true, sectionItemContent));
                    return m8.w_2.a;
                case 1:
                    int movieId = this.tmdbId;
                    t2.a_2 updateConnection = (t2.a_2) obj;
                    B8.o_2.e("_connection", updateConnection);
                    // The first placeholder takes the notation and the second the movie id,
                    // matching positions 1 and 2 below.
                    t2.c_2 updateStatement = updateConnection.F0("UPDATE movies SET notation = ? WHERE tmdbMovieId = ?");
                    Integer notation = (Integer) this.arg;
                    try {
                        // A null notation takes the c(1) branch instead of i(1, …), because
                        // calling intValue() on null would throw NullPointerException.
                        if (notation == null) {
                            updateStatement.c(1);
                        } else {
                            updateStatement.i(1, notation.intValue());
                        }
                        updateStatement.i(2, movieId);
                        updateStatement.v0();
                    } finally {
                        // close() sits in finally, so the statement is closed even when a call
                        // above throws.
                        updateStatement.close();
                    }
                    return m8.w_2.a;
                default:
                    int showId = this.tmdbId;
                    t2.a_2 queryConnection = (t2.a_2) obj;
                    B8.o_2.e("_connection", queryConnection);
                    // All columns of the matching mediashow rows are read, and showId fills the
                    // single placeholder.
                    t2.c_2 queryStatement = queryConnection.F0("SELECT * FROM mediashow WHERE tmdbShowId = ?");
                    try {
                        queryStatement.i(1, showId);
                        // Each column position is looked up by name once, before the loop, and
                        // reused for every row.
                        int mediaIdIndex = Z0.j.h(queryStatement, "mediaId");
                        int tmdbShowIdIndex = Z0.j.h(queryStatement, "tmdbShowId");
                        int typeIndex = Z0.j.h(queryStatement, "type");
                        int pathIndex = Z0.j.h(queryStatement, "path");
                        int ratioIndex = Z0.j.h(queryStatement, "ratio");
                        ArrayList arrayList = new ArrayList();
                        // One ShowMediaEntity is added per pass while v0() returns true; if the
                        // first call returns false, an empty list is returned.
                        while (queryStatement.v0()) {
                            long mediaId = queryStatement.U(mediaIdIndex);
                            // The (int) cast keeps only the low 32 bits of the long read for
                            // tmdbShowId.
                            int tmdbShowId = (int) queryStatement.U(tmdbShowIdIndex);
                            String type = queryStatement.r(typeIndex);
                            // MovieMapper.toMediaType turns the stored type string into a
                            // MediaType; type and path are read with no l0 null check, unlike the
                            // nullable columns in the movie and tvshow queries.
                            MediaType mediaType = MovieMapper.toMediaType(type);
                            String path = queryStatement.r(pathIndex);
                            // (float) narrows the value read for ratio.
                            float ratio = (float) queryStatement.I(ratioIndex);
                            arrayList.add(new ShowMediaEntity(mediaId, tmdbShowId, mediaType, path, ratio));
                        }
                        return arrayList;
                    } finally {
                        queryStatement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Checked or not, any Throwable leaves through sneakyThrow with its own type, and the
            // outer throw never runs because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes mode at 2, so i takes the mediashow branch with tmdbId as the show id.
     */
    public MediaDatabaseAction(int i, TvShowDao tvShowDao) {
        this.mode = 2;
        this.tmdbId = i;
        this.arg = tvShowDao;
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown unchanged; at
        // the call site T is inferred as RuntimeException, which needs no throws clause.
        throw (T) thrown;
    }
}
