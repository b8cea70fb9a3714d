/*
 * Inverts the followed flag and passes it, with the index, to followPeopleUseCase.
 */
package app.callbacks

suspend fun SeasonViewModel.FollowPeopleCoroutine(index : Int, followed : Boolean) {
    val value : Boolean = !followed
    followPeopleUseCase.invoke(index, value)
}
