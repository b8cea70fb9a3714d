/*
 * Seven one-argument operations behind a variant switch, mixing pure state transforms with
 * database reads. Variants 0 and 4 rebuild view states through their copy helpers, 1 negates an
 * integer, 2 only null-checks a text layout result, and 3 unwraps one layer of a Context. Variant
 * 5 loads the people linked to the most followed titles, and any other value loads the ids of
 * shows that are followed or have watched episodes. Both query branches prepare and close their
 * own statement, and every failure is rethrown unchanged through sneakyThrow.
 */
package app.db.queries;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.customlist.CustomListDetailsViewState;
import app.customlist.CustomListElementState;
import app.customlist.SearchElementViewState;
import app.data.entity.PeopleEntity;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DataQueryHandler implements Function1 {
    /**
     * Fixed at construction; any value outside 0 to 5 runs the default show-id query.
     */
    public final int variant;

    public DataQueryHandler(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    ReviewsViewState state = (ReviewsViewState) obj;
                    Intrinsics.checkNotNullParameter(state, "state");
                    return ReviewsViewState.copy$default(state, null, null, null, null, false, 31);
                case 1:
                    // For example, 7 becomes -7. Integer.MIN_VALUE overflows back to itself, and a
                    // null argument throws on unboxing.
                    return -((Integer) obj).intValue();
                case 2:
                    Intrinsics.checkNotNullParameter((TextLayoutResult) obj, "it");
                    return Unit.INSTANCE;
                case 3:
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "it");
                    // Unwraps exactly one level: a wrapper yields its base context and any other
                    // Context yields null, so a caller can apply this repeatedly to walk down a
                    // chain of wrappers until null.
                    if (context instanceof ContextWrapper) {
                        return ((ContextWrapper) context).getBaseContext();
                    }
                    return null;
                case 4:
                    CustomListDetailsViewState customListDetailsViewState = (CustomListDetailsViewState) obj;
                    Intrinsics.checkNotNullParameter(customListDetailsViewState, "state");
                    // Flags every search result according to whether the custom list already holds
                    // an item with the same tmdbId. Movies and shows are checked separately.
                    SearchElementViewState searchElementViewState = customListDetailsViewState.getSearchElementViewState();
                    Iterable listMovies = searchElementViewState.getListMovies();
                    ArrayList<CustomListElementState> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listMovies, 10));
                    Iterator it = listMovies.iterator();
                    while (it.hasNext()) {
                        CustomListElementState customListElementState = (CustomListElementState) it.next();
                        Object match = null;
                        // Scans the list's movies once per search result, so the cost grows with
                        // the product of both sizes. The first id match ends the scan, and
                        // duplicate ids in the list do not change the outcome.
                        Iterator<CustomListElementState> it2 = customListDetailsViewState.getListMovies().iterator();
                        while (it2.hasNext()) {
                            CustomListElementState next = it2.next();
                            if (next.getTmdbId() == customListElementState.getTmdbId()) {
                                match = next;
                                break;
                            }
                        }
                        // The copy helper receives true exactly when a match was found; for
                        // example, a search result with id 550 gets true if the list holds any
                        // movie with id 550.
                        arrayList.add(CustomListElementState.copy(customListElementState, match != null));
                    }
                    Iterable listShows = searchElementViewState.getListShows();
                    ArrayList<CustomListElementState> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listShows, 10));
                    // Shows are matched only against the list's shows, so a movie and a show that
                    // share an id never flag each other.
                    for (CustomListElementState customListElementState2 : (Iterable<CustomListElementState>) listShows) {
                        Object match2 = null;
                        Iterator<CustomListElementState> it3 = customListDetailsViewState.getListShows().iterator();
                        while (it3.hasNext()) {
                            CustomListElementState next2 = it3.next();
                            if (next2.getTmdbId() == customListElementState2.getTmdbId()) {
                                match2 = next2;
                                break;
                            }
                        }
                        arrayList2.add(CustomListElementState.copy(customListElementState2, match2 != null));
                    }
                    // The two flagged lists are wrapped in a new SearchElementViewState, which is
                    // passed to the copy helper.
                    return CustomListDetailsViewState.copy$default(customListDetailsViewState, 0L, null, null, null, null, false, new SearchElementViewState(arrayList, arrayList2), null, null, null, 3967);
                case 5:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Ranks people by the number of followed movies plus followed shows they are
                    // linked to, highest first. Each LEFT JOIN subquery counts a person's links to
                    // rows with follow = 1, and COALESCE turns a missing count into 0, so people
                    // with no followed titles still appear. For example, 3 followed movies and 2
                    // followed shows give a totalFollowedCount of 5.
                    SQLiteStatement statement = connection.prepare("\n        SELECT p.*,\n               COALESCE(moviesCount, 0) AS followedMoviesCount,\n               COALESCE(tvShowsCount, 0) AS followedTVShowsCount,\n               (COALESCE(moviesCount, 0) + COALESCE(tvShowsCount, 0)) AS totalFollowedCount\n        FROM peoples p\n        LEFT JOIN (\n            SELECT pm.tmdbPeopleId, COUNT(*) AS moviesCount\n            FROM peoples_join_movies pm\n            JOIN movies m ON pm.tmdbMovieId = m.tmdbMovieId\n            WHERE m.follow = 1\n            GROUP BY pm.tmdbPeopleId\n        ) movieCounts ON p.tmdbPeopleId = movieCounts.tmdbPeopleId\n        LEFT JOIN (\n            SELECT pt.tmdbPeopleId, COUNT(*) AS tvShowsCount\n            FROM peoples_join_tvshows pt\n            JOIN tvshows tv ON pt.tmdbShowId = tv.tmdbShowId\n            WHERE tv.follow = 1\n            GROUP BY pt.tmdbPeopleId\n        ) tvShowCounts ON p.tmdbPeopleId = tvShowCounts.tmdbPeopleId\n        ORDER BY totalFollowedCount DESC\n        LIMIT ?\n    ");
                    ArrayList peopleList;
                    try {
                        // SQLite parameters start at index 1, so this binds the single LIMIT
                        // placeholder to 15 and at most 15 people come back. People with equal
                        // totals have no defined order among themselves.
                        statement.bindLong(1, 15L);
                        // Columns are found by name because p.* supplies them, and a missing
                        // column throws before any row is read. The three computed count columns
                        // are selected but are not read into the entity.
                        int h3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tmdbPeopleId");
                        int h6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "languageData");
                        int h8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int h9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "follow");
                        int h10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "followDate");
                        int h11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "biography");
                        int h12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
                        int h13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deathday");
                        int h14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "posterUrl");
                        int h15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
                        int h16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hasDisapear");
                        int h17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "facebookId");
                        int h18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "instagramId");
                        int h19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "xId");
                        int h20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tiktokId");
                        int h21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "youtubeId");
                        int h22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alreadyWarnDeath");
                        int h23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastActualisationDate");
                        peopleList = new ArrayList<>();
                        while (statement.step()) {
                            // Each nullable column is checked with isNull first and mapped to
                            // null. The follow, hasDisapear and alreadyWarnDeath columns hold
                            // integers and are read as true when non-zero.
                            peopleList.add(new PeopleEntity((int) statement.getLong(h3), statement.isNull(h6) ? null : statement.getText(h6), statement.getText(h8), ((int) statement.getLong(h9)) != 0, statement.isNull(h10) ? null : Long.valueOf(statement.getLong(h10)), statement.isNull(h11) ? null : statement.getText(h11), statement.isNull(h12) ? null : statement.getText(h12), statement.isNull(h13) ? null : statement.getText(h13), statement.isNull(h14) ? null : statement.getText(h14), statement.isNull(h15) ? null : Integer.valueOf((int) statement.getLong(h15)), ((int) statement.getLong(h16)) != 0, statement.isNull(h17) ? null : statement.getText(h17), statement.isNull(h18) ? null : statement.getText(h18), statement.isNull(h19) ? null : statement.getText(h19), statement.isNull(h20) ? null : statement.getText(h20), statement.isNull(h21) ? null : statement.getText(h21), ((int) statement.getLong(h22)) != 0, statement.isNull(h23) ? null : Long.valueOf(statement.getLong(h23))));
                        }
                    } finally {
                        statement.close();
                    }
                    return peopleList;
                default:
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection2, "_connection");
                    // Picks shows that are followed or have at least one episode with a row in
                    // tvshowepisodeswatch. Because EXISTS only tests whether a match exists, each
                    // show is listed once, however many of its episodes were watched.
                    SQLiteStatement showStatement = connection2.prepare("SELECT show.tmdbShowId FROM tvshows AS show WHERE show.follow = 1 OR EXISTS (    SELECT 1 FROM tvshowepisodes AS episode    JOIN tvshowepisodeswatch AS watched ON episode.tmdbEpisodeId = watched.tmdbEpisodeId     WHERE episode.tmdbTvShowId = show.tmdbShowId )");
                    ArrayList showIds;
                    try {
                        showIds = new ArrayList<>();
                        while (showStatement.step()) {
                            showIds.add(Integer.valueOf((int) showStatement.getLong(0)));
                        }
                    } finally {
                        // The finally block releases the statement even when reading a row throws.
                        showStatement.close();
                    }
                    return showIds;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions reach the caller although invoke
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
