package app.common

/**
 * What a screen sends to its ViewModel's handleAction: every screen action implements it.
 */
interface BaseActions {
    /** Retry after an error. */
    object Retry : BaseActions

    /** Screens' action names are declared on it (extension properties and functions). */
    companion object
}
