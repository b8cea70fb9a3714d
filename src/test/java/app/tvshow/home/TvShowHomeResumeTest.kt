package app.tvshow.home

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.performClick
import app.vibration.VibratorManager
import app.data.repository.DbDetailsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi
import tvshow.usecase.WatchEpisodeUseCase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The TV home's resume tab (route "tvshows") draws the first commit's cards (TvShowComposablesKt) over the app's database. */
@RunWith(RobolectricTestRunner::class)
class TvShowHomeResumeTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    @Test
    fun theIncomingSeasonCardReadsItsSeasonAndDateAndTheResumeCardWatchesTheNextEpisode() {
        ui = AppUi(compose)
        runBlocking(Dispatchers.IO) {
            ui.graph.follow(201, true)
            WatchEpisodeUseCase(DbDetailsRepositoryImpl(ui.graph.db), VibratorManager(ui.graph.context))(20111, true)
        }
        ui.start()
        ui.open("tvshows")
        // tvShowCard: season 3 airs in 120 days (the season number and the date each in its place).
        val date = LocalDate.now().plusDays(120).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH))
        ui.untilText("Season 3 of \"Harbor Lights\" will be available on $date")
        // showCard: the next episode and the show's episode count.
        ui.untilText("S1 E2 · Nets")
        ui.untilText("6 episodes")
        compose.onAllNodesWithContentDescription("watch")[0].performClick()
        ui.until { ui.query("SELECT COUNT(*) FROM tvshowepisodeswatch WHERE tmdbEpisodeId = ?", 20112) == listOf("1") }
        assertEquals(listOf("1"), ui.query("SELECT COUNT(*) FROM tvshowepisodeswatch WHERE tmdbEpisodeId = ?", 20111))
    }
}
