package app.callbacks

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppUi
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The season route of the followed show 201: its header watches the season, a card's date dialog changes a watch date. */
@RunWith(RobolectricTestRunner::class)
class SeasonScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var ui: AppUi

    @After fun close() = ui.close()

    private fun season(number: Int) = ui.query("SELECT tmdbSeasonId FROM tvshowseasons WHERE tmdbShowId = 201 AND seasonNumber = ?", number).single()

    /** The header's watch option: its clickable icon without text, rightmost in the header. */
    private fun clickHeaderWatch() {
        val all = compose.onAllNodes(hasClickAction())
        val nodes = all.fetchSemanticsNodes()
        val header = with(compose.density) { 260.dp.toPx() }
        all[nodes.indices.filter { nodes[it].boundsInRoot.bottom < header && SemanticsProperties.Text !in nodes[it].config }
            .maxBy { nodes[it].boundsInRoot.left }].performClick()
    }

    @Test
    fun theHeaderWatchesTheSeasonAndACardsDateDialogChangesAWatchDate() {
        ui = AppUi(compose).start()
        runBlocking(Dispatchers.IO) { ui.graph.follow(201, true) }
        val watched = "SELECT COUNT(*) FROM tvshowepisodeswatch w JOIN tvshowepisodes e ON e.tmdbEpisodeId = w.tmdbEpisodeId WHERE e.tmdbSeasonId = ?"
        ui.open("tvshowseason/${season(1)}")
        ui.untilText(ui.query("SELECT name FROM tvshowepisodes WHERE tmdbSeasonId = ? AND episodeNumber = 1", season(1)).single()!!)

        clickHeaderWatch()
        ui.until { ui.query(watched, season(1)).single() == "3" }

        // The watched date tag of the first card opens the date dialog; the day chosen there is stored.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH))
        ui.untilText(today)
        compose.onAllNodes(hasText(today) and hasClickAction())[0].performScrollTo().performClick()
        val day = LocalDate.now().let { it.withDayOfMonth(if (it.dayOfMonth == 1) 2 else 1) }
        val dayText = day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
        ui.untilText(dayText)
        // The picker's day cells are laid out at zero size here, so the day is chosen through its click action.
        compose.onAllNodes(hasText(dayText, substring = true) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.onAllNodes(hasText("Validate") and hasClickAction())[0].performClick()
        val millis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        ui.until { ui.query("SELECT COUNT(*) FROM tvshowepisodeswatch WHERE dateVisibility = ?", millis).single() == "1" }
        assertEquals("3", ui.query(watched, season(1)).single())

        // A season without episodes shows no "null" vote.
        ui.open("tvshowseason/${season(3)}")
        ui.untilText(ui.query("SELECT name FROM tvshowseasons WHERE tmdbSeasonId = ?", season(3)).single()!!)
        assertFalse(ui.shows(hasText("null", substring = true)))
    }

    /** A card's watch toggle (CallbackInvoker kind 1) watches that episode only. */
    @Test
    fun aCardsWatchToggleWatchesItsEpisode() {
        ui = AppUi(compose).start()
        runBlocking(Dispatchers.IO) { ui.graph.follow(201, true) }
        ui.open("tvshowseason/${season(1)}")
        ui.until { ui.shows(hasContentDescription("ic_not_watched")) }
        compose.onAllNodes(hasContentDescription("ic_not_watched"), useUnmergedTree = true).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
        ui.until { ui.query("SELECT COUNT(*) FROM tvshowepisodeswatch w JOIN tvshowepisodes e ON e.tmdbEpisodeId = w.tmdbEpisodeId WHERE e.tmdbSeasonId = ?", season(1)).single() == "1" }
    }
}
