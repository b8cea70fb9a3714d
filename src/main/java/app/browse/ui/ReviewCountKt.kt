/*
 * Renders a tappable row with the reviews icon and a label made of the localized reviews word
 * followed by the count in parentheses.
 */
package app.browse.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.media.util.ComposeHelpers
import app.tvshows.setup.LanguageProvider
import app.ui.components.showIconToggleRow

@Composable
fun showReviewCount(reviewCount: String, navigateToReviews: () -> Unit) {
    // The click is on the whole Row, so the icon and the text both open the reviews.
    Row(
        modifier = Modifier.clickable(
            onClick = { navigateToReviews() }
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // reviewCount is inserted as given: "12" yields "<reviews label> (12)", and an empty
        // string yields "()".
        showIconToggleRow(
            icon = LanguageProvider.currentConfig().reviewsIcon,
            text = "${LanguageProvider.currentLanguage().media.reviews} ($reviewCount)",
            color = ComposeHelpers.currentLocalItems().body,
            textColor = ComposeHelpers.currentColorPalette().textColor,
            borderColor = ComposeHelpers.currentColorPalette().borderColor,
            borderSize = ComposeHelpers.currentLocalShapes().iconSpacing
        )
    }
}
