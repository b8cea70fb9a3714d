/*
 * A value type for one production company: equality and hashing use all three fields, so it
 * behaves like a data class in sets, maps and remember keys.
 */
package app.browse.ui

class ProductionCompanyState {

    val name: String
    val tmdbId: Int
    val logoUrl: String

    constructor(name: String, tmdbId: Int, logoUrl: String) {
        this.name = name
        this.tmdbId = tmdbId
        this.logoUrl = logoUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductionCompanyState) return false
        if (tmdbId != other.tmdbId) return false
        if (name != other.name) return false
        if (logoUrl != other.logoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds tmdbId, name and logoUrl with multiplier 31, the same fields equals
        // compares, so equal objects hash equally.
        var result = tmdbId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + logoUrl.hashCode()
        return result
    }

    override fun toString(): String = "ProductionCompanieState(tmdbId=$tmdbId, name=$name, logoUrl=$logoUrl)"
}
