package app.database2

import app.data.entity.OneDayOneMovieEntity

/** The onedayonemovie table: the movies proposed one per day. */
interface VideoDao {
    fun insertVideo(oneMovie: OneDayOneMovieEntity)
    fun getVideos(): List<OneDayOneMovieEntity>
}

