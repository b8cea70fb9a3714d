/*
 * Base URLs for API calls and images; image bases end in a size segment such as w500, and a
 * relative image path is appended to them.
 */
package com.raltefen.tmdb.common.constant

object TmdbConstant {
    /**
     * Retrofit resolves relative endpoints like collection/{collectionId} against this base, which
     * needs its trailing slash.
     */
    const val TMDB_API_BASE_URL = "https://api.themoviedb.org/3/"
    const val IMG_BASE_URL_MEDIA = "https://image.tmdb.org/t/p/original"
    const val IMG_BACKDROP_BASE_URL = "https://image.tmdb.org/t/p/w780"
    const val IMG_STILL_BASE_URL = "https://image.tmdb.org/t/p/original"
    const val IMG_POSTER_BASE_URL = "https://image.tmdb.org/t/p/w500"
    const val IMG_PROFILE_BASE_URL = "https://image.tmdb.org/t/p/w185"
    const val IMG_LOGO_BASE_URL = "https://image.tmdb.org/t/p/w185"
    const val IMG_REVIEW_PROFILE = "https://media.themoviedb.org/t/p/w45_and_h45_face"
}
