/*
 * Holds fixed layout sizes in Dp: paddings, separations, offsets, square sizes, corner radii and
 * border widths, plus four rounded shapes built from the radii. Nothing is passed in, so every
 * instance carries the same forty-two stored values, and ThemeDimensHolder.provider creates one as
 * its default. The hand-written equals, hashCode and toString cover those stored values in one
 * order. The getters below them are computed on each read and take no part in equality. Several
 * stored values share a number, such as paddingMedium, paddingPage, separationLarge, offsetLarge
 * and rounded8 all being 8dp, yet each one is independent, so changing one leaves the others
 * alone.
 */
package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The class has no constructor parameters, so a different set of sizes means editing these
 * initialisers rather than passing values in.
 */
class ThemeDimens {

    /**
     * Dp wraps a Float, so Dp(0.0f) is the same value as 0.dp. The constructor calls here and the
     * .dp extension are interchangeable.
     */
    val empty: Dp = Dp(0.0f)

    /**
     * The named paddings form a 4, 8, 16 scale. paddingPage is also 8dp but is a separate value,
     * and screenPadding reads it instead of paddingMedium.
     */
    val paddingSmall: Dp = Dp(4.0f)
    val paddingMedium: Dp = Dp(8.0f)
    val paddingLarge: Dp = Dp(16.0f)
    val paddingPage: Dp = Dp(8.0f)

    /**
     * Each numbered padding is named after its size in dp, so padding15 holds 15dp. The sizeN,
     * roundedN and borderN values below follow the same pattern.
     */
    val padding2: Dp = Dp(2.0f)
    val padding3: Dp = Dp(3.0f)
    val padding5: Dp = Dp(5.0f)
    val padding7: Dp = Dp(7.0f)
    val padding15: Dp = Dp(15.0f)
    val padding20: Dp = Dp(20.0f)
    val padding30: Dp = Dp(30.0f)
    val padding75: Dp = Dp(75.0f)

    /**
     * The separation scale runs 3, 4, 6, 8 and 16dp. separationMedium feeds rowSpacing and the
     * flow and tag spacings, and separationExtraLarge feeds sectionSpacing.
     */
    val separationSmall: Dp = Dp(3.0f)
    val separationMedium: Dp = Dp(4.0f)
    val separationMediumLarge: Dp = Dp(6.0f)
    val separationLarge: Dp = Dp(8.0f)
    val separationExtraLarge: Dp = Dp(16.0f)

    /**
     * badgeOffset reads offsetSmall. offsetLarge has no alias in this class.
     */
    val offsetSmall: Dp = Dp(2.0f)
    val offsetLarge: Dp = Dp(8.0f)

    /**
     * size25 backs iconSize. size50 backs four row, loader, logo and item names, and size100 backs
     * three placeholder, chip and card names.
     */
    val size2: Dp = Dp(2.0f)
    val size15: Dp = Dp(15.0f)
    val size20: Dp = Dp(20.0f)
    val size25: Dp = Dp(25.0f)
    val size30: Dp = Dp(30.0f)
    val size36: Dp = Dp(36.0f)
    val size40: Dp = Dp(40.0f)
    val size50: Dp = Dp(50.0f)
    val size65: Dp = Dp(65.0f)
    val size75: Dp = Dp(75.0f)
    val size100: Dp = Dp(100.0f)
    val size125: Dp = Dp(125.0f)
    val size150: Dp = Dp(150.0f)
    val size175: Dp = Dp(175.0f)
    val size200: Dp = Dp(200.0f)
    val size320: Dp = Dp(320.0f)

    /**
     * sizePageAction is 48dp and backs actionSize and actionButtonSize. ThemeShapes.actionSize
     * holds its own 48.dp literal, so changing this value does not change that one.
     */
    val sizePageAction: Dp = Dp(48.0f)

    /**
     * rounded8 backs cornerRadius, cardCornerRadius and three shape getters. rounded4 backs only
     * chip.
     */
    val rounded4: Dp = Dp(4.0f)
    val rounded8: Dp = Dp(8.0f)

    /**
     * border1 backs borderWidth and border2 backs selectedBorderWidth. border3 backs both progress
     * stroke names.
     */
    val border1: Dp = Dp(1.0f)
    val border2: Dp = Dp(2.0f)
    val border3: Dp = Dp(3.0f)

    /**
     * Returns true for the same object and false for any other type or null. Otherwise it returns
     * true only when all forty-two values match. Because no instance can hold different values,
     * any two ThemeDimens compare equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ThemeDimens) {
            return false
        }

        return ((this.empty == other.empty)
                && (this.paddingSmall == other.paddingSmall)
                && (this.paddingMedium == other.paddingMedium)
                && (this.paddingLarge == other.paddingLarge)
                && (this.paddingPage == other.paddingPage)
                && (this.padding2 == other.padding2)
                && (this.padding3 == other.padding3)
                && (this.padding5 == other.padding5)
                && (this.padding7 == other.padding7)
                && (this.padding15 == other.padding15)
                && (this.padding20 == other.padding20)
                && (this.padding30 == other.padding30)
                && (this.padding75 == other.padding75)
                && (separationSmall == other.separationSmall)
                && (separationMedium == other.separationMedium)
                && (separationMediumLarge == other.separationMediumLarge)
                && (separationLarge == other.separationLarge)
                && (separationExtraLarge == other.separationExtraLarge)
                && (offsetSmall == other.offsetSmall)
                && (offsetLarge == other.offsetLarge)
                && (this.size2 == other.size2)
                && (this.size15 == other.size15)
                && (this.size20 == other.size20)
                && (this.size25 == other.size25)
                && (this.size30 == other.size30)
                && (this.size36 == other.size36)
                && (this.size40 == other.size40)
                && (this.size50 == other.size50)
                && (this.size65 == other.size65)
                && (this.size75 == other.size75)
                && (this.size100 == other.size100)
                && (this.size125 == other.size125)
                && (this.size150 == other.size150)
                && (this.size175 == other.size175)
                && (this.size200 == other.size200)
                && (this.size320 == other.size320)
                && (this.sizePageAction == other.sizePageAction)
                && (this.rounded4 == other.rounded4)
                && (this.rounded8 == other.rounded8)
                && (this.border1 == other.border1)
                && (this.border2 == other.border2)
                && (this.border3 == other.border3)
                )

    }

    /**
     * Uses the same 31-multiplier fold in the field order of equals, starting from the hash of
     * empty. Every instance holds the same values, so every instance gets the same hash, which
     * agrees with equals treating them all as equal.
     */
    override fun hashCode(): Int {

        var result = this.empty.hashCode()

        result = 31 * result + this.paddingSmall.hashCode()
        result = 31 * result + this.paddingMedium.hashCode()
        result = 31 * result + this.paddingLarge.hashCode()
        result = 31 * result + this.paddingPage.hashCode()
        result = 31 * result + this.padding2.hashCode()
        result = 31 * result + this.padding3.hashCode()
        result = 31 * result + this.padding5.hashCode()
        result = 31 * result + this.padding7.hashCode()
        result = 31 * result + this.padding15.hashCode()
        result = 31 * result + this.padding20.hashCode()
        result = 31 * result + this.padding30.hashCode()
        result = 31 * result + this.padding75.hashCode()
        result = 31 * result + this.separationSmall.hashCode()
        result = 31 * result + this.separationMedium.hashCode()
        result = 31 * result + this.separationMediumLarge.hashCode()
        result = 31 * result + this.separationLarge.hashCode()
        result = 31 * result + this.separationExtraLarge.hashCode()
        result = 31 * result + this.offsetSmall.hashCode()
        result = 31 * result + this.offsetLarge.hashCode()
        result = 31 * result + this.size2.hashCode()
        result = 31 * result + this.size15.hashCode()
        result = 31 * result + this.size20.hashCode()
        result = 31 * result + this.size25.hashCode()
        result = 31 * result + this.size30.hashCode()
        result = 31 * result + this.size36.hashCode()
        result = 31 * result + this.size40.hashCode()
        result = 31 * result + this.size50.hashCode()
        result = 31 * result + this.size65.hashCode()
        result = 31 * result + this.size75.hashCode()
        result = 31 * result + this.size100.hashCode()
        result = 31 * result + this.size125.hashCode()
        result = 31 * result + this.size150.hashCode()
        result = 31 * result + this.size175.hashCode()
        result = 31 * result + this.size200.hashCode()
        result = 31 * result + this.size320.hashCode()
        result = 31 * result + this.sizePageAction.hashCode()
        result = 31 * result + this.rounded4.hashCode()
        result = 31 * result + this.rounded8.hashCode()
        result = 31 * result + this.border1.hashCode()
        result = 31 * result + this.border2.hashCode()
        result = 31 * result + this.border3.hashCode()

        return result

    }

    /**
     * Prints every stored value as name=value in declaration order. The getters below are left
     * out.
     */
    override fun toString(): String {
        return ("ThemeDimens("
                + "empty=${this.empty}, "

                + "paddingSmall=${this.paddingSmall}, "
                + "paddingMedium=${this.paddingMedium}, "
                + "paddingLarge=${this.paddingLarge}, "
                + "paddingPage=${this.paddingPage}, "

                + "padding2=${this.padding2}, "
                + "padding3=${this.padding3}, "
                + "padding5=${this.padding5}, "
                + "padding7=${this.padding7}, "
                + "padding15=${this.padding15}, "
                + "padding20=${this.padding20}, "
                + "padding30=${this.padding30}, "
                + "padding75=${this.padding75}, "

                + "separationSmall=${this.separationSmall}, "
                + "separationMedium=${this.separationMedium}, "
                + "separationMediumLarge=${this.separationMediumLarge}, "
                + "separationLarge=${this.separationLarge}, "
                + "separationExtraLarge=${this.separationExtraLarge}, "

                + "offsetSmall=${this.offsetSmall}, "
                + "offsetLarge=${this.offsetLarge}, "

                + "size2=${this.size2}, "
                + "size15=${this.size15}, "
                + "size20=${this.size20}, "
                + "size25=${this.size25}, "
                + "size30=${this.size30}, "
                + "size36=${this.size36}, "
                + "size40=${this.size40}, "
                + "size50=${this.size50}, "
                + "size65=${this.size65}, "
                + "size75=${this.size75}, "
                + "size100=${this.size100}, "
                + "size125=${this.size125}, "
                + "size150=${this.size150}, "
                + "size175=${this.size175}, "
                + "size200=${this.size200}, "
                + "size320=${this.size320}, "

                + "sizePageAction=${this.sizePageAction}, "

                + "rounded4=${this.rounded4}, "
                + "rounded8=${this.rounded8}, "
                + "border1=${this.border1}, "
                + "border2=${this.border2}, "
                + "border3=${this.border3}"
                + ")")
    }

    // The names the screens read, each on one of the sizes above.
    val iconSize: Dp get() = size25
    /**
     * The sixteen names from spacing to actionPadding all read paddingMedium, so changing
     * paddingMedium from 8dp moves every one of them at once.
     */
    val spacing: Dp get() = paddingMedium
    val itemSpacing: Dp get() = paddingMedium
    val spacingMedium: Dp get() = paddingMedium
    val padding: Dp get() = paddingMedium
    val medium: Dp get() = paddingMedium
    val listSpacing: Dp get() = paddingMedium
    val itemPadding: Dp get() = paddingMedium
    val gridSpacing: Dp get() = paddingMedium
    val paddingVertical: Dp get() = paddingMedium
    val titleRowSpacing: Dp get() = paddingMedium
    val paddingTop: Dp get() = paddingMedium
    val mediumSpacing: Dp get() = paddingMedium
    val listPadding: Dp get() = paddingMedium
    val contentSpacing: Dp get() = paddingMedium
    val columnSpacing: Dp get() = paddingMedium
    val actionPadding: Dp get() = paddingMedium
    /**
     * The twelve names from contentPadding to bottomPadding read paddingLarge, which is 16dp.
     * sectionSpacing is also 16dp but reads separationExtraLarge instead, so it does not follow
     * edits to paddingLarge.
     */
    val contentPadding: Dp get() = paddingLarge
    val paddingHorizontal: Dp get() = paddingLarge
    val containerPadding: Dp get() = paddingLarge
    val stepperContentPadding: Dp get() = paddingLarge
    val startPadding: Dp get() = paddingLarge
    val spacingLarge: Dp get() = paddingLarge
    val sectionPadding: Dp get() = paddingLarge
    val loaderPadding: Dp get() = paddingLarge
    val large: Dp get() = paddingLarge
    val horizontalPadding: Dp get() = paddingLarge
    val dialogSpacing: Dp get() = paddingLarge
    val bottomPadding: Dp get() = paddingLarge
    /**
     * The eleven names from spacingSmall to chipInnerSpacing read paddingSmall, which is 4dp.
     */
    val spacingSmall: Dp get() = paddingSmall
    val small: Dp get() = paddingSmall
    val smallSpacing: Dp get() = paddingSmall
    val iconTextSpacing: Dp get() = paddingSmall
    val voteInfoSpacing: Dp get() = paddingSmall
    val tabIconSpacing: Dp get() = paddingSmall
    val keyValueSpacing: Dp get() = paddingSmall
    val itemSpacingSmall: Dp get() = paddingSmall
    val iconSpacing: Dp get() = paddingSmall
    val chipPadding: Dp get() = paddingSmall
    val chipInnerSpacing: Dp get() = paddingSmall
    val sectionSpacing: Dp get() = separationExtraLarge
    val rowSpacing: Dp get() = separationMedium
    val flowSpacing: Dp get() = separationMedium
    val tagSpacing: Dp get() = separationMedium
    val flowRowSpacing: Dp get() = separationMedium
    /**
     * smallMedium reads separationMediumLarge, which is 6dp and sits between the 4dp and 8dp
     * steps.
     */
    val smallMedium: Dp get() = separationMediumLarge
    /**
     * These four names read padding2, which is 2dp.
     */
    val textPadding: Dp get() = padding2
    val spacingTiny: Dp get() = padding2
    val extraSmall: Dp get() = padding2
    val starSpacing: Dp get() = padding2
    /**
     * screenPadding reads paddingPage rather than paddingMedium, although both are 8dp, so the two
     * can be changed apart.
     */
    val screenPadding: Dp get() = paddingPage
    val emptyPadding: Dp get() = padding30
    val borderWidth: Dp get() = border1
    val selectedBorderWidth: Dp get() = border2
    val progressStrokeWidth: Dp get() = border3
    val progressStroke: Dp get() = border3
    val badgeOffset: Dp get() = offsetSmall
    /**
     * The slider thumb, star and badge sizes all read size20.
     */
    val sliderThumbSize: Dp get() = size20
    val starSize: Dp get() = size20
    val badgeSize: Dp get() = size20
    val rowHeight: Dp get() = size50
    val loaderSize: Dp get() = size50
    val providerLogoWidth: Dp get() = size50
    val itemHeight: Dp get() = size50
    /**
     * providerItemHeight is 65dp, 15dp taller than the 50dp of itemHeight.
     */
    val providerItemHeight: Dp get() = size65
    val iconButtonSize: Dp get() = size40
    val actionSize: Dp get() = sizePageAction
    val actionButtonSize: Dp get() = sizePageAction
    val placeholderSize: Dp get() = size100
    val genreChipWidth: Dp get() = size100
    val compactCardHeight: Dp get() = size100
    /**
     * loaderHeight is 150dp while loaderSize is 50dp, so the two loader names give different
     * values.
     */
    val loaderHeight: Dp get() = size150
    val labelMaxWidth: Dp get() = size150
    val stepperCardHeight: Dp get() = size200
    val cornerRadius: Dp get() = rounded8
    val cardCornerRadius: Dp get() = rounded8
    /**
     * Each of these four getters builds a new RoundedCornerShape on every read instead of storing
     * one. card, button and collectionItemShape use 8dp corners, and chip uses 4dp. ThemeShapes
     * has its own card and chip, and its chip uses 16dp corners, so the holder a screen reads from
     * decides which shape it gets.
     */
    val card: Shape get() = RoundedCornerShape(rounded8)
    val button: Shape get() = RoundedCornerShape(rounded8)
    val collectionItemShape: Shape get() = RoundedCornerShape(rounded8)
    val chip: Shape get() = RoundedCornerShape(rounded4)
}
