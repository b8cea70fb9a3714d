package app.theme

import app.graphics.D_2

/**
 * Sixteen colors come from the constructor. transparent is the only one fixed inside the class, so
 * callers cannot set it.
 */
class ThemeColors (
    val raltefenMainColor: Long,
    val raltefenSecondaryColor: Long,
    val raltefenTertiaryColor: Long,
    val onRaltefenColor: Long,
    val screenBackground: Long,
    val onScreenBackground: Long,
    val componentSurface: Long,
    val onComponentSurface: Long,
    val disable: Long,
    val applicationBarBackground: Long,
    val onApplicationBarBackground: Long,
    val success: Long,
    val info: Long,
    val error: Long,
    val female: Long,
    val male: Long) {

    val transparent: Long = D_2.h

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ThemeColors) {
            return false
        }

        // Two instances are equal only if every field matches, transparent included. A new field
        // needs a line here, in hashCode and in toString.
        return (D_2.c(this.transparent, other.transparent)
                && D_2.c(this.raltefenMainColor, other.raltefenMainColor)
                && D_2.c(this.raltefenSecondaryColor, other.raltefenSecondaryColor)
                && D_2.c(this.raltefenTertiaryColor, other.raltefenTertiaryColor)
                && D_2.c(this.onRaltefenColor, other.onRaltefenColor)
                && D_2.c(this.screenBackground, other.screenBackground)
                && D_2.c(this.onScreenBackground, other.onScreenBackground)
                && D_2.c(this.componentSurface, other.componentSurface)
                && D_2.c(this.onComponentSurface, other.onComponentSurface)
                && D_2.c(this.disable, other.disable)
                && D_2.c(
            this.applicationBarBackground,
            other.applicationBarBackground
        )
                && D_2.c(
            this.onApplicationBarBackground,
            other.onApplicationBarBackground
        )
                && D_2.c(this.success, other.success)
                && D_2.c(this.info, other.info)
                && D_2.c(this.error, other.error)
                && D_2.c(this.female, other.female)
                && D_2.c(this.male, other.male)
                )

    }

    /**
     * Fields are folded in the same order equals checks them. The running value is multiplied by
     * 31 before each add, and Int overflow wraps without error.
     */
    override fun hashCode(): Int {

        // transparent seeds the result, so changing it alters every hash even when the sixteen
        // constructor colors match.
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
     * Each color goes through D_2.i rather than printing the raw Long. Field order matches equals
     * and hashCode.
     */
    override fun toString(): String {
        return ("ThemeColors("
                + "transparent=${D_2.i(this.transparent)}, "
                + "raltefenMainColor=${D_2.i(this.raltefenMainColor)}, "
                + "raltefenSecondaryColor=${D_2.i(this.raltefenSecondaryColor)}, "
                + "raltefenTertiaryColor=${D_2.i(this.raltefenTertiaryColor)}, "
                + "onRaltefenColor=${D_2.i(this.onRaltefenColor)}, "
                + "screenBackground=${D_2.i(this.screenBackground)}, "
                + "onScreenBackground=${D_2.i(this.onScreenBackground)}, "
                + "componentSurface=${D_2.i(this.componentSurface)}, "
                + "onComponentSurface=${D_2.i(this.onComponentSurface)}, "
                + "disable=${D_2.i(this.disable)}, "
                + "applicationBarBackground=${D_2.i(this.applicationBarBackground)}, "
                + "onApplicationBarBackground=${D_2.i(this.onApplicationBarBackground)}, "
                + "success=${D_2.i(this.success)}, "
                + "info=${D_2.i(this.info)}, "
                + "error=${D_2.i(this.error)}, "
                + "female=${D_2.i(this.female)}, "
                + "male=${D_2.i(this.male)}"
                + ")")
    }

}
