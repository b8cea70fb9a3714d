/*
 * Turns data-layer records into the UI state a details screen shows: genres into chips, release
 * dates into dated labels, and credits into cast, guest and crew rows. Companies, providers,
 * custom lists and recommendations become their row states. Only the genre, release-date and
 * credit functions drop entries, and only the release dates are reordered; the rest map one to one
 * in input order.
 */
package app.common

import app.browse.ui.GenreState
import app.data2.Genre as ChipGenre
import app.data3.Genre
import app.filters2.fromTmdbId

object ComparisonUtils {
    /** The genres as chips in the order given (the use cases sort them), each genre once; none selected unless asked. */
    fun sortGenres(genres: List<Genre>, distinct: Boolean): List<GenreState> =
        genres.map { ChipGenre.fromTmdbId(it.tmdbGenreId) }.filter { it.id != null }
            .let { if (distinct) it.distinct() else it }.map { GenreState(it, false) }

    /** The same for the stored genres (genres table). */
    @JvmName("sortStoredGenres")
    fun sortGenres(genres: List<app.data.entity.Genre>, distinct: Boolean): List<GenreState> =
        sortGenres(genres.map { Genre(it.tmdbGenreId, it.name) }, distinct)

    // The details state's sections from the movie's relations (MovieWithDetailsContinuation).

    /** The release dates by country, the earliest first: "US: 05 March 2024". */
    fun toReleaseDateItems(dates: List<app.data3.ReleaseDate>, locale: java.util.Locale): List<app.browse.ui.ReleaseDateViewState> =
        dates.mapNotNull { d ->
            runCatching { app.prefs.DateUtils.parseDateToMillis(d.releaseDate.take(10)) }.getOrNull()?.let {
                // Only the first ten characters of the date are parsed, and unparseable dates are
                // dropped. A note "US" with 2024-03-05 gives "US: 05 March 2024" in an English
                // locale, while a null or empty note leaves the date alone. Every entry is typed
                // WORLD_REGION.
                app.browse.ui.ReleaseDateViewState(it, app.data3.ReleaseDateType.WORLD_REGION,
                    listOfNotNull(d.note?.takeIf { n -> n.isNotEmpty() }, java.text.SimpleDateFormat("dd MMMM yyyy", locale).format(java.util.Date(it))).joinToString(": "))
            }
        }.sortedBy { it.initialReleaseTimestamp }

    /**
     * A person lands in each list whose flag is set, so one may appear in several lists or in
     * none; a missing gender becomes 0.
     */
    fun toCastCrewState(credits: List<app.data3.PeopleMedia>): app.browse.ui.CategoryCreditsViewState {
        fun state(p: app.data3.PeopleMedia) = app.browse.ui.CreditState(p.tmdbPeopleId, p.name, p.posterUrl, p.character, p.follow, p.gender ?: 0, false)
        return app.browse.ui.CategoryCreditsViewState(credits.filter { it.isCast }.map(::state), credits.filter { it.isGuest }.map(::state),
            credits.filter { it.isCrew }.map(::state))
    }

    fun toGenreItems(genres: List<Genre>, distinct: Boolean): List<GenreState> = sortGenres(genres, distinct)

    /**
     * Null logos become empty strings, here and in toProviderItems and toRecommendationItems.
     */
    fun toCollectionItems(companies: List<app.data3.Compagnie>): List<app.browse.ui.ProductionCompanyState> =
        companies.map { app.browse.ui.ProductionCompanyState(it.name, it.tmdbCompagnieId, it.logo.orEmpty()) }

    fun toProviderItems(providers: List<app.data3.Provider>): List<app.browse.ui.ProviderState> =
        providers.map { app.browse.ui.ProviderState(it.logoUrl.orEmpty(), it.name, it.link) }

    fun toCustomListItem(list: app.data3.CustomList) = app.browse.ui.ListElementsState(list.name, list.customListId.toInt(), list.selectedBackdrop)

    fun toCustomListItems(lists: List<app.data3.CustomList>) = lists.map { toCustomListItem(it) }

    fun toRecommendationItems(medias: List<app.data3.RecommandationMedia>) =
        medias.map { app.browse.ui.RecommendationState(it.posterUrl.orEmpty(), it.name, it.follow, it.tmdbId, false) }
}
