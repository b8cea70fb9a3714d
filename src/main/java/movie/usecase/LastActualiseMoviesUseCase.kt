package movie.usecase

import app.di.InjectedApplication

/**
 * Holds only the context used to open the bundled recap asset.
 */
class LastActualiseMoviesUseCase(val context: InjectedApplication)
