package tvshow.usecase

import com.google.gson.Gson
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LastActualiseShowsSuspendLambda(private val useCase:LastActualiseShowsUseCase){
    suspend operator fun invoke(): Flow<ActualisedRecapDatas?> = flow {
        // Reads the recap file in private storage on every collection. A null parse result throws.
        emit(Gson().fromJson(useCase.context.openFileInput("memorieyes_recap_actualise_shows.json").bufferedReader().use { it.readText() }, ActualisedRecapDatas::class.java)!!)
    }
}
