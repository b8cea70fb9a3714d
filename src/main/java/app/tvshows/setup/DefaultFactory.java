/*
 * Supplies a new ListenerEvent built with a null argument on every invoke call.
 */
package app.tvshows.setup;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
    @Override
    public final Object invoke() { return new ListenerEvent(null); }
}
