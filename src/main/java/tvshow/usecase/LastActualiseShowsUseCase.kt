/*
 * Exposes the stored recap of actualised shows as a flow read from the context's private files.
 */
package tvshow.usecase

import android.content.Context as InjectedApplication
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.Flow

class LastActualiseShowsUseCase(val context: InjectedApplication) {
    suspend fun execute(): Flow<ActualisedRecapDatas?> = LastActualiseShowsSuspendLambda(this)()
}
