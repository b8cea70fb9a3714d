/*
 * Pops the captured NavController's back stack once when invoked. Both kind values take the same
 * path, so kind does not change the result.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigatorDismissAction implements Function0 {
    public final androidx.navigation.NavController navigator;
    public final int kind;

    public NavigatorDismissAction(androidx.navigation.NavController navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // popBackStack's boolean result is discarded, so a call with nothing to pop still
                // returns Unit.
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            default:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
