package app.state2

import app.browse.ui.CardTagDetailsState
import app.browse.ui.CardTagType
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.HeaderDetailsViewState
import app.collection.CollectionDetails
import app.collection.CollectionElement
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The collection screen's state from a collection and its movies (ProjectionFunction's kind 0):
 * the header shows the backdrop with follow and watch switches on when every movie is followed,
 * or every released one watched; the info sums the released movies' votes and averages their
 * ratings; each movie card carries its release and watch dates as tags, and the collection's
 * backdrop when it has none.
 */
internal fun ViewStateCollection(details: CollectionDetails, vm: CollectionVM): CollectionViewState {
    val locale = vm.locale
    val collection = details.collection
    val elements = details.elements
    val released = elements.filter { it.isReleased() }
    val header = HeaderDetailsViewState(
        backdropUrl = collection.backdropUrl,
        isFollow = elements.all { it.isFollow },
        isWatched = released.all { it.isWatched },
        withBack = true,
        withFollow = true,
        withWatch = released.isNotEmpty(),
    )
    val ratings = released.map { it.voteAverage ?: 0.0 }
    val average = if (ratings.isEmpty()) null else ratings.average()
    val rating = when {
        average == null -> "0"
        average % 1.0 == 0.0 -> average.toInt().toString()
        10 * average % 1.0 == 0.0 -> String.format("%.1f", average)
        else -> String.format("%.2f", average)
    }
    val info = CategoryInfoViewState(
        label = collection.name,
        description = collection.description ?: "",
        voteCount = released.sumOf { it.voteCount ?: 0 }.toString(),
        voteAverage = rating,
        withVote = true,
    )
    return CollectionViewState(header, info, elements.map { element ->
        val releaseDate = CollectionElement.formatReleaseDate(element, locale)
        val watchDate = element.watchDate?.let { SimpleDateFormat("dd MMMM yyyy", locale).format(Date(it)) }
        CollectionElementState(
            tmdbId = element.tmdbId,
            name = element.name,
            description = element.overview,
            backdropUrl = element.backdropUrl ?: collection.backdropUrl ?: "",
            isWatched = element.isWatched,
            isFollow = element.isFollow,
            isReleased = element.isReleased(),
            releaseDate = releaseDate,
            voteAverage = element.voteAverage?.toString(),
            voteCount = element.voteCount,
            tags = listOfNotNull(
                releaseDate?.let { CardTagDetailsState(it, CardTagType.RELEASE_DATE) },
                watchDate?.let { CardTagDetailsState(it, CardTagType.WATCHED_DATE) },
            ),
        )
    })
}
