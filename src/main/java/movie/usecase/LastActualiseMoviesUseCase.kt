package movie.usecase

import android.content.Context as InjectedApplication
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds only the context used to open the recap file in private storage.
 */
class LastActualiseMoviesUseCase(val context: InjectedApplication) {
    fun execute(): Flow<ActualisedRecapDatas> = flow { LastActualiseMoviesExecuteCoroutine(this@LastActualiseMoviesUseCase)(this) }
}
