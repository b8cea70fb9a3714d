/*
 * Person record keyed by tmdbId, with name and followDate defaulting to null.
 */
package com.raltefen.memorieyes.core.saved.domain.model

import androidx.annotation.Keep

@Keep
data class PeopleSaved(
    val tmdbId: Int,
    val name: String? = null,
    val followDate: Long? = null
)
