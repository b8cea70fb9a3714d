/*
 * Returns a ProfileViewState copy whose first field is a DialogViewState rebuilt from
 * getLastReadLabel with the stored booleans and text.
 */
package app.menu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.components.DialogViewState;

public final class UpdateTextState implements Function1<ProfileViewState, ProfileViewState> {
    public final boolean enabled;
    public final boolean visible;
    public final boolean expanded;
    public final String text;

    public UpdateTextState(boolean enabled, boolean visible, boolean expanded, String text) {
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.text = text;
    }

    @Override
    public final ProfileViewState invoke(ProfileViewState state) {
        ProfileViewState current = (ProfileViewState) state;
        Intrinsics.checkNotNullParameter(current, "state");
        // The masks mark the fields that keep their current value.
        DialogViewState dialog = DialogViewState.copy(current.getLastReadLabel(), null, enabled, visible, expanded, text, 4033);
        // 14 is binary 1110 with only bit 0 clear, so the new dialog replaces the first field.
        return ProfileViewState.copy(current, dialog, null, null, null, 14);
    }
}
