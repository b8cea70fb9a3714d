package app.strings

/**
 * Only support has a default. Every other label must be supplied, so adding one breaks each
 * construction site.
 */
data class ActionStrings(
    val refresh: String,
    val export: String,
    val import: String,
    val search: String,
    val close: String,
    val previous: String,
    val next: String,
    val discover: String,
    val notation: String,
    val update: String,
    val notNow: String,
    val delete: String,
    val keep: String,
    val thanks: String,
    val retry: String,
    val support: String = "Support",
    val validate: String,
    val cancel: String,
    val tryInEnglish: String,
    val ended: String,
    val openGallery: String
)
