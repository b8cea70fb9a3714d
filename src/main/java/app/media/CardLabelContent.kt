/*
 * Draws one statistics card as a padded, centered column: a fixed-height title row, an accent
 * divider, and the stat's value as body text. The title is chosen from the localized stats strings
 * by the position of the card's type. The value is shown either as resolved UI text or as its
 * plain string form. Spacing, padding, colors and text style all come from the current theme
 * lookups, so the card follows the active theme and language.
 */
package app.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources.getLocalLanguage
import app.text.UiText
import app.text.asString
import app.ui.components.AppText
import app.ui.components.BodyText
import app.ui.components.Separator
import app.ui.components.SeparatorThickness
import app.ui.theme.currentColorPalette
import app.ui.theme.currentLocalItems
import app.ui.theme.currentLocalShapes
import kotlin.NoWhenBranchMatchedException

/**
 * Holds one StatsCardItem: its type picks the title and its value fills the body.
 */
internal class CardLabelContent(
    private val state: StatsCardItem,
) {

    @Composable
    fun ColumnScope.invoke() {
        // Item spacing from the theme separates the title box, the divider and the value, and each
        // child is centered horizontally.
        Column(
            modifier = Modifier
                .padding(currentLocalShapes().contentPadding),
            verticalArrangement = Arrangement.spacedBy(currentLocalShapes().itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Card Label
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Title of the stat type, looked up by the type's position
                val title = when (state.type.ordinal) {
                    // Maps ordinals 0 to 20 onto title strings. For example, a type with ordinal 3
                    // shows statTitle3 in the current language, so reordering the type's constants
                    // changes which title each card shows.
                    0 -> getLocalLanguage().stats.statTitle0
                    1 -> getLocalLanguage().stats.statTitle1
                    2 -> getLocalLanguage().stats.statTitle2
                    3 -> getLocalLanguage().stats.statTitle3
                    4 -> getLocalLanguage().stats.statTitle4
                    5 -> getLocalLanguage().stats.statTitle5
                    6 -> getLocalLanguage().stats.statTitle6
                    7 -> getLocalLanguage().stats.statTitle7
                    8 -> getLocalLanguage().stats.statTitle8
                    9 -> getLocalLanguage().stats.statTitle9
                    10 -> getLocalLanguage().stats.statTitle10
                    11 -> getLocalLanguage().stats.statTitle11
                    12 -> getLocalLanguage().stats.statTitle12
                    13 -> getLocalLanguage().stats.statTitle13
                    14 -> getLocalLanguage().stats.statTitle14
                    15 -> getLocalLanguage().stats.statTitle15
                    16 -> getLocalLanguage().stats.statTitle16
                    17 -> getLocalLanguage().stats.statTitle17
                    18 -> getLocalLanguage().stats.statTitle18
                    19 -> getLocalLanguage().stats.statTitle19
                    20 -> getLocalLanguage().stats.statTitle13
                    else -> throw NoWhenBranchMatchedException()
                }
                AppText(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = currentColorPalette().text,
                    style = currentLocalItems().textStyle,
                    fontWeight = currentLocalItems().fontWeight,
                    alignment = Alignment.Center,
                )
            }

            // Divider
            Separator(
                color = currentColorPalette().accent,
                thickness = SeparatorThickness.MEDIUM,
            )

            // Value of the stat
            val value = state.value
            // A UiText must be resolved through asString during composition to get localized text;
            // any other value is shown through its toString.
            val target = if (value is UiText) value.asString() else value.toString()
            BodyText(
                text = target,
                color = currentColorPalette().text,
            )
        }
    }
}
