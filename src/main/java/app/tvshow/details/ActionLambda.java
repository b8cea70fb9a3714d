/*
 * Implements a no-argument callback whose behaviour is chosen by the id given at construction. The
 * source field holds the one object that branch needs, and each branch casts it to the type it
 * expects. Ids 0 to 3 have their own branches, and any other id takes the default branch, which
 * builds a SeasonDaoImpl over the source database. Both fields are final and nothing is kept
 * between calls. If id and the runtime type of source do not match, a ClassCastException is thrown
 * when invoke runs, not at construction.
 */
package app.tvshow.details;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.database2.SeasonDaoImpl;
import app.filters.FilterAction;
import app.filters.TvShowHomeMyShowsViewModel;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowReleaseDateWorker;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    /**
     * Branch selector read by invoke. Values 0 to 3 have their own cases, and every other value
     * goes to the default branch.
     */
    public final int id;
    /**
     * The single captured object. Its required type depends on id: a MutableState for 0,
     * TvShowHomeMyShowsViewModel for 1, a2.p_2 for 2, Context for 3 and AppDatabase_Impl
     * otherwise.
     */
    public final Object source;

    public ActionLambda(int action, Object param) {
        this.id = action;
        this.source = param;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ((MutableState) this.source).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                FilterAction fa = FilterAction.INSTANCE;
                ((TvShowHomeMyShowsViewModel) this.source).handleAction(fa);
                return Unit.INSTANCE;
            }
            case 2: {
                // Provides the entry's SavedStateHandle once the entry is on the back stack and not destroyed.
                d2.c_2 entryImpl = ((a2.p_2) this.source).s;
                // The checks run in this order: an entry not yet added fails first, then a
                // destroyed one. Either case throws IllegalStateException instead of returning a
                // value.
                if (!entryImpl.i) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                if (entryImpl.j.c == androidx.lifecycle.k_2.b_2.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
                androidx.lifecycle.P_2.c_2 factory = (androidx.lifecycle.P_2.c_2) entryImpl.m.getValue();
                Object result = ((d2.c_2.a_2) androidx.lifecycle.P_2.b_2.a(entryImpl.a, factory, 4)
                        .a(B8.C_2.a(d2.c_2.a_2.class))).b;
                // Unlike the other branches, this one returns the looked-up object rather than
                // Unit.
                return result;
            }
            case 3: {
                // Enqueues an AnnouncedShowReleaseDateWorker request with WorkManager.
                Context context = (Context) this.source;
                // A new request is built on each invoke, so calling this branch twice enqueues two
                // separate requests.
                B2.y_2 initialWorkRequest = (B2.y_2) ((B2.y_2.a_2) new B2.y_2.a_2(AnnouncedShowReleaseDateWorker.class)
                        .f(1L, TimeUnit.SECONDS)).a();
                B8.o_2.e("context", context);
                // The Context passed as source is used to obtain the instance that receives the
                // request below.
                B2.m_2 instance = C2.Y_2.p0(context);
                B8.o_2.d("getInstance(context)", instance);
                instance.W(initialWorkRequest);
                return Unit.INSTANCE;
            }
            default: {
                // Every id outside 0 to 3 lands here. Each call returns a new SeasonDaoImpl built
                // over source cast to AppDatabase_Impl.
                return new SeasonDaoImpl((AppDatabase_Impl) this.source);
            }
        }
    }
}
