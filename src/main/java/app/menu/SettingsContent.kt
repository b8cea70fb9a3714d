/*
 * Lays out a scrollable settings panel with three label-and-text pairs for tips, the chatbot and
 * favorites, followed by a clickable export entry made of a text label and an icon. All strings
 * come from LanguageProvider's current language, and the icon comes from its config. Tapping the
 * export entry passes the composition's Context to onExportClick, and the panel does nothing else
 * with it.
 */
package app.menu

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.design.HashUtils
import app.tvshows.setup.LanguageProvider
import app.ui.components.showColoredText
import app.ui.components.showSecondaryText
import app.ui.components.showTertiaryText

@Composable
fun SettingsContent(onExportClick: (Context) -> Unit) {
        // The Context is read during composition so that the click lambda, which runs outside
        // composition, can still pass it to the caller.
        val context = LocalContext.current

        // Padding comes before verticalScroll, so it stays fixed around the scrolled area. The
        // remembered scroll state keeps the position across recompositions.
        Column(
            modifier =
                Modifier
                    .padding(HashUtils.getDimens().dp24)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(HashUtils.getDimens().dp24),
        ) {
            InfoRow(
                label = LanguageProvider.getLanguage().menusLabels.tipsApi,
                value = LanguageProvider.getLanguage().menusLabels.tipsText,
            )

            InfoRow(
                label = LanguageProvider.getLanguage().menusLabels.chatbotApi,
                value = LanguageProvider.getLanguage().menusLabels.chatbotText,
            )

            InfoRow(
                label = LanguageProvider.getLanguage().menusLabels.favoritesApi,
                value = LanguageProvider.getLanguage().menusLabels.favoritesText,
            )

            val onClick = { onExportClick(context) }
            // The text and the icon form one click target; the icon has no content description, so
            // accessibility relies on the text.
            Column(
                modifier = Modifier.clickable(onClick = onClick),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                showSecondaryText(
                    text = LanguageProvider.getLanguage().menusLabels.exportFile,
                )
                Image(
                    painter = painterResource(LanguageProvider.getConfig().infoIcon),
                    contentDescription = null,
                    modifier = Modifier.size(HashUtils.getDimens().iconSize),
                )
            }
        }
}

/**
 * Stacks a label above its value; the label is capped at three lines, while the value may wrap
 * without limit.
 */
@Composable
private fun InfoRow(
    label: String,
    value: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(HashUtils.getDimens().dp8),
    ) {
        showTertiaryText(
            text = label,
            maxLines = 3,
        )
        showColoredText(
            text = value,
            maxLines = Int.MAX_VALUE,
        )
    }
}
