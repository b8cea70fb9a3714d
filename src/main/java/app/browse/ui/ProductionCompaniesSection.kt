/*
 * Shows a production companies section: a title and a wrapping set of chips, one per company, each
 * calling the navigation callback with that company's tmdbId and name when clicked.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.tvshows.setup.localConfig
import app.tvshows.setup.localLanguage
import app.ui.components.labelledItemWithDefaults
import app.ui.components.showModifiedText

@Composable
fun productionCompaniesRow(
    compagnies: List<ProductionCompanyState>,
    navigateToCompagnie: (tmdbId: Int, companyName: String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // Section header
        showModifiedText(
            text = localLanguage.category.productionCompagnies,
            isTitle = true
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingSmall),
            verticalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingSmall)
        ) {
            // Only name and tmdbId reach the chip; logoUrl is not used here, and an empty list
            // leaves just the title.
            compagnies.forEach { company ->
                labelledItemWithDefaults(
                    value = company.name,
                    textColor = currentColorPalette.onComponentSurface,
                    containerColor = currentColorPalette.componentSurface,
                    maxItems = localConfig.columnsGenres,
                    onClick = remember(navigateToCompagnie, company) {
                        { navigateToCompagnie(company.tmdbId, company.name) }
                    }
                )
            }
        }
    }
}
