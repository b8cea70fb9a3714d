/*
 * Bundles an optional person with plain movie, show and media lists, each defaulting to null or
 * empty.
 */
package app.credits

import app.data.entity.MovieEntity
import app.data.entity.PeopleEntity
import app.data.entity.PeopleMediaEntity
import app.data.entity.TVShowEntity

data class PeopleJoinDatas(
    val people: PeopleEntity? = null,
    val movies: List<MovieEntity> = listOf(),
    val shows: List<TVShowEntity> = listOf(),
    val mediaList: List<PeopleMediaEntity> = listOf(),
)
