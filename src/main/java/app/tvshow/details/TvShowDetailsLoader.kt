/*
 * Builds the TV show details screen state for one show id by combining four view-model flows: the
 * show itself, its recommendations, its review count and all of the user's custom lists. Each time
 * any source emits, once all four have emitted at least once, the combine lambda derives every UI
 * section from the latest values. These sections include info rows, header flags, seasons with
 * watch progress, social links, gallery, update info, debug data and episode shortcuts. The
 * collector then hands the resulting TvShowDetailsState to the view model. The three secondary
 * flows log errors and fall back to empty values. An error from the show flow or from the lambda
 * reaches the outer catch, which logs it and clears the view model state.
 */
package app.tvshow.details

import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.CategoryYourReviewViewState
import app.browse.ui.ChooseCustomListViewState
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ItemKind
import app.browse.ui.ListItemModel
import app.browse.ui.RecommendationsViewState
import app.common.ComparisonUtils
import app.crash.CrashReporter
import app.data3.TimeSpan
import app.status.ShowStatus
import app.model.ShowTypes
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.tvshow.mapper.createTvShowDetailsIncoming
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Loads details for a single show id and writes both currentShow and the screen state of the given
 * view model.
 */
class TvShowDetailsLoader(
    private val viewModel: TVShowDetailsVM,
    private val showId: Int,
) {
    /**
     * Suspends while collecting the combined flow, so it returns only after the combined flow
     * completes or fails. The state is recomputed from scratch on every emission of any source.
     */
    suspend fun load() {
        // Has no catch of its own, so an error here cancels the whole combine and lands in the
        // outer catch. The flowOn runs the use case upstream on the IO dispatcher, while the
        // combine lambda runs in the collector's context.
        val tvShowFlow = viewModel.getTvShowDetailsUseCase(showId)
            .flowOn(Dispatchers.IO)

        // Flux pour les recommandations
        val recommandationsFlow = viewModel.getTvShowRecommandationsUseCase(showId)
            .flowOn(Dispatchers.IO)
            .catch { e ->
                CrashReporter.instance.log(e)
                // Substitutes an empty list so combine still receives a value and the screen
                // renders without recommendations; after catch, this flow completes and combine
                // keeps that last value.
                emit(emptyList())
            }

        // Flux pour le nombre de reviews
        val reviewsCountFlow = viewModel.getTvShowReviewsCountUseCase(showId)
            .flowOn(Dispatchers.IO)
            .catch { e ->
                CrashReporter.instance.log(e)
                // Falls back to zero reviews so the review count still shows, plus one if the user
                // wrote a review.
                emit(0)
            }

        // Flux pour les listes personnalisées
        val customListsFlow = viewModel.getAllCustomListsUseCase()
            .mapLatest { customLists ->
                customLists.map { it }
            }
            .catch { e ->
                CrashReporter.instance.log(e)
                // No flowOn here, so this use case runs in the collector's context. mapLatest
                // cancels an unfinished transform when a newer list arrives.
                emit(emptyList())
            }

        // Combiner tous les flux
        combine(
            tvShowFlow,
            recommandationsFlow,
            reviewsCountFlow,
            customListsFlow
        ) { tvShow, recommandations, reviewsCount, allCustomList ->

            viewModel.currentShow = tvShow
            // currentShow is assigned before this check, so a missing show leaves the view model's
            // currentShow null. The exception is caught by the outer catch, which clears the
            // state.
            if (tvShow == null) {
                throw NoSuchElementException("Show $showId not found")
            }

            // Adds the user's own review to the remote count, for example 5 remote reviews plus
            // one user review gives 6.
            val totalReview = reviewsCount + if (tvShow.userReview != null) 1 else 0

            val locale = viewModel.locale
            val rawDate = tvShow.formatFirstAirDate(locale)


            // The last air date comes from the highest-numbered season's highest-numbered episode,
            // whatever list order the seasons have. Special seasons are not filtered out here. If
            // that season has no episodes, there is no end date.
            val lastSeason = tvShow.listSeasons.maxByOrNull { it.seasonNumber }
            val latestEpisode = lastSeason?.episodes?.maxByOrNull { it.episodeNumber }
            val rawDateLastAir = latestEpisode?.airDate

            val formatterLastAir = rawDateLastAir?.let { dateStr ->
                try {
                    val localDate = LocalDate.parse(dateStr)
                    // Expects an ISO date such as 2015-04-12 and renders the full month name in
                    // the view model's locale. An unparsable value yields null, so no END_DATE row
                    // is added.
                    localDate.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", locale))
                } catch (e: Exception) {
                    null
                }
            }

            // Total runtime in minutes over non-special seasons. A zero sum becomes null, so no
            // DURATION row is shown. For example, 1000 minutes is 60000 seconds, which becomes 0
            // months, 0 days, 16 hours, 40 minutes. As another example, 50000 minutes becomes 1
            // month, 4 days, 17 hours, 20 minutes.
            val durationSpan = tvShow.listSeasons.filter { !it.isSpecialSeason() }
                .flatMap { season ->
                    season.episodes.map { episode -> episode.runtime }
                }
                .sum()
                .takeIf { it != 0 }
                ?.let { runtimeMinutes ->
                    val totalSeconds = runtimeMinutes * 60L

                    val months = totalSeconds / (30 * 24 * 3600) // 1 mois ≈ 30 jours
                    val days = (totalSeconds % (30 * 24 * 3600)) / (24 * 3600)
                    // Hours are taken modulo a day rather than after removing months. This works
                    // because 30 days is a whole number of days.
                    val hours = (totalSeconds % (24 * 3600)) / 3600
                    val minutes = (totalSeconds % 3600) / 60
                    val seconds = totalSeconds % 60

                    TimeSpan(
                        month = months.toInt(),
                        days = days.toInt(),
                        hours = hours.toInt(),
                        minutes = minutes.toInt(),
                        seconds = seconds.toInt()
                    )
                }

            // The mapped credits feed both the credits section and the hasCredits flag, which is
            // true if cast, crew or guests are non-empty.
            val casts = ComparisonUtils.mapCredits(tvShow.listPeoples)


            // Rows are appended in a fixed order: status, start date, end date, total duration,
            // time left, seasons, then episodes. The UI receives them in that order.
            val infoData: MutableList<ListItemModel> = mutableListOf()
            val showStatus = tvShow.status
            if (showStatus != ShowStatus.UNKNOW) {

                // A show refreshed today is displayed as in progress; this affects only the
                // displayed status. The END_DATE check below still uses the stored status.
                val displayShowStatus = if (tvShow.isActualisedToday()) {
                    ShowStatus.IN_PROGRESS
                } else {
                    showStatus
                }

                infoData.add(
                    ListItemModel(
                        type = ItemKind.STATUS,
                        value = null,
                        duration = null,
                        status = displayShowStatus
                    )
                )
            }

            // A null or empty formatted first air date produces no START_DATE row.
            rawDate?.takeIf { it.isNotEmpty() }?.let {
                infoData.add(
                    ListItemModel(
                        type = ItemKind.START_DATE,
                        value = it,
                        status = null,
                        duration = null
                    )
                )
            }

            // The end date is shown only for shows whose stored status is ENDED or CANCELED and
            // whose last air date parsed successfully.
            if (listOf(ShowStatus.ENDED, ShowStatus.CANCELED).contains(showStatus) && !formatterLastAir.isNullOrEmpty()) {
                infoData.add(
                    ListItemModel(
                        type = ItemKind.END_DATE,
                        value = formatterLastAir,
                        status = null,
                        duration = null
                    )
                )
            }

            durationSpan?.let {
                infoData.add(
                    ListItemModel(
                        type = ItemKind.DURATION,
                        value = null,
                        duration = it,
                        status = null
                    )
                )
            }

            // Time left appears only for followed, released shows with remaining minutes. It is
            // split into a TimeSpan with the same 30-day month arithmetic as the total duration.
            if (tvShow.isFollowed && tvShow.remainingWatchTime() != 0L && tvShow.isReleased()) {
                val totalSeconds = tvShow.remainingWatchTime() * 60

                val months = totalSeconds / (30 * 24 * 3600) // 1 mois ≈ 30 jours
                val days = (totalSeconds % (30 * 24 * 3600)) / (24 * 3600)
                val hours = (totalSeconds % (24 * 3600)) / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60

                val timeLeft = TimeSpan(
                    month = months.toInt(),
                    days = days.toInt(),
                    hours = hours.toInt(),
                    minutes = minutes.toInt(),
                    seconds = seconds.toInt()
                )

                infoData.add(
                    ListItemModel(
                        type = ItemKind.TIME_LEFT_TO_WATCH,
                        value = null,
                        duration = timeLeft,
                        status = null
                    )
                )
            }

            // Season and episode count rows are skipped when the count is zero or negative.
            if (tvShow.numberOfSeasons > 0) {
                infoData.add(
                    ListItemModel(
                        type = ItemKind.SEASONS,
                        value = tvShow.numberOfSeasons.toString(),
                        duration = null,
                        status = null
                    )
                )
            }

            if (tvShow.numberOfEpisodes > 0) {
                infoData.add(
                    ListItemModel(
                        type = ItemKind.EPISODES,
                        value = tvShow.numberOfEpisodes.toString(),
                        duration = null,
                        status = null
                    )
                )
            }


            // This is a show, so the movie-only flags stay false. Marking seen or unseen is
            // allowed once the show is released or while it is a favorite.
            val headerViewState = HeaderDetailsViewState(
                backdropPath = tvShow.backdropPath ?: "",
                isAnniversary = false,
                isFavorite = tvShow.isFavorite,
                isFollowed = tvShow.isFollowed,
                isMovie = false,
                currentWatched = false,
                isOnWatchlist = false,
                isOnTop10List = false,
                specialMarkingEnabled = tvShow.isSpecialAutomaticallyMarkedSeen,
                canMarkSeenUnseen = tvShow.isReleased() || tvShow.isFavorite,
                canMarkNotHaveSeenOn = false,
                hasEpisodesOnAdditionalReleaseDates = false,
            )

            // The review count shown is the combined total computed above, not the raw remote
            // count. Runtime, release date, country name and seasons are left null.
            val mainInfo = CategoryInfoViewState(
                title = tvShow.name,
                overview = tvShow.overview,
                voteAverage =  tvShow.voteAverage.toString(),
                voteAverageTmdb =  tvShow.tmdbVoteAverage().toString(),
                runtime = null,
                releaseDateText = null,
                countryName = null,
                reviewCount = totalReview.toString(),
                seasons = null,
                hasReview = if((tvShow.voteAverage?.toInt()?:0) > 0) true else false,
                isAnniversary = tvShow.hasAnniversary(),
                enabled = false,
                listMetaData = infoData,
                listCast = ComparisonUtils.mapCast(tvShow.topCast, enabledHidden = false),
                listCrew = ComparisonUtils.mapCrew(tvShow.topCrew),
                listCompanies = ComparisonUtils.mapCompanies(tvShow.listCompagnies),
                listCountries = tvShow.originCountries?.split(",")?.mapNotNull {
                    // Each comma-separated origin code becomes a localized country name, so in an
                    // English locale "US,GB" gives United States and United Kingdom. Empty pieces,
                    // such as from a trailing comma, are dropped.
                    if (it.isEmpty()) null else Locale("", it).getDisplayCountry(locale)
                }.orEmpty()

            )

            // Drives both the providers section and the hasProviders flag.
            val infoProviders = tvShow.watchProviders

            val providersViewState = CategoryProvidersViewState(
                providers = ComparisonUtils.mapProviders(infoProviders),
            )

            // An unrated show is shown with a rate of 0.
            val yourReview = CategoryYourReviewViewState(
                rate = tvShow.rate ?: 0,
                showType = ShowTypes.fromCode(tvShow.showType),
            )

            val seasons = TvShowDetailsSeasonsViewState(
                totalSeason = tvShow.numberOfSeasons,
                state = tvShow.listSeasons.let { seasonsList ->
                    val showPoster = tvShow.posterPath ?: ""
                    // Seasons keep the list order from the model. A season without its own poster
                    // falls back to the show poster, and then to an empty string.
                    seasonsList.map { item ->
                        val watchProgress: Float?  = if (item.isReleased() && !item.isSpecialSeason()) {
                            if (item.isReleased() && !item.isStarted()) 0.05f
                            else {
                                val watchedCount = item.episodes
                                    ?.count { episode -> episode.isWatched() } ?: 0
                                watchedCount / item.episodeCount.toFloat()
                            }
                        } else {
                            null
                        }
                        SearchResult(
                            id = item.id,
                            cover = item.posterPath ?: showPoster,
                            displayName = item.name,
                            release_date = item.airDate,
                            season_number = item.seasonNumber,
                            isReleased = item.isReleased(),
                            isSpecial =  item.isSpecial(),
                            watchProgress = watchProgress,
                            isHidden = item.isHidden
                        )
                    }
                },
            )


            val recommendations = RecommendationsViewState(
                state = ComparisonUtils.mapRecommendations(recommandations)
            )

            val customLists = CategoryListsViewState(
                totalList = 1,
                state = ComparisonUtils.mapCustomLists(tvShow.customLists),
            )

            // The social section is shown if at least one of the three links is non-null.
            val isSocialsLinksExist =(tvShow.facebookLink != null || tvShow.twitterLink != null || tvShow.tiktokLink != null)
            val categorySocialViewState = CategorySocialViewState(
                state = 24,
                faceBookLink = tvShow.facebookLink,
                twitterLink = tvShow.twitterLink,
                tiktokLink = tvShow.tiktokLink,
            )

            // state carries the total image count, while only the first four file paths are passed
            // for display.
            val gallery = tvShow.images.let { galleryList ->
                CategoryGalleryViewState(
                    state = galleryList.size,
                    listAllImagesPath = galleryList.map { it.filePath }.take(4)
                )
            }

            val lastWatch = tvShow.lastActualisationDate?.let { timestamp ->
                val now = Instant.now()
                val date = Instant.ofEpochMilli(timestamp)

                // Whole days since the last refresh, truncated. For example, a refresh 36 hours
                // ago gives 1.
                val days = Duration.ofMillis(now.toEpochMilli() - date.toEpochMilli()).toDays().toInt()

                days
            }

            // Updating is offered only when specials are not auto-marked seen and the show is not
            // already up to date.
            val categoryUpdateElementViewState = CategoryUpdateElementViewState(
                lastWatch =lastWatch,
                canUpdate = !tvShow.isSpecialAutomaticallyMarkedSeen && !tvShow.isUpToDate(),
                isSpecialAutoMaticallyMarkedSeen = tvShow.isSpecialAutomaticallyMarkedSeen,
            )

            // Missing timestamps are formatted from 0L. People totals count each flag separately,
            // so one person may appear in several totals.
            val debugInfo = mapOf(
                "languageData" to (tvShow.originalLanguage ?: ""),
                "followDate" to DateUtils.formatTimestamp(tvShow.followDate ?: 0L, DateFormatStyle.NORMAL_WITH_HOURS),
                "lastStatusKnow" to tvShow.lastStatusKnow.label,
                "lastReleaseWarnDate" to (tvShow.lastReleaseWarnDate ?: ""),
                "lastActualisationDate" to DateUtils.formatTimestamp(tvShow.lastActualisationDate ?: 0L, DateFormatStyle.NORMAL_WITH_HOURS),
                "Total Cast" to tvShow.listPeoples.filter { it.isCast }.size.toString(),
                "Total Crew" to tvShow.listPeoples.filter { it.isCrew }.size.toString(),
                "Total Guest" to tvShow.listPeoples.filter { it.isGuest }.size.toString(),
            )

            // isAdded relies on equality between entries of the show's own custom lists and the
            // full list.
            val allCustomListState = allCustomList
                .map { customlist ->

                ChooseCustomListViewState(
                    data = ComparisonUtils.mapCustomList(customlist),
                    isAdded = tvShow.customLists.contains(customlist)
                )
            }

            // True only when the first air date's day and month match today's. For example, a show
            // first aired on 2010-03-14 gives "14 03" and matches every 14 March. A missing, empty
            // or unparsable date yields null, which never equals today's string, so the result is
            // false. Hidden anniversaries are always false.
            val isAnniversary = if(tvShow.isAnniversaryHidden() ) {
                false
            }else{
                val releaseDateStringFormatted: String? = tvShow.firstAirDate?.let { dateString ->
                    dateString.takeIf { it.isNotEmpty() }?.let {
                        try {
                            LocalDate.parse(it).format(DateTimeFormatter.ofPattern("dd MM", Locale.getDefault())) ?: null
                        } catch (e: Exception) {
                            null
                        }
                    }
                } ?: null

                val todayStringDate: String = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MM"))?: ""

                if(releaseDateStringFormatted != null || todayStringDate != "") {
                    releaseDateStringFormatted == todayStringDate
                }else{
                    false
                }
            }

            // For each episode, this keeps its most recent watchedAt and drops episodes never
            // watched. The pairs from all seasons are flattened so the latest watch across the
            // whole show can be picked. Each season's episodes must be non-null here.
            val latestEpisodesPerSeason = tvShow.listSeasons.mapNotNull { season ->
                season.episodes!!.mapNotNull { episode ->
                    val latestWatchDateForEpisode = episode.watchHistory.maxByOrNull { it.watchedAt }
                    if (latestWatchDateForEpisode != null) {
                        episode to (latestWatchDateForEpisode.watchedAt)
                    } else {
                        null
                    }
                }
            }.flatten()

            val latestWatchAboutTvShow = latestEpisodesPerSeason.maxByOrNull { it.second }

            val lastWatchedEpisode = latestWatchAboutTvShow?.first

            val seriesName = tvShow.name

            // The episode card image prefers the backdrop, then the poster, then an empty string.
            // The same fallback is used for the next and upcoming episodes.
            val lastWatchedEpisodeDetails = if (lastWatchedEpisode != null) {
                createTvShowDetailsIncoming(
                    media = lastWatchedEpisode,
                    seriesName = seriesName,
                    imagePath = tvShow.backdropPath ?: (tvShow.posterPath ?: ""),
                    locale = locale
                )
            } else {
                null
            }


            // Picks the first episode not marked done, walking non-special seasons and their
            // episodes in list order. The sequence stops at the first match, and episodes must be
            // non-null.
            val firstUnwatchedEpisode = tvShow.listSeasons
                .filter { season -> !season.isSpecialSeason() }
                .asSequence()
                .flatMap { it.episodes!!.asSequence() }
                .firstOrNull { episode -> !episode.isDone() }

            val nextEpisodeToWatch = if (firstUnwatchedEpisode != null) {
                createTvShowDetailsIncoming(
                    media = firstUnwatchedEpisode,
                    seriesName = seriesName,
                    imagePath = tvShow.backdropPath ?: (tvShow.posterPath ?: ""),
                    locale = locale
                )
            } else {
                null
            }

            // Makes the same choice as nextEpisodeToWatch, except that a null episode list is
            // treated as empty here.
            val upComingEpisode: TvShowDetailsIncoming? = tvShow.listSeasons
                .filter { !it.isSpecialSeason() }
                .flatMap { season -> season.episodes ?: emptyList() }
                .find { !it.isDone() }
                ?.let { nextEpisode ->
                    createTvShowDetailsIncoming(
                        media = nextEpisode,
                        seriesName = seriesName,
                        imagePath = tvShow.backdropPath ?: (tvShow.posterPath ?: ""),
                        locale = locale,
                    )
                }

            // Each has-flag is computed from the same data as its section, so the UI can hide
            // empty sections.
            TvShowDetailsState(
                headerViewStateDetails = headerViewState,
                categoryInfoViewState = mainInfo,

                hasProviders = infoProviders.isNotEmpty(),
                categoryProvidersViewState = providersViewState,
                categoryYourReviewViewState = yourReview,

                isEnabledHasYourReview = tvShow.isReleased(),

                hasCredits = casts.listCast.isNotEmpty() || casts.listCrew.isNotEmpty() || casts.listGuest.isNotEmpty(),
                categoryCreditsViewState = casts,

                hasSeasons = tvShow.listSeasons.isNotEmpty(),
                categorySeasonsViewState = seasons,

                hasCustomList = tvShow.customLists.isNotEmpty(),
                categoryListsViewState = customLists,

                hasRecommendations = recommandations.isNotEmpty(),
                recommendationsViewState = recommendations,

                hasSocials = isSocialsLinksExist,
                socialViewState = categorySocialViewState,

                hasImagesGallery = tvShow.images.isNotEmpty(),
                categoryGalleryViewState = gallery,

                customListStateList = allCustomListState,

                isAnniversary = isAnniversary,

                lastWatchedEpisode = lastWatchedEpisodeDetails,
                nextEpisodeToWatch = nextEpisodeToWatch,
                upCommingEpisode = upComingEpisode,

                categoryUpdateElementViewState = categoryUpdateElementViewState,
                debugInfo = debugInfo.toList(),
            )
        }
            .catch { e ->
                CrashReporter.instance.log(e)

                // After logging, the state is cleared and the combined flow ends. No further
                // updates arrive from this load call.
                viewModel.clearState()
            }
            .collect { combinedState ->
                viewModel.updateState {
                    // Replaces the whole state with the freshly built one and ignores the previous
                    // value.
                    combinedState
                }
            }
    }

}
