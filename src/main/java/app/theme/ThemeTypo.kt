/*
 * Defines the app's text scale as a data class of Compose TextStyles, from 30sp bold titles down
 * to 7sp bold, plus alias getters and fixed sizes. Each alias returns one of the base styles, so
 * building a ThemeTypo with a different base style changes every alias that reads it.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each default sets only fontSize, weight and letterSpacing. Spacing is 1sp for the three title
 * styles and 0 for body sizes, while labelButton uses -0.5sp and extraSmall -1sp. Only these
 * constructor values take part in equals, hashCode and copy.
 */
data class ThemeTypo(
    val bigTitle: TextStyle = TextStyle(fontSize = 30.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp),
    val title: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp),
    val subtitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp),
    val normalBold: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp),
    val normal: TextStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.sp),
    val labelButton: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.5).sp),
    val medium: TextStyle = TextStyle(fontSize = 13.sp, letterSpacing = 0.sp),
    val mediumBold: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp),
    val description: TextStyle = TextStyle(fontSize = 11.sp, letterSpacing = 0.sp),
    val descriptionBold: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp),
    val smallDescription: TextStyle = TextStyle(fontSize = 9.sp, letterSpacing = 0.sp),
    val smallDescriptionBold: TextStyle = TextStyle(fontSize = 9.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.sp),
    val extraSmall: TextStyle = TextStyle(fontSize = 7.sp, fontWeight = FontWeight.Bold, letterSpacing = (-1).sp)
)
{
    // The names the screens read, each on one of the styles above.
    val body: TextStyle get() = normal
    /**
     * The alias getters are body properties, so equals and copy ignore them; they always follow
     * whatever base style this instance holds.
     */
    val textStyle: TextStyle get() = normal
    val primary: TextStyle get() = normal
    val labelLarge: TextStyle get() = normal
    val label: TextStyle get() = medium
    val labelMedium: TextStyle get() = medium
    val bodySmall: TextStyle get() = medium
    val unselectedTab: TextStyle get() = medium
    val labelUnselected: TextStyle get() = medium
    val labelStyle: TextStyle get() = medium
    val bodyCompact: TextStyle get() = medium
    val caption: TextStyle get() = description
    val secondary: TextStyle get() = description
    val labelSmall: TextStyle get() = description
    val titleSmall: TextStyle get() = subtitle
    val titleMedium: TextStyle get() = subtitle
    /**
     * Selected labels and tabs read mediumBold while unselected ones read medium, so the two
     * states differ only in weight, both at 13sp.
     */
    val labelSelected: TextStyle get() = mediumBold
    val selectedTab: TextStyle get() = mediumBold
    val selectedLabel: TextStyle get() = mediumBold
    val labelBold: TextStyle get() = mediumBold
    val button: TextStyle get() = labelButton
    val titleStyle: TextStyle get() = title
    val titleBaseStyle: TextStyle get() = title
    val titleLarge: TextStyle get() = bigTitle
    val headline: TextStyle get() = bigTitle
    val tertiary: TextStyle get() = smallDescription
    val labelCompact: TextStyle get() = smallDescription
    /**
     * captionSelected pairs with caption: both are 11sp, bold versus regular.
     */
    val captionSelected: TextStyle get() = descriptionBold
    val bodyEmphasized: TextStyle get() = normalBold
    // Sizes the screens read along with the styles.
    val iconSize: Dp get() = 25.dp
    val logoPadding: Dp get() = 8.dp
    val logoOffset: Dp get() = 2.dp
    val buttonOffset: Dp get() = 2.dp
}
