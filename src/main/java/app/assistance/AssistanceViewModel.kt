/*
 * Loads status data for an assistance screen into Compose state holders, all in one coroutine
 * started from init. First, three use-case flows are collected in turn, and each emission is
 * paired with a Long read from SharedPrefs. Then a series of stored Longs is copied into nullable
 * states, where non-positive values become null. Nothing in this class writes to these states
 * again after init. clearPreferences wipes a whole named preferences file when it is called.
 */
package app.assistance

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.people.search.LastActualisePeoplesUseCase
import app.prefs.SharedPrefs
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import movie.usecase.LastActualiseMoviesUseCase
import tvshow.usecase.LastActualiseShowsUseCase

class AssistanceViewModel(
    private val sharedPrefs: SharedPrefs,
    private val lastActualiseMoviesUseCase: LastActualiseMoviesUseCase,
    private val lastActualiseShowsUseCase: LastActualiseShowsUseCase,
    private val lastActualisePeoplesUseCase: LastActualisePeoplesUseCase
) : ViewModel() {

    // Movies
    val actualisedMovies = mutableStateOf<Pair<ActualisedRecapDatas?, Long>?>(null)
    /**
     * Holds null when the stored value is zero or negative, so the UI can tell that no value
     * exists. The other nullable Long states below follow the same rule.
     */
    val lastReleaseMovies = mutableStateOf<Long?>(null)

    val lastPeopleReleaseMovies = mutableStateOf<Long?>(null)

    // Series
    val lastReleaseShows = mutableStateOf<Long?>(null)
    val lastReleaseSeason = mutableStateOf<Long?>(null)
    /**
     * first is the recap emitted by the use case, which may itself be null; second is the Long
     * stored under the matching launch key.
     */
    val actualisedShows = mutableStateOf<Pair<ActualisedRecapDatas?, Long>?>(null)
    /**
     * Pairs the stored date with the stored movie text, or holds null when that date is not
     * positive.
     */
    val oneDayOneMovie = mutableStateOf<Pair<Long, String>?>(null)

    val announcedMovies = mutableStateOf<Long?>(null)
    val announcedTvShows = mutableStateOf<Long?>(null)
    val announcedTvShowSeasons = mutableStateOf<Long?>(null)

    val actualisedPeoples = mutableStateOf<Pair<ActualisedRecapDatas?, Long>?>(null)
    val peopleBirthday = mutableStateOf<Long?>(null)
    val peopleAnnouncedDeath = mutableStateOf<Long?>(null)

    val actualisedProviders = mutableStateOf<Long?>(null)

    init {
        // The steps run one after another. Each collect returns only when its flow completes, so
        // the shows flow waits for the movies flow, and the plain preference reads wait for all
        // three flows. If a flow never completes, the later steps never run.
        viewModelScope.launch {
            // The empty catch drops any upstream error. The flow then simply ends and the next
            // step runs.
            lastActualiseMoviesUseCase.execute()
                .catch { }
                .collect {
                    // The preference is read again on every emission, so the paired Long is
                    // whatever is stored at that moment.
                    val last = sharedPrefs.getLong("last_actualise_movies_launch", 6)
                    actualisedMovies.value = it to last
                }
            lastActualiseShowsUseCase.execute()
                .catch { }
                .collect {
                    val last = sharedPrefs.getLong("last_actualise_shows_launch", 6)
                    actualisedShows.value = it to last
                }
            lastActualisePeoplesUseCase.execute()
                .catch { }
                .collect {
                    val last = sharedPrefs.getLong("last_actualise_peoples_launch", 6)
                    actualisedPeoples.value = it to last
                }

            val lastDate = sharedPrefs.getLong("one_day_one_movie_last_date", 6)
            val lastMovie = sharedPrefs.getString("one_day_one_movie_last_movie", "")
            // For example, a stored date of 0 fails takeIf and the state becomes null; a positive
            // date d gives the pair d to lastMovie.
            oneDayOneMovie.value = lastDate
                .takeIf { last0 -> last0 > 0 }
                ?.let { last1 -> last1 to lastMovie }

            lastReleaseMovies.value = sharedPrefs.getLong("last_release_movies_launch", 6)
                .takeIf { last -> last > 0 }

            lastPeopleReleaseMovies.value = sharedPrefs.getLong("last_people_release_movies_launch", 6)
                .takeIf { last -> last > 0 }

            lastReleaseShows.value = sharedPrefs.getLong("last_release_shows_launch", 6)
                .takeIf { last -> last > 0 }

            lastReleaseSeason.value = sharedPrefs.getLong("last_release_season_launch", 6)
                .takeIf { last -> last > 0 }

            announcedMovies.value = sharedPrefs.getLong("last_announce_movies_launch", 6)
                .takeIf { last -> last > 0 }

            announcedTvShows.value = sharedPrefs.getLong("last_announce_tvshows_launch", 6)
                .takeIf { last -> last > 0 }

            announcedTvShowSeasons.value = sharedPrefs.getLong("last_announce_tvshows_season_launch", 6)
                .takeIf { last -> last > 0 }

            peopleBirthday.value = sharedPrefs.getLong("last_people_birthday_launch", 6)
                .takeIf { last -> last > 0 }

            peopleAnnouncedDeath.value = sharedPrefs.getLong("last_people_announced_death_launch", 6)
                .takeIf { last -> last > 0 }

            actualisedProviders.value = sharedPrefs.getLong("last_actualise_providers_launch", 6)
                .takeIf { last -> last > 0 }
        }
    }

    /**
     * Clears every key in the SharedPreferences file named preferencesName, not only keys this
     * class reads.
     */
    fun clearPreferences(preferencesName: String) {
        val moviePreferences = sharedPrefs.context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        // The core-ktx edit block ends with apply() by default, so the clear is written
        // asynchronously.
        moviePreferences.edit {
            clear()
        }
    }
}
