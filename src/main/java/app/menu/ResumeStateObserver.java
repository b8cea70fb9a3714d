/*
 * Mirrors lifecycle resumption into a Compose MutableState: the state reads true after ON_RESUME
 * and is set back to false by whichever event arrives next, such as ON_PAUSE.
 */
package app.menu;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeStateObserver implements LifecycleEventObserver {
    public final MutableState resumeState;

    public ResumeStateObserver(MutableState resumeState) {
        this.resumeState = resumeState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other event, including an ON_START that arrives before resume, writes false.
        boolean isResumed = event == Lifecycle.Event.ON_RESUME;
        resumeState.setValue(isResumed);
    }
}
