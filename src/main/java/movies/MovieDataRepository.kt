package movies

import app.api.ItemSource
import app.api.ListHandler
import app.api.ListSaver
import app.api.ReviewApi
import app.api.ReviewDatabaseApi
import app.api2.ApiClient
import app.api2.QueryApi
import app.data.entity.Bookmark
import app.data.entity.CollectionMovieJoin
import app.data.entity.CompagnieMovieJoin
import app.data.entity.Country
import app.data.entity.GenreMovieJoin
import app.data.entity.KeywordMovieJoin
import app.data.entity.MovieCastEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.ProviderMovieJoin
import app.data3.Collection as Collection2
import app.data3.Compagnie
import app.data3.Genre
import app.data3.Keyword
import app.data3.Media
import app.data3.PeopleMedia
import app.data3.Provider
import app.data3.ReleaseDate
import app.dispatch.LoaderWithDefaults
import app.mapper.company.toCompagnieEntities
import app.mapper.keyword.toKeywordEntities
import app.mapper.people.toPeopleEntities
import app.movie.mapper.toEntity
import app.movie.mapper.toEntityList
import app.movie.mapper.toEntries
import app.movie.mapper.toMovieDetails
import app.prefs.SharedPrefs
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.tmdb.common.constant.TmdbAppendToResponseType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The movies service, the twin of the shows service (app.tvshow.service.TvShowDetailsFetcher):
 * fetches a movie with its credits, providers, genres, companies, collections, keywords, release
 * dates and images, and stores them with the user's own data.
 */
class MovieDataRepository(
    private val moviesRepository: ApiClient,
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val dbCompagniesRepository: ItemSource,
    private val dbCollectionRepository: ListHandler,
    private val dbCustomListRepository: ReviewApi,
    private val dbKeywordsRepository: ListSaver,
    private val peoplesService: LoaderWithDefaults,
    private val sharedPrefs: SharedPrefs
) : QueryApi {

    override suspend fun fetchPage(
        id: Int,
        follow: Boolean?,
        followDate: Long?,
        favorite: Boolean?,
        notation: Int?,
        whereToWatch: Int?,
        watches: List<Long>?,
        review: String?,
        reviewDate: Long?,
        forceRefresh: Boolean,
        customListIds: ArrayList<Long>?,
    ) {
        val language = sharedPrefs.getString2("api_language", "EN")
        val dbMovie = dbMoviesRepository.getItem(id)
        val cachedMovie = dbMovie?.toMovieDetails()
        // The stored movie is kept when it has disappeared, or when it is still fresh in the current language
        val isUpToDate = cachedMovie != null && (cachedMovie.hasDisapear ||
                (!forceRefresh && cachedMovie.languageData == language && !cachedMovie.shouldRefresh()))
        if (isUpToDate && dbMovie != null) {
            // A movie followed now is not announced again for the release date it already has.
            val releaseWarn = if (follow == true && dbMovie.follow != true) cachedMovie?.countryReleaseDate ?: cachedMovie?.releaseDate else null
            dbMoviesRepository.upsertOne(
                dbMovie.copy(
                    follow = follow ?: dbMovie.follow,
                    followDate = followDate ?: dbMovie.followDate,
                    favorite = favorite ?: dbMovie.favorite,
                    notation = notation ?: dbMovie.notation,
                    whereivewatch = whereToWatch ?: dbMovie.whereivewatch,
                    review = review ?: dbMovie.review,
                    reviewDate = reviewDate ?: dbMovie.reviewDate,
                    lastReleaseWarnDate = releaseWarn ?: dbMovie.lastReleaseWarnDate,
                )
            )
            saveWatches(id, watches)
            customListIds?.forEach { kotlin.runCatching { dbCustomListRepository.addBookmark(Bookmark(it, id)) } }
            return
        }

        // A failed fetch is held here, so a 404 can mark the stored row before it is rethrown.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                moviesRepository.fetchShowDetails(
                    id, listOf(
                        TmdbAppendToResponseType.CREDITS.appendTo,
                        TmdbAppendToResponseType.WATCH_PROVIDERS.appendTo,
                        TmdbAppendToResponseType.EXTERNAL_IDS.appendTo,
                        TmdbAppendToResponseType.KEYWORDS.appendTo,
                        TmdbAppendToResponseType.IMAGES.appendTo,
                        TmdbAppendToResponseType.RELEASE_DATES.appendTo
                    ).joinToString(",")
                )
            }
        }
        result.onSuccess { movie ->
            // A movie followed now is not announced again for the release date it already has.
            val releaseWarn = if (follow == true && dbMovie?.follow != true) movie.countryReleaseDate ?: movie.releaseDate else null
            val movieEntity = movie.toEntity().copy(
                languageData = language,
                follow = (follow ?: dbMovie?.follow) == true,
                followDate = followDate ?: dbMovie?.followDate,
                favorite = (favorite ?: dbMovie?.favorite) == true,
                notation = notation ?: dbMovie?.notation,
                whereivewatch = whereToWatch ?: dbMovie?.whereivewatch,
                review = review ?: dbMovie?.review,
                reviewDate = reviewDate ?: dbMovie?.reviewDate,
                lastReleaseWarnDate = releaseWarn ?: dbMovie?.lastReleaseWarnDate,
                lastActualisationDate = dbMovie?.lastActualisationDate
            )
            // A stored row is updated in place: replacing it would drop its relations (cascade).
            if (dbMovie == null) dbMoviesRepository.saveOne(movieEntity) else dbMoviesRepository.upsertOne(movieEntity)
            syncGenres(id, movie.listGenres)
            syncCompanies(id, movie.listCompagnies)
            syncProviders(id, movie.listProviders)
            syncCredits(id, movie.listPeoples)
            syncCollections(id, movie.listCollections)
            syncKeywords(id, movie.listKeywords)
            syncReleaseDates(id, movie.listReleaseDate)
            syncMedia(id, movie.listMedia)
            saveWatches(id, watches)
            customListIds?.forEach { kotlin.runCatching { dbCustomListRepository.addBookmark(Bookmark(it, id)) } }
            // Stamped last, once every relation is stored.
            dbMoviesRepository.upsertOne(movieEntity.copy(lastActualisationDate = System.currentTimeMillis()))
        }
        val throwable = result.exceptionOrNull() ?: return
        // The movie no longer exists on TMDB: later calls keep the stored row as it is.
        if (throwable is Http404Exception && dbMovie != null) {
            dbMoviesRepository.upsertOne(dbMovie.copy(hasDisapear = true))
        }
        throw throwable
    }

    // Each date is one viewing of the movie.
    private suspend fun saveWatches(id: Int, watches: List<Long>?) {
        // The given list replaces the stored watches (an empty one unwatches the movie).
        if (watches != null) dbMoviesRepository.fetchNext(id)
        watches?.forEach { dbMoviesRepository.persistOne(MovieWatchEntity(null, id, it)) }
    }

    /**
     * Each sync below swallows its own failure, so one bad category never stops the others or the
     * final write. Rows are stored before the joins that point at them, then joins no longer in the
     * response are pruned.
     */
    suspend fun syncGenres(movieId: Int, listGenres: List<Genre>) {
        kotlin.runCatching {
            dbMoviesRepository.syncAll(ArrayList(listGenres.map { GenreMovieJoin(it.tmdbGenreId, movieId) }))
            dbMoviesRepository.deleteRange(movieId, ArrayList(listGenres.map { it.tmdbGenreId }))
        }
    }

    suspend fun syncCompanies(movieId: Int, listCompagnies: List<Compagnie>) {
        kotlin.runCatching {
            dbCompagniesRepository.saveItems(listCompagnies.toCompagnieEntities())
            dbMoviesRepository.updateAll(ArrayList(listCompagnies.map { CompagnieMovieJoin(it.tmdbCompagnieId, movieId) }))
            dbMoviesRepository.addRange(movieId, ArrayList(listCompagnies.map { it.tmdbCompagnieId }))
        }
    }

    suspend fun syncProviders(movieId: Int, listProviders: List<Provider>) {
        kotlin.runCatching {
            dbMoviesRepository.removeAll(ArrayList(listProviders.map { ProviderMovieJoin(it.tmdbProviderId, movieId, it.link) }))
            dbMoviesRepository.insertRange(movieId, ArrayList(listProviders.map { it.tmdbProviderId }))
        }
    }

    suspend fun syncCredits(movieId: Int, listPeoples: List<PeopleMedia>) {
        kotlin.runCatching {
            // Only people with a non-empty name are loaded and linked
            val peoplesWithName = listPeoples.filter { it.name.isNotEmpty() }
            peoplesWithName.toPeopleEntities().forEach { people ->
                peoplesService.loadWithOptions(people, people.tmdbPeopleId)
            }
            // The credits are rewritten in full.
            dbMoviesRepository.handleEvent(movieId)
            dbMoviesRepository.saveCredits(ArrayList(peoplesWithName.map {
                MovieCastEntity(it.tmdbPeopleId, movieId, it.sortOrder, it.character, it.isCast, it.isCrew, it.isGuest)
            }))
        }
    }

    suspend fun syncCollections(movieId: Int, listCollections: List<Collection2>) {
        kotlin.runCatching {
            dbCollectionRepository.handle(listCollections.map {
                Country(it.tmdbCollectionId, it.name, it.description, it.posterUrl, it.backdropUrl)
            })
            dbMoviesRepository.getCount(movieId)
            dbMoviesRepository.mergeAll(ArrayList(listCollections.map { CollectionMovieJoin(it.tmdbCollectionId, movieId) }))
        }
    }

    suspend fun syncKeywords(movieId: Int, listKeywords: List<Keyword>) {
        kotlin.runCatching {
            dbKeywordsRepository.save(listKeywords.toKeywordEntities())
            dbMoviesRepository.insertAll(ArrayList(listKeywords.map { KeywordMovieJoin(it.keywordId, movieId) }))
            dbMoviesRepository.updateRange(movieId, ArrayList(listKeywords.map { it.keywordId }))
        }
    }

    // Release dates are cleared and rewritten in full.
    suspend fun syncReleaseDates(movieId: Int, listReleaseDate: List<ReleaseDate>) {
        kotlin.runCatching {
            dbMoviesRepository.clearRange(movieId, listReleaseDate.toEntityList())
        }
    }

    // Images are stored once, when the movie has none yet.
    suspend fun syncMedia(movieId: Int, listMedia: List<Media>) {
        kotlin.runCatching {
            if (dbMoviesRepository.getPage(movieId)?.mediaList.isNullOrEmpty()) {
                dbMoviesRepository.handleAll(listMedia.toEntries(movieId))
            }
        }
    }
}
