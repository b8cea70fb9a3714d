package app.menu;

import A8.l_2;
import B8.o_2;

public final class SetFlagState implements l_2 {
    public final boolean flag;

    public SetFlagState(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object i(Object state) {
        ProfileViewState current = (ProfileViewState) state;
        o_2.e("it", current);
        // The masks mark the fields that keep their current value.
        ProfileSettingsViewState settings = ProfileSettingsViewState.copy(current.settingsState, null, flag, false, false, null, 0, 61);
        // The 61 above is 0b111101, so only flag, the second argument, is applied. Here 11 is
        // 0b1011, so only settings is replaced.
        return ProfileViewState.copy(current, null, null, settings, null, 11);
    }
}
