/*
 * Pairs a person with an optional character, a sort position and three separate role flags.
 */
package app.credits

import app.data.entity.PeopleEntity

data class PeopleWithRoles(
    val people: PeopleEntity,
    val character: String?,
    val isCast: Boolean,
    val isCrew: Boolean,
    val isGuest: Boolean,
    val sortOrder: Int
)
