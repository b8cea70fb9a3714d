package app.browse.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;

public final class ClearAndShowAction implements Function0 {
    public final Function0 action;
    public final Context context;
    public final String url;

    public ClearAndShowAction(Function0 action, Context context, String url) {
        this.action = action;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        // Runs first; if it throws, D.U_2.l is never reached.
        action.invoke();
        D.U_2.l(context, url);
        return Unit.INSTANCE;
    }
}
