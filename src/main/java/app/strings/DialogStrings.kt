package app.strings

/**
 * All seventeen fields are required, with no defaults, so each instance must supply every one.
 * Pass them by name, as the compiler cannot catch two swapped positional Strings.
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
