/*
 * Holds the settings screen text as one immutable value; the companion invoke takes nine values
 * under other names and forwards them, leaving appLanguage and notifications at their defaults.
 */
package app.strings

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
{
    /**
     * The mapping sends data to dataLanguage, ourImages to ourSocial and cacheAppAlert to
     * cacheLimitInfo.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            data: String,
            ourImages: String,
            dataProvider: String,
            features: String,
            themeApp: String,
            cacheApp: String,
            cacheAppAlert: String,
            manageData: String,
            faq: String
        ) = ConfigurationStrings(dataLanguage = data, ourSocial = ourImages, ourProviders = dataProvider, features = features, theme = themeApp, cacheLimit = cacheApp, cacheLimitInfo = cacheAppAlert, manageYourDatas = manageData, faq = faq)
    }
}
