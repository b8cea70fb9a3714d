package app.show.state

import app.common.BaseActions
import app.common.BaseViewModel
import app.common.UiAction
import app.retrieval.RetrievedImportantDataUseCase
import movie.usecase.WatchMovieUseCase
import app.movies.Movie
import app.show.TVShow

/** Downloads the genres and watch providers the onboarding needs. */
object RetrieveImportantData : BaseActions

/** Loads the popular movies of the movies-watched step. */
object LoadPopularMovies : BaseActions

/** Loads the popular shows of the shows-followed step. */
object LoadPopularShows : BaseActions

/** Finishes the onboarding: stores is_config. */
object SaveConfig : BaseActions

/** Effects of the welcome flow. */
sealed interface StateEffect : UiAction {
    /** is_config is stored: the app proper can open. */
    object ConfigSaved : StateEffect
}

/** Genres first, then the watch providers. */
suspend operator fun RetrievedImportantDataUseCase.invoke() {
    retrieveGenres()
    retrieveProviders()
}

/** Puts the screen back to loading while the data is fetched again. */
fun BaseViewModel<*, *>.refreshState() = resetState()

/**
 * launchTask in the welcome flow's form: optional loading state first, then on success the state
 * update followed by the effect.
 */
fun BaseViewModel<*, *>.launchTask(
    emitLoadingState: Boolean,
    emitSuccessEffectUpdateState: () -> Unit,
    emitSuccessEffect: () -> Unit,
    task: suspend () -> Any?,
) {
    if (emitLoadingState) resetState()
    launchTask(
        onSuccess = {
            emitSuccessEffectUpdateState()
            emitSuccessEffect()
        },
        task = task,
    )
}

/** launchTask tracking the action on success under the content's name and type. */
fun BaseViewModel<*, *>.launchTask(
    trackAction: String,
    contentName: String,
    contentType: String,
    task: suspend () -> Any?,
) = launchTask(method = trackAction, itemId = contentName, itemCategory = contentType, task = task)

/** The state with the movie of that TMDB id changed by [update]. */
fun WelcomeViewState.mapMovieToUpdate(tmdbMovieId: Int, update: MovieState.() -> MovieState) =
    copy(popularMovies = popularMovies.map { if (it.tmdbMovieId == tmdbMovieId) it.update() else it })

/** The state with the show of that TMDB id changed by [update]. */
fun WelcomeViewState.mapShowToUpdate(tmdbShowId: Int, update: ShowState.() -> ShowState) =
    copy(popularShows = popularShows.map { if (it.tmdbShowId == tmdbShowId) it.update() else it })

/** Whether a movie is watched in the local database. */
class StoredMovieWatch(val isWatched: Boolean)

/** The movie stored under that TMDB id: watched when it has a watch date. */
fun WatchMovieUseCase.findMovieById(tmdbMovieId: Int) =
    StoredMovieWatch(dbMoviesRepository.getPage(tmdbMovieId)?.movieWatch?.isNotEmpty() == true)

fun Movie.toMovieState() = MovieState(tmdbMovieId, name, posterUrl, isWatched = false, isDownloading = false)

fun TVShow.toShowState() = ShowState(tmdbShowId, name, posterUrl, isFollow = follow, isDownloading = false)
