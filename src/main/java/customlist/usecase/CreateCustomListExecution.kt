/*
 * Creates a named list with no description or backdrop, and sets its creation and update times to
 * the same value.
 */
package customlist.usecase

import app.data.entity.Category

class CreateCustomListExecution(
    private val useCase: CreateCustomListUseCase,
    private val name: String
) {
    suspend fun invoke(): Long {
        val now = System.currentTimeMillis()
        // A null result from the repository is returned as 0L.
        return useCase.repository.insertCustomList(
            Category(
                name = name, description = null, selectedBackdrop = null, creationDate = now, updateDate = now
            )
        ) ?: 0L
    }
}
