/*
 * A provider entry with a selected flag, compared by value over all four fields; two entries for
 * the same provider that differ only in selected are unequal.
 */
package app.browse.ui

class ProviderSelectionState {

    val tmdbId: Int
    val name: String
    val logoUrl: String
    val selected: Boolean

    constructor(tmdbId: Int, name: String, logoUrl: String, selected: Boolean) {
        this.tmdbId = tmdbId
        this.name = name
        this.logoUrl = logoUrl
        this.selected = selected
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderSelectionState) return false
        if (tmdbId != other.tmdbId) return false
        if (name != other.name) return false
        if (logoUrl != other.logoUrl) return false
        // Because selected is compared, a copy with the flag toggled is never equal to the
        // original.
        return selected == other.selected
    }

    override fun hashCode(): Int {
        var result = tmdbId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + logoUrl.hashCode()
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, mixing the flag
        // into the hash.
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String =
        "ProviderSelectionState(tmdbId=$tmdbId, name=$name, logoUrl=$logoUrl, selected=$selected)"
}
