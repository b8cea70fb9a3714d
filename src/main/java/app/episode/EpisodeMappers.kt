package app.episode

import app.show.Episode
import app.tmdb.toCredits
import app.tmdb.toMediaImages
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowEpisodeDetailsResponse

/**
 * A TMDB episode as the app's episode of the given show and season. Missing numbers become 0, a
 * missing name or overview "", missing credits or images an empty list; the still is loaded in
 * its original size. (Same mapping as the Java residue app/db/queries/ModelMappers.toEpisodeEntity.)
 */
fun TmdbTVShowEpisodeDetailsResponse.toEpisodeEntity(showId: Int, seasonId: Int): Episode =
    Episode(
        tmdbEpisodeId = id,
        tmdbSeasonId = seasonId,
        tmdbTvShowId = showId,
        airDate = airDate,
        stillUrl = stillPath?.let { "https://image.tmdb.org/t/p/original$it" },
        episodeNumber = episodeNumber ?: 0,
        seasonNumber = seasonNumber ?: 0,
        name = name ?: "",
        description = overview ?: "",
        runtime = runtime ?: 0,
        voteCount = voteCount,
        voteAverage = voteAverage,
        listPeoples = combineCredits?.toCredits() ?: emptyList(),
        listMedia = images?.toMediaImages() ?: emptyList()
    )
