/*
 * Holds the lists shown on the home screen; the list is empty until the first load.
 */
package app.customlist.dialogs

data class CustomListHomeViewState(
    val listCustomList: List<CustomListHomeState> = emptyList<CustomListHomeState>(),
)
