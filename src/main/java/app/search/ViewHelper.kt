/*
 * Pairs a kind-switched value source with static helpers used by search. The kind selects which
 * Play services measurement flag accessor a() reads, and i() returns f4.j.e(true) whatever its
 * input. The companion matches key codes, stores and finds a view-tree owner by view tag, mixes
 * hash values, and maps Movie, People and TvShow lists to SearchIdleItemState rows.
 */
package app.search

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.S_2
import app.media2.People
import app.movies.Movie
import app.show.TvShow
import c4.M_2
import c4.O_2
import com.google.android.gms.internal.measurement.c6_2
import com.google.android.gms.internal.measurement.l5_2
import java.util.Locale

class ViewHelper(@JvmField val kind: Int) : M_2, f4.f_2 {

    override fun a(): Any? {
        // Kind 4 reads from c6_2, kind 5 calls J() on l5_2, and every other kind, including
        // defaultKind 0, calls m() on l5_2.
        return when (kind) {
            4 -> {
                // Reading the flag list makes sure c4.O_2 is initialized first.
                O_2.a
                c6_2.m.get().b()
            }
            5 -> {
                O_2.a
                l5_2.m.get().J()
            }
            else -> {
                O_2.a
                l5_2.m.get().m()
            }
        }
    }

    override fun i(o: Any?): f4.g_2 {
        return f4.j.e(true)
    }

    companion object {
        const val defaultKind: Int = 0

        // The upper 32 bits of the packed key hold the native key code.
        @JvmStatic
        fun isKeyCode(nativeKeyCode: Int, event: KeyEvent): Boolean {
            return (y0.c_2.e(event) shr 32).toInt() == nativeKeyCode
        }

        // Walks up the view hierarchy until a view carries the owner tag.
        @JvmStatic
        fun findViewTreeOwner(view: View): S_2? {
            var current: View? = view
            // The walk stops and returns null once D7.P_2.i gives null or something that isn't a
            // View, because the safe cast then yields null.
            while (current != null) {
                val owner = current.getTag(2131230924) as? S_2
                if (owner != null) {
                    return owner
                }
                val parent = D7.P_2.i(current)
                current = parent as? View
            }
            return null
        }

        @JvmStatic
        fun setViewTreeOwner(view: View, owner: S_2?) {
            // This uses the same tag id as findViewTreeOwner, so the owner is found from this view
            // and from any descendant whose walk reaches it. Storing null makes the lookup carry
            // on upward.
            view.setTag(2131230924, owner)
        }

        // Murmur3-style mixing of a hash value.
        @JvmStatic
        fun smear(hash: Int): Int {
            // Both products are computed as Long and then truncated with toInt, which keeps the
            // low 32 bits, just as Int multiplication would wrap.
            return (Integer.rotateLeft((hash * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun movieSearchItems(list: List<Movie>, locale: Locale): ArrayList<SearchIdleItemState> {
            // The list is presized to the input, and there is one row per movie in input order;
            // highlighting is always false.
            val result = ArrayList<SearchIdleItemState>(list.size)
            for (movie in list) {
                // A null poster path is stored as an empty string, so the row's imagePath is never
                // null.
                val posterPath = movie.posterPath ?: ""
                val rating = movie.ratingText()
                val overview = Movie.localizedOverview(movie, locale)
                result.add(
                    SearchIdleItemState(movie.id, posterPath, movie.title, rating, overview, movie.isFollowed, false)
                )
            }
            return result
        }

        @JvmStatic
        fun peopleSearchItems(list: List<People>): ArrayList<SearchIdleItemState> {
            val result = ArrayList<SearchIdleItemState>(list.size)
            for (person in list) {
                val profilePath = person.profilePath ?: ""
                // People get null rating and overview; the card's "0.0" check leaves a null rating
                // as null.
                result.add(
                    SearchIdleItemState(person.id, profilePath, person.name, null, null, person.isFollowed, false)
                )
            }
            return result
        }

        @JvmStatic
        fun tvShowSearchItems(list: List<TvShow>, locale: Locale): ArrayList<SearchIdleItemState> {
            val result = ArrayList<SearchIdleItemState>(list.size)
            for (show in list) {
                // Shows follow the same mapping as movies, with name in place of title and the
                // overview from show.localizedOverview(locale).
                val posterPath = show.posterPath ?: ""
                val rating = show.ratingText()
                val overview = show.localizedOverview(locale)
                result.add(
                    SearchIdleItemState(show.id, posterPath, show.name, rating, overview, show.isFollowed, false)
                )
            }
            return result
        }
    }
}
