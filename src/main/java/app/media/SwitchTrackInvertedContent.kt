/*
 * Draws the unchecked icon of the switch, with tints mirrored from the checked icon: the text
 * color while the shared state is true and the accent color while it is false.
 */
package app.media

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.resources.getLocalIcons
import app.ui.theme.currentColorPalette

/**
 * Icon of the second switch button, highlighted while the state is not checked.
 */
internal class SwitchTrackInvertedContent(
    private val checkedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(getLocalIcons().uncheckedIcon),
            contentDescription = null,
            tint = when {
                // Given the same state as the checked icon, exactly one of the two icons carries
                // the accent color at any moment.
                checkedState.value -> {
                    currentColorPalette().text
                }
                else -> {
                    currentColorPalette().accent
                }
            },
        )
    }
}
