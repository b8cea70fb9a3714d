package mapper

import app.data.entity.ShowMediaEntity
import app.data.entity.TVShowEntity
import app.data.entity.PeopleShowJoin
import app.data3.Media
import app.data3.PeopleMedia
import app.show.TvShow
import app.status.ShowStatus
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTrendingInfo
import mapper.cast.toCast
import mapper.credit.toCredits
import mapper.detail.toGenres
import mapper.detail.toLanguages
import mapper.media.toMedias
import mapper.season.toSeason
import mapper.streaming.toStreamers
import tvshow.EpisodeFull
import tvshow.EpisodeListItem

/**
 * Copies every stored column. status and watchPeriod are kept as raw values and turned back into
 * ShowStatus with fromValue. Lists such as seasons, genres and cast are left at the TvShow
 * defaults.
 */
fun entityToItem(tVShowEntity: TVShowEntity): TvShow {
    return TvShow(
        id = tVShowEntity.id,
        background = tVShowEntity.background,
        backdrop = tVShowEntity.backdrop,
        poster = tVShowEntity.poster,
        title = tVShowEntity.title,
        overview = tVShowEntity.overview,
        isAdult = tVShowEntity.isAdult,
        releaseDate = tVShowEntity.releaseDate,
        rating = tVShowEntity.rating,
        watchTime = tVShowEntity.watchTime,
        ratingCount = tVShowEntity.ratingCount,
        popularity = tVShowEntity.popularity,
        isFavorite = tVShowEntity.isFavorite,
        seenAt = tVShowEntity.seenAt,
        isSeenPartially = tVShowEntity.isSeenPartially,
        updateCount = tVShowEntity.updateCount,
        archiveState = tVShowEntity.archiveState,
        status = ShowStatus.fromValue(tVShowEntity.status),
        isArchived = tVShowEntity.isArchived,
        tagline = tVShowEntity.tagline,
        listingDate = tVShowEntity.listingDate,
        localListId = tVShowEntity.localListId,
        homepage = tVShowEntity.homepage,
        updatedAt = tVShowEntity.updatedAt,
        originCountry = tVShowEntity.originCountry,
        watchPeriod = ShowStatus.fromValue(tVShowEntity.watchPeriod),
        customListTitle = tVShowEntity.customListTitle,
        localDate = tVShowEntity.localDate
    )
}

/**
 * Builds a TvShow from the show row plus all of its related lists in EpisodeFull. The scalar
 * fields are the same as in entityToItem.
 */
fun detailedToItem(detailed: EpisodeFull): TvShow {
    return TvShow(
        id = detailed.show.id,
        background = detailed.show.background,
        backdrop = detailed.show.backdrop,
        poster = detailed.show.poster,
        title = detailed.show.title,
        overview = detailed.show.overview,
        isAdult = detailed.show.isAdult,
        releaseDate = detailed.show.releaseDate,
        rating = detailed.show.rating,
        watchTime = detailed.show.watchTime,
        ratingCount = detailed.show.ratingCount,
        popularity = detailed.show.popularity,
        isFavorite = detailed.show.isFavorite,
        seenAt = detailed.show.seenAt,
        isSeenPartially = detailed.show.isSeenPartially,
        updateCount = detailed.show.updateCount,
        archiveState = detailed.show.archiveState,
        status = ShowStatus.fromValue(detailed.show.status),
        isArchived = detailed.show.isArchived,
        tagline = detailed.show.tagline,
        listingDate = detailed.show.listingDate,
        localListId = detailed.show.localListId,
        homepage = detailed.show.homepage,
        updatedAt = detailed.show.updatedAt,
        originCountry = detailed.show.originCountry,
        seasons = detailed.seasons.map {
            // Every season is mapped with the same fixed arguments, null and an empty string.
            it.toSeason(null, "")
        },
        genres = detailed.genres.toGenres(),
        credits = detailed.credits.toCredits(),
        medias = detailed.medias.toMedias(),
        language = detailed.languages.toLanguages(),
        cast = detailed.cast.toCast(),
        streamers = detailed.streamers.toStreamers(),
        mediaLinks = mediaEntitiesToMedia(detailed.mediaEntities),
        watchPeriod = ShowStatus.fromValue(detailed.show.watchPeriod),
        customListTitle = detailed.show.customListTitle,
        localDate = detailed.show.localDate
    )
}

/**
 * Keeps the input order. The list is pre-sized to the input size, so it never grows while filling.
 * An empty input gives an empty list.
 */
fun entitiesToItems(entities: List<TVShowEntity>): ArrayList<TvShow> {
    return entities.mapTo(ArrayList(entities.size)) {
        entityToItem(it)
    }
}

fun detailedListToItems(details: List<EpisodeFull>): ArrayList<TvShow> {
    return details.mapTo(ArrayList(details.size)) {
        detailedToItem(it)
    }
}

/**
 * The showId on each entity is dropped. mediaToEntities puts it back from its own parameter.
 */
fun mediaEntitiesToMedia(entities: List<ShowMediaEntity>): ArrayList<Media> {
    return entities.mapTo(ArrayList(entities.size)) {
        Media(
            id = it.id,
            link = it.link,
            name = it.name,
            type = it.type
        )
    }
}

/**
 * Only scalar columns are written. Seasons, genres, cast, media and the other lists are not stored
 * here. Media and people are saved through mediaToEntities and peopleToJoins. Both statuses are
 * stored via value, which fromValue must read back to the same status.
 */
fun TvShow.toEntity(): TVShowEntity {
    return TVShowEntity(
        id = id,
        background = background,
        backdrop = backdrop,
        poster = poster,
        title = title,
        overview = overview,
        isAdult = isAdult,
        releaseDate = releaseDate,
        rating = rating,
        watchTime = watchTime,
        ratingCount = ratingCount,
        popularity = popularity,
        status = status.value,
        isFavorite = isFavorite,
        seenAt = seenAt,
        isSeenPartially = isSeenPartially,
        updateCount = updateCount,
        archiveState = archiveState,
        isArchived = isArchived,
        tagline = tagline,
        listingDate = listingDate,
        localListId = localListId,
        homepage = homepage,
        updatedAt = updatedAt,
        originCountry = originCountry,
        watchPeriod = watchPeriod.value,
        customListTitle = customListTitle,
        localDate = localDate
    )
}

/**
 * List rows carry only the show and its genres. Every other related list keeps the TvShow default.
 */
fun listItemsToItems(items: List<EpisodeListItem>): ArrayList<TvShow> {
    return items.mapTo(ArrayList(items.size)) {
        TvShow(
            id = it.show.id,
            background = it.show.background,
            backdrop = it.show.backdrop,
            poster = it.show.poster,
            title = it.show.title,
            overview = it.show.overview,
            isAdult = it.show.isAdult,
            releaseDate = it.show.releaseDate,
            rating = it.show.rating,
            watchTime = it.show.watchTime,
            ratingCount = it.show.ratingCount,
            popularity = it.show.popularity,
            isFavorite = it.show.isFavorite,
            seenAt = it.show.seenAt,
            isSeenPartially = it.show.isSeenPartially,
            updateCount = it.show.updateCount,
            archiveState = it.show.archiveState,
            status = ShowStatus.fromValue(it.show.status),
            isArchived = it.show.isArchived,
            tagline = it.show.tagline,
            listingDate = it.show.listingDate,
            localListId = it.show.localListId,
            homepage = it.show.homepage,
            updatedAt = it.show.updatedAt,
            originCountry = it.show.originCountry,
            genres = it.genres.toGenres(),
            watchPeriod = ShowStatus.fromValue(it.show.watchPeriod),
            customListTitle = it.show.customListTitle,
            localDate = it.show.localDate,
        )
    }
}

/**
 * Makes one join row per person, all tied to the given showId. Duplicate people give duplicate
 * rows.
 */
fun peopleToJoins(showId: Int, people: List<PeopleMedia>): ArrayList<PeopleShowJoin> {
    return people.mapTo(ArrayList(people.size)) {
        PeopleShowJoin(
            peopleId = it.id,
            showId = showId,
            order = it.order,
            job = it.job,
            isCast = it.isCast,
            isCrew = it.isCrew,
            isCreator = it.isCreator,
        )
    }
}

/**
 * Every entity gets the showId argument, whatever show the Media came from.
 */
fun mediaToEntities(showId: Int, media: List<Media>): ArrayList<ShowMediaEntity> {
    return media.mapTo(ArrayList(media.size)) {
        ShowMediaEntity(
            id = it.id,
            showId = showId,
            type = it.type,
            link = it.link,
            name = it.name,
        )
    }
}

fun TmdbTVShowTrendingInfo.toTvShow(): TvShow {
    return TvShow(
        id = id,
        backdrop = backdropPath?.let {
            "https://image.tmdb.org/t/p/w780$it"
        },
        poster = posterPath?.let {
            "https://image.tmdb.org/t/p/w500$it"
        },
        title = name,
        overview = overview,
        releaseDate = firstAirDate,
        ratingCount = voteCount,
        popularity = voteAverage,
    )
}
