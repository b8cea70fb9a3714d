/*
 * Performs one of four zero-argument actions chosen by kind, reading source as a different type
 * per branch: a dialog's optional secondary action, a one-argument function called with null, a
 * ReleaseSeasonWorker request, or a new CollectionMovieJoinDaoImpl.
 */
package app.ui.components;

import android.content.Context;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.tvshow.ReleaseSeasonWorker;

import java.util.concurrent.TimeUnit;

import app.database.joins.CollectionMovieJoinDaoImpl;

public final class SeasonReleaseScheduler implements Function0 {
    public final int kind;
    public final Object source;

    public SeasonReleaseScheduler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0<Unit> secondaryAction = ((DialogViewState) this.source).secondaryAction;
                // Nothing happens when the dialog has no secondary action; the result is
                // Unit.INSTANCE either way.
                if (secondaryAction != null) {
                    secondaryAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((Function1) this.source).invoke(null);
                return Unit.INSTANCE;
            case 2: {
                // Schedule the season release worker to run after one second
                OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReleaseSeasonWorker.class)
                        .setInitialDelay(1L, TimeUnit.SECONDS).build();
                Context context = (Context) this.source;
                Intrinsics.checkNotNullParameter(context, "context");
                // enqueue returns once the request is handed over; the worker itself runs later,
                // no sooner than the one-second initial delay.
                WorkManager workManager = WorkManager.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                workManager.enqueue(request);
                return Unit.INSTANCE;
            }
            default:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.source;
                // Each call builds a new DAO object over the captured database instead of
                // returning a shared one.
                return new CollectionMovieJoinDaoImpl(appDatabase_Impl);
        }
    }
}
