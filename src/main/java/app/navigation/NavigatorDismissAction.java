package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind calls navigator.d() and returns Unit, so the kind value does not change the outcome.
 */
public final class NavigatorDismissAction implements Function0 {
    public final a2.r_2 navigator;
    public final int kind;

    public NavigatorDismissAction(a2.r_2 navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.navigator.d();
                return Unit.INSTANCE;
            default:
                this.navigator.d();
                return Unit.INSTANCE;
        }
    }
}
