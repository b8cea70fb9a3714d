/*
 * Lays out a search result as a row. An optional poster sits on the left, followed by the name and
 * an optional description. Outside the people flavor, an arrow button that calls onClick comes
 * last. Text goes through StyledText with paired styles, and padding comes from the theme
 * dimensions.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.config.AppConfig
import app.config.Flavor
import app.media.util.ComposeHelpers
import app.ui.components.asyncImage
import app.ui.components.StyledText

@Composable
internal fun StepContent(
        state: SearchElement,
        onClick: () -> Unit
) = Row(
    verticalAlignment = Alignment.CenterVertically
) {
    // An empty posterUrl drops the poster, so the text starts at the row's left edge.
    if(state.posterUrl.isNotEmpty()) {
        // The poster fills the row height at a two-to-three width-to-height ratio, so in a 120 dp
        // row it is 80 dp wide.
        asyncImage(
            Modifier.fillMaxHeight().aspectRatio(0.6666667f),
            state.posterUrl,
            contentScale = ContentScale.FillHeight
        )
    }
    Row(
        modifier = Modifier.padding(ComposeHelpers.currentLocalDimens().stepperContentPadding),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the arrow button is measured.
        // Long text therefore wraps instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            StyledText(
                text = state.name,
                style = ComposeHelpers.currentLocalTypography().titleMedium,
                minStyle = ComposeHelpers.currentLocalTypography().titleLarge
            )
            // The description is shown only when non-empty, and at most three lines of it appear.
            if(state.description.isNotEmpty()) {
                StyledText(
                    text = state.description,
                    style = ComposeHelpers.currentLocalTypography().labelMedium,
                    minStyle = ComposeHelpers.currentLocalTypography().labelLarge,
                    maxLines = 3
                )
            }
        }

        // The action button is hidden in the people flavor
        if (AppConfig.flavor != Flavor.PEOPLE) {
            // The content description uses the item's name, so accessibility services announce the
            // arrow with that name.
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = state.name
                )
            }
        }
    }
}
