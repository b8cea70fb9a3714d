/*
 * Shows the images of a movie, show, season, episode or person: GalleryScreen requests the
 * matching fetch, collects the view model's result and shows a loader, an error or GalleryContent.
 * GalleryContent lays the URLs out in a two-column staggered grid; tapping one stores it in local
 * state, which opens a preview dialog with a download button, while a receiver for finished system
 * downloads sends its action back through onAction.
 */
package app.gallery

import android.app.DownloadManager
import android.content.IntentFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.BaseActions
import app.state.Result
import app.ui.components.AsyncImage
import app.ui.components.ContentDetails
import app.ui.components.EmptyListView
import app.ui.components.EmptyListViewState
import app.ui.components.ErrorInfo
import app.ui.components.ImagePreviewDialog
import app.ui.components.Loader
import app.theme.AppTheme
import app.ui.theme.Dimensions
import app.ui.theme.bottomBarPadding

@Composable
fun GalleryScreen(
    movieId: Int?,
    showId: Int?,
    seasonId: Int?,
    episodeId: Int?,
    peopleId: Int?,
    navigateUp: () -> Unit
) {
    val viewModel: GalleryVM = hiltViewModel()

    // Loading is shown until the flow first emits.
    val state by viewModel.state.collectAsState(initial = Result.Loading)

    // Keyed on Unit, so the fetch is sent once on entering composition and not again if the ids
    // change.
    LaunchedEffect(Unit) {
        // Only the first non-null id in this order is used, so movieId 5 with showId 9 fetches the
        // movie gallery; if all are null no fetch action is sent.
        when {
            movieId != null -> viewModel.onAction(GetMovieGalleryAction(movieId))
            showId != null -> viewModel.onAction(GetTvShowGalleryAction(showId))
            seasonId != null -> viewModel.onAction(GetSeasonGalleryAction(seasonId))
            episodeId != null -> viewModel.onAction(GetEpisodeGalleryAction(episodeId))
            peopleId != null -> viewModel.onAction(GetPeopleGalleryAction(peopleId))
        }
    }

    when (val result = state) {
        Result.Loading -> Loader()
        is Result.Error -> ErrorInfo(
            message = AppTheme.strings.error.message
        )
        is Result.Success -> {
            GalleryContent(result.data, viewModel::onAction, navigateUp)
        }
    }
}

@Composable
fun GalleryContent(
    state: GalleryViewState,
    onAction: (BaseActions) -> Unit,
    navigateUp: () -> Unit
) {
    // An empty list shows the empty view and never registers the download receiver.
    if (state.imageList.isEmpty()) {
        EmptyListView(
            state = EmptyListViewState(AppTheme.drawables.emptyGallery, AppTheme.strings.emptyList.message),
            buttonText = null,
            onButtonClick = null
        )
    } else {
        val chooserTitle = AppTheme.strings.download.chooserTitle
        val bottomPadding = bottomBarPadding()
        val context = LocalContext.current
        // URL of the previewed image, null when no dialog is open.
        val selectedImage = remember { mutableStateOf<String?>(null) }

        // Offers to open the gallery once the download manager reports a finished download
        DisposableEffect(Unit) {
            // Created inside the effect so the instance later unregistered is the one registered
            // here.
            val receiver = DownloadCompleteReceiver(chooserTitle, onAction)
            // RECEIVER_EXPORTED lets the receiver get broadcasts from other apps, which include
            // the system download service.
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                ContextCompat.RECEIVER_EXPORTED
            )
            // Compose calls dispose when the content leaves composition, unregistering the
            // receiver so it does not outlive the screen.
            ReceiverDisposable(context, receiver)
        }

        val image = selectedImage.value
        if (image != null) {
            // Download sends the tapped URL with the gallery title as file name; dismissing clears
            // the selection, which removes the dialog.
            ImagePreviewDialog(
                url = image,
                showDownloadButton = true,
                isDownloading = state.isDownloading,
                onDownload = {
                    onAction(
                        DownloadFileAction(
                            url = image,
                            filename = state.title,
                            context = context
                        )
                    )
                },
                onDismiss = { selectedImage.value = null }
            )
        }

        ContentDetails(
            title = state.title,
            scrollable = false,
            navigateUp = navigateUp
        ) {
            // weight(1f) makes the grid take the remaining space of ContentDetails' layout, and
            // the bottom padding keeps the last row clear of the bottom bar.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(
                    start = Dimensions.current.screenPadding,
                    top = Dimensions.current.screenPadding,
                    end = Dimensions.current.screenPadding,
                    bottom = bottomPadding
                ),
                verticalItemSpacing = Dimensions.current.itemSpacing,
                horizontalArrangement = Arrangement.spacedBy(
                    Dimensions.current.itemSpacing,
                    Alignment.CenterHorizontally
                )
            ) {
                // The click handler is remembered per URL so recomposition reuses the same
                // SetTextStateAction.
                items(state.imageList) { item ->
                    AsyncImage(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .clickable(onClick = remember(item) { SetTextStateAction(item, selectedImage) }),
                        url = item,
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
        }
    }
}
