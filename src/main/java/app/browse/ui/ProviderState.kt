/*
 * A provider's logo, name and optional link, compared by value over all three fields.
 */
package app.browse.ui

class ProviderState {

    val logoUrl: String
    val name: String
    /**
     * link may be null; equals compares it with !=, which treats two nulls as equal.
     */
    val link: String?

    constructor(logoUrl: String, name: String, link: String?) {
        this.logoUrl = logoUrl
        this.name = name
        this.link = link
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderState) return false
        if (logoUrl != other.logoUrl) return false
        if (name != other.name) return false
        if (link != other.link) return false
        return true
    }

    override fun hashCode(): Int {
        var result = logoUrl.hashCode()
        result = 31 * result + name.hashCode()
        // A null link contributes 0, so hashing does not throw when the link is missing.
        result = 31 * result + (link?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ProviderState(logoUrl=$logoUrl, name=$name, link=$link)"
}
