/*
 * Exposes the info block's view state, the string tables and the dimension table under the names
 * the info block and its chips read. Each info section is drawn by handing its slice of the state
 * to an existing composable. Item rows become ListItemModel, whose label is the preformatted value
 * or a written-out duration. The label tables and chip icons are built anew on each read.
 */
package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.raltefen.memorieyes.R
import app.media.util.ComposeHelpers.Companion.currentLocalItems
import app.media.util.ComposeHelpers.Companion.currentLocalShapes
import app.strings.Strings
import app.tvshows.setup.Dimens
import app.tvshows.setup.getLocalConfig
import app.ui.components.showIconToggleRow

/* The names TransactionScreenKt (the info block) and ItemRowContent (its chips) read, over the
 * info state and the string tables. */

val CategoryInfoViewState.changeWatch: Boolean get() = withChangeDate
val CategoryInfoViewState.title: String get() = label
val CategoryInfoViewState.overview: String get() = description
/**
 * Rebuilt on every read: each main-info entry becomes a new ListItemModel with its type, label,
 * duration and status.
 */
val CategoryInfoViewState.items: List<ListItemModel>
    get() = listMainInfo.map { ListItemModel(it.type, it.label, it.duration, it.status) }
val CategoryInfoViewState.tags: List<GenreState> get() = listGenres
val CategoryInfoViewState.entries: List<ProductionCompanyState> get() = listProductionCompagnies
/**
 * Holds the production countries, which TextList draws.
 */
val CategoryInfoViewState.keywords: List<String> get() = listProductionCountries
val CategoryInfoViewState.links: List<ReleaseDateViewState> get() = listReleaseDates
val CategoryInfoViewState.showScore: Boolean get() = withVote
/**
 * The score and its count arrive as preformatted strings, and ScoreSection shows them as "score
 * (count)", e.g. "7.4 (120)".
 */
val CategoryInfoViewState.score: String get() = voteAverage
val CategoryInfoViewState.scoreCount: String get() = voteCount
val CategoryInfoViewState.showActions: Boolean get() = withReview
/**
 * The review count text that ActionSection passes on to showReviewCount.
 */
val CategoryInfoViewState.actionState: String get() = reviewCount

val ListItemModel.kind: ItemKind get() = type
/** The values come formatted: no chip carries a raw date. */
val ListItemModel.date: Long? get() = null
/**
 * The preformatted value wins. Otherwise the duration is written as days (30 per month), hours and
 * minutes, with zero parts dropped: 1 month, 2 days, 3 hours and 0 minutes give "32 d 3 h". No
 * value and no duration give null, and a duration of all zeros gives an empty text.
 */
val ListItemModel.label: String?
    get() = value ?: duration?.let { listOf(it.month * 30 + it.days to "d", it.hours to "h", it.minutes to "min").filter { p -> p.first > 0 }
        .joinToString(" ") { p -> "${p.first} ${p.second}" } }

/** Genre tags. */
@Composable
fun TagList(tags: List<GenreState>, color: Color) =
    FlowRow(horizontalArrangement = Arrangement.spacedBy(currentLocalShapes.spacingSmall)) {
        // Each genre is drawn as plain text, and FlowRow wraps the labels onto further lines when
        // they overflow the width.
        tags.forEach { Text(it.genre.genreLabel(), color = color, style = currentLocalItems.label) }
    }

/** The production companies: a tap opens one. */
@Composable
fun EntryRow(entries: List<ProductionCompanyState>, onItemSelected: (Int, String) -> Unit) = productionCompaniesRow(entries, onItemSelected)

/** The production countries. */
@Composable
fun TextList(keywords: List<String>) = countryChips(keywords)

/** The release dates. */
@Composable
fun LinkSection(links: List<ReleaseDateViewState>) = showReleaseDates(links)

/** The TMDB vote: average and voters. */
@Composable
fun ScoreSection(score: String, scoreCount: String) =
    showIconToggleRow(icon = getLocalConfig().starIcon, text = "$score ($scoreCount)", style = currentLocalItems.label,
        color = app.media.util.ComposeHelpers.currentColorPalette.textColor, expand = false)

/** The review count: a tap opens the reviews. */
@Composable
fun ActionSection(actionState: String, onDismiss: () -> Unit) = showReviewCount(actionState, onDismiss)

/** showIconToggleRow with a text style and a border, as the review count draws it. */
@Composable
fun showIconToggleRow(icon: Int?, text: Any, color: TextStyle, textColor: Color, borderColor: Color, borderSize: Dp) =
    androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.then(
        androidx.compose.ui.Modifier.border(borderSize, borderColor, androidx.compose.foundation.shape.RoundedCornerShape(currentLocalShapes.rounded8)))) {
        // This is not recursion: the named modifier, style and expand arguments only match the
        // showIconToggleRow imported from app.ui.components. The TextStyle received as color is
        // passed on as its style.
        showIconToggleRow(modifier = androidx.compose.ui.Modifier.padding(currentLocalShapes.paddingSmall), icon = icon, text = text,
            style = color, color = textColor, expand = false)
    }

// The chip strings and icons, from the string tables.
class ChipTitles(val kind0: String, val kind1: String, val kind2: String, val kind3: String, val kind4: String, val kind5: String,
                 val kind11: String, val kind12: String)
/**
 * The arguments are positional, so kind11 and kind12 reuse the start and end date strings of kind1
 * and kind2.
 */
val Strings.chipTitles: ChipTitles
    get() = ChipTitles(mainInfo.status, mainInfo.startDate, mainInfo.endDate, mainInfo.releaseDate, mainInfo.watchDate, mainInfo.duration,
        mainInfo.startDate, mainInfo.endDate)

class StatusLabels(val status0: String, val status1: String, val status2: String, val status3: String, val status4: String,
                   val status5: String, val status6: String, val status7: String, val status8: String, val status9: String)
/**
 * The arguments are positional, so the order of the ten status strings fixes which statusN each
 * one lands in.
 */
val Strings.statusLabels: StatusLabels
    get() = with(status) { StatusLabels(released, canceled, inProduction, postProduction, ended, planned, rumored, returningSeries, pilot, inProgress) }

class MoreLabels(val status10: String)
/**
 * status10 is always built with an empty text.
 */
val Strings.moreLabels: MoreLabels get() = MoreLabels("")

class UnitLabels(val kind6Suffix: String, val kind7Prefix: String, val kind8Suffix: String, val kind9Prefix: String)
/**
 * The arguments are positional: seasons and episodes fill the two suffixes, and the time-left and
 * revenue strings fill the two prefixes.
 */
val Strings.units: UnitLabels get() = UnitLabels(detail.seasons, mainInfo.timeLeftToWatch, detail.episodes, mainInfo.revenue)

class DateDialogLabels(val subTitleDate: String, val dateTextFieldHeading: String)
/**
 * Both labels read the same watch-date string.
 */
val Strings.dialogs: DateDialogLabels get() = DateDialogLabels(mainInfo.watchDate, mainInfo.watchDate)
class MediaLabels(val reviews: String)
val Strings.media: MediaLabels get() = MediaLabels(category.reviews)
class DetailsLabels(val releaseDates: String)
val Strings.details: DetailsLabels get() = DetailsLabels(category.releaseDates)

/**
 * The icon per chip kind: kinds 1 to 3, 11 and 12 share the calendar drawable, 4 is watched, 5 is
 * the clock, and 0, 6 to 10, 13 and 14 use the info drawable.
 */
val Dimens.kind0Icon: Int get() = R.drawable.ic_info
val Dimens.kind1Icon: Int get() = R.drawable.ic_calendar
val Dimens.kind2Icon: Int get() = R.drawable.ic_calendar
val Dimens.kind3Icon: Int get() = R.drawable.ic_calendar
val Dimens.kind4Icon: Int get() = R.drawable.ic_watched
val Dimens.kind5Icon: Int get() = R.drawable.ic_clock
val Dimens.kinds6To9Icon: Int get() = R.drawable.ic_info
val Dimens.kind10Icon: Int get() = R.drawable.ic_info
val Dimens.kind11Icon: Int get() = R.drawable.ic_calendar
val Dimens.kind12Icon: Int get() = R.drawable.ic_calendar
val Dimens.kind13Icon: Int get() = R.drawable.ic_info
val Dimens.kind14Icon: Int get() = R.drawable.ic_info
val Dimens.watchDateIcon: Int get() = R.drawable.ic_edit
