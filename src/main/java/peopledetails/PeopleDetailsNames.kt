/*
 * Gathers what the person details screen and its view model share: the actions sent, the mapping
 * from a loaded People to PeopleDetailsViewState, helpers that run view model tasks and write
 * their results into that state, and callback factories and composables that pass arguments on to
 * the shared browse components under other parameter names. Data goes from People through
 * toItemTrackable into the state, which the composables read; the copy overloads change that state
 * while a follow runs or once a person has loaded.
 */
package peopledetails

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.browse.ui.CategoryContainer as BrowseCategoryContainer
import app.browse.ui.CategoryGalleryViewState
import app.browse.ui.CategoryInfoViewState
import app.browse.ui.CategorySocialViewState
import app.browse.ui.CategoryUpdateElementViewState
import app.browse.ui.DialogState
import app.browse.ui.HeaderDetailsViewState
import app.browse.ui.ImageType
import app.browse.ui.ItemKind
import app.browse.ui.MainInfoState
import app.browse.ui.SearchElement
import app.common.BaseActions
import app.media2.KnowForMedia
import app.media2.People
import app.prefs.DateFormatStyle
import app.prefs.DateUtils
import app.strings.Strings
import app.ui.components.imageCard
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/* The names the person details screen and its view model use. */

// ---- actions ----

/** Follow or unfollow the person shown. */
data object FollowPeople : BaseActions

/** Refresh the person from TMDB. */
data object Destination : BaseActions

/** Delete the person (from the missing-from-TMDB dialog). */
data object DeletePeopleAction : BaseActions

/** A known-for card's follow, as the state's builder reports it. */
data class PeopleClickAction(val peopleId: Int, val isFollowed: Boolean) : BaseActions

val People.tmdbId: Int get() = tmdbPeopleId

// ---- state ----

/** The known-for card [id] shows its progress while its follow runs. */
fun PeopleDetailsViewState.copy(id: Int, isLoading: Boolean): PeopleDetailsViewState {
    // The id is looked for in all four lists, movies and shows alike; when isLoading is false
    // every card is returned as it was, so this call never clears a progress mark.
    fun List<KnowForState>.mark() = map { if (it.tmdbId == id && isLoading) KnowForState.markDownloading(it) else it }
    return copy(knowForMovies = knowForMovies.mark(), knowForShows = knowForShows.mark(),
        incommingMovies = incommingMovies.mark(), incommingShows = incommingShows.mark())
}

/** The person's state once loaded ([people]), keeping the missing-from-TMDB dialog's state. */
fun PeopleDetailsViewState.copy(isLoading: Boolean, isLoaded: Boolean, people: PeopleDetailsViewState) =
    people.copy(dialogHasDisapear = dialogHasDisapear)

/**
 * Parses an ISO local date (yyyy-MM-dd) and reformats it with the given pattern and locale; null,
 * an empty string or a text that fails to parse gives null instead of throwing.
 */
private fun String?.isoDate(pattern: String, locale: Locale): String? =
    runCatching { this?.takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it).format(DateTimeFormatter.ofPattern(pattern, locale)) } }.getOrNull()

/**
 * Sorts the works with the given comparator, then maps each to a card state whose poster falls
 * back to an empty string and whose date is null when missing or unparsable.
 */
private fun List<KnowForMedia>.toKnowForStates(locale: Locale, order: Comparator<Any?>) = sortedWith(order).map {
    KnowForState(it.tmdbId, it.posterUrl.orEmpty(), it.name, it.releaseDate.isoDate("dd MMMM yyyy", locale), it.follow, false)
}

/**
 * The person as the screen shows it (the residue's MovieDetailMapper): header, dates and biography,
 * social links, birthday, gallery (count and four first images), released and coming works, the
 * diagnostic pairs and the refresh row. [onFollow] is the known-for cards' follow.
 */
fun People?.toItemTrackable(onFollow: (Int, Boolean) -> Unit): PeopleDetailsViewState {
    // A null person maps to the default, empty state.
    val p = this ?: return PeopleDetailsViewState()
    // The device's default locale gives the month names in every formatted date.
    val locale = Locale.getDefault()
    // Birthday first, then death date, each only when present; a date that is present but
    // unparsable still adds a row, with a null value.
    val mainInfo = buildList {
        p.birthday?.let { add(MainInfoState(ItemKind.BIRTHDAY, it.isoDate("dd MMMM yyyy", locale))) }
        p.deathday?.let { add(MainInfoState(ItemKind.DEATH_DATE, it.isoDate("dd MMMM yyyy", locale))) }
    }
    // Day and month only, so the birthday check below matches in any year: a birthday formatted
    // with the same dd MM pattern equals this on its anniversary.
    val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MM"))
    val lastActualisation = p.lastActualisationDate
    // The info section shows when there is any main-info row or a non-empty biography; social
    // media shows only for a facebook, instagram or x id, so youtube or tiktok alone keep it
    // hidden. The gallery keeps the full count but only the first four paths. Works split on
    // isReleased into released and coming rows. Missing timestamps are formatted from 0. The
    // updater's day count is rounded down: a refresh 36 hours ago gives 1. Refresh is offered only
    // when the person has not disappeared and was not refreshed today.
    return PeopleDetailsViewState(
        header = HeaderDetailsViewState(headerType = ImageType.POSTER, backdropUrl = p.posterUrl.orEmpty(), label = p.name,
            isFollow = p.follow, withBack = false, withFollow = true, withAlert = p.hasDisappeared),
        withInfo = mainInfo.isNotEmpty() || !p.biography.isNullOrEmpty(),
        info = CategoryInfoViewState(description = p.biography.orEmpty(), listMainInfo = mainInfo),
        withSocialMedia = p.facebookId != null || p.instagramId != null || p.xId != null,
        socialMedia = CategorySocialViewState(p.facebookId, p.instagramId, p.xId, p.youtubeId, p.tiktokId),
        isBirthday = p.birthday.isoDate("dd MM", Locale.getDefault()) == today,
        withGallery = p.listMedia.isNotEmpty(),
        gallery = CategoryGalleryViewState(p.listMedia.size, p.listMedia.take(4).map { it.path }),
        knowForMovies = p.knowForMovies.filter { it.isReleased }.toKnowForStates(locale, NameSortComparator<Any>()),
        knowForShows = p.knowForTvShows.filter { it.isReleased }.toKnowForStates(locale, SortComparator(0)),
        incommingMovies = p.knowForMovies.filter { !it.isReleased }.toKnowForStates(locale, NameSortComparatorCopy<Any>()),
        incommingShows = p.knowForTvShows.filter { !it.isReleased }.toKnowForStates(locale, NameSortComparatorAlt<Any>()),
        diagnostic = listOf(
            "languageData" to p.languageData.orEmpty(),
            "followDate" to DateUtils.formatTimestamp(p.followDate ?: 0L, DateFormatStyle.NORMAL_WITH_HOURS),
            "alreadyWarnDeath" to p.alreadyWarnDeath.toString(),
            "lastActualisationDate" to DateUtils.formatTimestamp(lastActualisation ?: 0L, DateFormatStyle.NORMAL_WITH_HOURS),
        ),
        updater = CategoryUpdateElementViewState(
            lastActualisation?.let { Duration.ofMillis(Instant.now().toEpochMilli() - it).toDays().toInt() },
            !p.hasDisappeared && !p.isActualisedToday, p.hasDisappeared),
    )
}

// ---- view model tasks ----

/** launchTask whose [infoDialog] receives the task's result once it succeeds. */
fun PeopleDetailsViewModel.launchTask(
    title: String? = null,
    subtitle: String? = null,
    type: String? = null,
    infoDialog: (Any?) -> Unit,
    task: suspend () -> Any?,
) = launchTask(method = title, itemId = subtitle, itemCategory = type, onSuccess = infoDialog, task = task)

/** After a delete: the screen closes. */
fun DeletePeopleDialog(kind: Int, viewModel: PeopleDetailsViewModel): (Any?) -> Unit =
    { viewModel.sendEffect(PeopleDetailsEvent.PeopleRemoved) }

/** After a replace: the person it was replaced by is shown. */
fun ReplacePeopleStateUpdate(viewModel: PeopleDetailsViewModel, replaceByTmdbId: Int): (Any?) -> Unit =
    { viewModel.loadPeopleWithDetails(replaceByTmdbId) }

/** The people found under the missing person's name fill the dialog's replacement list. */
fun StateMappingAction(kind: Int, viewModel: PeopleDetailsViewModel): (Any?) -> Unit = { result ->
    val found = (result as? List<*>).orEmpty().filterIsInstance<People>().map {
        // Only People items in the result are kept: a null or non-list result gives an empty list,
        // and a missing poster or biography becomes an empty string.
        SearchElement(tmdbId = it.tmdbPeopleId, posterUrl = it.posterUrl.orEmpty(), name = it.name, description = it.biography.orEmpty())
    }
    viewModel.updateState { copy(dialogHasDisapear = dialogHasDisapear.copy(loadingList = false, listSearchElement = found)) }
}


// ---- screen callbacks (which control sends which action) ----

/** A known-for card's follow button. */
class KnowForFollow(val follow: (Int, String, Boolean) -> Unit)

/**
 * Each factory closes over onAction and returns the no-argument callback a control takes; the
 * action it sends is fixed when the factory is called.
 */
fun DeleteActionRunner(onAction: (BaseActions) -> Unit): () -> Unit = { onAction(DeletePeopleAction) }
/**
 * ValueDispatchAction sends the same action with true; the two differ only in that flag.
 */
fun ActionRunner(onAction: (BaseActions) -> Unit): () -> Unit = { onAction(ManageDialogMissingApiElement(false)) }
/**
 * ToggleResetAction writes false and DiagnosticToggle writes true, so one MutableState can back
 * both the opening and the dismissal of a dialog.
 */
fun ToggleResetAction(state: MutableState<Boolean>): () -> Unit = { state.value = false }
fun DiagnosticToggle(state: MutableState<Boolean>): () -> Unit = { state.value = true }
fun ObjectDispatchAction(onAction: (BaseActions) -> Unit): () -> Unit = { onAction(FollowPeople) }
fun ValueDispatchAction(onAction: (BaseActions) -> Unit): () -> Unit = { onAction(ManageDialogMissingApiElement(true)) }
fun DefaultStateProvider(onAction: (BaseActions) -> Unit): () -> Unit = { onAction(Destination) }
fun IntPreferenceFlowBlock(onAction: (BaseActions) -> Unit, state: PeopleDetailsViewState): () -> Unit = {}
/**
 * NamedBoolLambda and NamedItemFactory send the same movie follow, KnownShowLambda and
 * IncomingShowLambda the show one, each passing the card's id, name and new follow value.
 */
fun NamedBoolLambda(onAction: (BaseActions) -> Unit) = KnowForFollow { id, name, follow -> onAction(FollowMovie(id, name, follow)) }
fun NamedItemFactory(onAction: (BaseActions) -> Unit) = KnowForFollow { id, name, follow -> onAction(FollowMovie(id, name, follow)) }
fun KnownShowLambda(onAction: (BaseActions) -> Unit) = KnowForFollow { id, name, follow -> onAction(FollowTvShow(id, name, follow)) }
fun IncomingShowLambda(onAction: (BaseActions) -> Unit) = KnowForFollow { id, name, follow -> onAction(FollowTvShow(id, name, follow)) }

// ---- screen forms ----

@Composable
fun showDeleteKeepDialog(hasDisapear: DialogState, onItemClick: (Int) -> Unit, onDeleteAction: () -> Unit, onKillAction: () -> Unit) =
    app.browse.ui.showDeleteKeepDialog(viewState = hasDisapear, onItemClick = onItemClick, actionDelete = onDeleteAction, actionKeep = onKillAction)

/**
 * The pairs are the ones toItemTrackable builds; toggleAction runs on dismiss.
 */
@Composable
fun showDiagnosticDialog(diagnostic: List<Pair<String, String>>, toggleAction: () -> Unit) =
    app.browse.ui.showDiagnosticDialog(diagnosticState = diagnostic, actionDismiss = toggleAction)

/** The person's page: the header (its follow option: [onAction]; its missing-from-TMDB alert: [addOnData]) over the sections. */
@Composable
fun showDetails(header: HeaderDetailsViewState, onAction: () -> Unit, addOnData: () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    app.browse.ui.showDetails(headerDetailsState = header, onSecondHeaderAction = onAction, onNinthHeaderAction = addOnData, content = content)

/**
 * A tap on any link calls intent; which link was tapped is not passed on.
 */
@Composable
fun CategoryScreen(model: CategorySocialViewState, intent: () -> Unit) = app.browse.ui.CategoryScreen(viewState = model, onLinkClick = intent)

/**
 * The component gets the image count and at most four paths, as toItemTrackable sets them.
 */
@Composable
fun categoryGallery(images: CategoryGalleryViewState, onNavigateToFullGallery: () -> Unit) =
    app.browse.ui.categoryGallery(viewState = images, navigateToGallery = onNavigateToFullGallery)

/**
 * A press calls onAction and a long press calls onDiagnosticDialog; the view state decides whether
 * refresh is offered.
 */
@Composable
fun CategoryUpdateElement(config: CategoryUpdateElementViewState, onAction: () -> Unit, onDiagnosticDialog: () -> Unit) =
    app.browse.ui.CategoryUpdateElement(viewState = config, action = onAction, onLongPress = onDiagnosticDialog)

/**
 * Each of these four unwraps KnowForFollow into its plain follow function; the call resolves to
 * the overload taking that function, not back to this one, because the second argument's type
 * differs.
 */
@Composable
fun knownForMoviesRow(title: List<KnowForState>, onAction: KnowForFollow, onNavigateToMovie: (Int) -> Unit) =
    knownForMoviesRow(title, onAction.follow, onNavigateToMovie)

@Composable
fun incomingMoviesRow(title: List<KnowForState>, onAction: KnowForFollow, onNavigateToMovie: (Int) -> Unit) =
    incomingMoviesRow(title, onAction.follow, onNavigateToMovie)

@Composable
fun knownForShowsRow(title: List<KnowForState>, onAction: KnowForFollow, onNavigateToShow: (Int) -> Unit) =
    knownForShowsRow(title, onAction.follow, onNavigateToShow)

@Composable
fun incomingShowsRow(title: List<KnowForState>, onAction: KnowForFollow, onNavigateToShow: (Int) -> Unit) =
    incomingShowsRow(title, onAction.follow, onNavigateToShow)

/** A titled row of works. */
@Composable
fun CategoryContainer(title: String, rowSize: Int, content: @Composable ColumnScope.() -> Unit) =
    BrowseCategoryContainer(title = title, content = content)

/** The cards of a row (KnowForItemContent): a tap opens the work, the follow button follows it. */
fun categoryItemAction(
    categories: List<KnowForState>,
    followCategory: (Int, String, Boolean) -> Unit,
    navigateToCategory: (Int) -> Unit,
): LazyListScope.() -> Unit = { KnowForItemContent(categories, followCategory, navigateToCategory) }

/** The padding around a row's cards. */
val app.tvshows.setup.Dimens.padding: androidx.compose.ui.unit.Dp get() = 4.dp

/** Cards of a row are portrait posters. */
val app.tvshows.setup.ListenerEvent.orientation: Int get() = 0

/**
 * A known-for card in the form KnowForItemContent calls it: the poster with its title and date
 * under it, a follow button (its icon [useGradiantArrowIcon]; a progress while [isDownloading]).
 * A tap on the card calls [onRemoveClick].
 */
@Composable
fun imageCard(
    modifier: Modifier,
    imageUrl: String,
    direction: androidx.compose.ui.layout.ContentScale,
    blur: androidx.compose.ui.unit.Dp,
    name: String,
    displayText: String?,
    orientation: Int,
    cardWidth: androidx.compose.ui.unit.Dp?,
    imageWidth: androidx.compose.ui.unit.Dp?,
    height: androidx.compose.ui.unit.Dp?,
    placeholder: Int?,
    roundedCornerShape: androidx.compose.ui.unit.Dp,
    useGradiantArrowIcon: Int,
    error: Int?,
    isFollow: Boolean,
    isDownloading: Boolean,
    onFollow: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    // The column is cardWidth wide, or 110 dp when it is null, and stacks the poster card over the
    // follow control.
    androidx.compose.foundation.layout.Column(modifier.width(cardWidth ?: 110.dp)) {
        // With these parameter names the call goes to the imported app.ui.components.imageCard,
        // not back to this function; a tap on the card calls onRemoveClick.
        imageCard(modifier = Modifier, imageUrl = imageUrl, contentScale = direction, name = name, description = displayText,
            world = roundedCornerShape, followed = isFollow, onClick = onRemoveClick)
        // While a follow runs, the button is replaced by a 24 dp progress indicator, so it cannot
        // be pressed again until the state clears isDownloading.
        if (isDownloading) {
            app.ui.components.LoadingIndicator(Modifier.padding(4.dp), size = 24.dp, fillScreen = false)
        } else {
            androidx.compose.material3.IconButton(onClick = onFollow) {
                // useGradiantArrowIcon is read as a drawable resource id; the icon has no content
                // description.
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(useGradiantArrowIcon), contentDescription = null)
            }
        }
    }
}

/** The row holding [onClick]'s cards. */
@Composable
fun ChipContainer(onClick: LazyListScope.() -> Unit) =
    LazyRow(contentPadding = PaddingValues(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), content = onClick)

// ---- strings ----

class PeopleTexts(val incomingMovies: String, val incomingShows: String, val knownForMovies: String, val knownForShows: String)
class PeopleErrors(val message: String)
class PeopleDetailsTitles(val label: String)

/**
 * The four row titles come from the category texts of the shared string table.
 */
val Strings.texts: PeopleTexts
    get() = PeopleTexts(category.incommingMovies, category.incommingShows, category.knowForMovies, category.knowForTvShows)
val Strings.errors: PeopleErrors get() = PeopleErrors(error.getDatas)
/**
 * The screen's title label is the biography heading text.
 */
val Strings.peopleDetails: PeopleDetailsTitles get() = PeopleDetailsTitles(category.biography)
