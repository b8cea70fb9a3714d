package tvshow.usecase

import app.data3.PodiumElement
import app.data3.ShowCategory
import app.data3.WatchDate
import app.show.Episode
import app.show.Season

/* The names the show statistics read. */

val Season.listEpisodes: List<Episode> get() = episodes
fun Season.isSpecials(): Boolean = isSpecialSeason()
fun Season.isAired(): Boolean = isFirstAirDateReached()
fun Season.isWatched(): Boolean = areAllEpisodesWatched()
val Episode.listWatchDates: List<WatchDate> get() = watchDates
val WatchDate.date: Long get() = dateWatch

/** A podium entry under the names the show statistics give its fields. */
fun PodiumElement(name: String, totalWatched: Int, CategoryId: Int, category: ShowCategory, posterUrl: String? = null) =
    PodiumElement(name, CategoryId, totalWatched, category, posterUrl)
