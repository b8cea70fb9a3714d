package app.configurator

import app.language.AvailableLanguage

/**
 * The app's side of the TMDB configuration: the data language and the country the requests use.
 */
interface ConfiguratorProvider2 {
    fun updateLanguage(language: AvailableLanguage)

    fun updateCountryCode(countryCode: String)
}
