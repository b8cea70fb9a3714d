/*
 * Shows a production countries section: a title followed by one chip per country name, passed no
 * click handler, wrapping onto new lines as the width fills.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.localLanguage
import app.ui.components.labelledItemWithDefaults
import app.ui.components.showModifiedText

@Composable
fun countryChips(
    countries: List<String>
) {
    // Full width with start alignment keeps the title and chips flush left, and medium spacing
    // separates the title from the chip block.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        showModifiedText(
            text = localLanguage.category.productionCountries,
            isTitle = true
        )

        // FlowRow moves chips to the next line once the width is used up, with small spacing both
        // between chips and between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingSmall)
        ) {
            // An empty list still shows the title, with nothing below it.
            countries.forEach { country ->
                labelledItemWithDefaults(
                    value = country,
                    textColor = currentColorPalette.onComponentSurface,
                    containerColor = currentColorPalette.componentSurface
                )
            }
        }
    }
}
