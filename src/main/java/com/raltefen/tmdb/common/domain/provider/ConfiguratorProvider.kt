/*
 * Holds the language and country settings read by outgoing API requests, with setters for the
 * language and country.
 */
package com.raltefen.tmdb.common.domain.provider

interface ConfiguratorProvider {

    val apiLanguage: String

    val imageLanguage: String

    val countryCode: String

    fun updateApiLanguage(language: String)

    fun updateCountryCode(countryCode: String)
}
