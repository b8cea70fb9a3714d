package app.browse.ui

import app.show.ShowTypes

/**
 * By default the rating is 0 and there is no where-watched selection (null).
 */
data class CategoryYourReviewViewState(val currentNote:Int=0,
                                       val currentWhereIveWatch: ShowTypes?=null,

    )

/** The form TvShowDetailsLoader builds: the user's rating and where they watched. */
fun CategoryYourReviewViewState(rate: Int?, showType: ShowTypes?) = CategoryYourReviewViewState(rate ?: 0, showType)
