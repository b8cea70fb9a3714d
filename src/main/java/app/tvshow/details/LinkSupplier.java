/*
 * Zero-argument callback that reads the link from the captured Success state and passes it to the
 * string callback. The link is read at invoke time from that one Success object rather than stored
 * at construction.
 */
package app.tvshow.details;

import app.state.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkSupplier implements Function0 {
    public final Function1<? super String, Unit> callback;
    public final Result.Success<TvShowDetailsState> result;

    public LinkSupplier(Function1<? super String, Unit> function1, Result.Success<TvShowDetailsState> success) {
        this.callback = function1;
        this.result = success;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.result.getData().getInfo().getLink());
        return Unit.INSTANCE;
    }
}
