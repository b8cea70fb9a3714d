package app.browse.ui

/**
 * Field order matters, because CreditsScreen destructures this class as cast, guest, crew.
 */
data class CategoryCreditsViewState(
    val listCast: List<CreditState> = emptyList(),
    val listGuest: List<CreditState> = emptyList(),
    val listCrew: List<CreditState> = emptyList(),
) {
    companion object {
        @JvmStatic fun withCastAndCrew(credits: CategoryCreditsViewState, cast: List<CreditState>, crew: List<CreditState>) = credits.copy(listCast = cast, listCrew = crew)
    }
}
