/*
 * Draws media cards in Compose from a CardWithDetailsState: a large card with a 16:9 image,
 * overlaid tags and actions, and text below, plus a compact fixed-height row card with an optional
 * side image and a trailing action slot. Both cards pass each tag to showInfoLabel, which builds a
 * labelledItem whose text, color and icon depend on the tag type's enum position. Clicks go back
 * to the caller through lambdas. The large card also keeps a local flag that opens a date dialog
 * from the watched-date tag and reports the picked value through onDateSelected. The compact
 * card's action slot is driven by a DialogFlag, which gives either nothing, a spinner or a toggle
 * icon.
 */
package app.browse.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.cards.themedCardColors
import app.cards.themedCardElevation
import app.common.DateSelectionDialog
import app.common.formatTimeSpan
import app.tvshows.setup.LanguageProvider
import app.ui.components.showTertiaryText
import app.ui.components.showSecondaryText
import app.ui.components.labelledItem
import app.ui.components.asyncImage
import app.ui.components.StyledText
import app.ui.modifiers.conditionnal
import app.theme.AppTheme as Theme

/**
 * Builds one tag chip and emits nothing when the resolved text is null, for example a tag at
 * ordinal 10 with no duration.
 */
@Composable
fun showInfoLabel(tag: CardTagDetailsState, onClick: (() -> Unit)? = null) {
    // Text, color and icon are picked by the position of the tag type
    val text = when (tag.type.ordinal) {
        // Ordinals 2 to 8 show a fixed localized string and ignore tag.label entirely.
        2 -> LanguageProvider.strings.card.airingTime
        3 -> LanguageProvider.strings.card.nthEpisode
        4 -> LanguageProvider.strings.card.runtime
        5 -> LanguageProvider.strings.show.timespan
        6 -> LanguageProvider.strings.show.firstAiredOn
        7 -> LanguageProvider.strings.show.network
        8 -> LanguageProvider.strings.show.certification
        // The label is appended after a space, so a label "3" becomes the season string followed
        // by " 3".
        9 -> LanguageProvider.strings.show.season + " " + tag.label
        // A null duration makes text null, so the whole chip is skipped by the check further down.
        10 -> tag.duration?.let { formatTimeSpan(it) }
        else -> tag.label
    }

    // Color, icon and width limit are keyed to the same ordinals as the text, so reordering the
    // CardTagType constants changes all four at once.
    val textColor = when (tag.type.ordinal) {
        3 -> Theme.colors.highlight
        4 -> Theme.colors.warning
        11 -> Theme.colors.highlight
        else -> Theme.colors.accent
    }

    // Only ordinals 0, 1, 9 and 10 get a leading icon; every other tag has text only.
    val icon = when (tag.type.ordinal) {
        0 -> LanguageProvider.config.calendar
        1 -> LanguageProvider.config.tv
        9 -> LanguageProvider.config.season
        10 -> LanguageProvider.config.clock
        else -> null
    }

    // The trailing icon is matched by constant name rather than ordinal, so it does not depend on
    // enum order.
    val trailingIcon = if (tag.type == CardTagType.WATCHED_DATE) LanguageProvider.config.eye else null

    // Ordinal 11 is the only tag whose width is capped, through ConditionalPadding, and it also
    // takes the highlight color.
    val limitWidth = tag.type.ordinal == 11

    // Arguments follow labelledItem's order: modifier, text, leading icon, style, background, text
    // color, trailing icon and click handler.
    if (text != null) {
        labelledItem(
            Modifier.conditionnal(limitWidth, ConditionalPadding),
            text,
            icon,
            Theme.typography.labelMedium,
            Theme.colors.labelBackground,
            textColor,
            trailingIcon,
            onClick
        )
    }
}

/**
 * Large card: an image box with overlays on top, then a padded text column with title, tags,
 * caption, description and progress.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showMediaCard(
    modifier: Modifier = Modifier,
    state: CardWithDetailsState,
    shape: Shape = Theme.shapes.card,
    onClick: () -> Unit,
    onDateSelected: ((Long) -> Unit)? = null,
    onWatchClick: (() -> Unit)?,
    onFollowClick: (() -> Unit)? = null,
) {
    // Kept across recompositions; it is set true only by tapping the watched-date tag and set
    // false by either dialog callback.
    var showDatePicker by remember { mutableStateOf(false) }

    val watchedDate = state.watchedDate
    // The dialog is composed only when the caller handles dates and a watched date exists;
    // showDatePicker is passed as its first argument.
    if (onDateSelected != null && watchedDate != null) {
        DateSelectionDialog(
            showDatePicker,
            watchedDate,
            LanguageProvider.strings.datePicker.title,
            LanguageProvider.strings.dialog.confirm,
            LanguageProvider.strings.dialog.cancel,
            { showDatePicker = false },
            { date ->
                showDatePicker = false
                // The flag is cleared first so the dialog closes, then the picked Long is
                // forwarded.
                onDateSelected(date)
            }
        )
    }

    Card(
        onClick = { onClick() },
        modifier = modifier,
        shape = shape,
        colors = themedCardColors(Theme.colors.cardBackground),
        elevation = themedCardElevation(2.dp),
    ) {
        Column {
            // Children stack in order: tag row, image, bottom-end actions, then bottom-start
            // providers.
            Box {
                val tags = state.tags
                if (tags.isNotEmpty()) {
                    // zIndex 1 keeps the tag row above the image even though the row is composed
                    // before it.
                    Row(
                        modifier = Modifier
                            .zIndex(1f)
                            .align(Alignment.TopStart)
                            .padding(Theme.dimens.spacingSmall, Theme.dimens.spacingSmall),
                        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.spacingSmall),
                    ) {
                        tags.forEach { showInfoLabel(it) }
                    }
                }

                // Width fills the card and height comes from 16:9, so a 320dp-wide card gets a
                // 180dp image; this height sets the Box that the overlay rows align to.
                asyncImage(
                    Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                    state.imageUrl,
                    contentScale = ContentScale.Crop,
                )

                Row(
                    modifier = Modifier
                        .padding(horizontal = Theme.dimens.paddingHorizontal, vertical = Theme.dimens.paddingVertical)
                        .align(Alignment.BottomEnd),
                    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.rowSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Three-way choice: a rank badge wins; with no rank and no error, the watch
                    // and follow toggles show; on error, a retry toggle shows.
                    val rank = state.rank
                    if (rank != null) {
                        StyledText(
                            LanguageProvider.strings.card.rank(rank),
                            Modifier
                                .clip(Theme.shapes.badge)
                                .background(Theme.colors.highlight)
                                .padding(horizontal = Theme.dimens.spacingSmall, vertical = Theme.dimens.spacingTiny),
                            Color.White,
                            style = Theme.typography.titleSmall,
                            minStyle = Theme.typography.labelSmall,
                            alignment = Alignment.CenterStart,
                        )
                    } else if (!state.hasError) {
                        if (onWatchClick != null) {
                            val watched = state.isWatched
                            // The watch toggle needs a callback, a non-null isWatched and isShow
                            // exactly true; a null isShow counts as false.
                            if (watched != null && state.isShow == true) {
                                FollowToggle(
                                    size = Theme.dimens.iconSize,
                                    selected = watched,
                                    icon = LanguageProvider.config.watch(watched),
                                    onClick = onWatchClick,
                                )
                            }
                        }
                        // The follow toggle does not depend on isShow, so non-show items can still
                        // show it.
                        if (onFollowClick != null) {
                            val followed = state.isFollowed
                            if (followed != null) {
                                FollowToggle(
                                    size = Theme.dimens.iconSize,
                                    selected = followed,
                                    icon = LanguageProvider.config.follow(followed),
                                    onClick = onFollowClick,
                                )
                            }
                        }
                    } else {
                        // Retry reuses the card's own onClick instead of a separate callback.
                        FollowToggle(
                            size = Theme.dimens.iconSize,
                            selected = false,
                            icon = LanguageProvider.config.retry,
                            tint = Theme.colors.error,
                            onClick = { onClick() },
                        )
                    }
                }

                // Provider logos sit bottom-left, each in a small elevated surface; an empty
                // provider list leaves the row empty.
                Row(
                    modifier = Modifier
                        .padding(horizontal = Theme.dimens.paddingHorizontal, vertical = Theme.dimens.paddingVertical)
                        .align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.spacedBy(Theme.dimens.rowSpacing),
                ) {
                    state.providers.forEach { provider ->
                        Surface(
                            modifier = Modifier.size(Theme.dimens.iconSize),
                            shape = Theme.shapes.card,
                            color = Theme.colors.cardBackground,
                            shadowElevation = 2.dp,
                        ) {
                            ProviderLogo(provider)
                        }
                    }
                }
            }

            Column(
                modifier = Modifier.padding(Theme.dimens.paddingHorizontal),
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.columnSpacing),
            ) {
                val title = state.title
                // Null and empty titles are both skipped.
                if (!title.isNullOrEmpty()) {
                    StyledText(
                        title,
                        Modifier.fillMaxWidth(),
                        Theme.colors.highlight,
                        style = Theme.typography.titleSmall,
                        minStyle = Theme.typography.bodySmall,
                        alignment = Alignment.CenterStart,
                        maxLines = 2,
                    )
                }

                if (state.details.isNotEmpty()) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.spacingTiny),
                        verticalArrangement = Arrangement.spacedBy(Theme.dimens.spacingTiny),
                    ) {
                        // Tags go into a wrapping FlowRow, so long tag lists break onto new lines
                        // instead of clipping.
                        state.details.forEach { tag ->
                            // Only the watched date opens the date picker
                            val onTagClick: (() -> Unit)? =
                                if (onDateSelected != null && tag.type == CardTagType.WATCHED_DATE) {
                                    { showDatePicker = true }
                                } else {
                                    // Without a handler the chip is passed a null click.
                                    null
                                }
                            showInfoLabel(tag, onTagClick)
                        }
                    }
                }

                // Only null is checked here, so an empty caption is still composed, unlike the
                // title and description.
                val caption = state.caption
                if (caption != null) {
                    showTertiaryText(text = caption)
                }

                val description = state.description
                if (!description.isNullOrEmpty()) {
                    // The description has no line limit on this card, unlike the compact card's
                    // configurable maxLines.
                    showSecondaryText(text = description, maxLines = Int.MAX_VALUE)
                }

                // The progress badge needs isShow exactly true and at least one watched episode;
                // watchedCount 3 and episodeCount 10 pass "3" and "10".
                if (state.isShow == true) {
                    val watchedCount = state.watchedCount
                    if (watchedCount != null && watchedCount > 0) {
                        ProgressBadge(watchedCount.toString(), state.episodeCount.toString())
                    }
                }
            }
        }
    }
}

/**
 * Compact card: one row with an optional image, a weighted text column and an optional action box
 * on the right.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showStatusCard(
    modifier: Modifier = Modifier,
    state: CardWithDetailsState,
    shape: Shape = Theme.shapes.card,
    imageFormat: ImageFormat = ImageFormat.POSTER,
    actionState: DialogFlag,
    maxLines: Int = 3,
    onClick: () -> Unit,
    onWatchClick: (() -> Unit)? = null,
    onFollowClick: (() -> Unit)? = null,
) {
    // The fixed height and full width are appended after the caller's modifier.
    Surface(
        onClick = { onClick() },
        modifier = modifier.height(Theme.dimens.compactCardHeight).fillMaxWidth(),
        shape = shape,
        color = Theme.colors.cardBackground,
        shadowElevation = 1.dp,
    ) {
        Row(
            modifier = Modifier.padding(end = Theme.dimens.paddingHorizontal),
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.rowSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val imageUrl = state.imageUrl
            // imageUrl is used without a null check; when it is empty the image is dropped and the
            // column gets start padding instead.
            if (imageUrl.isNotEmpty()) {
                asyncImage(
                    Modifier.fillMaxHeight().aspectRatio(imageFormat.aspectRatio),
                    state.imageUrl,
                    contentScale = ContentScale.FillHeight,
                )
            }

            // weight(1f) gives the column all width left over after the image and the action box.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Theme.dimens.paddingVertical)
                    .conditionnal(imageUrl.isEmpty()) { padding(start = Theme.dimens.paddingHorizontal) },
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.tagSpacing, Alignment.CenterVertically),
            ) {
                // These tag chips get no click handler, so the watched date cannot open a picker
                // from this card.
                if (state.details.isNotEmpty()) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.tagSpacing),
                        verticalArrangement = Arrangement.spacedBy(Theme.dimens.tagSpacing),
                    ) {
                        state.details.forEach { showInfoLabel(it) }
                    }
                }

                val title = state.title
                // Only null is checked here, so an empty title is still composed.
                if (title != null) {
                    StyledText(
                        title,
                        color = Theme.colors.secondaryText,
                        style = Theme.typography.titleSmall,
                        minStyle = Theme.typography.bodySmall,
                        alignment = Alignment.CenterStart,
                    )
                }

                val description = state.description
                if (!description.isNullOrEmpty()) {
                    // The line limit comes from the maxLines parameter, which defaults to 3.
                    showSecondaryText(text = description, maxLines = maxLines)
                }
            }

            // NONE removes the action box, so the text column takes its width.
            if (actionState != DialogFlag.NONE) {
                Box(Modifier.size(Theme.dimens.actionSize)) {
                    // In the LOADING state a spinner fills the box in place of any icon.
                    if (actionState == DialogFlag.LOADING) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(Theme.dimens.spacingSmall).fillMaxSize(),
                            color = Theme.colors.accent,
                            strokeWidth = Theme.dimens.progressStroke,
                        )
                    } else {
                        val followed = state.isFollowed
                        val watched = state.isWatched
                        // Icon and selection are picked by the position of the action state
                        val icon: Int? = when (actionState.ordinal) {
                            0 -> LanguageProvider.config.follow(followed == true)
                            1 -> LanguageProvider.config.watch(watched == true)
                            3 -> LanguageProvider.config.retry
                            else -> null
                        }
                        if (icon != null) {
                            // Only ordinals 0 and 1 can show as selected; the retry icon is always
                            // unselected.
                            val selected = when (actionState.ordinal) {
                                0 -> followed == true
                                1 -> watched == true
                                else -> false
                            }
                            // Dispatches by constant name; a null follow or watch callback makes
                            // the tap do nothing.
                            val toggle: () -> Unit = {
                                when (actionState) {
                                    DialogFlag.FOLLOW -> onFollowClick?.invoke()
                                    DialogFlag.WATCH -> onWatchClick?.invoke()
                                    else -> {}
                                }
                            }
                            // Only FOLLOW and WATCH pass a click handler; ERROR gets the error
                            // tint and a null onClick.
                            FollowToggle(
                                selected = selected,
                                icon = icon,
                                tint = if (actionState == DialogFlag.ERROR) Theme.colors.error else null,
                                onClick = if (actionState == DialogFlag.FOLLOW || actionState == DialogFlag.WATCH) toggle else null,
                            )
                        }
                    }
                }
            }
        }
    }
}
