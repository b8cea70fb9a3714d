package movie.usecase

import app.assets.assetReader
import app.json.ShowRecord
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.FlowCollector

class LastActualiseMoviesExecuteCoroutine(private val useCase: LastActualiseMoviesUseCase) {
    suspend operator fun invoke(scope: FlowCollector<ActualisedRecapDatas>) {
        // Reads the bundled recap JSON on every call and emits exactly one value; nothing is
        // cached between calls.
        val actualisedRecapDatas: ActualisedRecapDatas =
            (ShowRecord().parse(ActualisedRecapDatas::class.java,assetReader.readText(useCase.context,"memorieyes_recap_actualise_movies.json")))
        scope.emit(
            actualisedRecapDatas
        )
    }
}
