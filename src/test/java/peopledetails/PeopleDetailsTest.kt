/*
 * Builds PeopleDetailsViewModel by hand from the app graph's database, repositories and services,
 * opened on person 301, then checks its loaded state, a follow action and the Compose screen drawn
 * from that state. settle runs the main looper until the state is a success accepted by its
 * predicate, so every read waits for the asynchronous load. The last two tests use only the
 * People.toItemTrackable mapping: the info flag and the ordering of known-for titles.
 */
package peopledetails

import testing.settle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.ContentSelectionTracker
import app.data.repository.DbPeopleRepositoryImpl
import app.people.repository.PersonRepositoryImpl
import app.people.search.DeletePeopleUseCase
import app.people.search.PeopleDetailsUseCase
import app.people.search.PeopleSearchUseCase
import app.people.search.PeopleServiceHolder
import app.people.search.PeopleStateUpdateUseCase
import app.people.search.ReplacePeopleUseCase
import app.snackbar.SnackbarManager
import app.media2.KnowForMedia
import app.media2.People
import app.state.Result
import app.vibration.VibratorManager
import movie.usecase.FollowMovieUseCase
import org.junit.After
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.tvshows.setup.LanguageProvider
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import com.raltefen.tmdb.people.di.ApiModule as PeopleApi
import com.raltefen.tmdb.people.di.RepositoryModule as PeopleRepo
import com.raltefen.tmdb.people.di.UseCaseModule as PeopleUse

/** Person details: Mara Ellison (301, born today) from the replacement server, then followed. */
@RunWith(RobolectricTestRunner::class)
class PeopleDetailsTest {
    private val g = AppGraph()

    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = g.close()


    @Test
    fun openPersonThenFollowThem() {
        val store = DbPeopleRepositoryImpl(g.db)
        val vibrator = VibratorManager(g.context)
        // The TMDB people layer is built over the graph's Retrofit, which targets the replacement
        // server.
        val tmdbPeople = PeopleRepo.providePeoplesRepository(PeopleApi.providePeopleApiService(g.retrofit), g.configurator)
        val persons = PersonRepositoryImpl(PeopleUse.provideGetPersonDetails(tmdbPeople), PeopleUse.provideSearchPerson(tmdbPeople),
            PeopleUse.provideGetPopularPerson(tmdbPeople))
        // The handle carries tmdbPeopleId, the argument named in the route
        // peopledetails/{tmdbPeopleId}.
        val vm = PeopleDetailsViewModel(PeopleDetailsUseCase(store, g.people), PeopleStateUpdateUseCase(g.people, vibrator),
            FollowMovieUseCase(g.movieService, vibrator), g.follow, PeopleServiceHolder(g.people), DeletePeopleUseCase(store),
            ReplacePeopleUseCase(store, g.people), PeopleSearchUseCase(persons, store), SavedStateHandle(mapOf("tmdbPeopleId" to 301)),
            g.prefs, ContentSelectionTracker(g.context), SnackbarManager())

        // Waits for a state whose header has a label, i.e. one the loaded person has filled in.
        val shown = settle(vm) { it.header.label != null }
        assertEquals("Mara Ellison", shown.header.label)
        assertEquals(false, shown.header.isFollow)
        // Person 301's birthday falls on today's month and day in the server's data, as the TMDB
        // layer test also checks.
        assertTrue(shown.isBirthday)
        // Either list may hold the credits, depending on whether their dates are past or to come.
        assertTrue(shown.knowForMovies.isNotEmpty() || shown.incommingMovies.isNotEmpty())

        vm.onAction(FollowPeople)
        // settle returns only once isFollow is true, so a follow that never shows fails by timeout
        // rather than at this assert.
        assertEquals(true, settle(vm) { it.header.isFollow }.header.isFollow)

        // The screen shows the person and their section titles.
        val followed = settle(vm) { it.header.isFollow }
        // The screen gets the settled state directly with no-op callbacks, so it draws that state
        // without the view model.
        compose.setContent {
            // Wrapped with a light theme and English, the language in which the name is looked up
            // below.
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                PeopleDetailsContent(followed, false, {}, {}, {}, {})
            }
        }
        compose.waitForIdle()
        compose.onNodeWithText("Mara Ellison").assertExists()
    }

    @Test
    fun theInfoSectionShowsWithOnlyABiographyOrOnlyDates() {
        assertTrue(People(1, name = "Ada", posterUrl = null, biography = "A painter.").toItemTrackable { _, _ -> }.withInfo)
        assertTrue(People(2, name = "Ben", posterUrl = null, birthday = "1980-05-01").toItemTrackable { _, _ -> }.withInfo)
    }

    @Test
    fun knownForTitlesAreOrderedByReleaseDateNewestFirst() {
        // Builds a title where only id, name and release date vary.
        fun title(id: Int, date: String) = KnowForMedia(id, "T$id", "", posterUrl = null, backdropUrl = null, releaseDate = date)
        // Two released titles and two coming ones; as text "30 December ..." sorts after "05 January ...".
        val titles = listOf(title(1, "2019-12-30"), title(2, "2020-01-05"), title(3, "2098-12-30"), title(4, "2099-01-05"))
        // The same four titles feed both movies and shows, so both pairs of lists must split and
        // sort alike.
        val state = People(1, name = "Ada", posterUrl = null, knowForMovies = titles, knowForTvShows = titles).toItemTrackable { _, _ -> }
        // Title 2 is dated six days after title 1, across a year end, so it comes first; sorting
        // the day-first text would reverse them.
        assertEquals(listOf(2, 1), state.knowForMovies.map { it.tmdbId })
        assertEquals(listOf(2, 1), state.knowForShows.map { it.tmdbId })
        // Titles 3 and 4 lie far in the future, so they go to the coming lists, again newest
        // first.
        assertEquals(listOf(4, 3), state.incommingMovies.map { it.tmdbId })
        assertEquals(listOf(4, 3), state.incommingShows.map { it.tmdbId })
    }
}
