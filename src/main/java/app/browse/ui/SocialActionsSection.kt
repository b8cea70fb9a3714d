/*
 * Renders up to two label buttons in the bottom-start corner of the enclosing Box, shown by
 * showPrimaryAction and showSecondaryAction, with taps forwarded to onPrimaryClick and
 * onSecondaryClick. It uses the same flipped FlowColumn and ProviderLabelContent items as
 * CategoryOptionsSection, so the primary button sits nearest the bottom. The primary button always
 * passes multipleChoice = true and is tinted with the palette's error color. The secondary button
 * passes false and no colorFilter.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.LanguageProvider.getLocalConfig

// The column and each of its items are mirrored vertically, so the items stack up from the bottom.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxScope.SocialActionsSection(
  state: CategoryUiState,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
) {
  // The column is anchored at BottomStart, but its items use End alignment, so narrower buttons
  // line up against the right edge of their column.
  FlowColumn(
    modifier = Modifier.align(Alignment.BottomStart).scale(1f, -1f),
    verticalArrangement = Arrangement.spacedBy(currentLocalShapes().separationMedium),
    horizontalArrangement = Arrangement.spacedBy(currentLocalShapes().separationMedium),
    itemHorizontalAlignment = Alignment.End,
    ) {
    if (state.showPrimaryAction) {
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = true,
        stringResourceId = getLocalConfig().deleteIcon,
        colorFilter = currentColorPalette().error,
        onClick = onPrimaryClick
      )
    }
    if (state.showSecondaryAction) {
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = false,
        stringResourceId = getLocalConfig().alertIcon,
        onClick = onSecondaryClick
      )
    }
  }
}
