/*
 * Holds outline shapes: rectangles with all corners rounded at 4, 8 or 16dp, rectangles rounded on
 * one side or one corner, one rounded on every corner except top-start, a circle and a plain
 * rectangle. Every instance builds the same sixteen stored shapes, and ThemeShapesHolder.provider
 * creates one as its default. equals, hashCode and toString cover only those sixteen stored
 * shapes. The getters below, both shape names and Dp values, are computed on every read and left
 * out of all three.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class ThemeShapes {

    val roundedSmall: Shape = RoundedCornerShape(4.0.dp)
    val roundedMedium: Shape = RoundedCornerShape(8.0.dp)
    val roundedLarge: Shape = RoundedCornerShape(16.0.dp)

    // The last argument flags the corners that keep their default size
    val roundedTopStartMedium: Shape = RoundedCornerShape(topStart = 8.0.dp)
    /**
     * Corners not named in these calls keep the 0.dp default of RoundedCornerShape and stay
     * square. For example, roundedTopEndMedium rounds the top-end corner by 8dp and leaves the
     * other three sharp.
     */
    val roundedTopEndMedium: Shape = RoundedCornerShape(topEnd = 8.0.dp)
    val roundedTopEndLarge: Shape = RoundedCornerShape(topEnd = 16.0.dp)

    /**
     * These round both top corners by the same radius and leave the bottom corners square.
     */
    val roundedTopSmall: Shape = RoundedCornerShape(topStart = 4.0.dp, topEnd = 4.0.dp)
    val roundedTopMedium: Shape = RoundedCornerShape(topStart = 8.0.dp, topEnd = 8.0.dp)
    val roundedTopLarge: Shape = RoundedCornerShape(topStart = 16.0.dp, topEnd = 16.0.dp)

    val roundedBottomStartMedium: Shape = RoundedCornerShape(bottomStart = 8.0.dp)
    val roundedBottomEndMedium: Shape = RoundedCornerShape(bottomEnd = 8.0.dp)
    /**
     * Named arguments make their order irrelevant: bottomEnd is listed first, but both bottom
     * corners get the same radius.
     */
    val roundedBottomMedium: Shape = RoundedCornerShape(bottomEnd = 8.0.dp, bottomStart = 8.0.dp)
    val roundedBottomLarge: Shape = RoundedCornerShape(bottomEnd = 16.0.dp, bottomStart = 16.0.dp)

    /**
     * The four positional CornerSize arguments run topStart, topEnd, bottomEnd, bottomStart. The
     * first one, at 0dp, squares the top-start corner, and the other three round by 8dp.
     */
    val roundedMediumExceptTopStart: Shape = RoundedCornerShape(
        CornerSize(0.0.dp),
        CornerSize(8.0.dp),
        CornerSize(8.0.dp),
        CornerSize(8.0.dp)
    )

    /**
     * CircleShape rounds each corner by 50 percent of the size, so a 48dp square comes out as a
     * full circle.
     */
    val circle: Shape = CircleShape
    val rectangle: Shape = RectangleShape

    /**
     * Compares the sixteen stored shapes. Whether two separately built instances match depends on
     * the equals of each shape.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ThemeShapes) {
            return false
        }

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
     * Uses the same 31-multiplier fold over the sixteen shapes in the order of equals, starting
     * from roundedSmall. Equal instances hash alike as long as the hashCode of each shape agrees
     * with its equals.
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

    /**
     * Each shape prints with its own toString, and the getters are not listed.
     */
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

    // The names the screens read, each on one of the shapes above.
    val medium: Shape get() = roundedMedium
    /**
     * card, primaryShape, surface and outline all read roundedMedium, as medium does.
     */
    val card: Shape get() = roundedMedium
    val primaryShape: Shape get() = roundedMedium
    val surface: Shape get() = roundedMedium
    val outline: Shape get() = roundedMedium
    /**
     * small and the four names after it read roundedSmall, which has 4dp corners.
     */
    val small: Shape get() = roundedSmall
    val secondaryShape: Shape get() = roundedSmall
    val placeholderShape: Shape get() = roundedSmall
    val textLineShape: Shape get() = roundedSmall
    val label: Shape get() = roundedSmall
    val large: Shape get() = roundedLarge
    /**
     * chip reads roundedLarge, with 16dp corners, while ThemeDimens.chip builds 4dp corners.
     */
    val chip: Shape get() = roundedLarge
    /**
     * action and badge are circles, and middle is the plain rectangle.
     */
    val action: Shape get() = circle
    val badge: Shape get() = circle
    val middle: Shape get() = rectangle
    /**
     * top and bottom round one whole side by 8dp, and each of the four corner names rounds a
     * single corner by 8dp.
     */
    val top: Shape get() = roundedTopMedium
    val bottom: Shape get() = roundedBottomMedium
    val topStart: Shape get() = roundedTopStartMedium
    val topEnd: Shape get() = roundedTopEndMedium
    val bottomStart: Shape get() = roundedBottomStartMedium
    val bottomEnd: Shape get() = roundedBottomEndMedium
    /**
     * These Dp getters return fixed literals and read no stored shape or ThemeDimens value, so
     * editing ThemeDimens.paddingMedium or iconSize leaves these unchanged.
     */
    val paddingMedium: Dp get() = 8.dp
    val spacing: Dp get() = 8.dp
    val padding: Dp get() = 8.dp
    val cornerRadius: Dp get() = 8.dp
    val spaceBetweenItems: Dp get() = 8.dp
    val paddingTop: Dp get() = 8.dp
    /**
     * The four 2dp names are separate literals, so each one must be edited on its own.
     */
    val progressThickness: Dp get() = 2.dp
    val badgeShadowElevation: Dp get() = 2.dp
    val badgeElevation: Dp get() = 2.dp
    val buttonOffset: Dp get() = 2.dp
    val iconPadding: Dp get() = 4.dp
    /**
     * The values 25dp and 48dp match ThemeDimens.size25 and sizePageAction in value only.
     */
    val iconSize: Dp get() = 25.dp
    val actionSize: Dp get() = 48.dp
}
