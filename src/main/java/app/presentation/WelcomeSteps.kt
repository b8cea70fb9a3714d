/*
 * Holds the onboarding steps WelcomeScreen draws and the short names its step files call.
 * RetrievedDataStep starts the data download through the view model once, then switches between an
 * error with retry and a progress list according to the view model's state. The presentation page
 * lays out titled bullet groups in a scrolling column. The remaining declarations map names onto
 * AppTheme, LanguageProvider, the string sets and the shared components, mostly by renaming
 * parameters.
 */
package app.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.movies.home.Preferences
import app.prefs.LanguageSettings
import app.show.state.RetrieveImportantData
import app.show.state.WelcomeViewModel
import app.state.Result
import app.strings.Strings
import app.strings.WelcomeStrings
import app.theme.AppTheme
import app.theme.ThemeColors
import app.theme.ThemeDimens
import app.theme.ThemeShapes
import app.tvshows.setup.LanguageProvider
import app.tvshows.setup.ListenerEvent
import app.ui.components.ErrorView
import app.ui.components.ImageCard
import app.ui.components.LoadingPlaceholderGrid
import app.ui.components.showLabel
import app.ui.components.showSecondaryText
import app.ui.components.showStyledText

// The onboarding steps WelcomeScreen shows, and the names and call forms its step files use.

/**
 * First step: downloads the genres and watch providers (RetrieveImportantData); the view model then
 * opens the presentation. On failure the error is shown with a retry.
 */
@Composable
fun RetrievedDataStep(viewModel: WelcomeViewModel) {
    // With the key Unit, the effect runs only when the step enters composition, not on
    // recompositions. A later download is started only by the retry below.
    LaunchedEffect(Unit) { viewModel.handleAction(RetrieveImportantData) }
    // The texts are read once and used for the title, the error and the four data lines.
    val welcome = getLocalLanguage().welcome
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.paddingPage),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        showLabel(modifier = Modifier.fillMaxWidth(), text = welcome.downloadDataTitle, textAlign = TextAlign.Center)
        // Only the Result.Error state switches views. Any other state, loading or success, shows
        // the list and the spinner until the view model moves on.
        if (viewModel.state.collectAsState().value is Result.Error) {
            // Retry sends the same RetrieveImportantData action the effect sent.
            ErrorView(message = welcome.errorRetrieveData, retry = { viewModel.handleAction(RetrieveImportantData) })
        } else {
            // The four items are listed in a fixed order: movie genres, show genres, movie
            // providers, show providers. Each is shown as a secondary line.
            listOf(welcome.dataMovieGenres, welcome.dataShowGenres, welcome.dataMovieProviders, welcome.dataShowProviders)
                .forEach { showSecondaryText(text = it) }
            // The spinner stays under the list for as long as the state is not an error.
            CircularProgressIndicator()
        }
    }
}

/** The app's presentation: what following, watching, favourites and lists do. */
@Composable
fun showPresentationPage(modifier: Modifier) {
    // The strings are read once; the title and content come from dialog, and everything else comes
    // from welcome.
    val strings = getLocalLanguage()
    val welcome = strings.welcome
    // Scrolling is added to the caller's modifier. The caller decides padding and size.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
    ) {
        // This calls the three-argument showLabel declared below, which fixes the title style and
        // colour.
        showLabel(modifier = Modifier.fillMaxWidth(), text = strings.dialog.welcomeTitle, textAlign = TextAlign.Center)
        // Int.MAX_VALUE lines means the text is never cut off.
        showSecondaryText(text = strings.dialog.welcomeContent, maxLines = Int.MAX_VALUE)
        showStyledText(text = welcome.detailsActionsTitle, maxLines = Int.MAX_VALUE)
        // Each pair is a group title and its bullets. Follow and watched have two bullets, while
        // favourite and add-list have one, so the page shows four titles and six bullets.
        listOf(
            welcome.detailsFollowTitle to listOf(welcome.detailFollowBullet1, welcome.detailFollowBullet2),
            welcome.detailsWatchedTitle to listOf(welcome.detailWatchedBullet1, welcome.detailWatchedBullet2),
            welcome.detailsFavoriteTitle to listOf(welcome.detailFavoriteBullet1),
            welcome.detailsAddListTitle to listOf(welcome.detailAddListBullet1),
        ).forEach { (title, bullets) ->
            showStyledText(text = title, maxLines = Int.MAX_VALUE)
            // Each bullet is prefixed with "• " and drawn as secondary text, under its group's
            // title.
            bullets.forEach { showSecondaryText(text = "• $it", maxLines = Int.MAX_VALUE) }
        }
    }
}

/** The popular movies to mark watched. */
@Composable
fun MoviesWatchedHost(viewModel: WelcomeViewModel) = MoviesWatchedStep(vm = viewModel)

/** The feature toggles (one day one movie, tips). */
@Composable
fun MoviesWatchedRoute(viewModel: WelcomeViewModel) = FeaturesStep(vm = viewModel)

/** The popular shows to follow. */
@Composable
fun ShowsFollowedStep(viewModel: WelcomeViewModel) = ShowsFollowedStep(Modifier, viewModel)

@Composable
internal fun getLocalLanguage(): Strings = LanguageProvider.getLocalLanguage()

/**
 * This returns AppTheme.dimens, the dimensions; the shapes come from getLocalCorners.
 */
@Composable
internal fun getLocalShapes(): ThemeDimens = AppTheme.dimens

@Composable
internal fun getLocalColors(): ThemeColors = AppTheme.colors

@Composable
internal fun getLocalCorners(): ThemeShapes = AppTheme.shapes

/**
 * It returns the ListenerEvent that LanguageProvider supplies, on which the icon helpers below are
 * called.
 */
@Composable
internal fun getLocalConfig(): ListenerEvent = LanguageProvider.getLocalConfig()

/**
 * spaceMedium, spaceSmall and rounded just return spacingMedium, spacingSmall and roundedMedium.
 */
internal val ThemeDimens.spaceMedium: Dp get() = spacingMedium
internal val ThemeDimens.spaceSmall: Dp get() = spacingSmall
internal val ThemeShapes.rounded: Shape get() = roundedMedium

/** The badge of a card: watched, or followed. */
internal fun ListenerEvent.watchedIcon(isWatched: Boolean): Int? = if (isWatched) watchedIcon else null
/**
 * Unlike watchedIcon, this always returns an icon: followIcon when followed, follow otherwise.
 */
internal fun ListenerEvent.followIcon(isFollow: Boolean): Int = if (isFollow) followIcon else follow
/**
 * current returns the receiver itself.
 */
internal val ListenerEvent.current: ListenerEvent get() = this

/** The community step's texts. */
class DiscordTexts(val title: String, val description: String, val link: String)

/**
 * The title and description come from the dialog strings and the link from
 * configuration.ourSocial. openDiscord reads its address from Preferences.discordLink instead.
 */
internal val Strings.discord: DiscordTexts get() = DiscordTexts(dialog.ourSocialTitle, dialog.ourSocialDescription, configuration.ourSocial)

/**
 * followedShows and oupsError are other names for showProposalTitle and errorProposal.
 */
internal val WelcomeStrings.followedShows: String get() = showProposalTitle
/**
 * errorProposal is also OnboardingStepTexts.errorMessage, so the show and movie steps share one
 * error text.
 */
internal val WelcomeStrings.oupsError: String get() = errorProposal

/** The movies step's and features step's texts. */
class OnboardingStepTexts(s: Strings) {
    /**
     * Every field is read once, when the object is built.
     */
    val moviesWatchedTitle = s.welcome.movieProposalTitle
    val errorMessage = s.welcome.errorProposal
    /**
     * The three one-day-one-movie texts map title to title, description to subtitle and info to
     * description.
     */
    val oneDayOneMovieTitle = s.welcome.featureOneDayOneMovieTitle
    val oneDayOneMovieSubtitle = s.welcome.featureOneDayOneMovieDescription
    val oneDayOneMovieDescription = s.welcome.featureOneDayOneMovieInfo
    /**
     * The tips feature gets only a name and a subtitle, with no third text.
     */
    val tipsTitle = s.welcome.featureTipsName
    val tipsSubtitle = s.welcome.featureTipsDescription
}

/**
 * The receiver is not read, so every Language gives the texts of the current local language. A new
 * object is built on each read.
 */
internal val LanguageSettings.Language.strings: OnboardingStepTexts @Composable get() = OnboardingStepTexts(getLocalLanguage())

/** Opens the community (Discord) invitation from Remote Config in the browser. */
internal fun openDiscord(context: Context) {
    // runCatching discards any failure of startActivity, such as a missing browser, so the call
    // just does nothing.
    runCatching {
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Preferences.discordLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * The inner call resolves to the components' showLabel by its named arguments (style, label,
 * color), not to this overload. The title style, text colour and unlimited lines are fixed here.
 */
@Composable
internal fun showLabel(modifier: Modifier, text: String, textAlign: TextAlign) =
    showLabel(modifier = modifier, style = AppTheme.typography.title, label = text, color = AppTheme.colors.textColor,
        maxLines = Int.MAX_VALUE, overflow = TextOverflow.Ellipsis, textAlign = textAlign)

/**
 * The inner call has a style argument, so it resolves to the components' showStyledText, with the
 * body style filled in.
 */
@Composable
internal fun showStyledText(text: String, maxLines: Int) =
    showStyledText(text = text, style = AppTheme.typography.body, maxLines = maxLines)

/**
 * Only a message is passed, so this error view has no retry; RetrievedDataStep calls the component
 * version with retry instead.
 */
@Composable
internal fun ErrorView(error: String) = ErrorView(message = error)

/** The placeholders of a list still loading: weight gives their width-to-height ratio. */
@Composable
internal fun Chip(modifier: Modifier, padding: Int, weight: Float, charSize: Int) =
    LoadingPlaceholderGrid(modifier = modifier, itemCount = padding, columns = charSize, aspectRatio = weight)

/**
 * The parameters are renamed when passed on: shape becomes cornerRadius, padding becomes
 * badgeIcon, isOnWatchlist becomes isWatched, and itemTitle becomes title.
 */
@Composable
internal fun imageCard(
    modifier: Modifier, itemTitle: String, image: String?, contentScale: ContentScale, onclick: () -> Unit,
    isOnWatchlist: Boolean, isDownloading: Boolean, shape: Dp, padding: Int,
) = ImageCard(modifier = modifier, imageUrl = image, contentScale = contentScale, title = itemTitle, cornerRadius = shape,
    badgeIcon = padding, isWatched = isOnWatchlist, isDownloading = isDownloading, onClick = onclick)

