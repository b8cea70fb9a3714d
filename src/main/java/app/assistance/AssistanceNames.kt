package app.assistance

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media.util.currentColorPalette
import app.prefs.SharedPrefs
import app.theme.ThemeColors
import app.theme.ThemeDimens
import app.theme.ThemeTypo
import com.raltefen.memorieyes.core.common.domain.model.ActualisedRecapDatas

/** getLong as the assistance reads it: the second value is the defaults mask of the compiled call (key only). */
fun SharedPrefs.getLong(key: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int): Long = getLong(key)

/** The theme parts read through `.current`, as if they were the composition locals themselves. */
val ThemeDimens.current: ThemeDimens get() = this
val ThemeColors.current: ThemeColors get() = this
val ThemeTypo.current: ThemeTypo get() = this

/** The padding of the assistance's key-value rows (12 horizontal, 4 vertical). */
val ThemeTypo.PP12MH7VP4: Modifier get() = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)

/** A label in the text colour, bold when asked (the emphasized body style). */
@Composable
fun showColoredText(value: String, bold: Boolean = false, color: Color = currentColorPalette.textColor) =
    app.ui.components.showColoredText(text = value, color = color, dark = bold)

/** A row: the value on the left, its label on the right. */
@Composable
fun showKeyValueRow(title: String, value: String) = app.ui.components.showKeyValueRow(value = value, key = title)

/** Empties the user preferences file. */
fun AssistanceViewModel.wipePrefs() = clearPreferences("raltefen_shared_prefs_user_preferences")

/** Empties the app's default preferences file (the one named after the package). */
fun AssistanceViewModel.wipeAppPrefs(context: Context) = clearPreferences(context.packageName + "_preferences")

/**
 * The assistance list, one item per section, in the order of RecapLazyColumnContent: recaps of the
 * actualise workers (a tap opens the recap dialog), the other workers' last runs, Remote Config
 * values, the preference wipes.
 */
fun LazyColumnContent(
    viewModel: AssistanceViewModel,
    recapState: MutableState<ActualisedRecapDatas?>,
    dialogState: MutableState<Boolean>,
    context: Context,
): LazyListScope.() -> Unit = {
    item(content = AssistanceComposables.recentActionsItem)
    item { ActualiseMoviesItem(viewModel, recapState, dialogState).run { invoke() } }
    item { ActualisePeoplesItem(viewModel, recapState, dialogState).run { invoke() } }
    item { ActualiseShowsItem(viewModel, recapState, dialogState).run { invoke() } }
    item { ReleaseMoviesItem(viewModel).run { invoke() } }
    item { OneDayOneMovieItem(viewModel).run { invoke() } }
    item { PeopleReleaseMoviesItem(viewModel).run { invoke() } }
    item { ReleaseShowsItem(viewModel).run { invoke() } }
    item { ReleaseSeasonShowsItem(viewModel).run { invoke() } }
    item { AnnouncedMovieItem(viewModel).run { invoke() } }
    item { AnnouncedShowItem(viewModel).run { invoke() } }
    item { AnnouncedSeasonItem(viewModel).run { invoke() } }
    item { BirthdayItem(viewModel).run { invoke() } }
    item { AnnouncedDeathItem(viewModel).run { invoke() } }
    item { ActualiseProvidersItem(viewModel).run { invoke() } }
    item(content = AssistanceComposables.remoteConfigItem)
    item { WipePrefsItem(viewModel, context).run { invoke() } }
    item(content = AssistanceComposables.sharedPrefsItem)
    item(content = AssistanceComposables.debugLinksItem)
}
