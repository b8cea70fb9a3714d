/*
 * Forwards the chosen watch date unchanged to the view model's change-watch-date use case.
 */
package app.movies.details

import app.data3.WatchDate

class UpdateWatchDateLambda(private val viewModel: MovieDetailsViewModel, val watchDate: WatchDate){
    suspend operator fun invoke() =  viewModel.changeWatchDateUseCase(watchDate)
}
