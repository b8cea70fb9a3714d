package tvshow.usecase

import app.di.InjectedApplication

/**
 * Supplies the application context used for reading asset files.
 */
class LastActualiseShowsUseCase(val context: InjectedApplication)
