/*
 * Groups layout sizes and aspect ratios; LanguageProvider.LanguageContent provides a plain
 * Dimens() with these defaults unchanged.
 */
package app.tvshows.setup

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Dimens(
    val bigPosterCardWidth: Dp = 115.dp,
    val posterCardWidth: Dp = 100.dp,
    val posterRatio: Float = 0.666f,
    val categoryRatio: Float = 3f,
    val headerSize: Dp = 85.dp,
)
