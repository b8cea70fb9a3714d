/*
 * Builds the profile menu screen. MenuRoute gets a ProfileViewModel through Hilt and refreshes it
 * whenever the lifecycle reaches ON_RESUME. Once the state flow holds Result.Success it draws
 * MenuBody; otherwise it shows a loading view. MenuBody stacks the stats, collection, settings and
 * help sections in one scrolling column and wraps every settings callback in a ProfileAction sent
 * to the view model's onAction. Navigation stays with the caller: each navigate lambda goes down
 * unchanged to the item that triggers it.
 */
package app.menu

import android.app.Activity
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.common.BaseActions
import app.language.AvailableLanguage
import app.release.text.MovieFilter
import app.state.Result
import app.ui.components.AppDialog
import app.ui.components.AppText
import app.ui.components.LoadingContent
import app.ui.list.MenuItem
import app.ui.list.MenuItemData
import app.ui.list.SectionHeader
import app.ui.resources.AppResources
import app.theme.AppTheme
import kotlinx.coroutines.launch

/**
 * Shows the fixed version text centred in a row. A tap calls onTap directly from the gesture
 * handler, while a long press launches onLongPress in a coroutine scope tied to this composable.
 */
@Composable
public fun WeightedActionRow(
    modifier: Modifier,
    onTap: () -> Unit,
    onLongPress: () -> Unit,
) {
    // Set true while a pointer is down and reset once tryAwaitRelease returns, whether the press
    // ended with a release or was cancelled.
    val isPressed = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            modifier = Modifier
                .pointerInput(Unit) {
                    detectTapGestures(
                        onPress = {
                            isPressed.value = true
                            tryAwaitRelease()
                            isPressed.value = false
                        },
                        onTap = { onTap() },
                        onLongPress = { scope.launch { onLongPress() } },
                    )
                }
                .weight(1f),
            text = "2.0.3",
            color = AppTheme.colors.textPrimary.copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            singleLine = true,
        )
    }
}

/**
 * Draws the collection group as two stacked items, with a top and a bottom shape, so they read as
 * one card. Favorites shows the badge from state and reports taps to onFirstClick; my lists has no
 * badge and reports to onSecondClick.
 */
@Composable
public fun AccountSection(
    state: ProfileViewState,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(
            title = AppResources.strings.menu.collectionTitle,
            icon = AppResources.icons.collection,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacingSmall),
        ) {
            MenuItem(
                MenuItemData(AppResources.strings.menu.favorites, 0, state.favoritesBadge),
                shape = AppTheme.shapes.top,
                onClick = onFirstClick,
            )
            MenuItem(
                MenuItemData(AppResources.strings.menu.myLists, 0, null),
                AppTheme.spacing.itemPadding,
                AppTheme.typography.body,
                shape = AppTheme.shapes.bottom,
                onClick = onSecondClick,
            )
        }
    }
}


@Composable
fun MenuRoute(
    navigateToFavorites: () -> Unit,
    navigateToFAQ: () -> Unit,
    navigateToAssistance: () -> Unit,
    navigateToStatsMovies: () -> Unit,
    navigateToStatsShows: () -> Unit,
    navigateToMyLists: () -> Unit,
    navigateToMyReviews: () -> Unit,
    navigateToReleaseNote: () -> Unit,
) {
    val viewModel: ProfileViewModel = hiltViewModel()
    val lifecycleOwner = LocalLifecycleOwner.current
    val isResumed = remember { mutableStateOf(false) }
    // Tracks whether the screen came back to the foreground.
    DisposableEffect(lifecycleOwner) {
        // Every lifecycle event overwrites the flag, so it is true only from ON_RESUME until the
        // next event, such as ON_PAUSE. That is why it turns from false to true again on each
        // return to the foreground.
        val observer = LifecycleEventObserver { _, event ->
            isResumed.value = event == Lifecycle.Event.ON_RESUME
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removes the observer when the owner changes or the route leaves composition, so an old
        // lifecycle cannot keep writing to the flag.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The effect restarts on every change of the flag but calls refresh only when it becomes true.
    // A pause restarts it without doing anything, and each resume triggers one refresh.
    LaunchedEffect(isResumed.value) {
        if (isResumed.value) {
            viewModel.refresh()
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // The Success payload is cast to ProfileViewState. Any other Result value falls to
        // LoadingContent.
        when (val profileViewState = viewModel.state.collectAsState().value) {
            is Result.Success -> MenuBody(
                state = profileViewState.data as ProfileViewState,
                onAction = viewModel::onAction,
                navigateToFAQ = navigateToFAQ,
                navigateToFavorites = navigateToFavorites,
                navigateToAssistance = navigateToAssistance,
                navigateToStatsMovies = navigateToStatsMovies,
                navigateToStatsShows = navigateToStatsShows,
                navigateToMyLists = navigateToMyLists,
                navigateToMyReviews = navigateToMyReviews,
                navigateToReleaseNote = navigateToReleaseNote,
            )

            else -> LoadingContent(null, 0.dp)
        }
    }
}


@Composable
fun MenuBody(
    state: ProfileViewState,
    onAction: (BaseActions) -> Unit,
    navigateToFAQ: () -> Unit,
    navigateToFavorites: () -> Unit,
    navigateToAssistance: () -> Unit,
    navigateToStatsMovies: () -> Unit,
    navigateToStatsShows: () -> Unit,
    navigateToMyLists: () -> Unit,
    navigateToMyReviews: () -> Unit,
    navigateToReleaseNote: () -> Unit,
) {
    // Tips dialog visibility is local UI state kept with remember. It never goes through the view
    // model.
    val showTips = remember { mutableStateOf(false) }
    // ClearCache needs the Activity, so this screen has to be hosted in an Activity context or the
    // cast throws.
    val activity = LocalContext.current as Activity
    if (showTips.value) {
        TipsDialog(onDismiss = { showTips.value = false })
    }
    val dialog = state.dialog
    if (dialog.isVisible) {
        // The copy keeps the dialog content from state but routes dismissal to the view model as
        // DismissDialog, which then decides whether isVisible stays true.
        AppDialog(dialog.copy(onDismiss = { onAction(ProfileAction.DismissDialog) }))
    }
    // verticalScroll comes before padding, so the screen padding scrolls with the content instead
    // of staying fixed around it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(AppTheme.spacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.sectionSpacing),
    ) {
        // Sections appear top to bottom in call order: stats, collection, settings, help, then the
        // version row.
        StatsSection(state, navigateToStatsMovies, navigateToStatsShows, navigateToMyReviews)
        AccountSection(state, navigateToFavorites, navigateToMyLists)
        // Each settings callback wraps its new value in the matching ProfileAction. Only
        // onTipsClick is handled here, by opening the local tips dialog.
        SettingsList(
            state = state,
            onTheme = { onAction(ProfileAction.ChangeTheme(it)) },
            onLanguage = { onAction(ProfileAction.ChangeLanguage(it)) },
            onOneDayOneMovie = { onAction(ProfileAction.ToggleOneDayOneMovie(it)) },
            onNotifications = { onAction(ProfileAction.ToggleNotifications(it)) },
            onClearCache = { onAction(ProfileAction.ClearCache(activity)) },
            onCacheLimit = { onAction(ProfileAction.ChangeCacheLimit(it)) },
            onDataLanguage = { onAction(ProfileAction.ChangeDataLanguage(it)) },
            onFilter = { onAction(ProfileAction.ChangeMovieFilter(it)) },
            onTipsClick = { showTips.value = true },
        )
        FooterSection(navigateToFAQ)
        // Tapping the version text opens the release notes and long-pressing opens assistance.
        WeightedActionRow(
            Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(),
            navigateToReleaseNote,
            navigateToAssistance,
        )
    }
}


/**
 * Draws the settings group as four stacked blocks whose shapes run top, middle, middle, bottom, so
 * they look like one card. It passes each block the slice of state.settings it needs, together
 * with its callbacks.
 */
@Composable
public fun SettingsList(
    state: ProfileViewState,
    onTheme: (MovieFilter) -> Unit,
    onLanguage: (AvailableLanguage) -> Unit,
    onOneDayOneMovie: (Boolean) -> Unit,
    onNotifications: (Boolean) -> Unit,
    onClearCache: () -> Unit,
    onCacheLimit: (Int) -> Unit,
    onDataLanguage: (String) -> Unit,
    onFilter: (MovieFilter) -> Unit,
    onTipsClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(
            title = AppResources.strings.menu.settingsTitle,
            icon = AppResources.icons.settings,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing),
        ) {
            // Reads state.settings directly because the local settings value is declared only
            // after this call.
            GeneralSettings(state.settings, AppTheme.shapes.top, onTipsClick, onOneDayOneMovie, onNotifications)
            val settings = state.settings
            MovieFilterSetting(settings.movieFilter, AppTheme.shapes.middle, onFilter)
            AppearanceSettings(AppTheme.shapes.middle, settings.appearance, onTheme, onLanguage)
            StorageSettings(AppTheme.shapes.bottom, settings.storage, onClearCache, onCacheLimit, onDataLanguage)
        }
    }
}

/**
 * Draws the help group as contact, share and FAQ items. Only the FAQ item receives the click
 * callback; the other two get just their shape.
 */
@Composable
public fun FooterSection(
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(
            title = AppResources.strings.menu.helpTitle,
            icon = AppResources.icons.help,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing),
        ) {
            HelpContactItem(AppTheme.shapes.top)
            HelpShareItem(AppTheme.shapes.middle)
            FaqItem(AppTheme.shapes.bottom, onClick)
        }
    }
}

/**
 * Draws two equal-width stats cards side by side, one for movies and one for shows, with a my
 * reviews item below them. Each card shows its count as text and its duration formatted by
 * timeSpanText.
 */
@Composable
public fun StatsSection(
    state: ProfileViewState,
    onMovieClick: () -> Unit,
    onShowClick: () -> Unit,
    onUserStatsClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SectionHeader(
            title = AppResources.strings.menu.statsTitle,
            icon = AppResources.icons.stats,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing),
            ) {
                // The count is converted with toString and the duration with timeSpanText, so the
                // card receives only display strings. Tapping it calls onMovieClick.
                StatsCard(
                    Modifier.weight(1f),
                    true,
                    AppResources.strings.stats.moviesTitle,
                    AppResources.strings.stats.moviesSubtitle,
                    AppResources.strings.stats.watchTime,
                    state.stats.movies.count.toString(),
                    timeSpanText(state.stats.movies.duration),
                    onMovieClick,
                )
                val shows = state.stats.shows
                // Same layout as the movies card, but with the shows strings, the shows figures
                // and onShowClick.
                StatsCard(
                    Modifier.weight(1f),
                    false,
                    AppResources.strings.stats.showsTitle,
                    AppResources.strings.stats.showsSubtitle,
                    AppResources.strings.stats.watchTime,
                    shows.count.toString(),
                    timeSpanText(shows.duration),
                    onShowClick,
                )
            }
            // Uses the bottom shape to close the stats group below the card row, and reports taps
            // to onUserStatsClick.
            MenuItem(
                MenuItemData(AppResources.strings.reviews.myReviews, 0, null),
                AppTheme.spacing.itemPadding,
                AppTheme.typography.body,
                shape = AppTheme.shapes.bottom,
                onClick = onUserStatsClick,
            )
        }
    }
}
