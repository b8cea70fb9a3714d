/*
 * Loads a collection from the fetcher, stores its header locally, and then emits one
 * CollectionDetails for each list that buildTiles emits. Each of these results keeps only the
 * elements whose media type is movie. The follow flag, watched flag and latest watch date of each
 * element are merged in from the local movie records. The flow is cold, so fetching and storing
 * run again for every collector.
 */
package collection.usecase

import app.api.ListHandler
import app.api.ReviewDatabaseApi
import app.collection.CollectionDetails
import app.data.entity.Country
import app.fetch.Fetcher
import com.raltefen.tmdb.common.constant.TmdbMediaType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCollectionUseCase(
    private val collectionsRepository: Fetcher,
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val dbCollectionRepository: ListHandler,
) {
    /**
     * Nothing here catches exceptions, so a failure in fetch, handle or buildTiles reaches the
     * collector. The flow lasts as long as the buildTiles flow keeps emitting.
     */
    fun execute(collectionId: Int): Flow<CollectionDetails> =
        flow {
            val collection = collectionsRepository.fetch(collectionId)

            // The ids of all elements, including non-movie ones, go to buildTiles. The media type
            // filter is applied only afterwards.
            val ids = collection.elements.map { it.tmdbId }
            val info = collection.collection

            // Wraps the collection header in a single-item list of Country, passing id, name,
            // description, poster and backdrop by position.
            val collectionLoc =
                listOf(
                    Country(
                        info.tmdbCollectionId,
                        info.name,
                        info.description,
                        info.posterUrl,
                        info.backdropUrl,
                    ),
                )

            // Store the collection locally before merging in the local movie states
            dbCollectionRepository.handle(collectionLoc)

            // Each emitted list is merged into a fresh copy of the fetched elements, so values
            // from an earlier emission are not carried over.
            dbMoviesRepository.buildTiles(ids).collect { moviesIdList ->
                val reloadCollection =
                    collection.elements.filter { it.mediaType == TmdbMediaType.MOVIE.mediaType }
                        .map { collectionElement ->
                            val isFollow =
                                moviesIdList.any { movie ->
                                    movie.movie.tmdbMovieId == collectionElement.tmdbId &&
                                        movie.movie.follow
                                }

                            // An element counts as watched when any matching movie has at least
                            // one watch record.
                            val isWatched =
                                moviesIdList.any { movie ->
                                    movie.movie.tmdbMovieId == collectionElement.tmdbId &&
                                        movie.movieWatch.isNotEmpty()
                                }

                            // Uses only the first matching movie, unlike the any checks above.
                            // Returns null when no movie matches or the match has no records.
                            // Records dated 3 and 7 give 7.
                            val watchDate =
                                moviesIdList.find { movie ->
                                    movie.movie.tmdbMovieId == collectionElement.tmdbId
                                }?.movieWatch?.maxOfOrNull { movieWatch ->
                                    movieWatch.dateVisibility
                                }

                            // The copy keeps every fetched field and overrides only the three
                            // fields that come from local state.
                            collectionElement.copy(
                                isFollow = isFollow,
                                isWatched = isWatched,
                                watchDate = watchDate,
                            )
                        }

                // The same fetched collection info is reused unchanged in every emission.
                emit(
                    CollectionDetails(
                        collection = info,
                        elements = reloadCollection,
                    ),
                )
            }
        }
}
