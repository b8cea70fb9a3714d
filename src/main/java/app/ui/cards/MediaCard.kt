package app.ui.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.components.asyncImage

/** What a media card shows: a name over a backdrop, for the item with this id. */
data class MediaCardModel(val name: String, val id: Int, val backdrop: String)

/** A card with the item's backdrop and its name over it. */
@Composable
fun MediaCard(model: MediaCardModel, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Box {
            asyncImage(Modifier.fillMaxWidth().aspectRatio(16f / 9f), model.backdrop, contentScale = ContentScale.Crop)
            Text(model.name, Modifier.align(Alignment.BottomStart).padding(8.dp), color = Color.White,
                style = MaterialTheme.typography.titleMedium)
        }
    }
}
