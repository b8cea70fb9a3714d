package app.database2

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.data.entity.SeasonMediaEntity
import app.data.entity.TVShowSeasonEntity
import app.gallery.DownloadRequestAction
import app.movie.data.InsertSeasonAction
import app.movie.data.MovieDatabaseAction
import app.navigation.DatabaseQueryLambda
import app.navigation.NavQueryLambda
import app.navigation2.DatabaseListQuery
import app.presentation.UpdateSeasonAction
import app.storage.EntityAdapter
import app.storage.MovieMapper
import kotlinx.coroutines.flow.Flow
import tvshow.TvShowWithNewSeasonReleased

class SeasonDaoImpl(
    private val __db: RoomDatabase
) : SeasonDao {
  private val statementCache: MovieMapper = MovieMapper(10)

  private val __InsertAdapterOfTVShowSeasonEntity: InsertSeasonAdapter = InsertSeasonAdapter()

  private val __InsertAdapterOfSeasonMediaEntity: EntityAdapter<SeasonMediaEntity> =
      object : EntityAdapter<SeasonMediaEntity>() {
    // Because of nullif(?, 0), a mediaId of 0 is stored as NULL rather than 0. OR ABORT makes a
    // constraint conflict fail this statement instead of replacing the row.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `mediaseason` (`mediaId`,`tmdbSeasonId`,`type`,`path`,`ratio`) VALUES (nullif(?, 0),?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: SeasonMediaEntity) {
      statement.bindLong(1, entity.getMediaId())
      statement.bindLong(2, entity.getTmdbSeasonId().toLong())
      statement.bindText(3, entity.getType().name)
      statement.bindText(4, entity.getPath())
      statement.bindDouble(5, entity.getRatio().toDouble())
    }
  }

  private val __DeleteAdapterOfTVShowSeasonEntity: DeleteSeasonAdapter = DeleteSeasonAdapter()

  private val __UpdateAdapterOfTVShowSeasonEntity: UpdateSeasonAdapter = UpdateSeasonAdapter()

  /**
   * The two flags after __db are read-only and in-transaction, so this write runs inside a
   * transaction. The other calls here use the same argument order.
   */
  public override suspend fun insertSeason(season: TVShowSeasonEntity): Unit =
      performSuspending(__db, false, true,
      InsertSeasonAction(3, this, season)
  )

  public override suspend fun insertSeasons(): Any? =
      performSuspending(__db, true, false,
      NavQueryLambda(2)
  )

  /**
   * This is a blocking call. It runs read-only but still inside a transaction.
   */
  public override fun getSeasons(showId: Int): List<TVShowSeasonEntity> {
    val query = MediaDetailQuery(showId, 2)
    return performBlocking(__db, true, true, query)
  }

  public override suspend fun getSeasonDetails(seasonId: Int): Unit =
      performSuspending(__db, false, true,
      MediaQueryTask(seasonId, 1)
  )

  public override suspend fun updateSeason(season: TVShowSeasonEntity): Unit =
      performSuspending(__db, false, true,
      UpdateSeasonAction(3, this, season)
  )

  public override suspend fun saveSeason(season: TVShowSeasonEntity): Any? =
      performSuspending(__db, false, true, DownloadRequestAction(2, this, season))

  public override suspend fun getSeasonEpisodes(seasonId: Int): Any? =
      performSuspending(__db, true, false, NamedRequest(seasonId, this))

  public override fun getSeasonById(seasonId: Int): TVShowSeasonEntity {
    val query = PreferenceTexts(seasonId, 1)
    return performBlocking(__db, true, false, query)
  }

  /**
   * The Flow re-runs its query whenever mediaseason or tvshowseasons changes. A change to any
   * other table does not trigger it.
   */
  public override fun getSeasonFlow(seasonId: Int): Flow<SeasonWithEpisodes?> {
    val _tables = arrayOf<String>("mediaseason", "tvshowseasons")
    val callable = SeasonWithEpisodesQuery(seasonId, this)
    return createFlow(__db, false, _tables, callable)
  }

  public override suspend fun getSeasonsByShow(showId: Int, isShow: Boolean): Unit =
      performSuspending(__db, false, true,
      SeasonNotificationUpdate(showId, isShow)
  )

  public override suspend fun deleteSeasons(seasons: ArrayList<TVShowSeasonEntity>): Unit =
      performSuspending(__db, false, true,
      MovieDatabaseAction(4, this, seasons)
  )

  public override fun getAllSeasonsFlow(): Flow<List<TvShowWithNewSeasonReleased>> {
    val _tables = arrayOf<String>("tvshows", "tvshowseasons")
    val callable = DatabaseListQuery(3)
    return createFlow(__db, false, _tables, callable)
  }

  public override fun getSeasonCount(showId: Int): Flow<Int?> {
    val _tables = arrayOf<String>("peoples_join_tvshowseasons", "peoples")
    val callable = DatabaseQueryLambda(showId, 2)
    return createFlow(__db, false, _tables, callable)
  }

  /**
   * This fills the lists already in map with mediaseason rows, keyed by tmdbSeasonId. Keys are
   * never added or removed, and a list whose key has no rows stays as it was.
   */
  fun readMediaSeasonsRelation(connection: SQLiteConnection,
      map: LongSparseArray<MutableList<SeasonMediaEntity>>) {
    // With no keys there is nothing to fill, so no statement is prepared.
    if (map.isEmpty()) {
      return
    }
    // Too many keys for one statement's bound parameters: fetch in chunks.
    if (map.size() > 999) {
      recursiveFetchLongSparseArray(map, true, EpisodeItem(1, this, connection))
      return
    }
    val sb = StringBuilder()
    sb.append("SELECT `mediaId`,`tmdbSeasonId`,`type`,`path`,`ratio` FROM `mediaseason` WHERE `tmdbSeasonId` IN (")
    appendPlaceholders(sb, map.size())
    sb.append(")")
    val statement = connection.prepare(sb.toString())
    val size = map.size()
    // SQLite parameters are 1-based, so the first key binds to index 1.
    var argIndex = 1
    for (index in 0 until size) {
      statement.bindLong(argIndex, map.keyAt(index))
      argIndex++
    }
    try {
      // If the result has no tmdbSeasonId column, every list is left untouched. The finally block
      // still closes the statement.
      val columnIndex = getColumnIndex(statement, "tmdbSeasonId")
      if (columnIndex == -1) {
        return
      }
      while (statement.step()) {
        val list = map.get(statement.getLong(columnIndex))
        // A row whose tmdbSeasonId has no list in map is skipped.
        if (list != null) {
          // Columns are read by position, so the order in the SELECT must stay in step with these
          // indexes.
          list.add(SeasonMediaEntity(statement.getLong(0), statement.getLong(1).toInt(),
              MovieMapper.toMediaType(statement.getText(2)), statement.getText(3),
              statement.getDouble(4).toFloat()))
        }
      }
    } finally {
      statement.close()
    }
  }

  public class InsertSeasonAdapter : EntityAdapter<TVShowSeasonEntity>() {
    /**
     * OR REPLACE removes any row that conflicts on a unique key and inserts this one, so inserting
     * a season twice overwrites it. The 14 placeholders match bind indexes 1 to 14.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `tvshowseasons` (`tmdbSeasonId`,`languageData`,`tmdbShowId`,`posterUrl`,`firstAirDate`,`name`,`description`,`seasonNumber`,`totalEpisode`,`voteAverage`,`hasDisapear`,`specialNotification`,`lastReleaseWarnDate`,`lastActualisationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TVShowSeasonEntity) {
      statement.bindLong(1, entity.getTmdbSeasonId())
      val _tmpLanguageData: String? = entity.getLanguageData()
      if (_tmpLanguageData == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpLanguageData)
      }
      statement.bindLong(3, entity.getTmdbShowId().toLong())
      val _tmpPosterUrl: String? = entity.getPosterUrl()
      if (_tmpPosterUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPosterUrl)
      }
      val _tmpFirstAirDate: String? = entity.getFirstAirDate()
      if (_tmpFirstAirDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpFirstAirDate)
      }
      statement.bindText(6, entity.getName())
      statement.bindText(7, entity.getDescription())
      statement.bindLong(8, entity.getSeasonNumber().toLong())
      statement.bindLong(9, entity.getTotalEpisode().toLong())
      val _tmpVoteAverage: Double? = entity.getVoteAverage()
      if (_tmpVoteAverage == null) {
        statement.bindNull(10)
      } else {
        statement.bindDouble(10, _tmpVoteAverage)
      }
      // Booleans are stored as integers, with 1 for true and 0 for false.
      val _tmp: Int = if (entity.getHasDisappear()) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      val _tmp_1: Int = if (entity.getSpecialNotification()) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      val _tmpLastReleaseWarnDate: String? = entity.getLastReleaseWarnDate()
      if (_tmpLastReleaseWarnDate == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpLastReleaseWarnDate)
      }
      val _tmpLastActualisationDate: Long? = entity.getLastActualisationDate()
      if (_tmpLastActualisationDate == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpLastActualisationDate)
      }
    }
  }

  public class DeleteSeasonAdapter : EntityAdapter<TVShowSeasonEntity>() {
    /**
     * Rows are matched on tmdbSeasonId alone, and every other field of the entity is ignored.
     */
    protected override fun createQuery(): String = "DELETE FROM `tvshowseasons` WHERE `tmdbSeasonId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TVShowSeasonEntity) {
      statement.bindLong(1, entity.getTmdbSeasonId())
    }
  }

  public class UpdateSeasonAdapter : EntityAdapter<TVShowSeasonEntity>() {
    /**
     * OR ABORT fails the statement on a constraint conflict. The WHERE parameter is the 15th,
     * after the 14 SET values.
     */
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `tvshowseasons` SET `tmdbSeasonId` = ?,`languageData` = ?,`tmdbShowId` = ?,`posterUrl` = ?,`firstAirDate` = ?,`name` = ?,`description` = ?,`seasonNumber` = ?,`totalEpisode` = ?,`voteAverage` = ?,`hasDisapear` = ?,`specialNotification` = ?,`lastReleaseWarnDate` = ?,`lastActualisationDate` = ? WHERE `tmdbSeasonId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TVShowSeasonEntity) {
      // The id is read once and bound twice, to the SET at index 1 and the WHERE at index 15. This
      // way the update never changes a row's key.
      val _tmpTmdbSeasonId: Long = entity.getTmdbSeasonId()
      statement.bindLong(1, _tmpTmdbSeasonId)
      val _tmpLanguageData: String? = entity.getLanguageData()
      if (_tmpLanguageData == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpLanguageData)
      }
      statement.bindLong(3, entity.getTmdbShowId().toLong())
      val _tmpPosterUrl: String? = entity.getPosterUrl()
      if (_tmpPosterUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPosterUrl)
      }
      val _tmpFirstAirDate: String? = entity.getFirstAirDate()
      if (_tmpFirstAirDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpFirstAirDate)
      }
      statement.bindText(6, entity.getName())
      statement.bindText(7, entity.getDescription())
      statement.bindLong(8, entity.getSeasonNumber().toLong())
      statement.bindLong(9, entity.getTotalEpisode().toLong())
      val _tmpVoteAverage: Double? = entity.getVoteAverage()
      if (_tmpVoteAverage == null) {
        statement.bindNull(10)
      } else {
        statement.bindDouble(10, _tmpVoteAverage)
      }
      val _tmp: Int = if (entity.getHasDisappear()) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      val _tmp_1: Int = if (entity.getSpecialNotification()) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      val _tmpLastReleaseWarnDate: String? = entity.getLastReleaseWarnDate()
      if (_tmpLastReleaseWarnDate == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpLastReleaseWarnDate)
      }
      val _tmpLastActualisationDate: Long? = entity.getLastActualisationDate()
      if (_tmpLastActualisationDate == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpLastActualisationDate)
      }
      statement.bindLong(15, _tmpTmdbSeasonId)
    }
  }
}
