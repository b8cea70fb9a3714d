/*
 * Only exposes a ReviewStore through a public property and has no behaviour.
 */
package app.people.search

import app.api.ReviewStore

class PeopleRepositoryHolder(val peopleRepository: ReviewStore) {



}
