package app.people.search

import app.dispatch.LoaderWithDefaults

/**
 * Exposes the loader as a public property and holds no other state.
 */
class PeopleServiceHolder(val peopleService: LoaderWithDefaults) {

}
