/*
 * Declares four read-only Genre list getters and one suspending save of a Genre list.
 */
package app.api

import app.data.entity.Genre

interface ReviewLists {
    fun getDrafts(): List<Genre>

    fun getPending(): List<Genre>

    fun getApproved(): List<Genre>

    fun getRejected(): List<Genre>

    suspend fun saveLists(
        notes: ArrayList<Genre>
    )
}
