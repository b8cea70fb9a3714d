package app.data.repository

import com.raltefen.memorieyes.core.database.AppDatabase
import app.api.MovieSource
import app.data.entity.OneDayOneMovieEntity

/**
 * OneDayOneMovieEntity rows are read and written only through db's oneDayOneMovieDao.
 */
class DbCollectionRepositoryImpl(private val db: AppDatabase) : MovieSource {

    override fun getMovies(): List<OneDayOneMovieEntity> =
        db.oneDayOneMovieDao().getVideos()

    override fun fetchMovie(movied: OneDayOneMovieEntity) {
        db.oneDayOneMovieDao().insertVideo(movied)
    }

}
