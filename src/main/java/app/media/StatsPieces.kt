package app.media

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.strings.Strings
import app.theme.ThemeColors
import app.theme.ThemeDimens
import app.theme.ThemeShapes
import app.theme.ThemeTypo

/* The names the stats grid's pieces (StatsPodium, CardLabelContent, PodiumContent, SettingRowContent…) read. */

/** A stat card's state (TabPageContent → PodiumCard → CardLabelContent). */
typealias EpisodeUiState = StatState
typealias StatsCardItem = StatState

/** A podium as the podium/list switch (SettingRowContent, AnimatedSwitchContent) holds it. */
typealias StatsPodiumData = StatsPodiumState

/** What the list side of the switch shows: every ranked element. */
val StatsPodiumState.podiumState: ArrayList<StatsPodiumElementState> get() = listAllElements

/** A podium bar's click: it does nothing (the R8-merged DefaultResultAction ignores the element). */
fun DefaultResultAction(state: StatsPodiumElementState): () -> Unit = {}

/** A podium card's content: its title with the podium/list switch (the title's height sizes the buttons). */
@Composable
fun ColumnScope.PodiumCardContent(expanded: MutableState<Boolean>, title: String, menuTopPadding: Float, state: StatsPodiumState) {
    val weight = with(LocalDensity.current) { menuTopPadding.toDp() }
    with(SettingRowContent(expanded, title, weight, state)) { invoke() }
}

/** The podium titles, by what a podium ranks (PodiumType.GENRE, PodiumType.PEOPLE). */
class PodiumTitles(s: Strings) {
    val favoriteTitle = s.statistics.favoriteGenresTitle
    val topRankedTitle = s.statistics.favoritePeopleTitle
}

val Strings.podiums: PodiumTitles get() = PodiumTitles(this)

val ThemeColors.secondaryContainer get() = surface
val ThemeColors.onSecondaryContainer get() = text
val ThemeTypo.bodyLarge: TextStyle get() = normal
val ThemeTypo.headlineLarge: TextStyle get() = title
val ThemeTypo.displaySmall: TextStyle get() = title
val ThemeTypo.fontWeight: FontWeight get() = FontWeight.Bold
val ThemeShapes.podiumShape: Shape get() = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
val ThemeShapes.podiumImageShape: Shape get() = RoundedCornerShape(8.dp)
val ThemeDimens.podiumSpace: Dp get() = paddingMedium
val ThemeDimens.simpleVerticalPadding: Dp get() = paddingSmall
val ThemeDimens.horizontalBarSpace: Dp get() = paddingSmall
val ThemeDimens.titleAndContentYSpace: Dp get() = paddingLarge
