package app.providers

import app.data3.Provider
import app.movies2.ProviderWithLink

/** Stored providers of a title, with the title's link, as the app's providers. */
fun List<ProviderWithLink>.toProviderList(): List<Provider> =
    map { Provider(it.provider.tmdbProviderId, it.provider.name, it.provider.logoUrl, it.link) }
