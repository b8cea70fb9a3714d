/*
 * Returns Unit and does nothing else on every call.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
