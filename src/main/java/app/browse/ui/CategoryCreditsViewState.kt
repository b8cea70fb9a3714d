package app.browse.ui

/**
 * Field order matters, because CreditsScreen destructures this class as cast, guest, crew.
 */
data class CategoryCreditsViewState(
    val listCast: List<CreditState> = emptyList(),
    val listGuest: List<CreditState> = emptyList(),
    val listCrew: List<CreditState> = emptyList(),
)
{
    companion object {
        /** The state with cast and crew replaced and the guests kept. */
        @JvmStatic
        fun withCastAndCrew(
            credits: CategoryCreditsViewState,
            listCast: List<CreditState>,
            listCrew: List<CreditState>,
        ): CategoryCreditsViewState = credits.copy(listCast = listCast, listCrew = listCrew)
    }
}
