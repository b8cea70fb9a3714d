/*
 * Pairs a season's tmdbId with its saved episodes, which stay null unless given.
 */
package com.raltefen.memorieyes.core.saved.domain.model

data class SeasonSaved (val tmdbId : Int, val episodes : List<EpisodeSaved>? = null)
