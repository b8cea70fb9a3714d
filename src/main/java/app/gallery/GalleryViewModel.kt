/*
 * Drives the gallery screen: incoming actions either fetch an image gallery for a movie, show,
 * season, episode or person, or start and finish a file download. Fetch actions run a use case
 * through launchTask, replace the whole state with the result, and route failures to
 * setErrorState. Download actions only change isDownloading and downloadId through copy, so the
 * loaded header and images stay intact.
 */
package app.gallery

import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseActions
import app.common.BaseViewModel
import app.snackbar.SnackbarManager
import app.data3.Gallery
import android.content.Context as InjectedApplication
import app.prefs.SharedPrefs
import app.people.search.PeopleGalleryUseCase
import app.common.UiAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import movie.usecase.GetMovieGalleryUseCase
import tvshow.usecase.GetEpisodeGalleryUseCase
import tvshow.usecase.GetSeasonGalleryUseCase
import tvshow.usecase.GetShowGalleryUseCase

public class GalleryViewModel public constructor(
    val galleryRepository: InjectedApplication,
    private val getMovieGalleryUseCase: GetMovieGalleryUseCase,
    private val getShowGalleryUseCase: GetShowGalleryUseCase,
    private val getSeasonGalleryUseCase: GetSeasonGalleryUseCase,
    val getEpisodeGalleryUseCase: GetEpisodeGalleryUseCase,
    private val getPeopleGalleryUseCase: PeopleGalleryUseCase,
    sharedPrefs: SharedPrefs,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager,
) : BaseViewModel<GalleryViewState, UiAction>(screenName = "gallery", analyticsManager = analyticsManager, snackbar = snackbar, initialState = GalleryViewState(), sharedPrefs = sharedPrefs) {
    /**
     * Builds a fresh state rather than copying, so isDownloading and downloadId fall back to false
     * and null whenever a gallery loads.
     */
    private fun updateGalleryState(gallery: Gallery): Unit = updateState { GalleryViewState(header = gallery.header, imageList = gallery.images) }

    public override fun handleAction(action: BaseActions): Unit {
        // The base class sees every action first, and the gallery-specific handling runs only
        // after it returns.
        super.handleAction(action)
        // There is no else branch, so any action not listed here gets no further handling from
        // this view model.
        when (action) {
            is GetMovieGalleryAction -> launchTask(updateState = this::updateGalleryState, onError = this::setErrorState, block = { getMovieGalleryUseCase.execute(action.tmdbMovieId) })
            is GetTvShowGalleryAction -> launchTask(updateState = this::updateGalleryState, onError = this::setErrorState, block = { getShowGalleryUseCase.execute(action.tmdbShowId) })
            is GetSeasonGalleryAction -> launchTask(updateState = this::updateGalleryState, onError = this::setErrorState, block = { getSeasonGalleryUseCase.execute(action.tmdbSeasonId) })
            is GetEpisodeGalleryAction -> launchTask(updateState = this::updateGalleryState, onError = this::setErrorState, block = { getEpisodeGalleryUseCase.execute(action.tmdbEpisodeId) })
            is GetPeopleGalleryAction -> launchTask(updateState = this::updateGalleryState, onError = this::setErrorState, block = { getPeopleGalleryUseCase.execute(action.tmdbPeopleId) })
            is DownloadFileAction -> launchTask(onError = { updateState { it.copy(isDownloading = false, downloadId = null) } }, block = {
                val downloadId = galleryRepository.downloadFile(action.url, action.filename, action.context)
                updateState { it.copy(isDownloading = true, downloadId = downloadId) }
            })
            is DownloadCompleteAction -> viewModelScope.launch(Dispatchers.IO) {
                // Clears the download flags before the effect runs, so a downloadId of 42 becomes
                // null and isDownloading goes back to false.
                updateState { it.copy(isDownloading = false, downloadId = null) }
                // The effect receives this view model and the pending intent, and is invoked with
                // the launching coroutine scope.
                FileDownloadedEffect(this@GalleryViewModel, action.pendingIntent)(this)
            }
        }
    }
}
