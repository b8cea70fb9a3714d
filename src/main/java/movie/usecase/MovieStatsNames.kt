package movie.usecase

import app.movies.Movie

/** A movie with at least one watch date. */
fun Movie.isWatched(): Boolean = listWatchDate.isNotEmpty()

/** A podium entry whose image is the person's profile picture. */
fun PodiumElement(title: String, tmdbId: Int, count: Int, type: app.data3.ShowCategory, profile_path: String?) =
    app.data3.PodiumElement(title, tmdbId, count, type, profile_path)
