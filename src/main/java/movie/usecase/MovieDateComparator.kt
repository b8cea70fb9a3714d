/*
 * Orders podium elements by count in descending order, e.g. 9 before 4.
 */
package movie.usecase

import app.data3.PodiumElement
import java.util.Comparator

class MovieDateComparator<T> : Comparator<PodiumElement> {
    override fun compare(o1: PodiumElement, o2: PodiumElement): Int =
        compareValues(o2.count, o1.count)
}
