package app.ui.common

/** The item at an index of [items]; kind is the first commit's merged-lambda number (2: list lookup). */
class ListItemLookup<T>(@Suppress("unused") private val kind: Int, private val items: List<T>) : (Int) -> T {
    override fun invoke(index: Int): T = items[index]
}
