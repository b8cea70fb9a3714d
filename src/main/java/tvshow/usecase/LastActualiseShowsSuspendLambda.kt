package tvshow.usecase

import app.record.ShowRecord
import app.util.readAssetText
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LastActualiseShowsSuspendLambda(private val useCase:LastActualiseShowsUseCase){
    suspend operator fun invoke(): Flow<ActualisedRecapDatas?> = flow {
        // Reads a bundled asset on every collection. A null parse result throws.
        emit(ShowRecord().fromJson<ActualisedRecapDatas>(ActualisedRecapDatas::class.java, readAssetText(useCase.context, "memorieyes_recap_actualise_shows.json"))!!)
    }
}
