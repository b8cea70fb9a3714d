package app.ui.components;

import android.content.Context;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.tvshow.ReleaseSeasonWorker;

import java.util.concurrent.TimeUnit;

import app.database.joins.CollectionMovieJoinDaoImpl;

/**
 * kind fixes both the branch and the type source must have: 0 needs a DialogViewState, 1 a
 * callback, 2 a Context, and any other value an AppDatabase_Impl. A mismatched pair fails with
 * ClassCastException only when c() runs.
 */
public final class SeasonReleaseScheduler implements A8.a_2 {
    public final int kind;
    public final Object source;

    public SeasonReleaseScheduler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0: {
                A8.a_2<m8.w_2> secondaryAction = ((DialogViewState) this.source).secondaryAction;
                // A dialog without a secondary action is allowed. The call is skipped and the same
                // result is still returned.
                if (secondaryAction != null) {
                    secondaryAction.c();
                }
                return m8.w_2.a;
            }
            case 1:
                ((A8.l_2) this.source).i(null);
                return m8.w_2.a;
            case 2: {
                // Schedule the season release worker to run after one second
                B2.y_2 request = (B2.y_2) ((B2.y_2.a_2) new B2.y_2.a_2(ReleaseSeasonWorker.class)
                        .f(1L, TimeUnit.SECONDS)).a();
                Context context = (Context) this.source;
                B8.o_2.e("context", context);
                B2.m_2 workManager = C2.Y_2.p0(context);
                B8.o_2.d("getInstance(context)", workManager);
                workManager.W(request);
                return m8.w_2.a;
            }
            default:
                // Each call builds a new DAO. Nothing is kept between calls.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.source;
                return new CollectionMovieJoinDaoImpl(appDatabase_Impl);
        }
    }
}
