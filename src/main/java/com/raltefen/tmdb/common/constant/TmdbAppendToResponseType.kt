/*
 * Holds the string that names each extra sub-resource appended to a TMDB details request.
 */
package com.raltefen.tmdb.common.constant

enum class TmdbAppendToResponseType(val appendTo: String){
    PEOPLE_COMBINE_CREDITS("combined_credits"),
    CREDITS("credits"),
    WATCH_PROVIDERS("watch/providers"),
    RELEASE_DATES("release_dates"),
    EXTERNAL_IDS("external_ids"),
    KEYWORDS("keywords"),
    IMAGES("images")
}
