/*
 * Looks up the item at the given row id and, only when one exists, passes it to saveItem2.
 */
package app.people.search

import app.api.ReviewStore

class DeletePeopleUseCase(private val dbPeopleRepository: ReviewStore) {

    suspend fun execute(entityRowId: Int) {
        dbPeopleRepository.getItemAt(entityRowId)?.also {
            dbPeopleRepository.saveItem2(it)
        }
    }

}
