/*
 * Runs one of four zero-argument actions chosen by kind, treating source as a different type in
 * each branch: a dialog's optional primary action, a delayed ReleaseTvShowEpisodeWorker request, a
 * KeywordJoinDaoImpl over the database, or a MovieDetailsIdle event sent to a callback.
 */
package app.ui.components;

import android.content.Context;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowEpisodeWorker;

import java.util.concurrent.TimeUnit;

import app.database.joins.KeywordJoinDaoImpl;
import moviedetails.MovieDetailsIdle;

public final class EpisodeReleaseScheduler implements A8.a_2 {
    public final int kind;
    public final Object source;

    public EpisodeReleaseScheduler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object c() {
        // A source that does not match the type its kind expects fails with ClassCastException;
        // only case 2 returns a new object, and the others return m8.w_2.a.
        switch (this.kind) {
            case 0: {
                A8.a_2<m8.w_2> primaryAction = ((DialogViewState) this.source).primaryAction;
                // A dialog without a primary action makes this a no-op.
                if (primaryAction != null) {
                    primaryAction.c();
                }
                return m8.w_2.a;
            }
            case 1: {
                // Schedule the episode release worker to run after one second
                B2.y_2 request = (B2.y_2) ((B2.y_2.a_2) new B2.y_2.a_2(ReleaseTvShowEpisodeWorker.class)
                        .f(1L, TimeUnit.SECONDS)).a();
                Context context = (Context) this.source;
                B8.o_2.e("context", context);
                B2.m_2 workManager = C2.Y_2.p0(context);
                B8.o_2.d("getInstance(context)", workManager);
                workManager.W(request);
                return m8.w_2.a;
            }
            case 2:
                return new KeywordJoinDaoImpl((AppDatabase_Impl) this.source);
            default: {
                MovieDetailsIdle idle = MovieDetailsIdle.INSTANCE;
                ((A8.l_2) this.source).i(idle);
                return m8.w_2.a;
            }
        }
    }
}
