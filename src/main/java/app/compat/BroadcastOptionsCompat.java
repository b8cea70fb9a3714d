/*
 * Turns on identity sharing in the given broadcast options and returns what the setter returns, so
 * calls can be chained.
 */
package app.compat;

import android.app.BroadcastOptions;

public final class BroadcastOptionsCompat {

    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {

        return options.setShareIdentityEnabled(true);
    }
}
