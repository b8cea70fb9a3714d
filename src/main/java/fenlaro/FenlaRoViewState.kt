/*
 * Screen state: the followed people, an empty list until the first emission.
 */
package fenlaro

data class FenlaRoViewState(
    val followedPeople: List<FenlaRoState> = emptyList()
)
