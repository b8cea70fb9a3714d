package app.mappers

import app.credits.PeopleWithRoles
import app.data3.Genre
import app.data3.PeopleMedia

/** Stored genres of a title as the app's genres. */
fun List<app.data.entity.Genre>.toGenreList(): List<Genre> =
    map { Genre(tmdbGenreId = it.tmdbGenreId, name = it.name) }

/** Stored credits of a title (person and role) as the app's people of that title. */
fun List<PeopleWithRoles>.toTrackedList(): List<PeopleMedia> =
    map {
        PeopleMedia(
            tmdbPeopleId = it.people.tmdbPeopleId,
            name = it.people.name,
            follow = it.people.follow,
            biography = it.people.biography,
            birthday = it.people.birthday,
            deathday = it.people.deathday,
            posterUrl = it.people.posterUrl,
            gender = it.people.gender,
            character = it.character,
            isCast = it.isCast,
            isCrew = it.isCrew,
            isGuest = it.isGuest,
            sortOrder = it.sortOrder,
            lastActualisationDate = it.people.lastActualisationDate
        )
    }
