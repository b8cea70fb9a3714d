package app.browse.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/* CategoryContainer and GenreList in the forms the filters row (app/filters/FiltersScreen) calls. */

/** A section whose title row is [top] (the filters' label and type selector), then its content. */
@Composable
fun CategoryContainer(modifier: Modifier = Modifier, top: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    Column(modifier.fillMaxWidth()) {
        top()
        content()
    }

/** The genre chips; a tap gives the genre's TMDB id (1 for the abandoned chip) and its label. */
@Composable
fun GenreList(items: List<GenreState>, clicked: (genreId: Int, name: String) -> Unit) =
    GenreList(viewState = items, selectGenre = { id, name -> if (id != null) clicked(id, name) })
