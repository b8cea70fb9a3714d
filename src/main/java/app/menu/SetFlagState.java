/*
 * Returns a new ProfileViewState whose settings state has one boolean replaced by the stored flag.
 */
package app.menu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SetFlagState implements Function1<ProfileViewState, ProfileViewState> {
    public final boolean flag;

    public SetFlagState(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final ProfileViewState invoke(ProfileViewState state) {
        ProfileViewState current = (ProfileViewState) state;
        Intrinsics.checkNotNullParameter(current, "it");
        // The masks mark the fields that keep their current value.
        ProfileSettingsViewState settings = ProfileSettingsViewState.copy(current.getSettingsState(), null, flag, false, false, null, 0, 61);
        // 11 is binary 1011 with only bit 2 clear, so the new settings state is swapped in as the
        // third field.
        return ProfileViewState.copy(current, null, null, settings, null, 11);
    }
}
