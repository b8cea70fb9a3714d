package customlist.usecase

import app.data.entity.Category
import app.data3.CustomList
import app.logging.toCustomListModels

class GetAllCustomListsExecution {
    /** The form the movie details state builder creates it in (a merged-lambda kind, no receiver). */
    constructor(kind: Int, receiver: Any?)
    constructor()

    /**
     * Pure mapping over the given entities; it never touches a repository.
     */
    suspend operator fun invoke(entities: List<Category>): List<CustomList> {
        return entities.toCustomListModels()
    }
}
