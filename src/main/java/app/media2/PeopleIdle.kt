/*
 * Groups popular and recommended people lists, both empty by default.
 */
package app.media2

data class PeopleIdle(
    val popular: List<People> = emptyList(),
    val recommandedForYou: List<People> = emptyList()
)
