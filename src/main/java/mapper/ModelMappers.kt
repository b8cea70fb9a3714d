/*
 * Converts show data between the stored rows, the TVShow model and TMDB trending results. Reading
 * turns a TVShowEntity, an EpisodeFull or an EpisodeListItem into a TVShow, and
 * ShowStatus.fromValue decodes the stored status and lastStatusKnow values. Writing goes the other
 * way: toEntity stores both statuses as .value, and the people and media rows are built apart,
 * keyed by a showId the caller passes in. The scalar field copying is written out in entityToItem,
 * detailedToItem, listItemsToItems and toEntity, so a new stored column must be added to all four.
 */
package mapper

import app.data.entity.ShowMediaEntity
import app.data.entity.TVShowEntity
import app.data.entity.PeopleShowJoin
import app.data3.Media
import app.data3.PeopleMedia
import app.show.TVShow
import app.status.ShowStatus
import com.raltefen.tmdb.tvshow.data.model.TmdbTVShowTrendingInfo
import app.customlists.toCustomList
import app.mappers.toTrackedList
import app.mappers.toGenreList
import app.companies.toCompanyList
import app.providers.toProviderList
import mapper.season.toSeason
import app.keywords.toKeywordList
import tvshow.EpisodeFull
import tvshow.EpisodeListItem

/**
 * Copies every stored column. status and watchPeriod are kept as raw values and turned back into
 * ShowStatus with fromValue. Lists such as seasons, genres and cast are left at the TVShow
 * defaults.
 */
fun entityToItem(tVShowEntity: TVShowEntity): TVShow {
    // toEntity writes status and lastStatusKnow back as .value, so these two fields are the only
    // ones that change type between the row and the model.
    return TVShow(
        tmdbShowId = tVShowEntity.tmdbShowId,
        languageData = tVShowEntity.languageData,
        backdropUrl = tVShowEntity.backdropUrl,
        posterUrl = tVShowEntity.posterUrl,
        name = tVShowEntity.name,
        description = tVShowEntity.description,
        inProduction = tVShowEntity.inProduction,
        firstAirDate = tVShowEntity.firstAirDate,
        totalSeason = tVShowEntity.totalSeason,
        totalEpisode = tVShowEntity.totalEpisode,
        voteCount = tVShowEntity.voteCount,
        voteAverage = tVShowEntity.voteAverage,
        follow = tVShowEntity.follow,
        followDate = tVShowEntity.followDate,
        favorite = tVShowEntity.favorite,
        whereivewatch = tVShowEntity.whereivewatch,
        notation = tVShowEntity.notation,
        status = ShowStatus.fromValue(tVShowEntity.status),
        hasDisapear = tVShowEntity.hasDisapear,
        facebookId = tVShowEntity.facebookId,
        instagramId = tVShowEntity.instagramId,
        xId = tVShowEntity.xId,
        review = tVShowEntity.review,
        reviewDate = tVShowEntity.reviewDate,
        productionCountries = tVShowEntity.productionCountries,
        lastStatusKnow = ShowStatus.fromValue(tVShowEntity.lastStatusKnow),
        lastReleaseWarnDate = tVShowEntity.lastReleaseWarnDate,
        lastActualisationDate = tVShowEntity.lastActualisationDate
    )
}

/**
 * Builds a TVShow from the show row plus all of its related lists in EpisodeFull. The scalar
 * fields are the same as in entityToItem.
 */
fun detailedToItem(detailed: EpisodeFull): TVShow {
    // Each related list in EpisodeFull goes through its own extension, and mediaList goes through
    // mediaEntitiesToMedia in this file, which gives an empty list when there are no media rows.
    return TVShow(
        tmdbShowId = detailed.tvShow.tmdbShowId,
        languageData = detailed.tvShow.languageData,
        backdropUrl = detailed.tvShow.backdropUrl,
        posterUrl = detailed.tvShow.posterUrl,
        name = detailed.tvShow.name,
        description = detailed.tvShow.description,
        inProduction = detailed.tvShow.inProduction,
        firstAirDate = detailed.tvShow.firstAirDate,
        totalSeason = detailed.tvShow.totalSeason,
        totalEpisode = detailed.tvShow.totalEpisode,
        voteCount = detailed.tvShow.voteCount,
        voteAverage = detailed.tvShow.voteAverage,
        follow = detailed.tvShow.follow,
        followDate = detailed.tvShow.followDate,
        favorite = detailed.tvShow.favorite,
        whereivewatch = detailed.tvShow.whereivewatch,
        notation = detailed.tvShow.notation,
        status = ShowStatus.fromValue(detailed.tvShow.status),
        hasDisapear = detailed.tvShow.hasDisapear,
        facebookId = detailed.tvShow.facebookId,
        instagramId = detailed.tvShow.instagramId,
        xId = detailed.tvShow.xId,
        review = detailed.tvShow.review,
        reviewDate = detailed.tvShow.reviewDate,
        productionCountries = detailed.tvShow.productionCountries,
        listSeasons = detailed.tvShowSeason.map {
            // Every season is built with the same fixed arguments, null and an empty string,
            // whatever show it belongs to.
            it.toSeason(null, "")
        },
        listGenres = detailed.genres.toGenreList(),
        listPeoples = detailed.credits.toTrackedList(),
        listProviders = detailed.providers.toProviderList(),
        listCompagnies = detailed.compagnies.toCompanyList(),
        listCustomList = detailed.customLists.toCustomList(),
        listKeywords = detailed.keywords.toKeywordList(),
        listMedia = mediaEntitiesToMedia(detailed.mediaList),
        lastStatusKnow = ShowStatus.fromValue(detailed.tvShow.lastStatusKnow),
        lastReleaseWarnDate = detailed.tvShow.lastReleaseWarnDate,
        lastActualisationDate = detailed.tvShow.lastActualisationDate
    )
}

/**
 * Presizes the result to the input size, so mapTo never grows it, and keeps the input order.
 */
fun List<TVShowEntity>.entitiesToItems(): ArrayList<TVShow> {
    return mapTo(ArrayList(size)) {
        entityToItem(it)
    }
}

/**
 * Same shape as entitiesToItems, but each row brings its related lists, so use this one when the
 * result must carry seasons, people or media.
 */
fun List<EpisodeFull>.detailedListToItems(): ArrayList<TVShow> {
    return mapTo(ArrayList(size)) {
        detailedToItem(it)
    }
}

/**
 * Drops tmdbShowId from each row, because Media has no show field. mediaToEntities needs the show
 * id passed back in to rebuild the rows.
 */
fun mediaEntitiesToMedia(entities: List<ShowMediaEntity>): ArrayList<Media> {
    return entities.mapTo(ArrayList(entities.size)) {
        Media(
            id = it.mediaId,
            path = it.path,
            ratio = it.ratio,
            type = it.type
        )
    }
}

/**
 * Only scalar columns make up the row, and the TVShow list fields are not part of it.
 * peopleToJoins and mediaToEntities build the people and media rows instead.
 */
fun TVShow.toEntity(): TVShowEntity {
    return TVShowEntity(
        tmdbShowId = tmdbShowId,
        languageData = languageData,
        backdropUrl = backdropUrl,
        posterUrl = posterUrl,
        name = name,
        description = description,
        inProduction = inProduction,
        firstAirDate = firstAirDate,
        totalSeason = totalSeason,
        totalEpisode = totalEpisode,
        voteCount = voteCount,
        voteAverage = voteAverage,
        status = status.value,
        follow = follow,
        followDate = followDate,
        favorite = favorite,
        whereivewatch = whereivewatch,
        notation = notation,
        hasDisapear = hasDisapear,
        facebookId = facebookId,
        instagramId = instagramId,
        xId = xId,
        review = review,
        reviewDate = reviewDate,
        productionCountries = productionCountries,
        lastStatusKnow = lastStatusKnow.value,
        lastReleaseWarnDate = lastReleaseWarnDate,
        lastActualisationDate = lastActualisationDate
    )
}

/**
 * List rows carry only the show and its genres. Every other related list keeps the TVShow default.
 */
fun listItemsToItems(items: List<EpisodeListItem>): ArrayList<TVShow> {
    return items.mapTo(ArrayList(items.size)) {
        // The scalar fields match entityToItem, with status and lastStatusKnow decoded by
        // fromValue.
        TVShow(
            tmdbShowId = it.show.tmdbShowId,
            languageData = it.show.languageData,
            backdropUrl = it.show.backdropUrl,
            posterUrl = it.show.posterUrl,
            name = it.show.name,
            description = it.show.description,
            inProduction = it.show.inProduction,
            firstAirDate = it.show.firstAirDate,
            totalSeason = it.show.totalSeason,
            totalEpisode = it.show.totalEpisode,
            voteCount = it.show.voteCount,
            voteAverage = it.show.voteAverage,
            follow = it.show.follow,
            followDate = it.show.followDate,
            favorite = it.show.favorite,
            whereivewatch = it.show.whereivewatch,
            notation = it.show.notation,
            status = ShowStatus.fromValue(it.show.status),
            hasDisapear = it.show.hasDisapear,
            facebookId = it.show.facebookId,
            instagramId = it.show.instagramId,
            xId = it.show.xId,
            review = it.show.review,
            reviewDate = it.show.reviewDate,
            productionCountries = it.show.productionCountries,
            listGenres = it.genres.toGenreList(),
            lastStatusKnow = ShowStatus.fromValue(it.show.lastStatusKnow),
            lastReleaseWarnDate = it.show.lastReleaseWarnDate,
            lastActualisationDate = it.show.lastActualisationDate,
        )
    }
}

/**
 * Stamps every join row with the given showId, so showId 42 and two people give two rows that both
 * have tmdbShowId 42. sortOrder, character and the cast, crew and guest flags are copied
 * unchanged, and the flags are separate booleans.
 */
fun peopleToJoins(showId: Int, people: List<PeopleMedia>): ArrayList<PeopleShowJoin> {
    return people.mapTo(ArrayList(people.size)) {
        PeopleShowJoin(
            tmdbPeopleId = it.tmdbPeopleId,
            tmdbShowId = showId,
            sortOrder = it.sortOrder,
            character = it.character,
            isCast = it.isCast,
            isCrew = it.isCrew,
            isGuest = it.isGuest,
        )
    }
}

/**
 * As in peopleToJoins, the show id comes from the caller. Duplicate media ids in the input give
 * duplicate rows, because nothing here filters them.
 */
fun mediaToEntities(showId: Int, media: List<Media>): ArrayList<ShowMediaEntity> {
    return media.mapTo(ArrayList(media.size)) {
        ShowMediaEntity(
            mediaId = it.id,
            tmdbShowId = showId,
            type = it.type,
            path = it.path,
            ratio = it.ratio,
        )
    }
}

/**
 * Builds a partial TVShow from a trending result. The image base URLs have no trailing slash, so
 * each path is appended as given, at width 780 for the backdrop and 500 for the poster. A null
 * path stays null, and every field not named here keeps the TVShow default.
 */
fun TmdbTVShowTrendingInfo.toTvShow(): TVShow {
    return TVShow(
        tmdbShowId = id,
        backdropUrl = backdropPath?.let {
            "https://image.tmdb.org/t/p/w780$it"
        },
        posterUrl = posterPath?.let {
            "https://image.tmdb.org/t/p/w500$it"
        },
        name = name,
        description = overview,
        firstAirDate = firstAirDate,
        voteCount = voteCount,
        voteAverage = voteAverage,
    )
}
