/*
 * Toggles following a person by passing the id with the inverse of the current follow flag.
 */
package app.movies.details

class FollowPeopleLambda(private val viewModel: MovieDetailsViewModel, private val id: Int, private val follow: Boolean){
    suspend operator fun invoke() = viewModel.followPeopleUseCase(id, !follow)
}
