package com.raltefen.tmdb.common.data.provider

import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider

/**
 * Holds the language and country the TMDB requests carry. The app sets both at start
 * (Application.onCreate); until then TMDB's own defaults are used. Images are asked in the API
 * language and without text ("null").
 */
class ConfiguratorProviderImpl : ConfiguratorProvider {

    @Volatile
    override var apiLanguage: String = "en"
        private set

    override val imageLanguage: String
        get() = "$apiLanguage,null"

    @Volatile
    override var countryCode: String = "US"
        private set

    override fun updateApiLanguage(language: String) {
        apiLanguage = language
    }

    override fun updateCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }
}
