/*
 * Passes a NamedRequest's route to the navigator's b method, together with a ScreenContentAction
 * of kind 2 that wraps the same request, then returns Unit.
 */
package app.navigation;

import app.media.ScreenContentAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NamedRequestAction implements Function0 {
    public final a2.r_2 navigator;
    public final NamedRequest request;

    public NamedRequestAction(a2.r_2 navigator, NamedRequest request) {
        this.navigator = navigator;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        NamedRequest request = this.request;
        this.navigator.b(request.route, new ScreenContentAction(2, request));
        return Unit.INSTANCE;
    }
}
