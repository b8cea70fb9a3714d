package app.search

import app.browse.ui.CategoryGenreViewState

/**
 * Immutable state for the Search screen.
 *
 * @param searchItems search results from any media type search
 * @param withGenres whether genres are shown
 * @param genres genre state
 * @param popular idle curated: popular
 * @param playingNow idle curated: playing/on air
 * @param upcoming idle curated: upcoming
 * @param topRated idle curated: top rated
 * @param recommandedForYou idle curated: personalized recommendations
 * @param devRecommandations idle curated: dev recommendations
 * @param errorRequestSearch search error type
 * @param searchInProgress whether search is in progress
 * @param stateSearch search state
 */
data class SearchViewState(
    val searchItems: List<SearchResultItemState> = emptyList(),
    val withGenres: Boolean = false,
    val genres: CategoryGenreViewState = CategoryGenreViewState(),
    val popular: List<SearchIdleItemState> = emptyList(),
    val playingNow: List<SearchIdleItemState> = emptyList(),
    val upcoming: List<SearchIdleItemState> = emptyList(),
    val topRated: List<SearchIdleItemState> = emptyList(),
    val recommandedForYou: List<SearchIdleItemState> = emptyList(),
    val devRecommandations: List<SearchIdleItemState> = emptyList(),
    val errorRequestSearch: SearchRequestError = SearchRequestError.NONE,
    val searchInProgress: Boolean = false,
    val stateSearch: TvShowForYouUseCase = TvShowForYouUseCase.IDLE,
    )
