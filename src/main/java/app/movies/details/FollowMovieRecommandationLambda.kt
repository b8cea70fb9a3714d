/*
 * Applies the same follow toggle to a recommended movie known only by its id and current flag.
 */
package app.movies.details

class FollowMovieRecommandationLambda(private val viewModel: MovieDetailsViewModel, val id: Int, val follow: Boolean){
    suspend operator fun invoke() = viewModel.followMovieUseCase.followMovie(id, !follow)
}
