/*
 * Pairs each media kind with its lowercase API string, so TV_SHOW is sent as tv.
 */
package com.raltefen.tmdb.common.constant

enum class TmdbMediaType(val mediaType: String) {
    MOVIE("movie"),
    TV_SHOW("tv")
}
