package app.api

/**
 * Every list here is nullable, and so are its elements.
 */
interface ItemSource {
    val allItems: List<Any?>?
    fun saveItems(items: ArrayList<*>?)
    val loadedHistory: List<Any?>?
}
