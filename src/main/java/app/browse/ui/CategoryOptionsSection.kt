/*
 * Renders a column of up to seven label buttons in the bottom-end corner of the enclosing Box,
 * each shown only when its flag in CategoryUiState is set and each sending taps to its own
 * callback. Options one, two and six pass fixed label resources and multipleChoice = false.
 * Options three, four, five and seven pass their selection flag both as multipleChoice and to the
 * config lookup, so the label changes with the state. Label resources come from getLocalConfig(),
 * and spacing and shape come from currentLocalShapes(), both read during composition. Option one
 * is declared first, so it sits nearest the bottom edge.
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
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.LanguageProvider.getLocalConfig

// The column and each of its items are mirrored vertically, so the items stack up from the bottom.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxScope.CategoryOptionsSection(
  state: CategoryUiState,
  onOptionOneClick: () -> Unit,
  onOptionTwoClick: () -> Unit,
  onOptionThreeClick: () -> Unit,
  onOptionFourClick: () -> Unit,
  onOptionFiveClick: () -> Unit,
  onOptionSixClick: () -> Unit,
  onOptionSevenClick: () -> Unit,
) {
  // Because of the flip, the first visible item lands at the bottom. When the items outgrow the
  // available height, FlowColumn wraps them into further columns, spaced horizontally by
  // separationMedium.
  FlowColumn(
    modifier = Modifier.align(Alignment.BottomEnd).scale(1f, -1f),
    verticalArrangement = Arrangement.spacedBy(currentLocalShapes().separationMedium),
    horizontalArrangement = Arrangement.spacedBy(currentLocalShapes().separationMedium),
    itemHorizontalAlignment = Alignment.End,
    ) {
    if (state.showOptionOne) {
      // This item-level flip cancels the column's flip, so the item itself is drawn upright;
      // without it, the item would appear upside down.
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = false,
        stringResourceId = getLocalConfig().homeIcon,
        onClick = onOptionOneClick
      )
    }
    if (state.showOptionTwo) {
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = false,
        stringResourceId = getLocalConfig().listIcon,
        onClick = onOptionTwoClick
      )
    }
    if (state.showOptionThree) {
      // The same selection flag drives both the chosen style and the resource that followIcon
      // returns, so the two cannot disagree.
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = state.optionThreeSelected,
        stringResourceId = getLocalConfig().followIcon(state.optionThreeSelected),
        onClick = onOptionThreeClick
      )
    }
    if (state.showOptionFour) {
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = state.optionFourSelected,
        stringResourceId = getLocalConfig().watchIcon(state.optionFourSelected),
        onClick = onOptionFourClick
      )
    }
    if (state.showOptionFive) {
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = state.optionFiveSelected,
        stringResourceId = getLocalConfig().favoriteIcon(state.optionFiveSelected),
        onClick = onOptionFiveClick
      )
    }
    if (state.showOptionSix) {
      // Like options one and two, this one has no selected state.
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = false,
        stringResourceId = getLocalConfig().editIcon,
        onClick = onOptionSixClick
      )
    }
    if (state.showOptionSeven) {
      ProviderLabelContent(
        modifier = Modifier.scale(1f, -1f),
        textModifier = Modifier.scale(1f, -1f),
        shape = currentLocalShapes().size40,
        multipleChoice = state.optionSevenSelected,
        stringResourceId = getLocalConfig().notificationIcon(state.optionSevenSelected),
        onClick = onOptionSevenClick
      )
    }
  }
}
