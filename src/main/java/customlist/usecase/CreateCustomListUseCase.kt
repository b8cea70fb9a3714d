/*
 * Creates a list by name and returns the repository's insert result, or 0L when that result is
 * null.
 */
package customlist.usecase

import app.api.ReviewApi

class CreateCustomListUseCase(
    val repository: ReviewApi
) {
    suspend fun createCustomList(name: String): Long = CreateCustomListExecution(this, name).invoke()
}
