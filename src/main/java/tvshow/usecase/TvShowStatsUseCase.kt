package tvshow.usecase

import app.api.ReviewDataSource
import app.data3.PodiumElement
import app.data3.ShowCategory
import app.movies.ValueComparator
import app.show.TvShowStatistics
import app.status.ShowStatus
import mapper.ModelMappers
import movie.usecase.MovieComparator
import java.util.concurrent.TimeUnit

class TvShowStatsUseCase(val dbTVShowRepository: ReviewDataSource) {
    suspend fun computeStats(): TvShowStatistics {
        // The cutoff is exactly 7×24 hours before now, in epoch milliseconds. It does not start at
        // midnight.
        val previous7Days = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
        val listShows = ModelMappers.toTvShows(dbTVShowRepository.getRecentIds())

        // Started shows feed the provider ranking and the whereivewatch counts below, so those
        // ignore shows with no watched episode.
        val listStartedShows = listShows.filter { it.isStarted() }
        val listRatedShows = listShows.filter { it.notation != null }

        val startedShowsCount = listStartedShows.size

        // Runtime of every episode that has at least one watch date
        val watchedTime = listShows.sumOf { show ->
            show.listSeasons.sumOf { season ->
                season.listEpisodes.filter { it.listWatchDates.isNotEmpty() }.sumOf { it.runtime }
            }
        }

        // Only followed shows count here. A show neither started nor followed falls in
        // neither this count nor the one below.
        val notStartedShows = listShows.count { !it.isStarted() && it.follow }

        val abandonedShows = listShows.count { it.isStarted() && !it.follow }

        // Ended or canceled shows whose aired, non special seasons are all watched
        val showsAtTheEnd = listShows.count { show ->
            listOf(ShowStatus.ENDED, ShowStatus.CANCELED).contains(show.status) &&
                show.listSeasons.filter { !it.isSpecials() && it.isAired() }.all { it.isWatched() }
        }

        // Unseen episodes of shows that are not followed are left out.
        val episodesLeft = listShows.filter { it.follow }.sumOf { it.countUnseenEpisodes() }

        val totalWatchedEpisodes = listShows.sumOf { show ->
            show.listSeasons.sumOf { season -> season.listEpisodes.count { it.hasWatchDates() } }
        }

        // Number of times each genre appears, sorted
        val genresPodium = listShows.flatMap { it.listGenres }
            .groupingBy { it }
            .eachCount()
            .map { (genre, count) ->
                PodiumElement(
                    name = genre.name,
                    totalWatched = count,
                    CategoryId = genre.tmdbGenreId,
                    category = ShowCategory.GENRE
                )
            }
            .sortedWith(MovieComparator(1))

        // Cast members (not directors and other crew members) grouped by id, only the first 10 once sorted
        val peoplesPodium = listShows.flatMap { show -> show.listPeoples.filter { it.isCast } }
            .groupBy { it.tmdbPeopleId }
            .mapValues { it.value.first() to it.value.size }
            .values
            .sortedWith(ValueComparator(1))
            .take(10)
            .map { (people, count) ->
                PodiumElement(
                    name = people.name,
                    totalWatched = count,
                    CategoryId = people.tmdbPeopleId,
                    category = ShowCategory.PEOPLE,
                    posterUrl = people.posterUrl
                )
            }

        // Episodes with at least one watch date in the last 7 days
        val episodesWatchedThisWeek = listShows.flatMap { it.listSeasons }
            .flatMap { it.listEpisodes }
            .count { episode -> episode.listWatchDates.any { it.date >= previous7Days } }

        // Most present provider among the started shows
        val mostUsedProvider = listStartedShows.flatMap { it.listProviders }
            .groupingBy { it }
            .eachCount()
            .maxByOrNull { it.value }
            ?.key

        // These four counts cover only started shows. Shows with any other
        // whereivewatch value are in none of them.
        val wherepiWatchInCinema = listStartedShows.count { it.whereivewatch == 1 }

        val wherepiWatchInTv = listStartedShows.count { it.whereivewatch == 3 }

        val wherepiWatchOnStreamming = listStartedShows.count { it.whereivewatch == 4 }

        val where_watch_on_pirate = listStartedShows.count { it.whereivewatch == 2 }

        val ratedShowsCount = listRatedShows.size

        val notations = listRatedShows.mapNotNull { it.notation }

        // Average rating without decimals when round, else with one or two
        val notationAverage = if (notations.isEmpty()) {
            "0"
        } else {
            // For example, 7.0 gives "7", 7.5 gives "7.5" because 75 is whole, and 22/3 gives
            // "7.33".
            val average = notations.average()
            // The one and two decimal formats use the default locale, so the separator may be a
            // comma.
            if (average % 1.0 == 0.0) {
                average.toInt().toString()
            } else if (10 * average % 1.0 == 0.0) {
                "%.1f".format(average)
            } else {
                "%.2f".format(average)
            }
        }

        // The count is passed on as text rather than as a number.
        val listReviewSize = listShows.count { it.review != null }.toString()

        // The arguments are positional, so this order must match the TvShowStatistics constructor.
        return TvShowStatistics(
            startedShowsCount,
            watchedTime,
            notStartedShows,
            episodesLeft,
            abandonedShows,
            showsAtTheEnd,
            wherepiWatchInCinema,
            wherepiWatchInTv,
            wherepiWatchOnStreamming,
            where_watch_on_pirate,
            ratedShowsCount,
            notationAverage,
            listReviewSize,
            mostUsedProvider,
            totalWatchedEpisodes,
            episodesWatchedThisWeek,
            genresPodium,
            peoplesPodium
        )
    }
}
