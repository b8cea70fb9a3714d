package customlist.usecase

import app.data.entity.Category
import app.data3.CustomList
import app.logging.toCustomListModels

class GetAllCustomListsExecution {
    /**
     * Pure mapping over the given entities; it never touches a repository.
     */
    suspend operator fun invoke(entities: List<Category>): List<CustomList> {
        return entities.toCustomListModels()
    }
}
