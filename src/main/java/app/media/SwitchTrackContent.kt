/*
 * Draws the checked icon of the switch, tinted with the palette's accent color while the shared
 * state is true and with the text color otherwise.
 */
package app.media

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import app.resources.getLocalIcons
import app.ui.theme.currentColorPalette

/**
 * Icon of the first switch button, highlighted while the state is checked.
 */
internal class SwitchTrackContent(
    private val checkedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(getLocalIcons().checkedIcon),
            contentDescription = null,
            tint = when {
                // Reading the state here makes the icon recompose whenever the toggle changes.
                checkedState.value -> {
                    currentColorPalette().accent
                }
                else -> {
                    currentColorPalette().text
                }
            },
        )
    }
}
