/*
 * Sort values in field.direction form, for popularity ascending or descending.
 */
package com.raltefen.tmdb.common.constant

enum class TmdbSortByEnum(val label: String) {
    POPULATIRY_ASC("popularity.asc"),
    POPULATIRY_DESC("popularity.desc")
}
