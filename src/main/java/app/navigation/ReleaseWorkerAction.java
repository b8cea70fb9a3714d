/*
 * Does for releases what the actualise action does for movies. Kind 0 records a date under
 * Preferences.releaseMoviesKey for the captured Context. Any other kind builds a request for
 * ReleaseMovieWorker with a 1-second argument and hands it to the instance obtained from that
 * Context.
 */
package app.navigation;

import android.content.Context;

import app.core.PreferenceWriterKt;
import app.movies.home.Preferences;
import com.raltefen.memorieyes.workers.movie.ReleaseMovieWorker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

public final class ReleaseWorkerAction implements Function0 {
    public final Context context;
    public final int kind;

    public ReleaseWorkerAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String tag = Preferences.releaseMoviesKey;
                PreferenceWriterKt.writeDate(this.context, tag);
                return Unit.INSTANCE;
            default:
                // Each call builds a new request rather than reusing an earlier one.
                B2.y_2 request = (B2.y_2) ((B2.y_2.a_2) new B2.y_2.a_2(ReleaseMovieWorker.class).f(1L, TimeUnit.SECONDS)).a();
                Context context = this.context;
                B8.o_2.e("context", context);
                B2.m_2 workManager = C2.Y_2.p0(context);
                B8.o_2.d("getInstance(context)", workManager);
                workManager.W(request);
                return Unit.INSTANCE;
        }
    }
}
