/*
 * Chains two steps into one action: invoke first runs the stored action, then hands context and
 * url to PreferenceWriterKt.openUrl, and returns Unit.
 */
package app.browse.ui;

import android.content.Context;

public final class ClearAndShowAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;
    public final Context context;
    public final String url;

    public ClearAndShowAction(kotlin.jvm.functions.Function0 action, Context context, String url) {
        this.action = action;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        // Runs first; if it throws, openUrl is never reached.
        action.invoke();
        // Context and url are fixed at construction, so every invocation passes the same pair to
        // openUrl.
        app.util.PreferenceWriterKt.openUrl(context, url);
        return kotlin.Unit.INSTANCE;
    }
}
