/*
 * Episode record keyed by tmdbId, with an optional list of Long watch dates.
 */
package com.raltefen.memorieyes.core.saved.domain.model

import androidx.annotation.Keep

@Keep
data class EpisodeSaved (
    val tmdbId: Int,
    val watchDate: List<Long>? = null,
)
