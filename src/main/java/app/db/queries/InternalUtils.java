/*
 * Gathers static helpers for a restartable Compose body, an alignment-line lookup, raw SQL
 * execution and season model mapping, plus an a() whose getter chain depends on the constructor's
 * kind. ObservedContent remembers an E.U_2 per object and use case, keeps that state's container
 * in step with the one read from composition, and registers a restart lambda carrying the original
 * arguments. The mappers copy fields one by one in input order, inserting the caller's season id
 * where a row needs it.
 */
package app.db.queries;

import E.W_2;
import E.X_2;
import E.Y_2;

import E0.c0_2;
import E0.d0_2;

import V.F0_2;
import V.e1_2;

import android.database.SQLException;

import com.google.android.gms.internal.measurement.c6_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.l6;
import com.google.android.gms.internal.measurement.m6_2;

import java.util.ArrayList;
import java.util.List;

import app.show.Season;
import app.data.entity.SeasonMediaEntity;
import app.data.entity.TVShowSeasonEntity;
import app.data3.Media;
import app.data3.PeopleMedia;
import app.data.entity.PeopleSeasonJoin;
import app.mapping.DurationFormatter;
import tvshow.ApiShowInfo;
import tvshow.DetailedTvShowModel;

public final class InternalUtils implements c4.M_2 {
    public static final int STABLE = 0;
    public final int kind;

    public InternalUtils(int kind) {
        this.kind = kind;
    }

    public static final void ObservedContent(Object obj, int index, Y_2 useCase, d0.b_2 composableLambda, V.h_2 composer, int i) {
        V.i_2 restartComposer = composer.w(-2079116560);
        int dirty;
        // For each parameter whose two-bit slot in i is zero, the composer is asked about it. This
        // adds 4 or 2 for obj, 32 or 16 for index, 256 or 128 for useCase, and 2048 or 1024 for
        // composableLambda.
        if ((i & 6) == 0) {
            dirty = (restartComposer.l(obj) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= restartComposer.i(index) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= restartComposer.l(useCase) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= restartComposer.l(composableLambda) ? 2048 : 1024;
        }
        // The second argument is false only when dirty & 0x493 equals 1170. For example, with i =
        // 0 and no parameter changed, dirty is 2 | 16 | 128 | 1024 = 1170. When v returns false,
        // the else branch calls e() instead of running the body.
        if (restartComposer.v(1 & dirty, (dirty & 0x493) != 1170)) {
            boolean changed = restartComposer.J(obj) | restartComposer.J(useCase);
            Object remembered = restartComposer.g();
            Object empty = V.h_2.a_2.a;
            // A new E.U_2 is built only when obj or useCase changed or nothing is remembered yet.
            // Otherwise the same instance, and any handle it holds, carries over.
            if (changed || remembered == empty) {
                remembered = new E.U_2(obj, useCase);
                restartComposer.z(remembered);
            }
            E.U_2 state = (E.U_2) remembered;
            state.c = index;
            e1_2 containerState = state.g;
            V.J_2 local = d0_2.a_5;
            c0_2 container = (c0_2) restartComposer.o(local);
            f0.h_2 snapshot = f0.h_2.a_2.a();
            A8.l_2<Object, m8.w_2> readObserver;
            if (snapshot != null) {
                readObserver = snapshot.e();
            } else {
                readObserver = null;
            }
            f0.h_2 previous = f0.h_2.a_2.b(snapshot);
            try {
                // When the container changes while a handle is held, swap the handle to the new container
                if (container != (c0_2) containerState.getValue()) {
                    containerState.setValue(container);
                    // A handle is swapped only while state.d is positive; otherwise the new
                    // container is just recorded. A null container leaves state.e null.
                    if (state.d > 0) {
                        c0_2.a_2 handle = state.e;
                        if (handle != null) {
                            handle.a();
                        }
                        state.e = container != null ? container.b() : null;
                    }
                }
            } finally {
                f0.h_2.a_2.d(snapshot, previous, readObserver);
            }
            boolean stateChanged = restartComposer.J(state);
            Object disposeEffect = restartComposer.g();
            if (stateChanged || disposeEffect == empty) {
                disposeEffect = new W_2(state);
                restartComposer.z(disposeEffect);
            }
            V.L_2.a(state, (A8.l_2) disposeEffect, restartComposer);
            // dirty >> 6 & 0x70 moves composableLambda's bits down, so 2048 becomes 32 and 1024
            // becomes 16, and then 8 is added. A changed lambda therefore passes 40 and an
            // unchanged one 24.
            V.w_2.a(local.b(state), composableLambda, restartComposer, dirty >> 6 & 0x70 | 8);
        } else {
            restartComposer.e();
        }
        // The lambda captures the original i rather than dirty, so a restart recomputes the flags
        // as this call did.
        F0_2 scope = restartComposer.V();
        if (scope != null) {
            scope.d = new X_2(obj, index, useCase, composableLambda, i);
        }
    }

    public static final int calculateAlignmentLine(G0.M_2 layoutNode, E0.a_2 line) {
        G0.M_2 parent = layoutNode.J0();
        if (parent == null) {
            D0.a_2.b("Child of " + layoutNode + " cannot be null when calculating alignment line");
        }
        // A key present with a null value skips the parent lookup and ends at Integer.MIN_VALUE.
        if (layoutNode.P0().s().containsKey(line)) {
            Integer num = (Integer) layoutNode.P0().s().get(line);
            if (num != null) {
                return num;
            }
        } else {
            int i = parent.R(line);
            if (i != Integer.MIN_VALUE) {
                parent.r = true;
                layoutNode.s = true;
                layoutNode.V0();
                parent.r = false;
                layoutNode.s = false;
                // Offset the child's line by its position: y for horizontal lines, x otherwise
                if (line instanceof E0.n_2) {
                    // S0() packs two ints into one long. With S0() = (10L << 32) | 25 and i = 40,
                    // an E0.n_2 line gives 65 and any other line gives 50.
                    return i + (int) (parent.S0() & 0xffffffffL);
                }
                return i + (int) (parent.S0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * G0.w_2.b gets the statement on both paths: with the caught throwable on failure and with
     * null on success. The original throwable is then rethrown.
     */
    public static final void executeSql(t2.a_2 connection, String str) {
        B8.o_2.e("<this>", connection);
        B8.o_2.e("sql", str);
        t2.c_2 st = connection.F0(str);
        try {
            st.v0();
        } catch (Throwable th) {
            G0.w_2.b(st, th);
            throw th;
        }
        G0.w_2.b(st, null);
    }

    public static final Object unwrapResult(Object obj) {
        return obj instanceof L8.r_2 ? m8.k_2.a(((L8.r_2) obj).a) : obj;
    }

    public static final void throwSqlError(int i, String str) {
        // For (19, "disk full") this builds "Error code: 19, message: disk full"; with a null str
        // it builds only "Error code: 19". The method never returns normally.
        StringBuilder message = new StringBuilder();
        message.append("Error code: " + i);
        if (str != null) {
            message.append(", message: ".concat(str));
        }
        String text = message.toString();
        throw new SQLException(text);
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 5:
                return ((m6_2) l6.m.l.l).b();
            case 6: {
                List defaults = c4.O_2.a;
                return c6_2.m.get().h();
            }
            default: {
                List defaults = c4.O_2.a;
                return l5_2.m.get().C();
            }
        }
    }

    /**
     * Only the entity's columns are copied. The slots that toDetailedTvShow fills with show name,
     * backdrop and the episode, media and genre lists get null here, and this 20-argument call
     * adds a trailing 458788.
     */
    public static final Season toTvShowDetails(TVShowSeasonEntity season) {
        B8.o_2.e("<this>", season);
        return new Season(season.tmdbSeasonId, season.tmdbShowId, null, season.languageData, season.posterUrl, null, season.firstAirDate, season.name, season.description, season.seasonNumber, season.totalEpisode, season.voteAverage, season.lastReleaseWarnDate, season.lastActualisationDate, season.hasDisappear, season.specialNotification, null, null, null, 458788);
    }

    public static final Season toDetailedTvShow(DetailedTvShowModel model, String showBackdrop, String showName) {
        B8.o_2.e("<this>", model);
        TVShowSeasonEntity season = model.season;
        int tmdbShowId = season.tmdbShowId;
        Iterable episodes = model.episodes;
        B8.o_2.e("<this>", episodes);
        // Each episode goes through ModelMappers.toDetailedShow with n8.v_2.l as providers and an
        // empty backdrop, so showBackdrop reaches the season but not its episodes.
        ArrayList episodes2 = new ArrayList(n8.o_2.A(episodes, 10));
        for (Object item : episodes) {
            ApiShowInfo info = (ApiShowInfo) item;
            episodes2.add(ModelMappers.toDetailedShow(info, n8.v_2.l, ""));
        }
        ArrayList genres = DurationFormatter.mapGenres(model.genres);
        ArrayList seasonMedia = toCreditModelList(model.seasonMedia);
        return new Season(season.tmdbSeasonId, tmdbShowId, showName, season.languageData, season.posterUrl, showBackdrop, season.firstAirDate, season.name, season.description, season.seasonNumber, season.totalEpisode, season.voteAverage, season.lastReleaseWarnDate, season.lastActualisationDate, season.hasDisappear, season.specialNotification, episodes2, seasonMedia, genres);
    }

    public static final TVShowSeasonEntity toShowRecord(Season season) {
        B8.o_2.e("<this>", season);
        // Argument order differs from Season's: languageData precedes tmdbShowId, and the two
        // flags come before the two date fields.
        return new TVShowSeasonEntity(season.tmdbSeasonId, season.languageData, season.tmdbShowId, season.posterUrl, season.firstAirDate, season.name, season.description, season.seasonNumber, season.totalEpisode, season.voteAverage, season.hasDisapear, season.specialNotification, season.lastReleaseWarnDate, season.lastActualisationDate);
    }

    public static final ArrayList toCreditModelList(List list) {
        B8.o_2.e("<this>", list);
        // Field for field the counterpart of toCreditRecordList, minus the season id.
        ArrayList destination = new ArrayList(n8.o_2.A(list, 10));
        for (Object item : list) {
            SeasonMediaEntity media = (SeasonMediaEntity) item;
            B8.o_2.e("<this>", media);
            destination.add(new Media(media.mediaId, media.path, media.ratio, media.type));
        }
        return destination;
    }

    public static final ArrayList toSeasonModelList(int seasonId, List list) {
        B8.o_2.e("<this>", list);
        ArrayList destination = new ArrayList(n8.o_2.A(list, 10));
        for (Object item : list) {
            PeopleMedia peopleMedia = (PeopleMedia) item;
            B8.o_2.e("<this>", peopleMedia);
            destination.add(new PeopleSeasonJoin(peopleMedia.tmdbPeopleId, seasonId, peopleMedia.sortOrder, peopleMedia.character, peopleMedia.isCast, peopleMedia.isCrew, peopleMedia.isGuest));
        }
        return destination;
    }

    public static final ArrayList toCreditRecordList(int seasonId, List list) {
        B8.o_2.e("<this>", list);
        ArrayList destination = new ArrayList(n8.o_2.A(list, 10));
        for (Object item : list) {
            Media media = (Media) item;
            B8.o_2.e("<this>", media);
            // seasonId is the same for every record, and type precedes path and ratio here.
            destination.add(new SeasonMediaEntity(media.mediaId, seasonId, media.type, media.path, media.ratio));
        }
        return destination;
    }
}
