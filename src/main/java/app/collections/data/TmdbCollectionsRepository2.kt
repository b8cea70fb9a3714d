/*
 * Fetches one TMDB collection by id through the details use case and turns the result into a
 * CollectionDetails holding the collection header and its member titles. Relative image paths
 * become full URLs by adding a fixed poster or backdrop base in front, and absent paths stay null.
 */
package app.collections.data

import app.collection.CollectionDetails
import app.collection.CollectionElement
import app.data3.Collection as Collection2
import app.fetch.Fetcher
import com.raltefen.tmdb.collections.domain.usecase.TmdbGetCollectionDetailsUseCase

internal class TmdbCollectionsRepository2(
    private val tmdbGetCollectionDetailsUseCase: TmdbGetCollectionDetailsUseCase,
) : Fetcher {
    override suspend fun fetch(id: Int): CollectionDetails {
        val detailsResult = tmdbGetCollectionDetailsUseCase.execute(id)
        val backdrop = "https://image.tmdb.org/t/p/w780"
        val imagePath = "https://image.tmdb.org/t/p/w500"
        // A missing name does not stay null. A posterPath of "/abc.jpg" becomes the poster base
        // followed by "/abc.jpg", and a null path gives a null URL.
        val collection = Collection2(
           tmdbCollectionId = detailsResult.id,
           name = detailsResult.name ?: "",
           description = detailsResult.overview,
           posterUrl = if (detailsResult.posterPath != null) "${imagePath}${detailsResult.posterPath}" else null,
           backdropUrl = detailsResult.backdropPath?.let { "$backdrop$it" }
        )
        // The follow, watch and watch-date fields are fixed defaults and are not taken from the
        // part. A null parts list gives an empty element list.
        val list = detailsResult.parts?.map { part ->
            CollectionElement(
                tmdbId = part.id,
                name = part.title,
                mediaType = part.mediaType,
                isFollow = false,
                isWatched = false,
                watchDate = null,
                releaseDate = part.releaseDate,
                originalName = part.originalTitle,
                overview = part.overview,
                posterUrl = part.posterPath?.let { "$imagePath$it" },
                backdropUrl = part.backdropPath?.let { "$backdrop$it" },
                voteAverage = part.voteAverage,
                voteCount = part.voteCount
            )
        } ?: emptyList()
        return CollectionDetails(collection, list)
    }
}
