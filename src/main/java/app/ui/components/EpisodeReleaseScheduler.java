package app.ui.components;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowEpisodeWorker;

import java.util.concurrent.TimeUnit;

import app.database.joins.KeywordJoinDaoImpl;
import moviedetails.MovieDetailsIdle;

/**
 * kind fixes both the branch and the type source must have: 0 needs a DialogViewState, 1 a
 * Context, 2 an AppDatabase_Impl, and any other value a callback that receives
 * MovieDetailsIdle.INSTANCE. A mismatch fails only when c() runs.
 */
public final class EpisodeReleaseScheduler implements Function0 {
    public final int kind;
    public final Object source;

    public EpisodeReleaseScheduler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0<m8.w_2> primaryAction = ((DialogViewState) this.source).primaryAction;
                // A dialog without a primary action is allowed. The call is skipped and the same
                // result is still returned.
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Schedule the episode release worker to run after one second
                OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(ReleaseTvShowEpisodeWorker.class)
                        .f(1L, TimeUnit.SECONDS)).a();
                Context context = (Context) this.source;
                Intrinsics.checkNotNullParameter(context, "context");
                WorkManager workManager = C2.Y_2.p0(context);
                B8.o_2.d("getInstance(context)", workManager);
                workManager.W(request);
                return Unit.INSTANCE;
            }
            case 2:
                return new KeywordJoinDaoImpl((AppDatabase_Impl) this.source);
            default: {
                MovieDetailsIdle idle = MovieDetailsIdle.INSTANCE;
                ((Function1) this.source).invoke(idle);
                return Unit.INSTANCE;
            }
        }
    }
}
