package tvshow.usecase
