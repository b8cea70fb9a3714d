package fenlaro

import app.media2.People
import app.strings.ActionStrings
import app.strings.ErrorStrings
import app.strings.Strings

/* The people home's names over the app's strings and people. */

/** The followed people, as the home's cards show them. */
fun FenlaRoViewState.copy(followedPeople: List<People>) =
    copy(followedPeople = followedPeople.map { FenlaRoState(it.tmdbPeopleId, it.posterUrl, it.name) })

class FenlaRoTitles(val title: String)

val Strings.errors: ErrorStrings get() = error
val ErrorStrings.generic: String get() = happen
val Strings.fenlaRo: FenlaRoTitles get() = FenlaRoTitles(title.people)
val Strings.common: ActionStrings get() = action
