/*
 * Sets loading, shows the missing-element dialog, then searches by the current show's name, or by
 * an empty name if there is none.
 */
package app.tvshow.details

suspend fun manageMissingApiElementCoroutine(viewModel: ShowDetailsViewModel): Any? {
    viewModel.updateState { copy(isLoading = true) }
    viewModel.sendEffect(
        ShowDetailsEffect.ShowDialogMissingApiElement(
            state = true
        )
    )
    return viewModel
        .searchTvShowUseCase(viewModel.currentShow?.name ?:"")
}
