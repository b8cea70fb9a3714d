package app.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The sizes and text styles the profile's cards (ProfileCard.kt, SettingsContent.kt) read. */
object HashUtils {
    class Dimens(val dp8: Dp = 8.dp, val dp12: Dp = 12.dp, val dp24: Dp = 24.dp, val buttonSpacing: Dp = 16.dp,
        val chipSpacing: Dp = 8.dp, val iconSize: Dp = 32.dp)

    class Typography(val sectionTitle: TextStyle)

    private val dimens = Dimens()

    @Composable
    fun getDimens(): Dimens = dimens

    @Composable
    fun getTypography(): Typography = Typography(AppTheme.typography.subtitle)
}
