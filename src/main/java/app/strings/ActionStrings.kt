/*
 * Holds the action label text as one immutable value, reachable through the primary constructor
 * with the field names or through the companion invoke with other names. Both paths end in the
 * same constructor, so equals, hashCode and copy() use the field names.
 */
package app.strings

/**
 * Every field but support must be given; support keeps its default whenever it is omitted.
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
{
    /**
     * Renames research to search, rate to notation and translatedInEnglish to tryInEnglish; it has
     * no support parameter, so support always keeps its default on this path.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            refresh: String,
            export: String,
            import: String,
            research: String,
            close: String,
            previous: String,
            next: String,
            discover: String,
            rate: String,
            update: String,
            notNow: String,
            delete: String,
            keep: String,
            thanks: String,
            retry: String,
            validate: String,
            cancel: String,
            translatedInEnglish: String,
            ended: String,
            openGallery: String
        ) = ActionStrings(refresh = refresh, export = export, import = import, search = research, close = close, previous = previous, next = next, discover = discover, notation = rate, update = update, notNow = notNow, delete = delete, keep = keep, thanks = thanks, retry = retry, validate = validate, cancel = cancel, tryInEnglish = translatedInEnglish, ended = ended, openGallery = openGallery)
    }
}
