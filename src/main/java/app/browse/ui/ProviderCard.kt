/*
 * Shows a provider image in a dialog with an overlay row of square action buttons. Tapping the
 * remote image flips a local hovered flag that shows or hides the buttons in the top-right corner,
 * unless isEnabled keeps them shown. Dismissing the dialog and the close button both call
 * onCardClick. The optional visibility button calls onEnabledChanged, and only it shows the
 * loading spinner.
 */
package app.browse.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import app.media.util.ComposeHelpers
import app.ui.components.AsyncImage
import app.ui.theme.currentIcons

@Composable
fun ProviderCardContent(
    providerName: String? = null,
    logoIconUrl: Int? = null,
    isEnabled: Boolean = false,
    applyColor: Boolean,
    isLoading: Boolean = false,
    onEnabledChanged: () -> Unit = {},
    onCardClick: () -> Unit,
) {
    // Local to this composition, so the flag starts false each time the dialog enters composition;
    // only its value is changed.
    var hovered = remember { mutableStateOf(false) }

    // usePlatformDefaultWidth false lets the inner Box take 90% of the window width instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onCardClick,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(Modifier.fillMaxWidth(0.9f).wrapContentSize()) {
            // Action buttons stay visible while the image was tapped or when forced by the caller
            if (hovered.value || isEnabled) {
                // zIndex 1 draws the row above the image, which is declared later in the Box and
                // would otherwise cover the buttons.
                Row(
                    Modifier.zIndex(1f)
                        .padding(ComposeHelpers.currentDimens().paddingSmall)
                        .align(Alignment.TopEnd),
                    horizontalArrangement = Arrangement.spacedBy(ComposeHelpers.currentDimens().spacingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Here applyColor only decides whether the visibility button exists; both
                    // buttons pass applyColor false, so they get the inactive tint.
                    if (applyColor) {
                        // Only this button receives isLoading, so it alone turns into a spinner
                        // and stops taking clicks while loading.
                        ProviderLabelContent(
                            shadowElevation = ComposeHelpers.currentDimens().actionButtonSize,
                            applyColor = false,
                            iconRes = currentIcons().visibility,
                            isLoading = isLoading,
                            onClick = onEnabledChanged
                        )
                    }
                    ProviderLabelContent(
                        shadowElevation = ComposeHelpers.currentDimens().actionButtonSize,
                        applyColor = false,
                        iconRes = currentIcons().close,
                        onClick = onCardClick
                    )
                }
            }

            // providerName is passed as the image URL; only when it is null is logoIconUrl used as
            // a drawable resource id, and with both null only the buttons can appear.
            providerName?.let {
                AsyncImage(
                    modifier = Modifier.fillMaxWidth().clip(ComposeHelpers.currentLocalShapes().card),
                    url = providerName,
                    contentScale = ContentScale.FillWidth,
                    onClick = { hovered.value = !hovered.value }
                )
            } ?: logoIconUrl?.let {
                // This image has no click handler, so hovered cannot be toggled and the buttons
                // appear only when isEnabled is true.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.clip(ComposeHelpers.currentLocalShapes().card)
                )
            }
        }
    }
}
