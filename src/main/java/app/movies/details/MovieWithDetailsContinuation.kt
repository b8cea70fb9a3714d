/*
 * Builds the movie details screen state from four flows: the movie, its recommendations, its
 * review count and all custom lists. The first three run on the IO dispatcher. combine waits until
 * every flow has emitted once, then rebuilds the whole MovieDetailsViewState from the latest value
 * of each flow whenever any of them emits. That state is handed to the view model through
 * updateState. Failures in the recommendation, review-count and list flows are recorded and
 * replaced by empty or zero values, so those sections cannot block the screen. A missing movie, or
 * an error from the movie flow or the builder lambda, is recorded and ends the chain with
 * clearState.
 */
package app.movies.details

import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategoryListsViewState
import app.browse.ui.CategoryProvidersViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.CategoryYourReviewViewState
import app.browse.ui.ChooseCustomListViewState
import app.browse.ui.ListElementsState
import app.browse.ui.ListItemModel
import app.browse.ui.ItemKind
import app.browse.ui.MovieInfoState
import app.browse.ui.RecommendationsViewState
import app.common.ComparisonUtils
import app.status.ShowStatus
import app.data.entity.ShowTypes
import app.data3.ReleaseDate
import app.movies.Movie
import app.movies.details.names.*
import app.movies.ValueComparator
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.prefs.format
import app.prefs.parseDate
import customlist.usecase.GetAllCustomListsExecution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import movie.usecase.MovieExecuteContinuation
import movie.usecase.RecommendationsContinuation
import movie.usecase.ReviewsCountContinuation
import app.crash.CrashReporter
import state.MovieDetailsUpdate
import java.text.NumberFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

// Loads a movie together with its recommendations, review count and custom lists,
// and publishes the combined details view state.
internal class MovieWithDetailsContinuation(
    private val viewModel: MovieDetailsViewModel,
    private val movieId: Int,
) {
    /**
     * Suspends for as long as the combined flow is being collected, and returns only after that
     * flow completes or its failure has been handled by the outer catch.
     */
    suspend fun invoke() {
        // This flow has no catch of its own, so any error from loading the movie reaches the outer
        // catch and clears the screen state.
        val movieFlow = flow {
            // The flow's own collector is passed in, so the continuation emits its results
            // directly into this flow.
            MovieExecuteContinuation(viewModel.getMovieUseCase, movieId).invoke(this)
        }.flowOn(Dispatchers.IO)

        val recommendationsFlow = flow {
            RecommendationsContinuation(viewModel.getMovieRecommandationsUseCase, movieId).invoke(this)
        }.flowOn(Dispatchers.IO)
            .catch {
                CrashReporter.getInstance().record(it)
                emit(emptyList())
            }

        val reviewsCountFlow = flow {
            ReviewsCountContinuation(viewModel.getMovieReviewsCountUseCase, movieId).invoke(this)
        }.flowOn(Dispatchers.IO)
            .catch {
                CrashReporter.getInstance().record(it)
                // A failed count falls back to zero reviews instead of hiding the details.
                emit(0)
            }

        // Unlike the three flows above, this one has no flowOn and runs in the collector's
        // context; mapLatest drops a conversion still in progress when the repository emits a
        // newer set of lists.
        val allCustomListFlow = viewModel.getAllCustomListsUseCase
            .repository
            .lists()
            .mapLatest { GetAllCustomListsExecution(2, null).invoke(it) }
            .catch {
                CrashReporter.getInstance().record(it)
                emit(emptyList())
            }

        // Each emission from any of the four flows triggers a full rebuild of the state, using the
        // latest values of the other three.
        combine(
            movieFlow,
            recommendationsFlow,
            reviewsCountFlow,
            allCustomListFlow
        ) { movie, recommandations, reviewsCount, allCustomList ->
            val movie = movie as Movie?
            viewModel.movie = movie
            // Throwing here leaves combine and reaches the outer catch, which records the error
            // and clears the state; viewModel.movie has already been set to null.
            if (movie == null) {
                throw NoSuchElementException("Movie $movieId not found")
            }
            // The user's own review is added to the fetched count, so 5 fetched reviews plus a
            // personal review gives 6.
            val totalCount = reviewsCount + if (movie.personalReview != null) 1 else 0
            val locale = viewModel.locale

            val releaseDate = Movie.formatReleaseDate(movie, locale)
            val duration = movie.duration()

            val releaseDateList: List<ReleaseDate> = movie.releaseDates
            val releaseDates = ComparisonUtils.toReleaseDateItems(releaseDateList, locale)

            // Candidate dates are the country release date, the general release date and every
            // release-date entry; nulls are dropped before parsing.
            val dateCandidates = listOf(movie.countryReleaseDate, movie.releaseDate)
            var uniqueNames: List<String?> = dateCandidates

            val list = releaseDateList.map { it.date }
            val allDates = uniqueNames + list
            uniqueNames = allDates.filterNotNull()

            val dateList = mutableListOf<Int>()
            for (next2 in uniqueNames) {
                // The cast cannot fail because filterNotNull has already removed the nulls.
                val s = next2 as String
                val d = try {
                    // LocalDate.parse accepts only ISO year-month-day text; any string in another
                    // format is skipped and does not count toward the year.
                    LocalDate.parse(s)
                } catch (_: Exception) {
                    null
                }
                if (d != null) {
                    dateList.add(d.year)
                }
            }

            // Earliest parsable release year, 1930 when none can be read
            val sortedDates = dateList.sortedWith(ValueComparator(0))
            val earliestYear = sortedDates.firstOrNull()
            val releaseYear = earliestYear ?: 1930

            // Only the first collection is used; its poster falls back to the movie's poster and
            // then to an empty string.
            val firstOrNull = movie.collections.firstOrNull()
            val collectionCountry = movie.poster
            val collectionListItem: ListElementsState?
            if (firstOrNull != null) {
                val collectionName = firstOrNull.name
                val collectionId = firstOrNull.id
                val title = firstOrNull.poster ?: collectionCountry.orEmpty()
                collectionListItem = ListElementsState(collectionName, collectionId, title)
            } else {
                collectionListItem = null
            }

            val credits = movie.credits
            val castCrew = ComparisonUtils.toCastCrewState(credits)

            val infoList = ArrayList<ListItemModel>()
            val status = movie.status
            // A status of UNKNOW gets no row in the info list.
            val knownStatus = status != ShowStatus.UNKNOW
            if (knownStatus) {
                infoList.add(ListItemModel(ItemKind.STATUS, null, null, status, 6))
            }
            val watchDate = Movie.formatWatchDate(movie, locale)
            if (watchDate != null) {
                infoList.add(ListItemModel(ItemKind.WATCH_DATE, watchDate, null, null, 12))
            }
            // A null or empty formatted release date adds no row.
            if (releaseDate?.isNotEmpty() == true) {
                infoList.add(ListItemModel(ItemKind.RELEASE_DATE, releaseDate, null, null, 12))
            }
            if (duration != null) {
                infoList.add(ListItemModel(ItemKind.DURATION, null, duration, null, 10))
            }

            val budget = movie.budget
            // A null, zero or negative budget gives no row; for example, 1500000 is formatted with
            // US currency rules and no fraction digits as $1,500,000.
            val formattedBudget = if ((budget ?: 0L) > 0L) {
                val budgetValue = budget ?: 0L
                val formatter = NumberFormat.getCurrencyInstance(Locale.US)
                formatter.isGroupingUsed = true
                formatter.maximumFractionDigits = 0
                formatter.format(budgetValue)
            } else {
                null
            }
            if (formattedBudget != null) {
                infoList.add(ListItemModel(ItemKind.BUDGET, formattedBudget, null, null, 12))
            }

            // The revenue row is built only when isUpcoming() is true, with the same formatting
            // and the same positive-value check as the budget.
            if (movie.isUpcoming()) {
                val revenue = movie.revenue
                val formattedRevenue = if ((revenue ?: 0L) > 0L) {
                    val revenueValue = revenue ?: 0L
                    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
                    formatter.isGroupingUsed = true
                    formatter.maximumFractionDigits = 0
                    formatter.format(revenueValue)
                } else {
                    null
                }
                if (formattedRevenue != null) {
                    infoList.add(ListItemModel(ItemKind.REVENUE, formattedRevenue, null, null, 12))
                }
            }

            // country is taken from the movie's poster field, and isWatched is true when the movie
            // is either released or followed.
            val mainInfo = MovieInfoState(
                country = collectionCountry.orEmpty(),
                isFavorite = movie.isFavorite,
                isReleased = movie.isReleased(),
                isReleasing = movie.isUpcoming() || movie.isReleased(),
                isWatched = movie.isReleased() || movie.isFollowed,
                isFollowed = movie.isFollowed,
                isFollowedAndNotReleased = movie.isFollowedAndNotReleased
            )

            val title = movie.title
            val description = movie.description
            val str = movie.voteCount.toString()
            val vote = movie.voteAverage().toString()
            val lastWatch = movie.lastWatchDate()

            // Finds the smallest dateMillis among the release-date items; minSet lets the first
            // item seed the minimum even though minDate starts as null.
            var minDate: Long? = null
            var minSet = false
            for (next in releaseDates) {
                val millis = next.dateMillis
                if (!minSet) {
                    minSet = true
                    minDate = millis
                } else if (minDate!! > millis) {
                    minDate = millis
                }
            }
            // When there are no release-date items, the minimum comes from parsing the movie's
            // release date, and stays null if that date is absent.
            if (minDate == null) {
                minDate = movie.releaseDate?.let { DateUtils.parseDate(it) }
            }

            val totalCountText = totalCount.toString()
            // Calendar field 1 is Calendar.YEAR, so the range runs from the earliest release year
            // to the current year; it is empty when the release year lies in the future.
            val months = releaseYear..Calendar.getInstance().get(1)

            val firstReleaseYear = releaseYear
            val isVote = (movie.voteCount ?: 0) > 0
            val isUpcoming = movie.isUpcoming()
            val isReleased = movie.isReleased()

            val genres = ComparisonUtils.toGenreItems(movie.genres, false)
            val collectionsList = ComparisonUtils.toCollectionItems(movie.companies)
            // originCountries is read as comma-separated codes, so "US,FR" gives two codes; a null
            // value gives no countries.
            val countries = movie.originCountries?.split(",") ?: emptyList()

            val countryNames = ArrayList<String>()
            for (code in countries) {
                // An empty code is skipped; any other code goes through getDisplayCountry, so "FR"
                // becomes France in an English locale.
                val displayCountry: String? = if (code.length == 0) null else Locale("", code)
                    .getDisplayCountry(locale)
                if (displayCountry != null) {
                    countryNames.add(displayCountry)
                }
            }
            val countryItems = ComparisonUtils.toReleaseDateItems(releaseDateList, locale)

            val mainInfoState = CategoryInfoViewState(
                title = title,
                description = description,
                popularity = str,
                voteAverage = vote,
                lastWatch = lastWatch,
                releaseYear = firstReleaseYear,
                minReleaseDate = minDate,
                totalCount = totalCountText,
                years = months,
                isVote = isVote,
                isUpcoming = isUpcoming,
                isReleased = isReleased,
                infoState = infoList,
                genres = genres,
                collections = collectionsList,
                countries = countryNames,
                countryItems = countryItems
            )

            val providers = movie.providers
            val isProviders = providers.isNotEmpty()
            val providersItems = ComparisonUtils.toProviderItems(providers)
            val providersSection = CategoryProvidersViewState(providersItems)

            val isWatched = movie.isReleased()
            // A missing rating is shown as 0.
            val rating = movie.rating ?: 0
            val ratingType = ShowTypes.fromValue(movie.ratingType)
            val yourReviewSection = CategoryYourReviewViewState(rating, ratingType)

            // The cast and crew section is flagged when any one of cast, guests or crew has
            // entries.
            val isCastCrew = castCrew.cast.isNotEmpty() || castCrew.guests.isNotEmpty() || castCrew.crew.isNotEmpty()

            val listsCustom = movie.customLists
            // The lists section appears when the movie is in any custom list or belongs to a
            // collection.
            val isLists = listsCustom.isNotEmpty() || collectionListItem != null
            val listsItems = ComparisonUtils.toCustomListItems(listsCustom)
            val listsSection = CategoryListsViewState(collectionListItem, listsItems)

            val isRecommandations = recommandations.isNotEmpty()
            val recommandationItems = ComparisonUtils.toRecommendationItems(recommandations)
            val recommandationsSection = RecommendationsViewState(recommandationItems)

            val facebook = movie.facebookId
            val twitter = movie.twitterId
            val instagram = movie.instagramId
            // The social section is flagged when at least one of the three profile IDs is present.
            val isSocial = instagram != null || twitter != null || facebook != null
            val socialSection = CategorySocialViewState(24, instagram, twitter, facebook)

            val images = movie.images
            val isGallery = images.isNotEmpty()
            val galerySize = images.size
            val galerythumbnails = images.map { it.thumbnail }
            // The gallery keeps the total image count but only the first four thumbnails; 10
            // images give a size of 10 and 4 thumbnails.
            val galerySectionItems = galerythumbnails.take(4)
            val galerySection = CategoryGalleryViewState(galerySize, galerySectionItems)

            val lastUpdate = movie.lastUpdate
            val daysSinceUpdate = if (lastUpdate != null) {
                // Duration.toDays truncates, so an update made 36 hours ago counts as 1 day; a
                // movie that has never been updated gets null.
                Duration.ofMillis(Instant.now().toEpochMilli() - lastUpdate).toDays().toInt()
            } else null

            // A forced reload is offered only for movies that are not up to date and not in the
            // followed-and-not-released state.
            val isForceReload = !movie.isFollowedAndNotReleased && !movie.isUpToDate()
            val updateElementSection = CategoryUpdateElementViewState(
                daysSinceUpdate,
                isForceReload,
                movie.isFollowedAndNotReleased
            )

            val languageData = movie.language ?: ""
            // Missing dates are replaced by 0 or by empty strings, so every debug entry below has
            // a non-null value.
            val safeFollowDate = movie.followDate ?: 0L
            val followDateStr = DateUtils.format(safeFollowDate, DateFormatStyle.NORMAL_WITH_HOURS)
            val safeReleaseDate = movie.releaseDate ?: ""
            val safeCountryReleaseDate = movie.countryReleaseDate ?: ""
            val safeLastReleaseWarnDate = movie.lastReleaseWarnDate ?: ""
            val safeLastActualisation = lastUpdate ?: 0L
            val actualisationStr = DateUtils.format(safeLastActualisation, DateFormatStyle.NORMAL_WITH_HOURS)

            // These key and value pairs hold raw stored fields and credit counts; each count is
            // the number of credits whose matching flag is set.
            val dataInfo = listOf(
                Pair("languageData", languageData),
                Pair("followDate", followDateStr),
                Pair("releaseDate", safeReleaseDate),
                Pair("countryReleaseDate", safeCountryReleaseDate),
                Pair("lastReleaseWarnDate", safeLastReleaseWarnDate),
                Pair("lastActualisationDate", actualisationStr),
                Pair("Total Cast", credits.filter { it.isCast }.size.toString()),
                Pair("Total Crew", credits.filter { it.isCrew }.size.toString()),
                Pair("Total Guest", credits.filter { it.isGuest }.size.toString())
            )

            // Every list from the repository becomes a choice; it is marked as selected when the
            // movie's own custom lists contain an equal entry.
            val customListItems = allCustomList.map {
                ChooseCustomListViewState(ComparisonUtils.toCustomListItem(it), listsCustom.contains(it))
            }

            // Day and month of the release, preferring the country release date
            val releaseDateCalendar: String?
            if (!movie.isWatched()) {
                val releaseDateStr = movie.countryReleaseDate ?: movie.releaseDate
                releaseDateCalendar = if (releaseDateStr != null && releaseDateStr.length != 0) {
                    try {
                        val parsed = LocalDate.parse(releaseDateStr)
                        val currentLocale = Locale.getDefault()
                        parsed.format(DateTimeFormatter.ofPattern("dd MM", currentLocale))
                    } catch (_: Exception) {
                        null
                    }
                } else {
                    null
                }
            } else {
                releaseDateCalendar = null
            }
            // Today uses the same "dd MM" pattern, so isNotification is true whenever the release
            // day and month match today in any year; an unparsable date gives null and no
            // notification.
            val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MM"))
            MovieDetailsViewState(
                mainInfo = mainInfo,
                moreInfo = mainInfoState,
                isProviders = isProviders,
                providers = providersSection,
                isWatched = isWatched,
                yourReview = yourReviewSection,
                isCastCrew = isCastCrew,
                castCrew = castCrew,
                isLists = isLists,
                lists = listsSection,
                isRecommandations = isRecommandations,
                recommandations = recommandationsSection,
                isSocial = isSocial,
                social = socialSection,
                isGallery = isGallery,
                gallery = galerySection,
                customLists = customListItems,
                isNotification = releaseDateCalendar != null && releaseDateCalendar == today,
                updateElementSection = updateElementSection,
                dataInfo = dataInfo
            )
        }
            .catch {
                // After an error is recorded and the state is cleared, this chain emits nothing
                // more, so the screen needs a new invoke to show details again.
                CrashReporter.getInstance().record(it)
                viewModel.clearState()
            }
            .collectLatest {
                // collectLatest cancels delivery of an older state if a newer combined state
                // arrives before the update finishes.
                viewModel.updateState(MovieDetailsUpdate(1, it))
            }
    }
}
