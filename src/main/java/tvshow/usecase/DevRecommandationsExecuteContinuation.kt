package tvshow.usecase

import app.movies.home.Preferences
import app.show.TVShow
import kotlinx.coroutines.flow.FlowCollector

/**
 * This suspends for as long as the database flow keeps emitting, and sends one list per emission.
 */
suspend fun GetDevShowRecommandationsUseCase.executeRecommandations(collector: FlowCollector<List<TVShow>>) {

    // List of shows based on recommandations provided by developers
    val devShows = mutableListOf<TVShow>()

    // Add tvShows to the list
    Preferences.devShowIds.split(";").forEach {
        // Each entry must parse as an Int, or the whole call throws. Ids that return no show are
        // dropped.
        val show = getShowDataFromDevReco(it.toInt())
        show?.let { devShows.add(it) }
    }

    // Get a flow of a list of shows in the database
    dbShowsRepository.getShowsFlow().collect(
        RecommandationsCollector(
            collector,
            devShows
        )
    )
}
