package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of genre chips to filter a list by (the my-movies tab); a chip gives its TMDB genre id and
 * label.
 */
@Composable
fun GenreCategoryScreen(
    modifier: Modifier,
    contentType: String,
    columnsGenres: Int,
    genreList: List<GenreState>,
    selectGenre: (Int, String) -> Unit,
) {
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(genreList) { state ->
            val label = state.genre.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
            FilterChip(selected = state.isSelected, onClick = { state.genre.id?.let { selectGenre(it, label) } },
                label = { Text(label) })
        }
    }
}

