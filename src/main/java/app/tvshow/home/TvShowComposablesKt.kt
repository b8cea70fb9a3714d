/*
 * Renders the home screen's show cards. tvShowCard draws an incoming season as a backdrop with an
 * optional badge and a translucent caption whose localized text depends on new-show status and
 * release timing; a click passes tmdbSeasonId to navigateToSeason. showCard and showWatchCard map
 * a TvShowToResumeState into a DetailsCardState, sending card clicks to navigateToEpisode with the
 * show id and the action button to actionWatch.
 */
package app.tvshow.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.zIndex
import app.tvshows.setup.LanguageProvider
import app.ui.components.AppText
import app.ui.components.AsyncImage
import app.ui.components.labelledItem

@Composable
fun tvShowCard(tvShow: TvShowHomeIncomingSeasonState, navigateToSeason: (Int) -> Unit) {
    Card (
        onClick = {
            navigateToSeason(tvShow.tmdbSeasonId)
        },
        shape = localShapes().shape,
    ) {
        // Height follows from width: aspectRatio(1.78f) makes it width divided by 1.78, so a 178
        // dp seasonCardWidth gives a 100 dp tall box; children paint in declaration order.
        Box(modifier = Modifier.width(localItems().seasonCardWidth).aspectRatio(1.78f)) {
            // A first season gets a badge drawn above the backdrop
            if (tvShow.seasonNumber == "1") {
                // The badge is declared before AsyncImage, which would otherwise paint over it;
                // zIndex(1f) lifts it above siblings at the default zero.
                Row(
                    modifier = Modifier
                        .zIndex(1f)
                        .align(Alignment.TopStart)
                        .padding(horizontal = localItems().padding, vertical = localItems().padding),
                    horizontalArrangement = Arrangement.spacedBy(localItems().padding)
                ) {
                    val backgroundColor = colorPalette().background
                    val tintColor = colorPalette().onBackground
                    labelledItem(
                        text = LanguageProvider.languageLocal.current.tvShowHome.newShowBadge,
                        color = tintColor,
                        background = backgroundColor
                    )
                }
            }
            // Fills and crops to the whole box, so the image's own proportions never change the
            // card shape.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                imageUrl = tvShow.backdropUrl,
                contentScale = ContentScale.Crop
            )
            // The band covers the bottom quarter, 25 dp of a 100 dp box, at 75% surface opacity;
            // background precedes padding so the tint spans the padded area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.25f)
                    .background(colorPalette().surface.copy(alpha = 0.75f), RectangleShape)
                    .padding(localItems().padding)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Center
            ) {
                val releaseDate = tvShow.releaseDate
                val isNewShow = tvShow.isNewShow
                val releaseTomorrow = tvShow.releaseTomorrow
                val daysUntilRelease = tvShow.daysUntilRelease
                val showName = tvShow.showName
                // Checked in order: releaseTomorrow wins, then a non-null daysUntilRelease, then
                // releaseDate; only non-new shows pass seasonNumber. Example: isNewShow false,
                // releaseTomorrow false, daysUntilRelease 3 gives seasonReleaseInDays(showName, 3,
                // seasonNumber).
                val text = if (isNewShow) {
                    if (releaseTomorrow) {
                        LanguageProvider.languageLocal.current.tvShowHome.showReleaseTomorrow(showName)
                    } else if (daysUntilRelease != null) {
                        LanguageProvider.languageLocal.current.tvShowHome.showReleaseInDays(showName, daysUntilRelease)
                    } else {
                        LanguageProvider.languageLocal.current.tvShowHome.showReleaseOn(showName, releaseDate)
                    }
                } else {
                    val seasonNumber = tvShow.seasonNumber
                    if (releaseTomorrow) {
                        LanguageProvider.languageLocal.current.tvShowHome.seasonReleaseTomorrow(showName, seasonNumber)
                    } else if (daysUntilRelease != null) {
                        LanguageProvider.languageLocal.current.tvShowHome.seasonReleaseInDays(showName, daysUntilRelease, seasonNumber)
                    } else {
                        LanguageProvider.languageLocal.current.tvShowHome.seasonReleaseOn(showName, releaseDate, seasonNumber)
                    }
                }
                AppText(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    style = localTypography().cardTitle,
                    fontWeight = localTypography().cardTitleWeight,
                    alignment = Alignment.Center,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Full detail card: the title falls back to show.name when details.title is null, show.description
 * becomes the subtitle and details.overview the body text.
 */
@Composable
fun showCard(
    modifier: Modifier = Modifier,
    show: TvShowToResumeState,
    shape: Shape,
    actionWatch: () -> Unit,
    navigateToEpisode: (Int) -> Unit
) {
    val details = show.details
    val state = DetailsCardState(
        title = details.title ?: show.name,
        subtitle = show.description,
        imageUrl = details.posterUrl,
        description = details.overview,
        isFavorite = details.isFavorite,
        isWatched = details.isWatched,
        rating = details.rating,
        providers = show.providers,
        genres = details.genres,
        episodes = show.episodes
    )
    DetailsCard(
        modifier = modifier,
        state = state,
        shape = shape,
        onClick = { navigateToEpisode(show.id) },
        onActionClick = actionWatch
    )
}

/**
 * Compact variant: title is show.subName and the overview becomes the subtitle; unset
 * DetailsCardState fields keep their defaults, and DetailsActionCard shows the WATCH action with
 * text capped at two lines.
 */
@Composable
fun showWatchCard(
    modifier: Modifier = Modifier,
    show: TvShowToResumeState,
    shape: Shape,
    actionWatch: () -> Unit,
    navigateToEpisode: (Int) -> Unit
) {
    val details = show.details
    val state = DetailsCardState(
        title = show.subName,
        subtitle = details.overview,
        imageUrl = details.posterUrl,
        isFavorite = details.isFavorite,
        isWatched = details.isWatched,
        genres = details.genres
    )
    DetailsActionCard(
        modifier = modifier,
        state = state,
        shape = shape,
        actionType = CardActionType.WATCH,
        maxLines = 2,
        onClick = { navigateToEpisode(show.id) },
        onActionClick = actionWatch
    )
}
