/*
 * Holds a category's provider list; the nullable-list factory turns null into an empty list.
 */
package app.browse.ui

data class CategoryProvidersViewState(
    val listProviders: List<ProviderState> = emptyList()
)

/** The form TvShowDetailsLoader builds. */
fun CategoryProvidersViewState(providers: List<ProviderState>?) = CategoryProvidersViewState(providers.orEmpty())
