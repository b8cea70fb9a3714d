/*
 * One Function0 whose kind decides what the receiver is and what happens to it: a null-tolerant
 * callback call, a refresh event sent to a TV show view model, a bare receiver check, a
 * CustomListDao factory, or a dismiss event sent to a callback. A receiver of the wrong type for
 * the kind throws ClassCastException.
 */
package app.ui.components;

import app.database2.CustomListDao;
import app.match.MovieMatchDismiss;
import app.tvshow.home.TvShowHomeResumeEvent;
import app.tvshow.home.TvShowHomeResumeViewModel;
import com.raltefen.memorieyes.core.database.AppDatabase_Impl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchActionLambda implements Function0 {
    public final int $$kind;
    public final Object $receiver;

    public SwitchActionLambda(int kind, Object receiver) {
        this.$$kind = kind;
        this.$receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.$$kind) {
            case 0 -> {
                Function0 function0 = (Function0) this.$receiver;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // The same Refresh instance is sent on every call.
                TvShowHomeResumeEvent.Refresh action = TvShowHomeResumeEvent.Refresh.INSTANCE;
                ((TvShowHomeResumeViewModel) this.$receiver).handleAction(action);
                return Unit.INSTANCE;
            }
            case 2 -> {
                ((a2.x_2) this.$receiver).getClass();
                return null;
            }
            case 3 -> {
                // A new CustomListDao is built on each call.
                return new CustomListDao((AppDatabase_Impl) this.$receiver);
            }
            default -> {
                MovieMatchDismiss movieMatchDismiss = MovieMatchDismiss.INSTANCE;
                ((Function1) this.$receiver).invoke(movieMatchDismiss);
                return Unit.INSTANCE;
            }
        }
    }
}
