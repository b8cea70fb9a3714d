package app.customlist

import kotlinx.coroutines.CoroutineScope

private class UpdateListContinuation (
    private val viewModel: CustomListDetailsViewModel,
    private val backdropPath: String,
    private val title: String,
) {

    suspend operator fun invoke (
        coroutine: CoroutineScope
    ) {

        when {

            // The favorites list has no custom list record, so its backdrop is kept in shared
            // preferences and marked as manually changed. Other lists store the backdrop in their
            // record.
            viewModel.isFavoritesList -> {

                viewModel.sharedPrefs.putString (
                    "last_favorite_backdrop",
                    backdropPath
                )

                viewModel.sharedPrefs.putBoolean (
                    "backdrop_favorite_manually_changed",
                    "raltefen_shared_prefs_user_preferences",
                    true
                )

                viewModel.updateState (
                    FavoriteBackdropUpdate (
                        backdropPath = backdropPath
                    )
                )

                // Both branches close the update dialog once the change has been written.
                viewModel.sendEffect(CustomListDetailsEvent.ShowDialogUpdate(false))
            }

            else -> {

                viewModel.updateCustomListUseCase.updateCustomList (
                    customListID = viewModel.customListId,
                    listName = title,
                    backdropPath = backdropPath
                )

                viewModel.sendEffect(CustomListDetailsEvent.ShowDialogUpdate(false))
            }
        }
    }
}
