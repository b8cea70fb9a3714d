/*
 * Holds the display data for one media card, plus a factory for episode cards. Several trailing
 * properties default from earlier ones, so a caller that sets only the older fields still fills
 * what the card reads. For example, title comes from subName, or from name if subName is null.
 */
package app.browse.ui

import app.ui.components.DatePickerState

/**
 * Defaults are evaluated in declaration order, which lets later parameters read earlier ones. With
 * name "A" and subName null, title becomes "A". A copy() call does not recompute these derived
 * fields: copy(name = "B") keeps the old title unless title is passed as well.
 */
data class CardWithDetailsState(
    val imageUrl: String,
    val name: String? = null,
    val description: String?,
    val subName: String? = null,
    val isReleased: Boolean? = null,
    val isFollow: Boolean? = null,
    val isWatched: Boolean? = null,
    val dayLeft: Int? = null,
    val voteCount: Int? = null,
    val voteAverage: String? = null,
    val dialogChangeWatchDateState: DatePickerState? = null,
    val tags: List<CardTagDetailsState> = emptyList(),
    val tagsDetails: List<CardTagDetailsState> = emptyList(),
    val elementAlert: Boolean = false,
    val providerState: List<ProviderState> = emptyList(),
    // What MediaCard.kt reads, defaulting to the fields above that hold it.
    val title: String? = subName ?: name,
    val details: List<CardTagDetailsState> = tagsDetails,
    val watchedDate: Long? = dialogChangeWatchDateState?.initialDate,
    val isFollowed: Boolean? = isFollow,
    val isShow: Boolean? = isReleased,
    val providers: List<ProviderState> = providerState,
    val rank: Int? = null,
    val hasError: Boolean = false,
    val caption: String? = null,
    val watchedCount: Int? = null,
    val episodeCount: Int? = null,
)

/** The form the TV show details' episode cards build (EpisodeRow). */
fun CardWithDetailsState(model: String?, title: String, description: String, isReleased: Boolean, watchState: Boolean,
                         tags: List<CardTagDetailsState>) =
    CardWithDetailsState(imageUrl = model.orEmpty(), name = title, description = description, isReleased = isReleased,
        isWatched = watchState, tags = tags)
