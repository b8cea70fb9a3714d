package app.tvshow.details

//Allows you to update the api data of the tv_shows entry's
suspend fun updateTvShowCoroutine(viewModel: ShowDetailsViewModel){
    // Returns before calling the service when no show is loaded.
    viewModel.actualiseTvShowUseCase.tvShowService.loadTvShow((viewModel.currentShow ?: return).tmdbShowId, isUpdate = true)
}
