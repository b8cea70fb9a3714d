package app.state

/**
 * Why a background task failed, as the snackbar tells it: a network failure or anything else.
 */
enum class ErrorType {
    NETWORK,
    UNKNOWN
}
