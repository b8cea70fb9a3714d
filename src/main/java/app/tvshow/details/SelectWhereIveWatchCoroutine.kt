package app.tvshow.details

import app.vibration.VibratorManager
import app.show.ShowTypes

suspend fun selectWhereIveWatchCoroutine(viewModel: ShowDetailsViewModel, selectedItem: ShowTypes?) {
    // Returns silently when no show is loaded, so nothing vibrates or updates.
    val show = viewModel.currentShow ?: return
    val useCase = viewModel.whereIveWatchTvShowUseCase
    // A haptic feedback is only given when an item is selected
    if (selectedItem != null) {
        useCase.vibratorManager.vibrate(VibratorManager.VibrationLevel.LOW)
    }
    // Clearing the selection passes a null id, with no vibration.
    useCase.repository.updateWhereIveWatch(selectedItem?.id, show.tmdbShowId)
}
