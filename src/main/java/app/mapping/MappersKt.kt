/*
 * Converts database rows for people, their media and their movie and show credits into the app's
 * People, Media and KnowForMedia models, and some models back into rows. The read path starts at
 * PeopleWithDatas.toSeasonDetail, which uses toPersonModels for the media list and builds a
 * KnowForMedia for each credit. toNetworkPersons and toNetworkSeason go the other way, producing
 * PeopleMediaEntity and TVShowEntity rows. Every function builds new lists or objects from its
 * input and keeps no state.
 */
package app.mapping

import app.credits.MovieWithRoles
import app.credits.PeopleWithDatas
import app.credits.TvShowWithRoles
import app.data.entity.PeopleEntity
import app.data.entity.PeopleMediaEntity
import app.data.entity.TVShowEntity
import app.data3.Media
import app.status.ShowStatus
import app.media2.KnowForMedia
import app.media2.People

/**
 * Copies a stored person field by field, but omits xId, instagramId, tiktokId, youtubeId,
 * listMedia and both credit lists, so those keep People's defaults; toSeasonDetail fills them.
 */
fun PeopleEntity.toEpisodeModel() : People {
    return People(
        tmdbPeopleId = this.tmdbPeopleId,
        name = this.name,
        follow = this.follow,
        hasDisapear = this.hasDisapear,
        biography = this.biography,
        birthday = this.birthday,
        deathday = this.deathday,
        posterUrl = this.posterUrl,
        gender = this.gender,
        facebookId = this.facebookId,
        alreadyWarnDeath = this.alreadyWarnDeath,
        followDate = this.followDate,
        lastActualisationDate = this.lastActualisationDate,
        languageData = this.languageData
    )
}

/**
 * Arguments are positional, so their order must match the TVShowEntity constructor. Only the
 * KnowForMedia fields are carried over, the rest are null, 0 or false, and status is stored as
 * its raw value.
 */
fun KnowForMedia.toNetworkSeason() : TVShowEntity {
    // status.value writes the enum's raw value, the reverse of ShowStatus.fromValue used when
    // credits are read in toSeasonDetail.
    return TVShowEntity(
        tmdbId, null, backdropUrl, posterUrl, name, description, inProduction, releaseDate,
        0, 0, null, voteAverage, status.value, follow, null, false, null, null, false,
        null, null, null, null, null, null, null, null, null
    )
}

/**
 * Keeps list order, and an empty input gives an empty list; Media takes (mediaId, path, ratio,
 * type), an order that differs from PeopleMediaEntity's.
 */
fun List<PeopleMediaEntity>.toPersonModels() : ArrayList<Media> {
    val people_player : ArrayList<Media> = ArrayList()
    for (i in this) {
        people_player.add(Media(i.mediaId, i.path, i.ratio, i.type))
    }
    return people_player
}

/**
 * Maps each row through toSeasonDetail, one People per row in the same order.
 */
fun List<PeopleWithDatas>.toSeasonModels() : ArrayList<People> {
    val list_credit : ArrayList<People> = ArrayList()
    for (i in this) {
        list_credit.add(i.toSeasonDetail())
    }
    return list_credit
}

/**
 * Stamps every media item with the given person id; PeopleMediaEntity takes (media id, person id,
 * type, path, ratio), so swapping path and type would silently mis-store rows.
 */
fun List<Media>.toNetworkPersons(
    id : Int,
) : ArrayList<PeopleMediaEntity> {
    val persons : ArrayList<PeopleMediaEntity> = ArrayList<PeopleMediaEntity>()
    for (i in this) {
        persons.add(PeopleMediaEntity(i.id, id, i.type, i.path, i.ratio))
    }
    return persons
}

/**
 * Same conversion with the arguments in the other order, delegating to the extension above.
 */
fun toNetworkPersons(id: Int, media: List<Media>): ArrayList<PeopleMediaEntity> = media.toNetworkPersons(id)

/**
 * A null people row still yields a People: id 0, an empty name, follow, hasDisapear and
 * alreadyWarnDeath false, and the nullable fields null, while media and credits are still mapped
 * from the row.
 */
fun PeopleWithDatas.toSeasonDetail() : People {
    return People(
        tmdbPeopleId = this.people?.tmdbPeopleId ?: 0,
        name = this.people?.name ?: "",
        follow = this.people?.follow ?: false,
        hasDisapear = this.people?.hasDisapear ?: false,
        biography = this.people?.biography,
        birthday = this.people?.birthday,
        deathday = this.people?.deathday,
        posterUrl = this.people?.posterUrl,
        gender = this.people?.gender,
        facebookId = this.people?.facebookId,
        xId = this.people?.xId,
        instagramId = this.people?.instagramId,
        tiktokId = this.people?.tiktokId,
        youtubeId = this.people?.youtubeId,
        alreadyWarnDeath = this.people?.alreadyWarnDeath ?: false,
        followDate = this.people?.followDate,
        listMedia = this.mediaList.toPersonModels(),
        knowForMovies = this.movies.map { credit : MovieWithRoles ->
            val movie = credit.movie
            // Character and order come from the credit row, and the rest from the movie;
            // countryRelease reads countryReleaseDate, and the stored status is decoded with
            // fromValue.
            KnowForMedia(
                tmdbId = movie.tmdbMovieId,
                name = movie.name,
                posterUrl = movie.posterUrl,
                status = ShowStatus.fromValue(movie.status),
                backdropUrl = movie.backdropUrl,
                description = movie.description,
                releaseDate = movie.releaseDate,
                countryRelease = movie.countryReleaseDate,
                follow = movie.follow,
                voteAverage = movie.voteAverage,
                character = credit.character,
                order = credit.sortOrder
            )
        },
        knowForTvShows = this.show.map { credit : TvShowWithRoles ->
            val show = credit.show
            // Unlike movies, releaseDate comes from firstAirDate and inProduction is set, while
            // voteAverage and countryRelease are left to KnowForMedia's defaults.
            KnowForMedia(
                tmdbId = show.tmdbShowId,
                name = show.name,
                posterUrl = show.posterUrl,
                status = ShowStatus.fromValue(show.status),
                backdropUrl = show.backdropUrl,
                description = show.description,
                releaseDate = show.firstAirDate,
                inProduction = show.inProduction,
                follow = show.follow,
                character = credit.character,
                order = credit.sortOrder
            )
        },
        lastActualisationDate = this.people?.lastActualisationDate
    )
}
