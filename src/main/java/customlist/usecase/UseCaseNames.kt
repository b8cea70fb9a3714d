package customlist.usecase

import app.api.ReviewApi

/** The use case deleting a custom list (GetCustomListUseCase) as the DI graph builds it for the list's screen (case 20). */
class DeleteCustomListUseCase(repository: ReviewApi) : GetCustomListUseCase(repository)
