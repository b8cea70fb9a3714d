/*
 * Runs the search elements use case on the given query and returns its result.
 */
package app.customlist

private class SearchElementsContinuation (
    private val viewModel: CustomListDetailsViewModel,
    private val query: String,
) {

    suspend operator fun invoke (
    ) = viewModel.searchElementsUseCase.search (
        query = query
    )
}
