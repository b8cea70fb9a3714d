/*
 * Invokes a stored callback with values taken from the payload. Kind 0 passes the resume state's
 * id from ResumeNamesKt.getId, and any other kind passes a ProviderState's logo URL and then its
 * name to a two-argument function.
 */
package app.tvshow.home;

import app.browse.ui.ProviderState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemCallback implements Function0 {
    public final int kind;
    public final Function target;
    public final Object payload;

    /**
     * Here kind is the last argument. The target's arity must match the cast in its branch, or
     * invoke throws ClassCastException.
     */
    public ItemCallback(Function target, Object payload, int i) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(ResumeNamesKt.getId((TvShowToResumeState) this.payload));
                return Unit.INSTANCE;
            default:
                ProviderState providerState = (ProviderState) this.payload;
                ((Function2) this.target).invoke(providerState.getLogoUrl(), providerState.getName());
                return Unit.INSTANCE;
        }
    }
}
