package app.strings

import androidx.compose.runtime.Composable
import app.browse.ui.genreLabel

/** A genre's name in the app's language (empty for an unknown genre). */
@Composable
fun genreLabel(genre: app.data2.Genre?): String = genre?.genreLabel().orEmpty()
