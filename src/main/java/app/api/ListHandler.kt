/*
 * Declares a suspending handler for a possibly null Country list.
 */
package app.api

import app.data.entity.Country

interface ListHandler {
    suspend fun handle(items: List<Country>?)
}
