/*
 * Bundles the sixteen colours chosen by the caller, plus a fixed transparent colour, into one
 * theme value. ThemeColorsHolder.provider passes that value down the composition. The class is not
 * a data class, so equals, hashCode and toString are written by hand and cover the seventeen
 * stored colours in one fixed order. The getters at the bottom store nothing: each reads one
 * constructor colour, and none of them takes part in equality or hashing.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Every property is a read-only val set in the constructor, so an instance never changes after it
 * is built, and a different theme needs a new instance.
 */
class ThemeColors (
    val raltefenMainColor: Color,
    val raltefenSecondaryColor: Color,
    val raltefenTertiaryColor: Color,
    val onRaltefenColor: Color,
    val screenBackground: Color,
    val onScreenBackground: Color,
    val componentSurface: Color,
    val onComponentSurface: Color,
    val disable: Color,
    val applicationBarBackground: Color,
    val onApplicationBarBackground: Color,
    val success: Color,
    val info: Color,
    val error: Color,
    val female: Color,
    val male: Color) {

    /**
     * This is not a constructor parameter: every instance holds Color.Transparent here, so this
     * field can never make two instances differ.
     */
    val transparent: Color = Color.Transparent

    /**
     * Returns true for the same object and false for any other type, including null. Otherwise it
     * returns true only when all seventeen colours match. The transparent check always passes,
     * since that field is fixed.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ThemeColors) {
            return false
        }

        return ((this.transparent == other.transparent)
                && (this.raltefenMainColor == other.raltefenMainColor)
                && (this.raltefenSecondaryColor == other.raltefenSecondaryColor)
                && (this.raltefenTertiaryColor == other.raltefenTertiaryColor)
                && (this.onRaltefenColor == other.onRaltefenColor)
                && (this.screenBackground == other.screenBackground)
                && (this.onScreenBackground == other.onScreenBackground)
                && (this.componentSurface == other.componentSurface)
                && (this.onComponentSurface == other.onComponentSurface)
                && (this.disable == other.disable)
                && (this.applicationBarBackground == other.applicationBarBackground)
                && (this.onApplicationBarBackground == other.onApplicationBarBackground)
                && (this.success == other.success)
                && (this.info == other.info)
                && (this.error == other.error)
                && (this.female == other.female)
                && (this.male == other.male)
                )

    }

    /**
     * Folds the seventeen hashes in the order equals compares them, multiplying the running value
     * by 31 before adding the next one. With only two fields a and b, the result would be 31 *
     * hash(a) + hash(b). Order matters, so swapping two colours normally changes the hash. Int
     * overflow wraps around without error.
     */
    override fun hashCode(): Int {

        var result = transparent.hashCode()

        result = 31 * result + raltefenMainColor.hashCode()
        result = 31 * result + raltefenSecondaryColor.hashCode()
        result = 31 * result + raltefenTertiaryColor.hashCode()
        result = 31 * result + onRaltefenColor.hashCode()
        result = 31 * result + screenBackground.hashCode()
        result = 31 * result + onScreenBackground.hashCode()
        result = 31 * result + componentSurface.hashCode()
        result = 31 * result + onComponentSurface.hashCode()
        result = 31 * result + disable.hashCode()
        result = 31 * result + applicationBarBackground.hashCode()
        result = 31 * result + onApplicationBarBackground.hashCode()
        result = 31 * result + success.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + female.hashCode()
        result = 31 * result + male.hashCode()

        return result

    }

    /**
     * Prints name=value pairs in the same order, starting with transparent, and each colour uses
     * Color's own toString.
     */
    override fun toString(): String {
        return ("ThemeColors("
                + "transparent=${this.transparent}, "
                + "raltefenMainColor=${this.raltefenMainColor}, "
                + "raltefenSecondaryColor=${this.raltefenSecondaryColor}, "
                + "raltefenTertiaryColor=${this.raltefenTertiaryColor}, "
                + "onRaltefenColor=${this.onRaltefenColor}, "
                + "screenBackground=${this.screenBackground}, "
                + "onScreenBackground=${this.onScreenBackground}, "
                + "componentSurface=${this.componentSurface}, "
                + "onComponentSurface=${this.onComponentSurface}, "
                + "disable=${this.disable}, "
                + "applicationBarBackground=${this.applicationBarBackground}, "
                + "onApplicationBarBackground=${this.onApplicationBarBackground}, "
                + "success=${this.success}, "
                + "info=${this.info}, "
                + "error=${this.error}, "
                + "female=${this.female}, "
                + "male=${this.male}"
                + ")")
    }

    // The names the screens read, each on one of the sixteen colours above.
    val primary get() = raltefenMainColor
    /**
     * Every name from primary to textSelected reads raltefenMainColor, so changing that one
     * argument recolours all of them together.
     */
    val followButton get() = raltefenMainColor
    val nextButton get() = raltefenMainColor
    val starActive get() = raltefenMainColor
    val indicatorFirst get() = raltefenMainColor
    val indicatorSingle get() = raltefenMainColor
    val textSelected get() = raltefenMainColor
    val secondary get() = raltefenSecondaryColor
    val accent get() = raltefenSecondaryColor
    /**
     * secondary and accent read raltefenSecondaryColor. tertiary, highlight, warning and
     * watchedButton all read raltefenTertiaryColor, so a warning shares the highlight colour.
     */
    val tertiary get() = raltefenTertiaryColor
    val highlight get() = raltefenTertiaryColor
    val warning get() = raltefenTertiaryColor
    val watchedButton get() = raltefenTertiaryColor
    val onPrimary get() = onRaltefenColor
    val background get() = screenBackground
    /**
     * onBackground and the seven text, foreground, content and icon names below it all resolve to
     * onScreenBackground.
     */
    val onBackground get() = onScreenBackground
    val textColor get() = onScreenBackground
    val text get() = onScreenBackground
    val textPrimary get() = onScreenBackground
    val textNormal get() = onScreenBackground
    val foreground get() = onScreenBackground
    val content get() = onScreenBackground
    val icon get() = onScreenBackground
    /**
     * The nine names from surface to imagePlaceholder resolve to componentSurface.
     */
    val surface get() = componentSurface
    val card get() = componentSurface
    val cardBackground get() = componentSurface
    val container get() = componentSurface
    val cardContainer get() = componentSurface
    val surfaceVariant get() = componentSurface
    val labelBackground get() = componentSurface
    val genreBackground get() = componentSurface
    val imagePlaceholder get() = componentSurface
    val onSurface get() = onComponentSurface
    /**
     * The eleven names from disabled to imagePlaceholderIcon read disable, so secondary text,
     * outlines, borders and inactive stars share that colour.
     */
    val disabled get() = disable
    val inactive get() = disable
    val neutral get() = disable
    val textSecondary get() = disable
    val secondaryText get() = disable
    val outline get() = disable
    val borderColor get() = disable
    val customGray get() = disable
    val starInactive get() = disable
    val emptyIconTint get() = disable
    val imagePlaceholderIcon get() = disable
    /**
     * The overlay names map onto the application bar pair. success, info, error, female and male
     * have no alias here.
     */
    val overlay get() = applicationBarBackground
    val overlayBackground get() = applicationBarBackground
    val onOverlay get() = onApplicationBarBackground
}
