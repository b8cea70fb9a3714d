/*
 * Works like SetFlagState but writes the stored flag into a different boolean of the settings
 * state, then rebuilds the ProfileViewState around it.
 */
package app.menu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetOtherFlagState implements Function1<ProfileViewState, ProfileViewState> {
    public final boolean flag;

    public SetOtherFlagState(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final ProfileViewState invoke(ProfileViewState state) {
        ProfileViewState current = (ProfileViewState) state;
        Intrinsics.checkNotNullParameter(current, "it");
        // The masks mark the fields that keep their current value.
        ProfileSettingsViewState settings = ProfileSettingsViewState.copy(current.getSettingsState(), null, false, false, flag, null, 0, 55);
        // Mask 11 again replaces only the third field, the settings state.
        ProfileViewState updated = ProfileViewState.copy(current, null, null, settings, null, 11);
        return updated;
    }
}
