package tvshow.usecase

import app.di.InjectedApplication
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.Flow

/**
 * Supplies the application context used for reading asset files.
 */
class LastActualiseShowsUseCase(val context: InjectedApplication) {
    suspend fun execute(): Flow<ActualisedRecapDatas?> = LastActualiseShowsSuspendLambda(this)()
}
