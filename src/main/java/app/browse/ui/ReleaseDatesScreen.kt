/*
 * Draws a titled list of release dates, with a region icon beside each entry's label. The icon is
 * chosen from the entry's type. The section title and the icons come from the local language and
 * config providers, and the spacing, colours and text style come from the current theme helpers.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.data3.ReleaseDateType
import app.media.util.ComposeHelpers.Companion.currentColorPalette
import app.media.util.ComposeHelpers.Companion.currentDimensions
import app.media.util.ComposeHelpers.Companion.currentTypography
import app.tvshows.setup.LanguageProvider.getLocalConfig
import app.tvshows.setup.LanguageProvider.getLocalLanguage
import app.ui.components.showIconLabel
import app.ui.components.showModifiedText

@Composable
fun showReleaseDates(releaseDates: List<ReleaseDateViewState>) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(currentDimensions().spacingMedium)
    ) {
        // The heading above the entries is the releaseDates string from the local language's
        // details strings, drawn in the secondary style.
        showModifiedText(
            text = getLocalLanguage().details.releaseDates,
            isSecondary = true
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(currentDimensions().spacingSmall)
        ) {
            // Entries are drawn in the given order, and only type and label are read, so
            // initialReleaseTimestamp has no effect on this screen.
            for (webReleaseDate in releaseDates) {
                // Only Japan, Australia and New Zealand have their own icons. Every other type,
                // including NA, world, Europe and Asia, falls back to the default, so
                // EUROPE_REGION shows iconRegionDefault.
                val iconRes = when (webReleaseDate.type) {
                    ReleaseDateType.NA_REGIONS -> getLocalConfig().iconRegionDefault
                    ReleaseDateType.WORLD_REGION -> getLocalConfig().iconRegionDefault
                    ReleaseDateType.EUROPE_REGION -> getLocalConfig().iconRegionDefault
                    ReleaseDateType.ASIA_REGION -> getLocalConfig().iconRegionDefault
                    ReleaseDateType.JAPAN_REGION -> getLocalConfig().iconRegionJapan
                    ReleaseDateType.AUSTRALIA_REGION -> getLocalConfig().iconRegionAustralia
                    ReleaseDateType.NEW_ZEALAND_REGION -> getLocalConfig().iconRegionNewZealand
                    else -> getLocalConfig().iconRegionDefault
                }

                showIconLabel(
                    iconRes = iconRes,
                    label = webReleaseDate.label,
                    textStyle = currentTypography().body,
                    color = currentColorPalette().textSecondary,
                    spacing = currentDimensions().iconSpacing
                )
            }
        }
    }
}
