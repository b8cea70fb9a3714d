package app.tvshow.details

import app.vibration.VibratorManager

suspend fun notationCoroutine(viewModel: ShowDetailsViewModel, notationValue: Int?){
    // Nothing happens when no show is loaded.
    val show = viewModel.currentShow ?: return
    val useCase = viewModel.notationTvShowUseCase
    // A haptic feedback is only given when a notation is set
    if (notationValue != null) {
        useCase.vibratorManager.vibrate(VibratorManager.VibrationLevel.LOW)
    }
    // A null notation is still passed on, only without vibration.
    useCase.repository.updateNotation(notationValue, show.tmdbShowId)
}
