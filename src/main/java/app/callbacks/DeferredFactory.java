/*
 * A no-argument supplier that switches on kind and casts its single payload to the type that
 * branch needs. It can run a callback with ValueHolder, map a ContentType to a boolean, decrement
 * a counter, send a MediaQueryAction to preferences, enqueue a worker request, or build a
 * CompanyDaoImpl. A payload of the wrong type for its kind fails with ClassCastException.
 */
package app.callbacks;

import C2.Y_2;
import V.h0_2;
import android.content.Context;
import app.customlist.AppPreferences;
import app.database2.CompanyDaoImpl;
import app.media.MediaQueryAction;
import app.presentation.ContentType;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.people.ReleasePeopleMovieWorker;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;

public final class DeferredFactory implements A8.a_2 {

    public final int kind;

    public DeferredFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object payload;

    @Override
    public final Object c() {
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ValueHolder holder = ValueHolder.INSTANCE;
                ((A8.l_2) payload).i(holder);
                return m8.w_2.a;
            case 1:
                int mediaTypeValue = ((ContentType) payload).ordinal();
                boolean isMovie;
                // Ordinals 0 and 1 give false and 2 through 5 give true, so ordinal 3 returns
                // true. Any other ordinal throws NoWhenBranchMatchedException.
                if (mediaTypeValue != 0) {
                    if (mediaTypeValue == 1) {
                        isMovie = false;
                    } else if (mediaTypeValue == 2 || mediaTypeValue == 3 || mediaTypeValue == 4 || mediaTypeValue == 5) {
                        isMovie = true;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    isMovie = false;
                }
                return Boolean.valueOf(isMovie);
            case 2:
                h0_2 counter = (h0_2) payload;
                // The counter is read with f and written back one lower with q; there is no lower
                // bound, so 0 becomes -1.
                counter.q(counter.f() - 1);
                return m8.w_2.a;
            case 3:
                ((AppPreferences) payload).m(new MediaQueryAction(3));
                return m8.w_2.a;
            case 4:
                // Builds a request for ReleasePeopleMovieWorker, passing f a value of one second.
                // It then hands the request to W on the instance Y_2.p0 returns for the context.
                B2.y_2 request = (B2.y_2) ((B2.y_2.a_2) new B2.y_2.a_2(ReleasePeopleMovieWorker.class)
                        .f(1L, TimeUnit.SECONDS)).a();
                Context context = (Context) payload;
                B8.o_2.e("context", context);
                B2.m_2 manager = Y_2.p0(context);
                B8.o_2.d("getInstance(context)", manager);
                manager.W(request);
                return m8.w_2.a;
            default:
                // This branch covers every kind above 4 and any negative kind.
                AppDatabase_Impl db = (AppDatabase_Impl) payload;
                return new CompanyDaoImpl(db);
        }
    }
}
