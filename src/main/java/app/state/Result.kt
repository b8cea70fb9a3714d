/*
 * Load outcomes: Loading, Success holding non-null data, or Error with a code defaulting to 0.
 */
package app.state

sealed class Result<out T> {

    data object Loading : Result<Nothing>()

    data class Success<T : Any>(val data: T) : Result<T>()

    data class Error<T>(val errorCode: Int = 0) : Result<T>()
}
