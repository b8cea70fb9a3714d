/*
 * Reads the recap JSON file from app-private storage through the use case's context, parses it
 * with Gson and emits that one object.
 */
package movie.usecase

import com.google.gson.Gson
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.FlowCollector

class LastActualiseMoviesExecuteCoroutine(private val useCase: LastActualiseMoviesUseCase) {
    suspend operator fun invoke(scope: FlowCollector<ActualisedRecapDatas>) {
        // OpenFileInput throws if the file is missing, which fails the flow, and use closes the
        // reader once the text is read.
        val actualisedRecapDatas: ActualisedRecapDatas =
            (Gson().fromJson(useCase.context.openFileInput("memorieyes_recap_actualise_movies.json").bufferedReader().use { it.readText() }, ActualisedRecapDatas::class.java))
        scope.emit(
            actualisedRecapDatas
        )
    }
}
