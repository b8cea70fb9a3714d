/*
 * One-argument callback whose kind selects one of several separate jobs. They are: forwarding an
 * ApiResult to a screen's updateState, sending a toggle-off event to a TV show details view model,
 * rebuilding a navigation controller from a saved Bundle, testing a destination against a
 * controller's l map, and loading followed shows with no watched episode. Every path runs inside
 * one try whose catch rethrows the throwable unchanged through sneakyThrow, so checked exceptions
 * leave i() without being declared. The Bundle path restores back-stack data before the deep-link
 * flag. The query path walks the rows twice over one statement: first to prepare genre lists per
 * show, then to build entities.
 */
package app.media;

import app.api.ApiResult;
import app.data.entity.Genre;
import app.data.entity.TVShowEntity;
import app.database2.TvShowDao;
import app.search.MovieFunction;
import tvshow.EpisodeListItem;
import app.tvshow.details.TvShowDetailsEvent;
import app.tvshow.details.TvShowDetailsViewModel;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class RestoreAndLoadLambda implements A8.l_2 {
    /**
     * Fixed at construction. Values 0 to 3 pick a case, and any other value runs the database
     * query.
     */
    public final int kind;
    /**
     * Cast differently per kind: a screen, a view model, a Context, a controller impl or a DAO.
     */
    public final Object target;

    public RestoreAndLoadLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ApiResult response = (ApiResult) obj;
                    B8.o_2.e("response", response);
                    ((ComposeScreenKt) this.target).updateState(new MovieFunction(1, response));
                    return m8.w_2.a;
                case 1:
                    ((TvShowDetailsViewModel) this.target).onEvent(new TvShowDetailsEvent.Toggle(false));
                    return m8.w_2.a;
                case 2:
                    Bundle bundle = (Bundle) obj;
                    Context context = (Context) this.target;
                    // The controller comes from Z0.j.d for this Context; the restore below changes
                    // it in place, and it is the value returned.
                    a2.r_2 navController = Z0.j.d(context);
                    if (bundle != null) {
                        // The class loader is set before any value is read, so restored entries
                        // resolve classes through the loader from navController.a.
                        bundle.setClassLoader(navController.a.getClassLoader());
                    }
                    d2.j controllerImpl = navController.b;
                    controllerImpl.getClass();
                    if (bundle != null) {
                        // Absent keys reset d and e to null rather than keeping earlier values.
                        controllerImpl.d = bundle.containsKey("android-support-nav:controller:navigatorState") ? q2.b_2.b("android-support-nav:controller:navigatorState", bundle) : null;
                        controllerImpl.e = bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) q2.b_2.c("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null;
                        LinkedHashMap backStackStates = controllerImpl.m;
                        // The saved back-stack map is cleared whenever a bundle is given, even
                        // when it holds no state keys.
                        backStackStates.clear();
                        // Ids are restored only when both parallel keys exist. A key that is
                        // present but holds a null value reaches B8.c_2.e and then throw null.
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (intArray == null) {
                                B8.c_2.e("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (stringArrayList == null) {
                                B8.c_2.e("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            int index = 0;
                            // The two lists are paired by position, and an empty string is stored
                            // as null. Example: ids [7, 9] with strings ["a", ""] give l = {7:
                            // "a", 9: null}. A string list shorter than the id array throws
                            // IndexOutOfBoundsException.
                            for (int destId : intArray) {
                                int nextIndex = index + 1;
                                controllerImpl.l.put(Integer.valueOf(destId), !B8.o_2.a(stringArrayList.get(index), "") ? stringArrayList.get(index) : null);
                                index = nextIndex;
                            }
                        }
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            ArrayList<String> stringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stringArrayList2 == null) {
                                B8.c_2.e("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            // Each back-stack id has its own key: the shared prefix plus the id,
                            // e.g. "android-support-nav:controller:backStackStates:" followed by
                            // "x1". Ids with no saved entry are skipped.
                            for (String id : stringArrayList2) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("android-support-nav:controller:backStackStates:");
                                sb.append(id);
                                String stateKey = sb.toString();
                                B8.o_2.e("key", stateKey);
                                if (bundle.containsKey(stateKey)) {
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append("android-support-nav:controller:backStackStates:");
                                    sb3.append(id);
                                    // The same key text is built a second time. Each saved Bundle
                                    // becomes an a2.q_2, appended in order to an n8.k_2 sized to
                                    // the list.
                                    ArrayList entries = q2.b_2.c(sb3.toString(), bundle);
                                    n8.k_2 entryStates = new n8.k_2(entries.size());
                                    Iterator it = entries.iterator();
                                    while (it.hasNext()) {
                                        entryStates.addLast(new a2.q_2((Bundle) it.next()));
                                    }
                                    backStackStates.put(id, entryStates);
                                }
                            }
                        }
                    }
                    if (bundle != null) {
                        boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean handled;
                        // The key is only treated as present when both defaults agree.
                        if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            handled = null;
                        } else {
                            handled = deepLinkHandled;
                        }
                        // A missing key leaves e false; a stored true or false is copied as is.
                        navController.e = (handled != null ? handled.booleanValue() : false);
                    }
                    // Returned even when bundle is null, in which case nothing was restored.
                    return navController;
                case 3:
                    app.data2.B_2 destination = (app.data2.B_2) obj;
                    B8.o_2.e("destination", destination);
                    // Returns true when the destination's m.d value has no entry in the
                    // controller's l map.
                    return Boolean.valueOf(!((d2.j) this.target).l.containsKey(destination.m.d));
                default:
                    TvShowDao tvShowDao = (TvShowDao) this.target;
                    t2.a_2 connection = (t2.a_2) obj;
                    B8.o_2.e("_connection", connection);
                    // Selects followed shows (follow = 1) where none of the episodes in any of
                    // their seasons has a row in the watch table; seasons, episodes and watches
                    // are joined by their ids. DISTINCT keeps each show once.
                    t2.c_2 statement = connection.F0("\n        SELECT DISTINCT show.*\n        FROM tvshows show\n        WHERE show.follow = 1\n        AND NOT EXISTS (\n            SELECT 1\n            FROM tvshowseasons season\n            JOIN tvshowepisodes episode ON season.tmdbSeasonId = episode.tmdbSeasonId\n            JOIN tvshowepisodeswatch watch ON episode.tmdbEpisodeId = watch.tmdbEpisodeId\n            WHERE season.tmdbShowId = show.tmdbShowId\n        )\n    ");
                    try {
                        // Column positions are looked up once by name through Z0.j.h, so the row
                        // loops read by index.
                        int tmdbShowIdIndex = Z0.j.h(statement, "tmdbShowId");
                        int languageDataIndex = Z0.j.h(statement, "languageData");
                        int backdropUrlIndex = Z0.j.h(statement, "backdropUrl");
                        int posterUrlIndex = Z0.j.h(statement, "posterUrl");
                        int nameIndex = Z0.j.h(statement, "name");
                        int descriptionIndex = Z0.j.h(statement, "description");
                        int inProductionIndex = Z0.j.h(statement, "inProduction");
                        int firstAirDateIndex = Z0.j.h(statement, "firstAirDate");
                        int totalSeasonIndex = Z0.j.h(statement, "totalSeason");
                        int totalEpisodeIndex = Z0.j.h(statement, "totalEpisode");
                        int voteCountIndex = Z0.j.h(statement, "voteCount");
                        int voteAverageIndex = Z0.j.h(statement, "voteAverage");
                        int statusIndex = Z0.j.h(statement, "status");
                        int followIndex = Z0.j.h(statement, "follow");
                        int followDateIndex = Z0.j.h(statement, "followDate");
                        int favoriteIndex = Z0.j.h(statement, "favorite");
                        int whereIveWatchIndex = Z0.j.h(statement, "whereivewatch");
                        int notationIndex = Z0.j.h(statement, "notation");
                        int hasDisapearIndex = Z0.j.h(statement, "hasDisapear");
                        int facebookIdIndex = Z0.j.h(statement, "facebookId");
                        int instagramIdIndex = Z0.j.h(statement, "instagramId");
                        int xIdIndex = Z0.j.h(statement, "xId");
                        int reviewIndex = Z0.j.h(statement, "review");
                        int reviewDateIndex = Z0.j.h(statement, "reviewDate");
                        int productionCountriesIndex = Z0.j.h(statement, "productionCountries");
                        int lastStatusKnowIndex = Z0.j.h(statement, "lastStatusKnow");
                        int lastReleaseWarnDateIndex = Z0.j.h(statement, "lastReleaseWarnDate");
                        int lastActualisationDateIndex = Z0.j.h(statement, "lastActualisationDate");
                        // The first pass reads every row's show id and adds an empty list under it
                        // when genresByShowId does not yet hold one, so repeated ids share one
                        // list.
                        q.v_2<List<Genre>> genresByShowId = new q.v_2<>(null);
                        while (statement.v0()) {
                            long showKey = statement.U(tmdbShowIdIndex);
                            if (!genresByShowId.b(showKey)) {
                                genresByShowId.h(showKey, new ArrayList<>());
                            }
                        }
                        // The statement is reset between the two passes so the second loop can
                        // walk the same rows again.
                        statement.reset();
                        // Genre lists are filled for every collected id in one DAO call, before
                        // any entity is built.
                        tvShowDao.__fetchRelationshiptvShowsAsgenresfortvShowEntityOKgenres2(connection, genresByShowId);
                        ArrayList arrayList = new ArrayList();
                        while (statement.v0()) {
                            int tmdbShowId = (int) statement.U(tmdbShowIdIndex);
                            // Each nullable column is checked with l0 first and becomes null when
                            // that check is true. name, description and status are read without
                            // the check.
                            String languageData = statement.l0(languageDataIndex) ? null : statement.r(languageDataIndex);
                            String backdropUrl = statement.l0(backdropUrlIndex) ? null : statement.r(backdropUrlIndex);
                            String posterUrl = statement.l0(posterUrlIndex) ? null : statement.r(posterUrlIndex);
                            String name = statement.r(nameIndex);
                            String description = statement.r(descriptionIndex);
                            // Flags stored as integers read as true for any nonzero value; for
                            // example, 2 gives true.
                            boolean inProduction = ((int) statement.U(inProductionIndex)) != 0;
                            String firstAirDate = statement.l0(firstAirDateIndex) ? null : statement.r(firstAirDateIndex);
                            int totalSeason = (int) statement.U(totalSeasonIndex);
                            int totalEpisode = (int) statement.U(totalEpisodeIndex);
                            // Integer columns are narrowed from long with an int cast, so values
                            // outside the int range wrap.
                            Integer voteCount = statement.l0(voteCountIndex) ? null : Integer.valueOf((int) statement.U(voteCountIndex));
                            Double voteAverage = statement.l0(voteAverageIndex) ? null : Double.valueOf(statement.I(voteAverageIndex));
                            String status = statement.r(statusIndex);
                            boolean follow = ((int) statement.U(followIndex)) != 0;
                            Long followDate = statement.l0(followDateIndex) ? null : Long.valueOf(statement.U(followDateIndex));
                            boolean favorite = ((int) statement.U(favoriteIndex)) != 0;
                            Integer whereIveWatch = statement.l0(whereIveWatchIndex) ? null : Integer.valueOf((int) statement.U(whereIveWatchIndex));
                            Integer notation = statement.l0(notationIndex) ? null : Integer.valueOf((int) statement.U(notationIndex));
                            boolean hasDisapear = ((int) statement.U(hasDisapearIndex)) != 0;
                            String facebookId = statement.l0(facebookIdIndex) ? null : statement.r(facebookIdIndex);
                            String instagramId = statement.l0(instagramIdIndex) ? null : statement.r(instagramIdIndex);
                            String xId = statement.l0(xIdIndex) ? null : statement.r(xIdIndex);
                            String review = statement.l0(reviewIndex) ? null : statement.r(reviewIndex);
                            Long reviewDate = statement.l0(reviewDateIndex) ? null : Long.valueOf(statement.U(reviewDateIndex));
                            String productionCountries = statement.l0(productionCountriesIndex) ? null : statement.r(productionCountriesIndex);
                            String lastStatusKnow = statement.l0(lastStatusKnowIndex) ? null : statement.r(lastStatusKnowIndex);
                            String lastReleaseWarnDate = statement.l0(lastReleaseWarnDateIndex) ? null : statement.r(lastReleaseWarnDateIndex);
                            Long lastActualisationDate = statement.l0(lastActualisationDateIndex) ? null : Long.valueOf(statement.U(lastActualisationDateIndex));
                            TVShowEntity tVShowEntity = new TVShowEntity(tmdbShowId, languageData, backdropUrl, posterUrl, name, description, inProduction, firstAirDate, totalSeason, totalEpisode, voteCount, voteAverage, status, follow, followDate, favorite, whereIveWatch, notation, hasDisapear, facebookId, instagramId, xId, review, reviewDate, productionCountries, lastStatusKnow, lastReleaseWarnDate, lastActualisationDate);
                            // Genres are looked up by the show id read again as a long, not by the
                            // narrowed int.
                            Object genres = genresByShowId.c(statement.U(tmdbShowIdIndex));
                            if (genres != null) {
                                // The third EpisodeListItem argument is always null here.
                                arrayList.add(new EpisodeListItem(tVShowEntity, (List<Genre>) genres, null));
                            } else {
                                // A row whose id has no prepared list stops the whole load with
                                // this exception.
                                throw new IllegalStateException("Required value was null.");
                            }
                        }
                        return arrayList;
                    } finally {
                        // The statement is closed on success and on any exception from either
                        // pass.
                        statement.close();
                    }
            }
        } catch (Throwable thrown) {
            // Wraps every case, so the casts above surface their ClassCastException here and it is
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown, and
        // the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
