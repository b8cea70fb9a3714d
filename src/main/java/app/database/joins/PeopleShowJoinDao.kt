/*
 * Contract for person–show links: a bulk insert, deletes from either the person side or the show
 * side given the ids to keep, and a lookup of one pair.
 */
package app.database.joins

import app.data.entity.PeopleShowJoin

interface PeopleShowJoinDao {
    fun insertAll(peopleList: List<PeopleShowJoin>)

    fun deleteUnlistedShows(
        personId: Int,
        listValidShows: List<Int>
    )

    fun getPersonShow(
        tmdbMovieId: Int,
        tmdbPeopleId: Int
    ): PeopleShowJoin?


    fun deleteUnlistedPeople(
        tmdbShowId: Int,
        validPeopleIds: ArrayList<Int>
    )
}
