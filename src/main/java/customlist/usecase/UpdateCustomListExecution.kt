package customlist.usecase

import app.data.entity.Category

class UpdateCustomListExecution(
    private val useCase: UpdateCustomListUseCase,
    private val customListId: Long,
    private val name: String,
    private val backdrop: String
) {
    suspend fun invoke() {
        // Only id, name, backdrop and updatedAt are set; updatedAt is epoch milliseconds at
        // call time.
        useCase.repository.updateCustomList(
            Category(
                customListId = customListId,
                name = name,
                description = null,
                selectedBackdrop = backdrop,
                creationDate = null,
                updateDate = System.currentTimeMillis()
            )
        )
    }
}
