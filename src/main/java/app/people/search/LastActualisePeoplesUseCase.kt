/*
 * Reads a JSON file from the app's private storage and emits it once as ActualisedRecapDatas.
 */
package app.people.search

import android.content.Context as InjectedApplication
import com.google.gson.Gson
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LastActualisePeoplesUseCase(
    val recapDatabase: InjectedApplication
) {
    fun execute(): Flow<ActualisedRecapDatas> = flow {
        // A missing file makes openFileInput throw, and an empty file makes Gson return null,
        // which the !! turns into an exception.
        val datas = Gson().fromJson(recapDatabase.openFileInput(name).bufferedReader().use { it.readText() }, ActualisedRecapDatas::class.java)!!
        emit(datas)
    }

    companion object {
        val name = "memorieyes_recap_actualise_peoples.json"
    }
}
