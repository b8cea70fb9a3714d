package app.api

/**
 * Receives a list that may be null and whose elements may also be null.
 */
interface ListHandler {
    fun handle(items: List<Any?>?)
}
