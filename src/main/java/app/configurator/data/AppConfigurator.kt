package app.configurator.data

import app.configurator.ConfiguratorProvider2
import app.language.AvailableLanguage
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider

/**
 * Passes the language and country chosen in the app to the TMDB layer's configuration, which the
 * next requests read.
 */
class AppConfigurator(private val configuratorProvider: ConfiguratorProvider) : ConfiguratorProvider2 {

    override fun updateLanguage(language: AvailableLanguage) {
        configuratorProvider.updateApiLanguage(language.codeLang)
    }

    override fun updateCountryCode(countryCode: String) {
        configuratorProvider.updateCountryCode(countryCode)
    }
}
