package app.di;

import activity.BaseActivity;
import com.raltefen.memorieyes.AppActivity;
import contextaware.ContextListener;

/**
 * Runs the activity's injection when its context becomes available.
 */
public final class ActivityContextListener implements ContextListener {
    public final InjectedActivity activity;

    public ActivityContextListener(InjectedActivity injectedActivity) {
        this.activity = injectedActivity;
    }

    @Override // contextaware.ContextListener
    public final void onContextAvailable(BaseActivity baseActivity) {
        InjectedActivity injectedActivity = this.activity;
        // The injected flag limits injection to once per activity. The cast requires the activity
        // to be an AppActivity.
        if (!injectedActivity.injected) {
            injectedActivity.injected = true;
            ((ActivityInjector) injectedActivity.getComponent()).injectActivity((AppActivity) injectedActivity);
        }
    }
}
