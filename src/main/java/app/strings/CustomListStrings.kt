/*
 * Holds the custom-list dialog text as one immutable value, built by the constructor or by the
 * companion invoke, which renames all seven inputs one to one.
 */
package app.strings

data class CustomListStrings(
    val creationTitle: String,
    val updateTitle: String,
    val fieldName: String,
    val confirmDeleteList: String,
    val searchMoviesAndShow: String,
    val chooseCustomListTitle: String,
    val chooseBackdropListTitle: String
)
{
    /**
     * The order matches the fields, with text filling chooseCustomListTitle and components filling
     * chooseBackdropListTitle.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            createANewList: String,
            modifyTheList: String,
            nameOfTheList: String,
            deleteTheList: String,
            searchSubTitle: String,
            text: String,
            components: String
        ) = CustomListStrings(creationTitle = createANewList, updateTitle = modifyTheList, fieldName = nameOfTheList, confirmDeleteList = deleteTheList, searchMoviesAndShow = searchSubTitle, chooseCustomListTitle = text, chooseBackdropListTitle = components)
    }
}
