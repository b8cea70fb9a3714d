package app.util



object ListHelpers {
    /** A mutable copy of the list. */
    fun <T> toMutable(list: List<T>): MutableList<T> = list.toMutableList()
}
