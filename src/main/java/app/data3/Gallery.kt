/*
 * Non-persisted holder pairing a title and poster with an untyped image list.
 */
package app.data3

data class Gallery(
    val title: String,
    val posterUrl: String?,
    val imageList: java.util.ArrayList<*>,
)
