/*
 * Joins multiple filter values: OR uses a pipe and AND a comma, so ids 12 and 18 give 12|18 or
 * 12,18.
 */
package com.raltefen.tmdb.common.constant

enum class TmdbOperatorInRequest(val operator: String) {
    OR("|"),
    AND(",")
}
