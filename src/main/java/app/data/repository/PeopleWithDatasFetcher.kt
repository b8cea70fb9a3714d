/*
 * Builds one person's live PeopleWithDatas by watching three personDao flows for the same id and
 * merging their latest values. The combiner takes the person and media list from the join row and
 * sets them beside the movie and show lists. The collector forwards each result unchanged to the
 * outer flow's collector.
 */
package app.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.credits.PeopleJoinDatas
import app.credits.PeopleWithDatas
import app.credits.MovieWithRoles
import app.credits.TvShowWithRoles

internal class PeopleWithDatasFetcher(
    private val repository: DbPeopleRepositoryImpl,
    private val id: Int
) : suspend (FlowCollector<PeopleWithDatas>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PeopleWithDatas>) {
        val people = repository.db.personDao().observeById(id)
        val movies = repository.db.personDao().observeByTmdbId(id)
        val shows = repository.db.personDao().observeByPage(id)
        // combine waits until all three flows have emitted once. After that it emits again on any
        // change, using the latest value of each flow.
        val combinedFlow = combine(people, movies, shows, PeopleWithDatasCombiner())
        combinedFlow.collect(PeopleWithDatasCollector(collector))
    }

    private class PeopleWithDatasCombiner :
        suspend (PeopleJoinDatas, List<MovieWithRoles>, List<TvShowWithRoles>) -> PeopleWithDatas {
        override suspend fun invoke(
            people: PeopleJoinDatas,
            movies: List<MovieWithRoles>,
            shows: List<TvShowWithRoles>
        ): PeopleWithDatas = PeopleWithDatas(
            people = people.people,
            movies = movies,
            show = shows,
            mediaList = people.mediaList
        )
    }

    private class PeopleWithDatasCollector(
        private val collector: FlowCollector<PeopleWithDatas>
    ) : FlowCollector<PeopleWithDatas> {
        override suspend fun emit(value: PeopleWithDatas) {
            collector.emit(value)
        }
    }
}
