/*
 * Runs one of five zero-argument actions picked by kind, with source cast to the type that branch
 * needs: forwarding to another action, mapping a PresentationState to a Boolean, ending a release
 * note, scheduling ActualisePeoplesWorker one second out, or creating a TvShowEpisodeDao_Impl.
 */
package app.ui.components;

import android.content.Context;

import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import com.raltefen.memorieyes.workers.people.ActualisePeoplesWorker;

import database.TvShowEpisodeDao_Impl;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import presentation.PresentationState;
import app.releasenote.EndReleaseNote;
import app.releasenote.ReleaseNoteViewModel;

public final class PeopleSyncScheduler implements A8.a_2 {
    public final int kind;
    public final Object source;

    public PeopleSyncScheduler(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object c() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                ((A8.a_2) obj).c();
                return m8.w_2.a;
            case 1: {
                // Ordinal 0 gives false and ordinals 1 to 5 give true, so ordinal 3 returns true;
                // any further ordinal throws NoWhenBranchMatchedException, so a constant added to
                // PresentationState needs a branch here.
                int ordinal = ((PresentationState) obj).ordinal();
                boolean result;
                if (ordinal != 0) {
                    result = true;
                    if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    result = false;
                }
                // result is boxed on return, so this branch yields a Boolean while the action
                // branches yield m8.w_2.a.
                return result;
            }
            case 2: {
                // The release note view model receives a fresh EndReleaseNote built with 0 on
                // every call.
                EndReleaseNote event = new EndReleaseNote(0);
                ((ReleaseNoteViewModel) obj).onEvent(event);
                return m8.w_2.a;
            }
            case 3: {
                // Schedule the people refresh worker to run after one second
                B2.y_2 request = (B2.y_2) ((B2.y_2.a_2) new B2.y_2.a_2(ActualisePeoplesWorker.class)
                        .f(1L, TimeUnit.SECONDS)).a();
                Context context = (Context) obj;
                B8.o_2.e("context", context);
                B2.m_2 workManager = C2.Y_2.p0(context);
                B8.o_2.d("getInstance(context)", workManager);
                workManager.W(request);
                return m8.w_2.a;
            }
            default:
                return new TvShowEpisodeDao_Impl((AppDatabase_Impl) obj);
        }
    }
}
