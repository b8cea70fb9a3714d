/*
 * Deletes the custom list whose id the view model holds, through its delete use case.
 */
package app.customlist

private class DeleteListContinuation (
    private val viewModel: CustomListDetailsViewModel,
) {

    suspend operator fun invoke (
    ) {

        viewModel.deleteCustomListUseCase.deleteCustomList (
            viewModel.customListId
        )
    }
}
