/*
 * Opens the missing-API-element flow by setting ChooseRequestTypeUi(1), sending the show-dialog
 * effect, and then searching by the movie name.
 */
package app.movies.details

class ManageDialogApiMissingElementLambda(private val viewModel: MovieDetailsViewModel) {
    suspend operator fun invoke() =
        viewModel.run {
            updateState(ChooseRequestTypeUi(1))
            sendEffect(ShowDialogMissingApiElement(true))
            searchMovieUseCase(movie?.name ?: "")
        }
}
