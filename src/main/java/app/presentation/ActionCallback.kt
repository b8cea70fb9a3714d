/*
 * Turns a numeric kind and two untyped arguments into a no-argument click callback: kind 0 sends
 * WatchMovie to a WelcomeViewModel, and any other kind sends RemoveElementFromList through an
 * action function.
 */
package app.presentation

import app.common.BaseActions
import app.customlist.CustomListElementState
import app.customlist.RemoveElementFromList
import app.show.state.MovieState
import app.show.state.WatchMovie
import app.show.state.WelcomeViewModel

fun ActionCallback(
    kind: Int,
    target: Any,
    item: Any
) : () -> Unit  {
    return when (kind) {
        // The casts in this branch run only when the callback is invoked, while the other branch
        // casts as soon as the callback is built.
        0 -> { ->
            val viewModel = target as WelcomeViewModel
            val movie = item as MovieState
            viewModel.onAction(
                WatchMovie(
                    tmdbMovieId = movie.tmdbMovieId,
                    isWatched = movie.isWatched,
                    name = movie.name
                )
            )
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val onAction = target as (BaseActions) -> Unit
            val element = item as CustomListElementState
            { onAction(RemoveElementFromList(element)) }
        }
    }
}
