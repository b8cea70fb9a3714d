/*
 * Builds a Gallery for one person on the IO dispatcher from their stored record and their stored
 * images.
 */
package app.people.search

import app.api.ReviewStore
import app.data3.Gallery
import app.mapping.toPersonModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PeopleGalleryUseCase(
    val dbPeopleRepository: ReviewStore
) {
    suspend fun execute(peopleId: Int): Gallery = withContext(Dispatchers.IO) {
        val saved = dbPeopleRepository.getItemAt(peopleId)
        // With no stored record, the name falls back to an empty string and the description to
        // null, but images are still loaded.
        val name = saved?.name ?: ""
        val description = saved?.posterUrl
        val imageList = dbPeopleRepository.loadWithFilter(peopleId).toPersonModels()

        Gallery(name, description, imageList)
    }
}
