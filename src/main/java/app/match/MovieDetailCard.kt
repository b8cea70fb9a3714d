/*
 * Renders one movie as a full-bleed poster with a translucent details panel pinned to its bottom.
 * The cropped poster fills the Box, and the Column drawn over it stacks the title, then the
 * release date, description and genres, each shown only when the state has data for it. Tapping
 * anywhere on the panel calls navigateToMovie with the movie's tmdbId. Because it extends
 * ColumnScope, it can only be called from inside a Column-like scope such as the Card in
 * MovieMatchContent.
 */
package app.match

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import app.browse.ui.GenreSection
import app.media.util.currentColorPalette
import app.media.util.currentDimensions
import app.media.util.currentTypography
import app.tvshows.setup.getLocalConfig
import app.ui.components.asyncImage
import app.ui.components.showIconLabel
import app.ui.components.showIconToggleRow
import app.ui.components.showToggleText

@Composable
fun ColumnScope.MovieDetailCard(
    viewState: MovieMatchState,
    navigateToMovie: (Int) -> Unit
) {
    val movieState = viewState.movie
    // The Box draws children in order, so the panel sits on top of the poster. The panel's
    // clickable comes before its background and padding, so the padded area is part of the tap
    // target too.
    Box {

        // Crop scales the poster until it covers the whole box and cuts off the overflow, so no
        // gaps show behind the panel.
        asyncImage(
            modifier = Modifier.fillMaxSize(),
            model = viewState.movie.posterUrl,
            contentScale = ContentScale.Crop
        )

        // Translucent info panel over the bottom of the poster; tapping it opens the movie
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { navigateToMovie.invoke(viewState.movie.tmdbId) }
                .align(Alignment.BottomCenter)
                .background(currentColorPalette().overlayBackground.copy(alpha = 0.85f), RectangleShape)
                .padding(currentDimensions().contentPadding)
                .padding(bottom = currentDimensions().bottomPadding),
            verticalArrangement = Arrangement.spacedBy(currentDimensions().itemSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The title row is always shown, in the title typography.
            showIconToggleRow(
                modifier = Modifier.fillMaxWidth(),
                icon = getLocalConfig().titleIcon,
                title = movieState.name,
                style = currentTypography().title,
                color = Color.White
            )

            // A null release date skips the date row entirely.
            movieState.releaseDate?.also {
                showIconLabel(
                    icon = getLocalConfig().dateIcon,
                    text = it,
                    color = Color.White
                )
            }

            // The description appears only when it has at least one character and is capped at
            // five lines.
            if ((movieState.description.length  ) > 0) {
                showToggleText(
                    text = movieState.description,
                    color = Color.White,
                    maxLines = 5
                )
            }
            // An empty genre list leaves out the genre section.
            if (movieState.genres.isNotEmpty()) {
                GenreSection(
                    genres = movieState.genres,
                    color = Color.White,
                    backgroundColor = currentColorPalette().genreBackground
                )
            }
        }//column
    }//box
}
