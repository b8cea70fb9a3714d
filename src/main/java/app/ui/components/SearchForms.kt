/*
 * Search-screen pieces: a grid of loading placeholders, and a poster card with two separate tap
 * targets. LoadingPlaceholder turns a per-row count and a row count into a single total for the
 * grid; for example, 3 per row and 2 rows give 6. The card stacks its poster and a corner icon in
 * a Box, then lists its texts in a padded Column.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import com.raltefen.memorieyes.R

/** Placeholders while a screen's first state loads: rowCount rows of itemCount cards. */
@Composable
fun LoadingPlaceholder(itemCount: Int, rowCount: Int, itemSize: Dp) =
    LoadingPlaceholderGrid(Modifier.fillMaxWidth(), itemCount * rowCount, itemCount, 0.666f)

/** A poster card of the company screen: tap opens the title (overlayActions), the icon follows it (actions). */
@Composable
fun imageCard(
    modifier: Modifier, imagePath: String, contentScale: androidx.compose.ui.layout.ContentScale, title: String, subtitle: String?,
    credits: Int, value: String?, cornerRadius: Dp, completionCount: Int, isWatched: Boolean, isMovie: Boolean,
    actions: () -> Unit, overlayActions: () -> Unit,
) = androidx.compose.material3.Card(onClick = overlayActions, modifier = modifier) {
    // The Box draws the icon button on top of the poster. The button handles its own click, so
    // tapping the icon runs actions rather than the card's overlayActions.
    androidx.compose.foundation.layout.Box {
        // This is the same 0.666f ratio that LoadingPlaceholder passes to its grid.
        asyncImage(Modifier.fillMaxWidth().aspectRatio(0.666f), imagePath, contentScale = contentScale)
        IconButton(onClick = actions, modifier = Modifier.align(androidx.compose.ui.Alignment.TopEnd)) {
            // completionCount is passed straight to painterResource as a drawable id, and the
            // icon's description switches with isWatched.
            Icon(painterResource(completionCount), contentDescription = if (isWatched) "unfollow" else "follow")
        }
    }
    // The padding applies only to the text block, so the poster stays edge to edge.
    androidx.compose.foundation.layout.Column(Modifier.padding(4.dp)) {
        Text(title, maxLines = 2)
        // The subtitle and value each add a line only when they are non-null.
        subtitle?.let { Text(it) }
        value?.let { Text(it) }
    }
}

