package app.api

/**
 * All four lists are mutable and nullable; callers may change them in place.
 */
interface ReviewLists {
    val drafts: MutableList<Any?>?

    val pending: MutableList<Any?>?

    val approved: MutableList<Any?>?

    val rejected: MutableList<Any?>?

    fun setLists(
        notes: ArrayList<*>?
    )
}
