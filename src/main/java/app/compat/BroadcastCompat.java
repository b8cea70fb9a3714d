/*
 * Sends a broadcast that requires no receiver permission and passes the given bundle as its
 * broadcast options.
 */
package app.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BroadcastCompat {

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {

        context.sendBroadcast(intent, null, bundle);
    }
}
