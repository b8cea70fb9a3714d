package app.data.repository

import com.raltefen.memorieyes.core.database.AppDatabase
import app.api.MovieSource
import app.data.entity.OneDayOneMovieEntity

/**
 * OneDayOneMovieEntity rows are read and written only through db's seasonDao.
 */
class DbCollectionRepositoryImpl(private val db: AppDatabase) : MovieSource {

    override fun getMovies(): List<OneDayOneMovieEntity> =
        db.seasonDao().getAll()

    override fun fetchMovie(movied: OneDayOneMovieEntity) {
        db.seasonDao().insert(movied)
    }

}
