package app.theme

import I.c_2
import I.e_2
import I.f_2
import app.graphics.X_2
import app.graphics.b0_2

class ThemeShapes {

    val roundedSmall: b0_2 = f_2.a(4.0f)
    val roundedMedium: b0_2 = f_2.a(8.0f)
    val roundedLarge: b0_2 = f_2.a(16.0f)

    // The last argument flags the corners that keep their default size
    val roundedTopStartMedium: b0_2 = f_2.b(8.0f, 0.0f, 0.0f, 0.0f, 14)
    /**
     * Mask bit i flags argument i+1 as default. 13 is 0b1101, so only the second argument, 8.0f,
     * is applied. The 14 above is 0b1110 and leaves only the first.
     */
    val roundedTopEndMedium: b0_2 = f_2.b(0.0f, 8.0f, 0.0f, 0.0f, 13)
    val roundedTopEndLarge: b0_2 = f_2.b(0.0f, 16.0f, 0.0f, 0.0f, 13)

    /**
     * 12 is 0b1100, so the first two arguments are used and the last two stay default.
     */
    val roundedTopSmall: b0_2 = f_2.b(4.0f, 4.0f, 0.0f, 0.0f, 12)
    val roundedTopMedium: b0_2 = f_2.b(8.0f, 8.0f, 0.0f, 0.0f, 12)
    val roundedTopLarge: b0_2 = f_2.b(16.0f, 16.0f, 0.0f, 0.0f, 12)

    /**
     * 7 (0b0111) uses only the fourth argument and 11 (0b1011) only the third. The 3 below uses
     * both.
     */
    val roundedBottomStartMedium: b0_2 = f_2.b(0.0f, 0.0f, 0.0f, 8.0f, 7)
    val roundedBottomEndMedium: b0_2 = f_2.b(0.0f, 0.0f, 8.0f, 0.0f, 11)
    val roundedBottomMedium: b0_2 = f_2.b(0.0f, 0.0f, 8.0f, 8.0f, 3)
    val roundedBottomLarge: b0_2 = f_2.b(0.0f, 0.0f, 16.0f, 16.0f, 3)

    /**
     * This shape is built from four explicit corners instead of a mask. Going by the names in this
     * class, the first slot is the top start, which gets 0.
     */
    val roundedMediumExceptTopStart: b0_2 = e_2(
        c_2(0.0f),
        c_2(8.0f),
        c_2(8.0f),
        c_2(8.0f)
    )

    /**
     * circle reads the property f_2.a, not the f_2.a(Float) call used above.
     */
    val circle: b0_2 = f_2.a
    val rectangle: b0_2 = X_2.a

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ThemeShapes) {
            return false
        }

        // Shapes are compared with ==, so the result rests on the equals of b0_2. All sixteen
        // fields must match.
        return (this.roundedSmall == other.roundedSmall
                && this.roundedMedium == other.roundedMedium
                && this.roundedLarge == other.roundedLarge
                && this.roundedTopStartMedium == other.roundedTopStartMedium
                && this.roundedTopEndMedium == other.roundedTopEndMedium
                && this.roundedTopEndLarge == other.roundedTopEndLarge
                && this.roundedTopSmall == other.roundedTopSmall
                && this.roundedTopMedium == other.roundedTopMedium
                && this.roundedTopLarge == other.roundedTopLarge
                && this.roundedBottomStartMedium == other.roundedBottomStartMedium
                && this.roundedBottomEndMedium == other.roundedBottomEndMedium
                && this.roundedBottomMedium == other.roundedBottomMedium
                && this.roundedBottomLarge == other.roundedBottomLarge
                && this.roundedMediumExceptTopStart == other.roundedMediumExceptTopStart
                && this.circle == other.circle
                && this.rectangle == other.rectangle
                )

    }

    /**
     * This uses the same 31-multiplier fold as the other theme classes, in the field order of
     * equals.
     */
    override fun hashCode(): Int {

        var result = this.roundedSmall.hashCode()

        result = 31 * result + this.roundedMedium.hashCode()
        result = 31 * result + this.roundedLarge.hashCode()
        result = 31 * result + this.roundedTopStartMedium.hashCode()
        result = 31 * result + this.roundedTopEndMedium.hashCode()
        result = 31 * result + this.roundedTopEndLarge.hashCode()
        result = 31 * result + this.roundedTopSmall.hashCode()
        result = 31 * result + this.roundedTopMedium.hashCode()
        result = 31 * result + this.roundedTopLarge.hashCode()
        result = 31 * result + this.roundedBottomStartMedium.hashCode()
        result = 31 * result + this.roundedBottomEndMedium.hashCode()
        result = 31 * result + this.roundedBottomMedium.hashCode()
        result = 31 * result + this.roundedBottomLarge.hashCode()
        result = 31 * result + this.roundedMediumExceptTopStart.hashCode()
        result = 31 * result + this.circle.hashCode()
        result = 31 * result + this.rectangle.hashCode()

        return result

    }

    override fun toString(): String {

        return "ThemeShapes(" +
                "roundedSmall=${this.roundedSmall}, " +
                "roundedMedium=${this.roundedMedium}, " +
                "roundedLarge=${this.roundedLarge}, " +
                "roundedTopStartMedium=${this.roundedTopStartMedium}, " +
                "roundedTopEndMedium=${this.roundedTopEndMedium}, " +
                "roundedTopEndLarge=${this.roundedTopEndLarge}, " +
                "roundedTopSmall=${this.roundedTopSmall}, " +
                "roundedTopMedium=${this.roundedTopMedium}, " +
                "roundedTopLarge=${this.roundedTopLarge}, " +
                "roundedBottomStartMedium=${this.roundedBottomStartMedium}, " +
                "roundedBottomEndMedium=${this.roundedBottomEndMedium}, " +
                "roundedBottomMedium=${this.roundedBottomMedium}, " +
                "roundedBottomLarge=${this.roundedBottomLarge}, " +
                "roundedMediumExceptTopStart=${this.roundedMediumExceptTopStart}, " +
                "circle=${this.circle}, " +
                "rectangle=${this.rectangle}" +
                ")"
    }

}
