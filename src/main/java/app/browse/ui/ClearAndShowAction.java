package app.browse.ui;

import android.content.Context;

public final class ClearAndShowAction implements A8.a_2 {
    public final A8.a_2 action;
    public final Context context;
    public final String url;

    public ClearAndShowAction(A8.a_2 action, Context context, String url) {
        this.action = action;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object c() {
        // Runs first; if it throws, D.U_2.l is never reached.
        action.c();
        D.U_2.l(context, url);
        return m8.w_2.a;
    }
}
