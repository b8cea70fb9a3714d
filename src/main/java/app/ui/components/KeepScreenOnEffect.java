/*
 * Dispatches on kind to one of three one-argument callbacks: a disposable effect on an activity
 * window, navigation by id, or a language change in profile state.
 */
package app.ui.components;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import app.language.AvailableLanguage;
import app.menu.ProfileSettingsViewState;
import app.menu.ProfileViewState;
import navigation.MovieLink;
import strings.StringOutlines;

public final class KeepScreenOnEffect implements A8.l_2 {
    public final int kind;
    public final Object source;

    public KeepScreenOnEffect(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object i(Object obj) {
        Window window;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                B8.o_2.e("$this$DisposableEffect", (V.I_2) obj);
                Context context = (Context) source;
                // A Context that is not an Activity, or one without a window, leaves the window
                // untouched yet still yields an ActivityDisposable holding null.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (!(activity == null || (window = activity.getWindow()) == null)) {
                    // keep the screen on
                    window.addFlags(128);
                }
                return new EffectHelpers.ActivityDisposable(activity);
            case 1:
                int id = (Integer) obj;
                MovieLink movieLink = MovieLink.TV_SHOWS;
                // Builds the route from the id with StringOutlines.concat and passes it to
                // a2.r_2.c along with the captured source.
                String str = StringOutlines.concat(id, "moviedetails/");
                a2.r_2.c((a2.r_2) source, str);
                return m8.w_2.a;
            default:
                ProfileViewState profileViewState = (ProfileViewState) obj;
                B8.o_2.e("it", profileViewState);
                AvailableLanguage language = (AvailableLanguage) source;
                // The captured AvailableLanguage is placed into a copy of settingsState, and that
                // copy goes into a copy of the incoming profile state.
                return ProfileViewState.copy(profileViewState, null, null, ProfileSettingsViewState.copy(profileViewState.settingsState, null, false, false, false, language, 0, 47), null, 11);
        }
    }
}
