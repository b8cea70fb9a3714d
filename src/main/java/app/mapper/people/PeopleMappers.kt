package app.mapper.people

import app.data.entity.PeopleEntity
import app.data3.PeopleMedia

/** The people of a credit list as rows, not followed; the people service fills in the rest. */
fun List<PeopleMedia>.toPeopleEntities(): ArrayList<PeopleEntity> =
    mapTo(ArrayList()) {
        PeopleEntity(
            tmdbPeopleId = it.tmdbPeopleId,
            name = it.name,
            follow = it.follow,
            biography = it.biography,
            birthday = it.birthday,
            deathday = it.deathday,
            posterUrl = it.posterUrl,
            gender = it.gender,
        )
    }
