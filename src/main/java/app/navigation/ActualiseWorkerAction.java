/*
 * Runs one of three deferred actions, picked by kind, on a captured target. Kind 0 records a date
 * under Preferences.actualiseMoviesKey for a Context. Kind 1 builds a request for
 * ActualiseMoviesWorker and hands it to the instance obtained from that Context. Any other kind
 * calls create on a ReleaseWorkerFactory and returns its result instead of Unit.
 */
package app.navigation;

import android.content.Context;

import app.core.PreferenceWriterKt;
import app.movies.home.Preferences;
import app.work.ReleaseWorkerFactory;
import com.raltefen.memorieyes.workers.movie.ActualiseMoviesWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

public final class ActualiseWorkerAction implements Function0 {
    public final Object target;
    /**
     * The target's expected type depends on this value, so a mismatched pair fails with a
     * ClassCastException in invoke.
     */
    public final int kind;

    public ActualiseWorkerAction(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String tag = Preferences.actualiseMoviesKey;
                PreferenceWriterKt.writeDate((Context) this.target, tag);
                return Unit.INSTANCE;
            case 1:
                B2.y_2 request = (B2.y_2) ((B2.y_2.a_2) new B2.y_2.a_2(ActualiseMoviesWorker.class).f(1L, TimeUnit.SECONDS)).a();
                Context context = (Context) this.target;
                B8.o_2.e("context", context);
                B2.m_2 workManager = C2.Y_2.p0(context);
                B8.o_2.d("getInstance(context)", workManager);
                workManager.W(request);
                return Unit.INSTANCE;
            default:
                return ((ReleaseWorkerFactory) this.target).create();
        }
    }
}
