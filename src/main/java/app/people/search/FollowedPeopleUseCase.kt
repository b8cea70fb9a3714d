/*
 * Streams the followed people with their stored data, converting each emitted list into People
 * models as it arrives.
 */
package app.people.search

import app.api.ReviewStore
import app.media2.People
import app.mapping.toSeasonModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FollowedPeopleUseCase(
    val dbPeopleRepository: ReviewStore
) {
    fun execute(): Flow<List<People>> = flow {
        dbPeopleRepository.getPeoplesFollowWithDatas()
            .collect { value -> emit(value.toSeasonModels()) }
    }
}
