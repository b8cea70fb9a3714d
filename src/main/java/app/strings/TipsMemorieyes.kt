/*
 * Groups nine YouKnowThat tips under numbered fields. The companion invoke takes the same nine
 * values under descriptive names and assigns them in order to tip0001 through tip0009.
 */
package app.strings

/**
 * As a data class, its componentN functions follow field order, so component7 returns tip0007.
 */
data class TipsMemorieyes(

    val tip0001: YouKnowThat,

    val tip0002: YouKnowThat,

    val tip0003: YouKnowThat,

    val tip0004: YouKnowThat,

    val tip0005: YouKnowThat,

    val tip0006: YouKnowThat,

    val tip0007: YouKnowThat,

    val tip0008: YouKnowThat,

    val tip0009: YouKnowThat,

)
{
    /**
     * A call naming youKnowSaveData goes through this invoke, and that value ends up in tip0007.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            youKnowReplaceDate: YouKnowThat,
            youKnowUnfollowAbandonned: YouKnowThat,
            youKnowDeveloppersMovies: YouKnowThat,
            youKnowMatchFilm: YouKnowThat,
            youKnowMarkSeason: YouKnowThat,
            youKnowMarkPicture: YouKnowThat,
            youKnowSaveData: YouKnowThat,
            youKnowLastUpdateNote: YouKnowThat,
            youKnowChangeSeenMovie: YouKnowThat
        ) = TipsMemorieyes(tip0001 = youKnowReplaceDate, tip0002 = youKnowUnfollowAbandonned, tip0003 = youKnowDeveloppersMovies, tip0004 = youKnowMatchFilm, tip0005 = youKnowMarkSeason, tip0006 = youKnowMarkPicture, tip0007 = youKnowSaveData, tip0008 = youKnowLastUpdateNote, tip0009 = youKnowChangeSeenMovie)
    }
}
