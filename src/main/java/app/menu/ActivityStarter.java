/*
 * On each call, wraps the stored Activity in a fresh ExportDatas and hands it to the stored
 * callback, then returns Unit and discards whatever the callback returned.
 */
package app.menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import kotlin.Unit;

public final class ActivityStarter implements Function0 {

    public final Function1 callback;
    public final Activity activity;

    public ActivityStarter(Function1 callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        ExportDatas launcher = new ExportDatas(this.activity);
        this.callback.invoke(launcher);
        return Unit.INSTANCE;
    }
}
