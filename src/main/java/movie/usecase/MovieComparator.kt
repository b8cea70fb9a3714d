package movie.usecase

import app.data3.PodiumElement
import app.movies.Movie

// Descending comparator: kind 0 sorts movies by latest watch date, any other kind sorts podium elements by count
class MovieComparator(
    private val kind: Int,
) : Comparator<Any> {
    /**
     * Both arguments must match the kind, or the cast throws.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            // Swapping the arguments sorts newest first, and movies with no watch date go last.
            0 -> compareValues((o2 as Movie).getLatestWatchDate(), (o1 as Movie).getLatestWatchDate())
            else -> compareValues((o2 as PodiumElement).count, (o1 as PodiumElement).count)

        }
    }
}
