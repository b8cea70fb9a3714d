/*
 * Named custom list record: only name is required, while description, backdrop, both dates and the
 * movie and show Int id lists default to null.
 */
package com.raltefen.memorieyes.core.saved.domain.model

import androidx.annotation.Keep

@Keep
data class CustomListSaved (
    val name: String,
    val description: String? = null,
    val selectedBackdrop: String? = null,
    val creationDate: Long? = null,
    val updateDate: Long? = null,
    val movies: List<Int>? = null,
    val shows: List<Int>? = null,
)
