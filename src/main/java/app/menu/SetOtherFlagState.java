package app.menu;

import A8.l_2;
import B8.o_2;

public final class SetOtherFlagState implements l_2 {
    public final boolean flag;

    public SetOtherFlagState(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object i(Object state) {
        ProfileViewState current = (ProfileViewState) state;
        o_2.e("it", current);
        // The masks mark the fields that keep their current value.
        ProfileSettingsViewState settings = ProfileSettingsViewState.copy(current.settingsState, null, false, false, flag, null, 0, 55);
        // The 55 above is 0b110111: only bit 3 is clear, so only flag, the fourth argument, is
        // applied. Mask 11 replaces only settings.
        ProfileViewState updated = ProfileViewState.copy(current, null, null, settings, null, 11);
        return updated;
    }
}
