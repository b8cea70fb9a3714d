package app.database.joins

import app.data.entity.PeopleSeasonJoin

/**
 * Season-level cast and crew links, stored in peoples_join_tvshowseasons.
 */
interface PeopleSeasonJoinDao {
    fun insertAll(items: ArrayList<PeopleSeasonJoin>)
    /**
     * Removes this season's rows whose person id is not in idsToKeep.
     */
    fun deleteUnlisted(
        seasonId: Int,
        idsToKeep: ArrayList<Int>
    )

    /** Read by the seasons repository: deletes the season's crew rows (isCrew = 1), keeping its cast. */
    fun deleteCrew(seasonId: Int)
}
