/*
 * Generic contract over a link type J: a bulk insert, and a delete keyed by a main id and a list
 * of ids.
 */
package app.database.joins

interface JoinDao<J> {

    fun insertAll(items: ArrayList<J>)

    fun deleteUnlisted(
        mainId: Int,
        ids: ArrayList<Int>
    )
}
