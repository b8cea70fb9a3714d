package app.strings

/**
 * Only appLanguage and notifications fall back to literals; the rest are required.
 */
data class ConfigurationStrings(
    val dataLanguage: String,
    val appLanguage: String = "Application",
    val ourSocial: String,
    val ourProviders: String,
    val notifications: String = "Notifications",
    val features: String,
    val theme: String,
    val cacheLimit: String,
    val cacheLimitInfo: String,
    val manageYourDatas: String,
    val faq: String
)
