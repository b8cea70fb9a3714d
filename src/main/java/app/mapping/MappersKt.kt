package app.mapping

import app.credits.MovieWithRoles
import app.credits.PeopleWithDatas
import app.credits.TvShowWithRoles
import app.data.entity.PeopleEntity
import app.data.entity.PeopleMediaEntity
import app.data.entity.TVShowEntity
import app.data3.Media
import app.media.MediaType
import app.media2.KnowForMedia
import app.media2.People

/**
 * Social ids other than facebookId and the media lists are not passed, so they take People's
 * defaults.
 */
fun PeopleEntity.toPeople() : People {
    return People(
        tmdbPeopleId = this.tmdbPeopleId,
        name = this.name,
        follow = this.follow,
        hasDisapeared = this.hasDisapeared,
        biography = this.biography,
        birthday = this.birthday,
        deathday = this.deathday,
        posterUrl = this.posterUrl,
        gender = this.gender,
        facebookId = this.facebookId,
        alreadyWarnDeath = this.alreadyWarnDeath,
        response = this.response,
        sub = this.sub
    )
}

/**
 * Arguments are positional, so their order must match the TVShowEntity constructor. Only the
 * KnowForMedia fields are carried over, the rest are null, 0 or false, and mediaType is stored as
 * its raw value.
 */
fun KnowForMedia.toTVShowEntity() : TVShowEntity {
    return TVShowEntity(
        id, null, overview, backdropUrl, title, posterUrl, followed, releaseDate,
        0, 0, null, voteAverage, mediaType.value, watched, null, false, null, null, false,
        null, null, null, null, null, null, null, null, null
    )
}

/**
 * Keeps input order. An empty list gives a new empty ArrayList.
 */
fun List<PeopleMediaEntity>.toPersonModels() : ArrayList<Media> {
    val people_player : ArrayList<Media> = ArrayList()
    for (i in this) {
        people_player.add(Media(i.id, i.name, i.posterUrl, i.role))
    }
    return people_player
}

/**
 * Keeps input order. An empty list gives an empty result.
 */
fun List<PeopleWithDatas>.toSeasonModels() : ArrayList<People> {
    val list_credit : ArrayList<People> = ArrayList()
    for (i in this) {
        list_credit.add(i.toSeasonDetail())
    }
    return list_credit
}

/**
 * The same id is stamped as the second argument of every entity built from this list.
 */
fun List<Media>.toNetworkPersons(
    id : Int,
) : ArrayList<PeopleMediaEntity> {
    val persons : ArrayList<PeopleMediaEntity> = ArrayList<PeopleMediaEntity>()
    for (i in this) {
        persons.add(PeopleMediaEntity(i.id, id, i.role, i.name, i.posterUrl))
    }
    return persons
}

/**
 * A null people yields id 0, follow "" and false flags, while medias, movies and tvShows are still
 * mapped. Movies fill knownFor with endDate and voteAverage. TV shows fill lastMediaPlay with
 * followed instead.
 */
fun PeopleWithDatas.toSeasonDetail() : People {
    return People(
        tmdbPeopleId = this.people?.tmdbPeopleId ?: 0,
        name = this.people?.name,
        follow = this.people?.follow ?: "",
        hasDisapeared = this.people?.hasDisapeared ?: false,
        biography = this.people?.biography,
        birthday = this.people?.birthday,
        deathday = this.people?.deathday,
        posterUrl = this.people?.posterUrl,
        gender = this.people?.gender,
        facebookId = this.people?.facebookId,
        twitterId = this.people?.twitterId,
        instagramId = this.people?.instagramId,
        tiktok = this.people?.tiktok,
        imdbId = this.people?.imdbId,
        youtubeName = this.people?.youtubeName,
        alreadyWarnDeath = this.people?.alreadyWarnDeath ?: false,
        response = this.people?.response ?: false,
        peopleMediaModels = this.medias.toPersonModels(),
        knownFor = this.movies.map { credit : MovieWithRoles ->
            val movie = credit.movie
            KnowForMedia(
                id = movie.id,
                title = movie.title,
                posterUrl = movie.posterUrl,
                mediaType = MediaType.fromValue(movie.type),
                backdropUrl = movie.backdropUrl,
                overview = movie.overview,
                releaseDate = movie.releaseDate,
                endDate = movie.endDate,
                watched = movie.watched,
                voteAverage = movie.voteAverage,
                role = credit.role,
                order = credit.order
            )
        },
        lastMediaPlay = this.tvShows.map { credit : TvShowWithRoles ->
            val show = credit.tvShow
            KnowForMedia(
                id = show.id,
                title = show.title,
                posterUrl = show.posterUrl,
                mediaType = MediaType.fromValue(show.type),
                backdropUrl = show.backdropUrl,
                overview = show.overview,
                releaseDate = show.releaseDate,
                followed = show.followed,
                watched = show.watched,
                role = credit.role,
                order = credit.order
            )
        },
        sub = this.people?.sub
    )
}
