/*
 * Holds an optional person, movies and shows wrapped with their roles, and media; every field
 * defaults to null or empty.
 */
package app.credits

import app.data.entity.PeopleEntity
import app.data.entity.PeopleMediaEntity

data class PeopleWithDatas(
    val people: PeopleEntity? = null,
    val movies: List<MovieWithRoles> = listOf(),
    val show: List<TvShowWithRoles> = listOf(),
    val mediaList: List<PeopleMediaEntity> = listOf(),

    )
