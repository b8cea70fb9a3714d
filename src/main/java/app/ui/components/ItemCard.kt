/*
 * Two dialog composables built on the Compose Dialog window. ItemCard renders everything from a
 * DialogViewState: a spinner while loading, otherwise a card with optional title, description and
 * end-aligned cancel and confirm buttons. MonoDialog takes its settings as parameters and hands
 * layout to TextRowContent, routing every default click to onDismissRequest.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.AppTheme as MonoTheme

@Composable
fun ItemCard(state: DialogViewState) {
    // When removableByUser is false, neither back press nor an outside tap asks to dismiss;
    // dropping the platform default width lets the card's own fraction set its width.
    val properties = DialogProperties(
        dismissOnBackPress = state.removableByUser,
        dismissOnClickOutside = state.removableByUser,
        usePlatformDefaultWidth = false
    )
    // dismissRequest may be null, in which case a dismiss request is ignored and the dialog stays
    // until the state changes.
    Dialog(
        onDismissRequest = { state.dismissRequest?.invoke() },
        properties = properties
    ) {
        if (state.loading) {
            CircularProgressIndicator(color = MonoTheme.colors.primary)
        } else {
            // In this order the card is 80% of the window width, clipped to the large shape before
            // its background is painted, then padded inside that background.
            val content = Modifier
                .fillMaxWidth(0.8f)
                .clip(MonoTheme.shapes.large)
                .background(MonoTheme.colors.onPrimary)
                .padding(MonoTheme.sizes.medium)
            Column(
                modifier = content,
                verticalArrangement = Arrangement.spacedBy(MonoTheme.sizes.small)
            ) {
                // Title and description are never truncated, since maxLines is unbounded; a null
                // field is left out.
                state.title?.let {
                    TextRow(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        maxLines = Int.MAX_VALUE,
                        textAlign = TextAlign.Center
                    )
                }
                state.description?.let { MonoText(text = it, maxLines = Int.MAX_VALUE) }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    state.cancelLabel?.let {
                        MonoTextButton(
                            label = it, onClick = { state.cancelAction?.invoke() }
                        )
                    }
                    // The spacer is emitted whichever labels are null, so a lone cancel button
                    // sits a small gap in from the right edge.
                    Spacer(modifier = Modifier.width(MonoTheme.sizes.small))
                    state.confirmLabel?.let {
                        MonoButton(
                            label = it, onClick = { state.confirmAction?.invoke() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Both click defaults fall back to onDismissRequest, so without explicit handlers the icon and
 * both buttons dismiss; back press and outside taps dismiss by default too.
 */
@Composable
fun MonoDialog(
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false
    ),
    showBackdrop: Boolean = false,
    hasIcon: Boolean,
    widthFraction: Float = 0.9f,
    onDismissRequest: () -> Unit = {},
    subtitle: String? = null,
    onSubtitleClick: () -> Unit = onDismissRequest,
    subtitleEnabled: Boolean = true,
    title: String? = null,
    onTitleClick: () -> Unit = onDismissRequest,
    titleEnabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // The backdrop is emitted in the caller's layout, outside the dialog window.
    if (showBackdrop) {
        DialogBackdrop()
    }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        Surface(modifier = Modifier.fillMaxWidth(widthFraction)) {
            // A TextRowContent is built on each composition and invoked at once; title becomes the
            // text button and subtitle the filled button.
            TextRowContent(
                hasIcon = hasIcon,
                onIconClick = onDismissRequest,
                content = content,
                title = title,
                subtitle = subtitle,
                titleEnabled = titleEnabled,
                onTitleClick = onTitleClick,
                subtitleEnabled = subtitleEnabled,
                onSubtitleClick = onSubtitleClick
            )()
        }
    }
}
