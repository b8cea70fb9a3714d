/*
 * Turns an Integer into a call on the captured callback. Id 0 wraps it in an EpisodeItem event,
 * and any other id passes the number itself.
 */
package app.tvshow.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerLambda implements Function1 {
    public final int id;
    public final Function1 callback;

    public IntegerLambda(int optionKind, Function1 callback) {
        this.id = optionKind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object a) {
        switch (this.id) {
            case 0: {
                Integer tmdbId = (Integer) a;
                // The boxed Integer goes straight into EpisodeItem without unboxing.
                EpisodeItem event = new EpisodeItem(tmdbId);
                this.callback.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException for a null argument. The int is boxed again
                // when it is passed to the callback.
                int seasonNumber = ((Integer) a).intValue();
                this.callback.invoke(seasonNumber);
                return Unit.INSTANCE;
            }
        }
    }
}
