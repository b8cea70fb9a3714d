package app.browse.ui

import androidx.compose.runtime.Composable

/**
 * extractLinks in the form the TV show details screen calls: the provider links found on the page
 * of [key], without their image names ([source] keeps the signature apart from other forms).
 */
@Composable
fun LinksExtractor(key: String, source: String = "tvshow", onLinks: (List<String>) -> Unit) =
    extractLinks(key) { pairs -> onLinks(pairs.map { it.first }) }
