package app.menu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.BaseActions
import app.data3.TimeSpan
import app.importation.ImportationElement
import app.language.AvailableLanguage
import app.movies.home.Preferences
import app.prefs.DialogState
import app.release.text.MovieFilter
import app.theme.AppTheme
import app.tvshows.setup.LanguageProvider
import app.ui.components.RaltefenDialogContainer
import app.ui.components.RaltefenDialogContainerScope
import app.strings.Strings
import androidx.compose.foundation.layout.Box

// The profile screen's sections, cards and actions in the forms MenuScreenKt calls, and the names
// under which it reads its state.

val ProfileViewState.favoritesBadge: String? get() = myFavoriteBackdrop
val ProfileViewState.settings: ProfileSettingsViewState get() = settingsState
val ProfileViewState.stats: ProfileStatsViewState get() = statsState
val ProfileSettingsViewState.movieFilter: MovieFilter get() = theme
val ProfileSettingsViewState.appearance: ProfileSettingsViewState get() = this
val ProfileSettingsViewState.storage: ProfileSettingsViewState get() = this
val ProfileStatsViewState.movies: ProfileMoviesStatsState get() = profileMoviesStatsState
val ProfileStatsViewState.shows: ProfileShowStatsState get() = profileShowStatsState
val ProfileMoviesStatsState.count: Int get() = moviesWatched
val ProfileMoviesStatsState.duration: TimeSpan get() = widgetTimePast
val ProfileShowStatsState.count: Int get() = showsWatched
val ProfileShowStatsState.duration: TimeSpan get() = widgetTimePast

/** The dialog state with the action run when it is dismissed. */
fun app.ui.components.DialogViewState.copy(onDismiss: () -> Unit): app.ui.components.DialogViewState = copy(dismissRequest = onDismiss)

/** Reads the settings again (each time the profile is shown). */
fun ProfileViewModel.refresh() = handleAction(ExtraTexts)

/** The profile screen's actions, as the view model handles them. */
object ProfileAction {
    val DismissDialog: BaseActions = ManageInfoDialog(false, null)
    fun ChangeTheme(theme: MovieFilter): BaseActions = app.menu.ChangeTheme(theme)
    fun ChangeMovieFilter(filter: MovieFilter): BaseActions = app.menu.ChangeTheme(filter)
    fun ChangeLanguage(language: AvailableLanguage): BaseActions = SelectDatasLanguage(language)
    fun ChangeDataLanguage(code: String): BaseActions = SelectAppLanguage(DialogState.AppLanguage.entries.first { it.code == code })
    fun ToggleOneDayOneMovie(activated: Boolean): BaseActions = ToggleFeatureOneDayOneMovie(activated)
    /** The system's notification permission is read again with the other settings. */
    fun ToggleNotifications(enabled: Boolean): BaseActions = ExtraTexts
    /** Exports the user's data from this activity (the file is shared with ACTION_SEND). */
    fun ClearCache(activity: Activity): BaseActions = ExportDatas(activity)
    fun ChangeCacheLimit(limit: Int): BaseActions = app.menu.ChangeCacheLimit(limit)
}

/** A watch time as months, days, hours and minutes (the zero parts left out). */
@Composable
fun timeSpanText(span: TimeSpan): String =
    listOf(span.month to "m", span.days to "d", span.hours to "h", span.minutes to "min")
        .filter { it.first > 0 }.joinToString(" ") { "${it.first}${it.second}" }.ifEmpty { "0min" }

@Composable
fun AppText(modifier: Modifier, text: String, color: Color, textAlign: TextAlign, singleLine: Boolean) =
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        overflow = TextOverflow.Ellipsis, style = AppTheme.typography.secondary)

/** The tips setting: what tips are, and the button that turns them on or off. */
@Composable
fun TipsDialog(onDismiss: () -> Unit) {
    val viewModel: ProfileViewModel = hiltViewModel()
    val strings = LanguageProvider.getLocalLanguage()
    val enabled = viewModel.currentState.settingsState.featureTipsEnabled
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(strings.tips.title) },
        text = { Text(if (enabled) strings.tips.disableTips else strings.feature.tips) },
        confirmButton = {
            TextButton(onClick = { viewModel.handleAction(ToggleFeatureTips(!enabled)); onDismiss() }) {
                Text(if (enabled) strings.tips.disableTips else strings.feature.tips)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.action.close) } },
    )
}

/** A stats card: the count watched and the time spent, opening the stats page. */
@Composable
fun StatsCard(modifier: Modifier, isMovie: Boolean, title: String, subtitle: String, timeLabel: String, count: String, duration: String, onClick: () -> Unit) {
    Card(modifier = modifier.clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = AppTheme.typography.subtitle)
            Text("$count · $subtitle", style = AppTheme.typography.body)
            Text("$timeLabel: $duration", style = AppTheme.typography.secondary)
        }
    }
}

@Composable
private fun SettingsCard(shape: Shape, content: @Composable () -> Unit) =
    Surface(shape = shape, color = AppTheme.colors.surface, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }

@Composable
private fun SwitchRow(label: String, checked: Boolean, onChecked: (Boolean) -> Unit, onClick: (() -> Unit)? = null) =
    Row(Modifier.fillMaxWidth().let { if (onClick != null) it.clickable(onClick = onClick) else it },
        verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = AppTheme.typography.body)
        Switch(checked = checked, onCheckedChange = onChecked)
    }

/**
 * One day one movie, tips (opens the tips dialog) and notifications: a tap opens the per-type
 * switches (ManageNotificationsScreen) in a dialog.
 */
@Composable
fun GeneralSettings(settings: ProfileSettingsViewState, shape: Shape, onTipsClick: () -> Unit, onOneDayOneMovie: (Boolean) -> Unit, onNotifications: (Boolean) -> Unit) {
    val strings = LanguageProvider.getLocalLanguage()
    val showNotifications = remember { mutableStateOf(false) }
    if (showNotifications.value) {
        RaltefenDialogContainer(onDismissRequest = { showNotifications.value = false; onNotifications(settings.notificationsEnabled) }) {
            ProfileComposables.ProfileDialogContent(RaltefenDialogContainerScope)
        }
    }
    SettingsCard(shape) {
        Text(strings.configuration.features, style = AppTheme.typography.subtitle)
        SwitchRow(strings.feature.oneDayOneMovie, settings.featureOneDayOneMovieEnabled, onOneDayOneMovie)
        SwitchRow(strings.feature.tips, settings.featureTipsEnabled, { onTipsClick() }, onTipsClick)
        SwitchRow(strings.configuration.notifications, settings.notificationsEnabled, { showNotifications.value = true }) { showNotifications.value = true }
    }
}

/** The theme: dark, light or the system's. */
@Composable
fun MovieFilterSetting(theme: MovieFilter, shape: Shape, onFilter: (MovieFilter) -> Unit) {
    val strings = LanguageProvider.getLocalLanguage()
    SettingsCard(shape) {
        Text(strings.configuration.theme, style = AppTheme.typography.subtitle)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(MovieFilter.DARK to strings.feature.themeDark, MovieFilter.AUTO to strings.feature.themeSystem,
                MovieFilter.LIGHT to strings.feature.themeLight).forEach { (value, label) ->
                FilterChip(selected = theme == value, onClick = { onFilter(value) }, label = { Text(label) })
            }
        }
    }
}

/**
 * The app's language (flag buttons) and the language TMDB data is asked in (flag chips):
 * ApplicationPreferences, the app language sent to the profile's view model.
 */
@Composable
fun AppearanceSettings(shape: Shape, settings: ProfileSettingsViewState, onTheme: (MovieFilter) -> Unit, onLanguage: (AvailableLanguage) -> Unit) {
    val viewModel: ProfileViewModel = hiltViewModel()
    ApplicationPreferences(settings.datasLanguage, onLanguage) { viewModel.onAction(SelectAppLanguage(it)) }
}

/** The image cache limit, export and import of the user's data. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StorageSettings(shape: Shape, settings: ProfileSettingsViewState, onExport: () -> Unit, onCacheLimit: (Int) -> Unit, onAppLanguage: (String) -> Unit) {
    val strings = LanguageProvider.getLocalLanguage()
    SettingsCard(shape) {
        Text(strings.configuration.cacheLimit, style = AppTheme.typography.subtitle)
        Text(strings.configuration.cacheLimitInfo, style = AppTheme.typography.secondary)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(100, 200, 500, 1000).forEach { limit ->
                FilterChip(selected = settings.cacheLimit == limit, onClick = { onCacheLimit(limit) }, label = { Text("$limit MB") })
            }
        }
        Text(strings.configuration.manageYourDatas, style = AppTheme.typography.subtitle)
        ImportationElement(Modifier.fillMaxWidth())
        // The info rows and the export link. Their own scroll needs a bounded height inside the profile's;
        // this bound is above their height, so the profile's scroll is the one that moves them.
        Box(Modifier.heightIn(max = 2000.dp)) { SettingsContent { onExport() } }
    }
}

/** The frame of the profile's cards (ApplicationPreferences). */
@Composable
fun ProfileCard(content: @Composable () -> Unit) =
    Surface(shape = AppTheme.shapes.middle, color = AppTheme.colors.surface, modifier = Modifier.fillMaxWidth()) {
        Box(Modifier.padding(12.dp)) { content() }
    }

class SettingsLabels(val datasLanguage: String)

val Strings.settingsLabels: SettingsLabels get() = SettingsLabels(configuration.dataLanguage)
val Strings.menusLabels: app.strings.MenusLabels get() = profile.menusLabels

/** The app language the texts are shown in. */
val Strings.current: DialogState.AppLanguage
    @Composable get() = LanguageProvider.languageLocal.current.code.let { code -> DialogState.AppLanguage.entries.first { it.code == code } }

/** The community (Discord) link from Remote Config. */
@Composable
fun HelpContactItem(shape: Shape) {
    val context = LocalContext.current
    SettingsCard(shape) {
        Text(LanguageProvider.getLocalLanguage().dialog.ourSocialTitle, Modifier.fillMaxWidth().clickable {
            runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Preferences.discordLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }, style = AppTheme.typography.body)
    }
}

/** Shares the app's name and store page with ACTION_SEND. */
@Composable
fun HelpShareItem(shape: Shape) {
    val context = LocalContext.current
    SettingsCard(shape) {
        Text(LanguageProvider.getLocalLanguage().configuration.ourSocial, Modifier.fillMaxWidth().clickable {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
            runCatching { context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }, style = AppTheme.typography.body)
    }
}

/** Opens the FAQ. */
@Composable
fun FaqItem(shape: Shape, onClick: () -> Unit) = SettingsCard(shape) {
    Text(LanguageProvider.getLocalLanguage().configuration.faq, Modifier.fillMaxWidth().clickable(onClick = onClick), style = AppTheme.typography.body)
}
