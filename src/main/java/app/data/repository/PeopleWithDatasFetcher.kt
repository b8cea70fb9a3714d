package app.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.credits.PeopleJoinDatas
import app.credits.PeopleWithDatas

/**
 * This is the flow body for one person. The same id keys all three keywordDao queries.
 */
internal class PeopleWithDatasFetcher(
    private val repository: DbPeopleRepositoryImpl,
    private val id: Int
) : suspend (FlowCollector<PeopleWithDatas>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PeopleWithDatas>) {
        val people = repository.db.keywordDao().observeById(id)
        val movies = repository.db.keywordDao().observeByTmdbId(id)
        val shows = repository.db.keywordDao().observeByPage(id)
        // combine waits until each of the three flows has emitted at least once. After that, any
        // new value re-emits, using the latest value from the other two.
        val combinedFlow = combine(people, movies, shows, PeopleWithDatasCombiner())
        // This suspends until the combined flow ends, forwarding each value unchanged to the outer
        // collector.
        combinedFlow.collect(PeopleWithDatasCollector(collector))
    }

    private class PeopleWithDatasCombiner :
        suspend (PeopleJoinDatas, List<MovieCreditEntity>, List<TvShowCastCreditEntity>) -> PeopleWithDatas {
        override suspend fun invoke(
            people: PeopleJoinDatas,
            movies: List<MovieCreditEntity>,
            shows: List<TvShowCastCreditEntity>
        ): PeopleWithDatas = PeopleWithDatas(
            people = people.people,
            movieCastEntities = movies,
            tvShowCrossRefEntities = shows,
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
