/*
 * Process-wide mutable defaults: media type starts as MOVIE, sort order as NONE.
 */
package app.state

object AppDefaults {
    var mediaType: MediaType = MediaType.MOVIE
    var sortOrder: ScreenCallbacks = ScreenCallbacks.NONE
}
