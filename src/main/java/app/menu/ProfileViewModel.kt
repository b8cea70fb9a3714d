/*
 * Builds the profile screen state and applies the user's profile and settings actions. At
 * construction, four flows are combined into one snapshot: the last favorite backdrop preference,
 * movie stats, TV show stats and an int preference that selects the theme. Each snapshot is pushed
 * through updateState, and a refresh of the settings read from preferences is launched alongside
 * it. handleAction records analytics, writes preferences and updates state for each action it
 * knows. The data export runs on IO and ends in a system share chooser. Every change to the
 * dialog's visibility, expansion, loading or message goes through showDialog.
 */
package app.menu

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.analytics.ContentSelectionTracker
import app.common.BaseViewModel
import app.configurator.ConfiguratorProvider2
import app.crash.CrashReporter
import app.data3.TimeSpan
import android.content.Context as InjectedApplication
import app.importdata.ExportDatasUseCase
import app.release.text.MovieFilter
import app.common.UiAction
import app.common.BaseActions
import app.prefs.SharedPrefs
import app.snackbar.SnackbarManager
import app.state.Result
import app.state.StateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import movie.usecase.GetMovieProfileStatsUseCase
import tvshow.usecase.GetTvShowProfileStatsUseCase

class ProfileViewModel(
    injectedApplication: InjectedApplication,
    private val getMovieProfileStatsUseCase: GetMovieProfileStatsUseCase,
    private val getTvShowProfileStatsUseCase: GetTvShowProfileStatsUseCase,
    private val exportDatasUseCase: ExportDatasUseCase,
    private val sharedPrefs: SharedPrefs,
    private val configuratorProvider: ConfiguratorProvider2,
    analyticsManager: ContentSelectionTracker,
    snackbar: SnackbarManager,
) : BaseViewModel<ProfileViewState, UiAction>(
        screenName = "profile",
        analyticsManager = analyticsManager,
        snackbar = snackbar,
        initialState = ProfileViewState(),
        sharedPrefs = sharedPrefs,
    ) {
    /**
     * Built from the application context; updateSettingsValue passes it to settingsFromPrefs.
     */
    val stateHolder: StateHolder<ProfileViewState> = StateHolder(injectedApplication)

    /**
     * Each call sets all four dialog values at once. For example, showDialog(visible = false) also
     * sets isExpand back to true, isLoading to false and message to null.
     */
    private fun showDialog(
        visible: Boolean = true,
        isExpand: Boolean = true,
        isLoading: Boolean = false,
        message: String? = null,
    ) {
        updateState(UpdateTextState(visible, isExpand, isLoading, message))
    }

    init {
        // launchIn(this) below ties the combined collection to this coroutine, so it is cancelled
        // together with viewModelScope.
        viewModelScope.launch {
            val favoriteBackdropFlow =
                sharedPrefs.stringPreferenceFlow(
                    pref = "last_favorite_backdrop",
                    default = "",
                )
            // flowOn moves only the upstream use-case work to IO. Combining the flows and updating
            // state stay on the collector's dispatcher.
            val movieStatsFlow =
                getMovieProfileStatsUseCase()
                    .flowOn(context = Dispatchers.IO)
            val tvShowStatsFlow =
                getTvShowProfileStatsUseCase()
                    .flowOn(context = Dispatchers.IO)
            val themeId = sharedPrefs.intPreferenceFlow()
            // combine emits nothing until each of the four flows has emitted once. After that it
            // emits whenever any one of them emits, using the latest values of the other three.
            combine(
                flow = favoriteBackdropFlow,
                flow2 = movieStatsFlow,
                flow3 = tvShowStatsFlow,
                flow4 = themeId,
            ) { backdrop, movie, show, theme ->
                val moviesStats =
                    ProfileMoviesStatsState(
                        moviesWatched = movie.movieWatch,
                        widgetTimePast = minutesToTimeSpan(movie.timePastOnWatchMovie.toLong()),
                    )
                val showsStats =
                    ProfileShowStatsState(
                        showsWatched = show.showWatched,
                        widgetTimePast = minutesToTimeSpan(show.timePastOnShow.toLong()),
                    )
                val settingsState =
                    ProfileSettingsViewState(
                        theme = MovieFilter.entries.firstOrNull {
                            it.id == theme
                        } ?: MovieFilter.AUTO,
                    )

                // The backdrop string goes into the state unchanged.
                ProfileViewState(
                    statsState =
                        ProfileStatsViewState(
                            profileMoviesStatsState = moviesStats,
                            profileShowStatsState = showsStats,
                        ),
                    settingsState = settingsState,
                    myFavoriteBackdrop = backdrop,
                )
            }.onEach { ui ->
                viewModelScope.launch { updateSettingsValue() }
                // profileContent turns the whole combined snapshot into a state update. The
                // preference-based settings refresh launched on the line above runs as its own
                // coroutine.
                updateState(profileContent(ui))
            }.launchIn(this)
        }
    }

    private fun updateSettingsValue() {
        // A state that is not a Result.Success is reset first, so settings from preferences are
        // only ever applied on top of a success state.
        if (state.value !is Result.Success) resetState()
        updateState(settingsFromPrefs(sharedPrefs, stateHolder))
    }

    override fun handleAction(action: BaseActions) {
        // The base class sees every action first. The when below handles the profile-specific
        // ones, and any other action ends in the else branch with nothing done.
        super.handleAction(action)
        when (action) {
            // Re-reads the settings from preferences into state.
            ExtraTexts -> {
                viewModelScope.launch {
                    updateSettingsValue()
                }
            }

            is SelectAppLanguage -> {
                val language = action.language
                trackAnalytics(
                    contentId = language.code,
                    sourceScreen = "manage_language",
                    eventName = "language_app",
                )
                // The app language is only tracked and stored. No view state changes here, unlike
                // the data language branch below.
                sharedPrefs.putString(
                    "app_language",
                    language.code,
                )
            }

            is SelectDatasLanguage -> {
                val language = action.language
                trackAnalytics(
                    contentId = language.codeLang,
                    sourceScreen = "manage_language",
                    eventName = "language_data",
                )
                // Three steps happen in order: the state is updated, the code is stored under
                // "api_language", and the configurator is told the new language.
                updateState(dataLanguage(language))
                sharedPrefs.putString(
                    "api_language",
                    language.codeLang,
                )
                configuratorProvider.updateLanguage(language = language)
            }

            is ToggleFeatureOneDayOneMovie -> {
                val activated = action.activated
                trackAnalytics(
                    contentId = "one_day_one_movie",
                    sourceScreen = "profile_manage",
                    eventName = if (activated) "enable_one_day_one_movie" else "disable_one_day_one_movie",
                )
                // The state changes before the preference write, so the toggle shows at once. The
                // value is stored in a separate named preferences file.
                updateState(SetFlagState(activated))
                sharedPrefs.putBooleanInFile(
                    prefName = "raltefen_shared_prefs_user_preferences",
                    key = "feature_one_day_one_movie",
                    value = activated,
                )
            }

            is ToggleFeatureTips -> {
                val activated = action.activated
                trackAnalytics(
                    contentId = "tips",
                    sourceScreen = "profile_manage",
                    eventName = if (activated) "enable_tips" else "disable_tips",
                )
                // Works like the one-day-one-movie toggle, but for the tips flag.
                updateState(SetOtherFlagState(activated))
                sharedPrefs.putBooleanInFile(
                    prefName = "raltefen_shared_prefs_user_preferences",
                    key = "is_tips_enabled",
                    value = activated,
                )
            }

            is ExportDatas -> {
                val activity = action.activity
                viewModelScope.launch {
                    // A collapsed loading dialog stays up while the export runs.
                    showDialog(isExpand = false, isLoading = true)
                    trackAnalytics(
                        contentId = "export_data",
                        sourceScreen = "profile_manage",
                        eventName = "export_data",
                    )
                    val result =
                        runCatching {
                            // The export runs on IO. Any exception it throws becomes a failure
                            // result instead of escaping the coroutine.
                            withContext(context = Dispatchers.IO) { exportDatasUseCase.execute() }
                        }
                    result
                        .onSuccess {
                            showDialog(visible = false)
                            // The authority is the package name plus ".provider". It must match a
                            // FileProvider declared for the app, or getUriForFile throws.
                            val uri =
                                FileProvider.getUriForFile(
                                    activity,
                                    "${activity.applicationContext.packageName}.provider",
                                    it,
                                )
                            val intent =
                                Intent(Intent.ACTION_SEND).apply {
                                    type = "application/json"
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                    // The read grant lets the receiving app open the content URI.
                                    // NEW_TASK lets the chooser start from the context it is
                                    // given.
                                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                            activity.startActivity(Intent.createChooser(intent, "Share saved"))
                        }.onFailure { e ->
                            showDialog(visible = false)
                            // On failure the dialog is hidden and the exception is reported. No
                            // message is shown to the user here.
                            CrashReporter.getInstance().recordException(e)
                        }
                }
            }

            is ChangeCacheLimit -> {
                trackAnalytics(
                    contentId = action.limit,
                    sourceScreen = "profile_manage",
                    eventName = "cache_limite",
                )
                // Only the preference is written. No view state changes here.
                sharedPrefs.putInt(
                    "cache_limit",
                    action.limit,
                )
            }

            is ManageInfoDialog -> {
                // Shows or hides an info dialog with the given text. It is expanded and not
                // loading, as set by showDialog's defaults.
                showDialog(
                    visible = action.visible,
                    message = action.description,
                )
            }

            is ChangeTheme -> {
                // Only stores the chosen theme's id. No view state is updated directly in this
                // branch.
                sharedPrefs.putInt(
                    "theme_id",
                    action.theme.id,
                )
            }

            else -> Unit
        }
    }
}

// Splits a duration in minutes into months of 30 days, days, hours, minutes and seconds.
private fun minutesToTimeSpan(minutes: Long): TimeSpan {
    // Example: 100,000 minutes is 6,000,000 seconds, which splits into 2 months, 9 days, 10 hours,
    // 40 minutes and 0 seconds.
    val seconds = minutes * 60
    // 2,592,000 is the number of seconds in 30 days of 86,400 seconds each.
    val months = seconds / 2_592_000
    var rest = seconds % 2_592_000
    val days = rest / 86_400
    rest %= 86_400
    val hours = rest / 3_600
    rest %= 3_600
    // The seconds part is always 0, because the input is a whole number of minutes. A negative
    // input gives negative parts, because Long division truncates toward zero.
    return TimeSpan(months.toInt(), days.toInt(), hours.toInt(), (rest / 60).toInt(), (rest % 60).toInt())
}
