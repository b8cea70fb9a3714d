/*
 * Reloads stale people and writes a recap of the reloads. It walks the items from getSortedItems
 * and reloads a person when their data is old or in a language other than the preferred one.
 * Disappeared people are skipped. The names of successful reloads are written to a private JSON
 * recap file, and a failed load just leaves that name out.
 */
package app.people.search

import android.content.Context.MODE_PRIVATE
import app.api.ReviewStore
import android.content.Context as InjectedApplication
import app.dispatch.LoaderWithDefaults
import app.mapping.toEpisodeModel
import app.prefs.SharedPrefs
import com.google.gson.Gson
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActualiseOutdatedPeoplesUseCase(
    private val context: InjectedApplication,
    private val dbPeopleRepository: ReviewStore,
    private val peoplesService: LoaderWithDefaults,
    private val sharedPrefs: SharedPrefs,
) {

    suspend fun execute() {
        // Defaults to "EN" when unset and is compared as-is with each person's languageData.
        val languageCodePrefs = sharedPrefs.getString("api_language", "EN")

        // To JSON Preferred
        val jsonSerializer = Gson()

        val peoples = dbPeopleRepository.getSortedItems()
        val actualisedPeoplesList = mutableListOf<String>()

        peoples.forEach { people ->

            val currentPeople = people.toEpisodeModel()

            // Whole days since the last actualisation, truncated by toDays, so 11.5 days gives 11.
            // It is null when no date was recorded.
            val hasOutDatedActualisation = if ((currentPeople.lastActualisationDate != null)) {
                Duration.ofMillis(Instant.now().toEpochMilli() - currentPeople.lastActualisationDate!!).toDays().toInt()
            } else {
                null
            }

            val missLanguageSelected = currentPeople.languageData != languageCodePrefs

            // && binds tighter than ||, so a language mismatch alone forces a reload, even on a
            // person actualised today. With the same language, 5 days gives no reload and 11 days
            // or no date gives one.
            val needActualise =
                !currentPeople.isActualisedToday && (hasOutDatedActualisation == null || hasOutDatedActualisation > 10) || missLanguageSelected

            val hasDisappeared = currentPeople.hasDisappeared

            if (needActualise && !hasDisappeared) {
                // runCatching swallows any load failure, so the loop moves on to the next person.
                kotlin.runCatching {
                    withContext(Dispatchers.IO) {
                        peoplesService.loadWithOptions(tmdbPeopleId = people.tmdbPeopleId)
                    }
                }.onSuccess {
                    actualisedPeoplesList.add(people.name)
                }
            }
        }

        val datasRecap = ActualisedRecapDatas(
            actualiseDate = System.currentTimeMillis(),
            datas = actualisedPeoplesList,
        )

        val jsonRecap = jsonSerializer.toJson(datasRecap)

        // MODE_PRIVATE replaces the previous recap on each run instead of appending to it.
        context.openFileOutput("memorieyes_recap_actualise_peoples.json", MODE_PRIVATE).use {
            it.write(jsonRecap.toByteArray())
        }
    }
}
