/*
 * Runs member injection for an InjectedActivity when its context becomes available, at most once
 * per activity.
 */
package app.di;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import com.raltefen.memorieyes.AppActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final InjectedActivity activity;

    public ActivityContextListener(InjectedActivity injectedActivity) {
        this.activity = injectedActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectedActivity injectedActivity = this.activity;
        // The flag is set before injecting, so repeated callbacks do nothing. The cast to
        // AppActivity throws if the activity is some other subclass.
        if (!injectedActivity.injected) {
            injectedActivity.injected = true;
            ((ActivityInjector) injectedActivity.generatedComponent()).injectActivity((AppActivity) injectedActivity);
        }
    }
}
