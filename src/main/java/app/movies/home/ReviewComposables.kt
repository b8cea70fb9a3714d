/*
 * Draws one tappable review card. The whole MyReviewState is handed back to the caller on a tap,
 * so the caller decides what to open from elementId or the other fields. The card shows a header
 * line, an optional rating and the full review text, stacked with the theme's card spacing.
 */
package app.movies.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.XsText
import app.ui.components.regularText
import app.browse.ui.ActionNotation
import app.ui.theme.appColors
import app.ui.theme.appDimensions
import app.ui.theme.appShapes
import app.ui.theme.appTypography

/**
 * onEvent receives the same state object that was rendered, with no copy or transformation.
 */
@Composable
fun ReviewItem(
    viewState: MyReviewState,
    onEvent: (MyReviewState) -> Unit,

    ) {
    // The whole card surface is the click target, not only the text.
    Surface(
        onClick = { onEvent(viewState) },
        shape = appShapes().card,
        color = appColors().surface,
        shadowElevation = 2.dp,
        modifier = Modifier
            .fillMaxWidth()


    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(appDimensions().cardPadding),
            verticalArrangement = Arrangement.spacedBy(appDimensions().cardSpacing)
        ) {

            // Header is the element name and creation date joined by " - ", for example "Alien -
            // 2020-01-01", and it wraps to at most two lines.
            XsText(
                text = viewState.elementName + " - " + viewState.creationDate,
                style = appTypography().small,
                color = appTypography().smallColor,
                maxLines = 2
            )

            // The rating row is only composed when elementNotation is non-null. A review with no
            // rating shows just the header and text.
            viewState.elementNotation?.let { notation ->
                ActionNotation(notation.toInt(), appDimensions().notationSize)
            }

            // The review is never truncated, so the card's height grows with the length of the
            // text.
            regularText(
                text = viewState.review,
                maxLines = Int.MAX_VALUE
            )


        }
    }
}
