/*
 * Emits the user's shows as a TvShowCollection built from two repository flows: the first becomes
 * myShows and the second abandoned, each sorted by date. combine emits only after both flows have
 * emitted, then again on each new value. GetMyTvShowsUseCase takes just the first emission, which
 * cancels this collection.
 */
package tvshow.usecase

import app.show.TvShowCollection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import mapper.toShowListItems
import tvshow.EpisodeListItem

internal class MyTvShowsCombineContinuation(private val useCase: GetMyTvShowsUseCase) {
    suspend operator fun invoke(collector: FlowCollector<TvShowCollection>) {
        val scoresFlow = useCase.dbTVShowRepository.observeMyShows()
        val listsFlow = useCase.dbTVShowRepository.observeLists()
        scoresFlow.combine(listsFlow, MyTvShowsCombiner::combine).collect {
            collector.emit(it)
        }
    }

    internal object MyTvShowsCombiner {
        fun combine(myShows: List<EpisodeListItem>, abandonedShows: List<EpisodeListItem>): TvShowCollection {
            return TvShowCollection(
                myShows = myShows.sortedWith(TvShowDateComparatorA).toShowListItems(),
                abandoned = abandonedShows.sortedWith(TvShowDateComparatorB).toShowListItems()
            )
        }

        private object TvShowDateComparatorA : Comparator<EpisodeListItem> {
            /**
             * compareValues treats null as smallest, so swapping the arguments puts nulls last:
             * dates 5, null, 9 sort as 9, 5, null.
             */
            override fun compare(first: EpisodeListItem, second: EpisodeListItem): Int {
                // sort by date, latest first
                return compareValues(second.date, first.date)
            }
        }

        /**
         * Same ordering as TvShowDateComparatorA, used for the abandoned list.
         */
        private object TvShowDateComparatorB : Comparator<EpisodeListItem> {
            override fun compare(first: EpisodeListItem, second: EpisodeListItem): Int {
                // sort by date, latest first
                return compareValues(second.date, first.date)
            }
        }
    }
}
