/*
 * Implements VideoDao for OneDayOneMovieEntity through Room's performBlocking. insertVideo runs
 * writable inside a transaction and hands this DAO and the entity to DaoDispatchAction. getVideos
 * runs read-only without a transaction and casts the untyped result.
 */
package app.database2

import androidx.room.RoomDatabase
import app.data.entity.OneDayOneMovieEntity
import app.navigation2.NavArgumentAndCountQuery
import androidx.room.util.performBlocking

@Suppress("UNCHECKED_CAST")
class OneDayMovieDaoImpl(val database: RoomDatabase) : VideoDao {
    @JvmField val insertAdapter = OneDayMovieInsertAdapter()

    override fun insertVideo(oneMovie: OneDayOneMovieEntity) {
        performBlocking(
            database,
            false,
            true,
            DaoDispatchAction(1, this, oneMovie)
        )
    }

    override fun getVideos(): List<OneDayOneMovieEntity> = performBlocking(
        database,
        true,
        false,
        NavArgumentAndCountQuery(3)
    ) as List<OneDayOneMovieEntity>
}
