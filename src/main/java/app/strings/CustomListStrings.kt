package app.strings

/**
 * All seven entries are required, and none has a default value.
 */
data class CustomListStrings(
    val creationTitle: String,
    val updateTitle: String,
    val fieldName: String,
    val confirmDeleteList: String,
    val searchMoviesAndShow: String,
    val chooseCustomListTitle: String,
    val chooseBackdropListTitle: String
)
