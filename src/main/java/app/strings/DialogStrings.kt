/*
 * Gathers the titles, descriptions and choice labels used by dialogs into one data class. The
 * companion invoke accepts the same seventeen strings under different names and renames them into
 * the constructor properties, so both ways of building it give equal values for the same text.
 */
package app.strings

/**
 * Properties come in title and description pairs. The elementHasDisapearFromApi group adds three
 * more labels ending in Keep, Delete and Replace. As a data class, its equality and copy cover all
 * seventeen fields.
 */
data class DialogStrings(
    val ourSocialTitle: String,
    val ourSocialDescription: String,
    val notationTitle: String,
    val notationDescription: String,
    val updateVersionTitle: String,
    val updateVersionDescription: String,
    val updateVersionRequired: String,
    val explainManageDataTitle: String,
    val explainManageDataDescription: String,
    val elementHasDisapearFromApiTitle: String,
    val elementHasDisapearFromApiDescription: String,
    val elementHasDisapearFromApiDescriptionKeep: String,
    val elementHasDisapearFromApiDescriptionDelete: String,
    val elementHasDisapearFromApiDescriptionReplace: String,
    val welcomeTitle: String,
    val welcomeContent: String,
    val welcomeAdvertising: String
)
{
    /**
     * The pairing follows meaning, not similar names: joinDiscordTitle fills ourSocialTitle,
     * advertisementFreeFeatureTitle fills notationTitle, faqText fills
     * explainManageDataDescription and streamingWarningMessage fills welcomeAdvertising. Adding a
     * string means extending the property list, this parameter list and this mapping together.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            joinDiscordTitle: String,
            joinDiscordMessage: String,
            advertisementFreeFeatureTitle: String,
            advertisementFreeFeatureMessage: String,
            newUpdateTitle: String,
            newUpdateMessage: String,
            newUpdateImportantRequest: String,
            faqTitle: String,
            faqText: String,
            detailsTMDBNotAvailableTitle: String,
            detailsTMDBNotAvailableText: String,
            detailsTMDBNotAvailableKeep: String,
            detailsTMDBNotAvailableDelete: String,
            detailsTMDBNotAvailableReplace: String,
            welcomeTitle: String,
            welcomeMessage: String,
            streamingWarningMessage: String
        ) = DialogStrings(ourSocialTitle = joinDiscordTitle, ourSocialDescription = joinDiscordMessage, notationTitle = advertisementFreeFeatureTitle, notationDescription = advertisementFreeFeatureMessage, updateVersionTitle = newUpdateTitle, updateVersionDescription = newUpdateMessage, updateVersionRequired = newUpdateImportantRequest, explainManageDataTitle = faqTitle, explainManageDataDescription = faqText, elementHasDisapearFromApiTitle = detailsTMDBNotAvailableTitle, elementHasDisapearFromApiDescription = detailsTMDBNotAvailableText, elementHasDisapearFromApiDescriptionKeep = detailsTMDBNotAvailableKeep, elementHasDisapearFromApiDescriptionDelete = detailsTMDBNotAvailableDelete, elementHasDisapearFromApiDescriptionReplace = detailsTMDBNotAvailableReplace, welcomeTitle = welcomeTitle, welcomeContent = welcomeMessage, welcomeAdvertising = streamingWarningMessage)
    }
}
