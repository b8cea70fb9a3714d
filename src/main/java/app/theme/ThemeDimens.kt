package app.theme

import f1.f_2

/**
 * There are no constructor parameters, so every instance carries the same literal Float values.
 * Changing a literal here changes it for all instances.
 */
class ThemeDimens {

    val empty: Float = 0.0f

    val paddingSmall: Float = 4.0f
    val paddingMedium: Float = 8.0f
    val paddingLarge: Float = 16.0f
    /**
     * paddingPage and paddingMedium both hold 8. Each is read by its own name, so editing one
     * leaves the other as it is.
     */
    val paddingPage: Float = 8.0f

    /**
     * The number in each name equals its value, so padding15 is 15.0f. A changed literal would no
     * longer match its name.
     */
    val padding2: Float = 2.0f
    val padding3: Float = 3.0f
    val padding5: Float = 5.0f
    val padding7: Float = 7.0f
    val padding15: Float = 15.0f
    val padding20: Float = 20.0f
    val padding30: Float = 30.0f
    val padding75: Float = 75.0f

    /**
     * Several values repeat under other names. separationSmall and padding3 are both 3,
     * separationMedium and paddingSmall both 4, and separationLarge and paddingMedium both 8.
     */
    val separationSmall: Float = 3.0f
    val separationMedium: Float = 4.0f
    val separationMediumLarge: Float = 6.0f
    val separationLarge: Float = 8.0f
    val separationExtraLarge: Float = 16.0f

    /**
     * offsetSmall, padding2, size2 and border2 all hold 2. They are separate fields, so changing
     * one leaves the others.
     */
    val offsetSmall: Float = 2.0f
    val offsetLarge: Float = 8.0f

    val size2: Float = 2.0f
    val size15: Float = 15.0f
    val size20: Float = 20.0f
    val size25: Float = 25.0f
    val size30: Float = 30.0f
    val size36: Float = 36.0f
    val size40: Float = 40.0f
    val size50: Float = 50.0f
    val size65: Float = 65.0f
    val size75: Float = 75.0f
    val size100: Float = 100.0f
    val size125: Float = 125.0f
    val size150: Float = 150.0f
    val size175: Float = 175.0f
    val size200: Float = 200.0f
    val size320: Float = 320.0f

    /**
     * sizePageAction is 48, the one size whose name does not carry its value.
     */
    val sizePageAction: Float = 48.0f

    val rounded4: Float = 4.0f
    val rounded8: Float = 8.0f

    val border1: Float = 1.0f
    val border2: Float = 2.0f
    val border3: Float = 3.0f

    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is ThemeDimens) {
            return false
        }

        // All forty-two fields must match. A new field needs a line here, in hashCode and in
        // toString, in the same order.
        return (f_2.a(this.empty, other.empty)
                && f_2.a(this.paddingSmall, other.paddingSmall)
                && f_2.a(this.paddingMedium, other.paddingMedium)
                && f_2.a(this.paddingLarge, other.paddingLarge)
                && f_2.a(this.paddingPage, other.paddingPage)
                && f_2.a(this.padding2, other.padding2)
                && f_2.a(this.padding3, other.padding3)
                && f_2.a(this.padding5, other.padding5)
                && f_2.a(this.padding7, other.padding7)
                && f_2.a(this.padding15, other.padding15)
                && f_2.a(this.padding20, other.padding20)
                && f_2.a(this.padding30, other.padding30)
                && f_2.a(this.padding75, other.padding75)
                && f_2.a(separationSmall, other.separationSmall)
                && f_2.a(separationMedium, other.separationMedium)
                && f_2.a(separationMediumLarge, other.separationMediumLarge)
                && f_2.a(separationLarge, other.separationLarge)
                && f_2.a(separationExtraLarge, other.separationExtraLarge)
                && f_2.a(offsetSmall, other.offsetSmall)
                && f_2.a(offsetLarge, other.offsetLarge)
                && f_2.a(this.size2, other.size2)
                && f_2.a(this.size15, other.size15)
                && f_2.a(this.size20, other.size20)
                && f_2.a(this.size25, other.size25)
                && f_2.a(this.size30, other.size30)
                && f_2.a(this.size36, other.size36)
                && f_2.a(this.size40, other.size40)
                && f_2.a(this.size50, other.size50)
                && f_2.a(this.size65, other.size65)
                && f_2.a(this.size75, other.size75)
                && f_2.a(this.size100, other.size100)
                && f_2.a(this.size125, other.size125)
                && f_2.a(this.size150, other.size150)
                && f_2.a(this.size175, other.size175)
                && f_2.a(this.size200, other.size200)
                && f_2.a(this.size320, other.size320)
                && f_2.a(this.sizePageAction, other.sizePageAction)
                && f_2.a(this.rounded4, other.rounded4)
                && f_2.a(this.rounded8, other.rounded8)
                && f_2.a(this.border1, other.border1)
                && f_2.a(this.border2, other.border2)
                && f_2.a(this.border3, other.border3)
                )

    }

    override fun hashCode(): Int {

        // empty is 0.0f, whose Float hashCode is 0, so the seed is 0. The first step then leaves
        // just the hash of paddingSmall: 4.0f has bits 0x40800000, so result becomes 1082130432.
        var result = this.empty.hashCode()

        // Each step is result = 31 * result + next hash, in the field order of equals. Int
        // overflow wraps without error.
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
     * Every value passes through f_2.f before printing, and fields appear in declaration order.
     */
    override fun toString(): String {
        return ("ThemeDimens("
                + "empty=${f_2.f(this.empty)}, "

                + "paddingSmall=${f_2.f(this.paddingSmall)}, "
                + "paddingMedium=${f_2.f(this.paddingMedium)}, "
                + "paddingLarge=${f_2.f(this.paddingLarge)}, "
                + "paddingPage=${f_2.f(this.paddingPage)}, "

                + "padding2=${f_2.f(this.padding2)}, "
                + "padding3=${f_2.f(this.padding3)}, "
                + "padding5=${f_2.f(this.padding5)}, "
                + "padding7=${f_2.f(this.padding7)}, "
                + "padding15=${f_2.f(this.padding15)}, "
                + "padding20=${f_2.f(this.padding20)}, "
                + "padding30=${f_2.f(this.padding30)}, "
                + "padding75=${f_2.f(this.padding75)}, "

                + "separationSmall=${f_2.f(this.separationSmall)}, "
                + "separationMedium=${f_2.f(this.separationMedium)}, "
                + "separationMediumLarge=${f_2.f(this.separationMediumLarge)}, "
                + "separationLarge=${f_2.f(this.separationLarge)}, "
                + "separationExtraLarge=${f_2.f(this.separationExtraLarge)}, "

                + "offsetSmall=${f_2.f(this.offsetSmall)}, "
                + "offsetLarge=${f_2.f(this.offsetLarge)}, "

                + "size2=${f_2.f(this.size2)}, "
                + "size15=${f_2.f(this.size15)}, "
                + "size20=${f_2.f(this.size20)}, "
                + "size25=${f_2.f(this.size25)}, "
                + "size30=${f_2.f(this.size30)}, "
                + "size36=${f_2.f(this.size36)}, "
                + "size40=${f_2.f(this.size40)}, "
                + "size50=${f_2.f(this.size50)}, "
                + "size65=${f_2.f(this.size65)}, "
                + "size75=${f_2.f(this.size75)}, "
                + "size100=${f_2.f(this.size100)}, "
                + "size125=${f_2.f(this.size125)}, "
                + "size150=${f_2.f(this.size150)}, "
                + "size175=${f_2.f(this.size175)}, "
                + "size200=${f_2.f(this.size200)}, "
                + "size320=${f_2.f(this.size320)}, "

                + "sizePageAction=${f_2.f(this.sizePageAction)}, "

                + "rounded4=${f_2.f(this.rounded4)}, "
                + "rounded8=${f_2.f(this.rounded8)}, "
                + "border1=${f_2.f(this.border1)}, "
                + "border2=${f_2.f(this.border2)}, "
                + "border3=${f_2.f(this.border3)}"
                + ")")
    }

}
