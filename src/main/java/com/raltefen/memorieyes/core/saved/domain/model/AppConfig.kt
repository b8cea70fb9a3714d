/*
 * Settings record with one optional field, favoriteBackdrop, that defaults to null.
 */
package com.raltefen.memorieyes.core.saved.domain.model

import androidx.annotation.Keep

@Keep
data class AppConfig (
    val favoriteBackdrop: String? = null
)
