package app.util

import app.data.entity.ProviderEntity
import app.movies2.ProviderWithLink

object CollectionUtils {
    /** The list without repeats, in first-seen order. */
    fun <T> unique(list: List<T>): List<T> = list.distinct()
}

/** Providers as providers with a link (none). */
fun List<ProviderEntity>.toProviders(): List<ProviderWithLink> = map { ProviderWithLink(it, null) }
