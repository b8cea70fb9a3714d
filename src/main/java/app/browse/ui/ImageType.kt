package app.browse.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Kind of header on a details screen, with the heights it collapses between (DetailsScreenKt).
 */
enum class ImageType(val minHeight: Dp, val maxHeight: Dp) {
    BACKDROP(80.dp, 250.dp),
    POSTER(80.dp, 400.dp),
    NONE(56.dp, 56.dp)
}
