/*
 * Time window choices, each carrying the lowercase string sent to the API.
 */
package com.raltefen.tmdb.common.constant

enum class TmdbTimeWindow(val window: String) {
    DAY("day"),
    WEEK("week")
}
