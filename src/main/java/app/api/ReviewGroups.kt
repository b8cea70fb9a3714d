/*
 * Declares get and set pairs for active and deleted ProviderEntity lists, plus a read-only
 * archived list.
 */
package app.api

import app.data.entity.ProviderEntity

interface ReviewGroups {
    fun getActive(): List<ProviderEntity>

    fun setActive(movies: List<ProviderEntity>)

    fun getArchived(): List<ProviderEntity>

    fun getDeleted(): List<ProviderEntity>

    fun setDeleted(movies: List<ProviderEntity>)
}
