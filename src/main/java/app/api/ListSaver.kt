/*
 * Declares suspending storage of a list of ShowVideoEntity items.
 */
package app.api

import app.data.entity.ShowVideoEntity

interface ListSaver {
    suspend fun save(items: ArrayList<ShowVideoEntity>)
}
