package app.menu;

import A8.a_2;
import A8.l_2;
import android.app.Activity;
import m8.w_2;

public final class ActivityStarter implements a_2 {

    public final l_2 callback;
    public final Activity activity;

    public ActivityStarter(l_2 callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }
    /**
     * Each call builds a new ExportDatas from the held activity and hands it to callback.
     */
    @Override
    public final Object c() {
        ExportDatas launcher = new ExportDatas(this.activity);
        this.callback.i(launcher);
        return w_2.a;
    }
}
