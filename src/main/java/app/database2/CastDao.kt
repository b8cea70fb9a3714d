package app.database2

import app.data.entity.Company

/** The compagnies table: insert, and the companies most present among followed titles. */
interface CastDao {
    fun getCastList(): List<Company>
    fun insertCast(cast: ArrayList<Company>)
    fun getCrewList(): List<Company>
}

