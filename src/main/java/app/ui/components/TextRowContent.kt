/*
 * Lays out the body of MonoDialog: caller content in a vertically scrolling column, followed by an
 * end-aligned row of up to two buttons, with an optional clickable icon pinned to the top-end
 * corner above it. All inputs are fixed at construction, and invoke() must be called from
 * composition to draw them.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import app.ui.modifiers.conditionnal
import app.theme.AppTheme as MonoTheme

class TextRowContent(
    private val hasIcon: Boolean,
    private val onIconClick: () -> Unit,
    private val content: @Composable ColumnScope.() -> Unit,
    private val title: String?,
    private val subtitle: String?,
    private val titleEnabled: Boolean,
    private val onTitleClick: () -> Unit,
    private val subtitleEnabled: Boolean,
    private val onSubtitleClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MonoTheme.sizes.smallMedium)
        ) {
            // The icon overlaps the column inside the Box; zIndex 1 draws it above the column so
            // it stays visible and takes taps on its area.
            if (hasIcon) {
                // The painter comes from a fixed resource id, and the icon has no content
                // description.
                Icon(
                    painter = painterResource(2131165342),
                    contentDescription = null,
                    modifier = Modifier
                        .zIndex(1f)
                        .clickable { onIconClick() }
                        .size(MonoTheme.sizes.padding)
                        .align(Alignment.TopEnd),
                    tint = MonoTheme.colors.onSurface
                )
            }
            // Leaves room above the content for the icon when it is shown
            Column(
                modifier = Modifier
                    .conditionnal(hasIcon) { ConditionalModifier2.apply(this) }
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(MonoTheme.sizes.small)
            ) {
                // Caller content comes first, so the buttons scroll with it and appear only after
                // the content's end.
                content()
                // The row is skipped when both labels are null; either label alone produces only
                // its own button.
                if (title != null || subtitle != null) {
                    Row(
                        modifier = Modifier.align(Alignment.End),
                        horizontalArrangement = Arrangement.spacedBy(MonoTheme.sizes.small)
                    ) {
                        // The title is shown as a text button and the subtitle as a filled button,
                        // each disabled by its own flag.
                        title?.let {
                            MonoTextButton(enabled = titleEnabled, label = it, onClick = onTitleClick)
                        }
                        subtitle?.let {
                            MonoButton(enabled = subtitleEnabled, label = it, onClick = onSubtitleClick)
                        }
                    }
                }
            }
        }
    }
}
