/*
 * Lays out a settings row with a label and two icon buttons that both flip one shared checked
 * state. Below the row, it crossfades between the two podium views for that state. The state lives
 * in the caller's MutableState, so a tap recomposes the icons and the animated content together.
 */
package app.media

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components.BodyText
import app.ui.theme.currentLocalShapes

/**
 * The caller owns checkedState, which is read and written here; weight sets the height of each
 * button.
 */
internal class SettingRowContent(
    private val checkedState: MutableState<Boolean>,
    private val label: String,
    private val weight: Dp,
    private val item: StatsPodiumData,
) {

    @Composable
    fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .padding(
                    top = currentLocalShapes().contentPadding,
                )
                .padding(
                    horizontal = currentLocalShapes().horizontalPadding,
                ),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Text
                BodyText(
                    modifier = Modifier
                        .weight(
                            weight = 1f,
                        ),
                    text = label,
                )

                // Buttons
                Row {
                    // Both buttons run the same toggle, so tapping either one flips the state
                    // rather than setting it to that button's side.
                    IconButton(
                        onClick = {
                            checkedState.value = !checkedState.value
                        },
                        modifier = Modifier
                            .height(weight),
                    ) {
                        // Builds the icon holder and calls its invoke operator right away, passing
                        // the same state so the tint follows it.
                        SwitchTrackContent(checkedState)()
                    }

                    IconButton(
                        onClick = {
                            checkedState.value = !checkedState.value
                        },
                        modifier = Modifier
                            .height(weight),
                    ) {
                        SwitchTrackInvertedContent(checkedState)()
                    }
                }
            }

            // Animated Content
            val checked = checkedState.value
            // Keyed on the checked value: each change fades the old view out while the new one
            // fades in, centered.
            AnimatedContent(
                targetState = checked,
                transitionSpec = {
                    fadeIn() togetherWith fadeOut()
                },
                contentAlignment = Alignment.Center,
                label = "AnimatedSwitch",
            ) { target ->
                with(AnimatedSwitchContent(item)) {
                    // The with block supplies the AnimatedSwitchContent receiver, and the lambda
                    // supplies the scope.
                    invoke(target)
                }
            }
        }
    }
}
