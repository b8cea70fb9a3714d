/*
 * Renders a details screen's title block from a CategoryInfoViewState and an icon resource: the
 * icon beside the label, then a vote line and the description, each only when its string is
 * non-empty. It draws no clickable parts.
 */
package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tvshows.setup.LanguageProvider
import app.ui.components.asyncImage

/** The title block of a details screen: its icon and label, the vote, the description. */
@Composable
fun showTitle(state: CategoryInfoViewState, icon: Int) {
    // 8 dp above and below the block, 4 dp between its lines.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The icon has no content description, so the label beside it carries the meaning.
            Icon(painterResource(icon), contentDescription = null)
            Text(state.label, style = MaterialTheme.typography.titleLarge)
        }
        // Only voteAverage decides whether this line shows; voteCount is printed as given. For
        // example, "7.4" with count 320 shows "7.4 (320)".
        if (state.voteAverage.isNotEmpty()) Text("${state.voteAverage} (${state.voteCount})")
        // An empty description drops the line entirely rather than leaving a blank gap.
        if (state.description.isNotEmpty()) Text(state.description)
    }
}
