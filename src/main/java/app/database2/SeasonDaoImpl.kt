/*
 * Implements the season DAO on a Room database with hand-written SQL over the tvshowseasons table
 * and its mediaseason images. Writes go through performSuspending in a write transaction and use
 * three adapters: insert-or-replace, delete by key and update by key. Each adapter binds the
 * entity's columns by position. Reads either run once through performBlocking or
 * performSuspending, or become Flows through createFlow, which re-runs the query whenever one of
 * the listed tables changes. Row mapping is shared by the private seasons helper, and
 * readMediaSeasonsRelation collects season images into a LongSparseArray keyed by season id.
 */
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
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import app.converters.Converters
import app.data.entity.Genre
import app.navigation.NavQueryLambda
import tvshow.SeasonWithMedia
import kotlinx.coroutines.flow.Flow

/**
 * Each call opens its own database access through the given RoomDatabase; the adapters are built
 * once per DAO and reused by every write.
 */
class SeasonDaoImpl(
    private val __db: RoomDatabase
) : SeasonDao {
  @JvmField val statementCache: Converters = Converters()

  private val __InsertAdapterOfTVShowSeasonEntity: InsertSeasonAdapter = InsertSeasonAdapter()

  private val __InsertAdapterOfSeasonMediaEntity: EntityInsertAdapter<SeasonMediaEntity> =
      object : EntityInsertAdapter<SeasonMediaEntity>() {
    // nullif turns a mediaId of 0 into NULL, so an item whose id is still 0 is not stored under
    // key 0; OR ABORT makes a duplicate key throw instead of overwriting.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `mediaseason` (`mediaId`,`tmdbSeasonId`,`type`,`path`,`ratio`) VALUES (nullif(?, 0),?,?,?,?)"

    // The binding order must match the column list: the type enum is stored by its name, and ratio
    // is widened from float to double; readMediaSeasonsRelation reverses both conversions.
    protected override fun bind(statement: SQLiteStatement, entity: SeasonMediaEntity) {
      statement.bindLong(1, entity.mediaId)
      statement.bindLong(2, entity.tmdbSeasonId.toLong())
      statement.bindText(3, entity.type.name)
      statement.bindText(4, entity.path)
      statement.bindDouble(5, entity.ratio.toDouble())
    }
  }

  /** The season-media insert as MovieDatabaseAction calls it (insertAll = insert of every item). */
  @JvmField val insertMediaSeasonAdapter: MediaSeasonInsert = MediaSeasonInsert(__InsertAdapterOfSeasonMediaEntity)

  /**
   * Lets callers that hold a connection insert a batch; every item goes through the same insert,
   * so the first failing item throws and the rest are not inserted.
   */
  public class MediaSeasonInsert(private val adapter: EntityInsertAdapter<SeasonMediaEntity>) {
    fun insertAll(connection: SQLiteConnection, items: Iterable<SeasonMediaEntity>) = adapter.insert(connection, items)
  }

  private val __DeleteAdapterOfTVShowSeasonEntity: DeleteSeasonAdapter = DeleteSeasonAdapter()

  private val __UpdateAdapterOfTVShowSeasonEntity: UpdateSeasonAdapter = UpdateSeasonAdapter()

  /**
   * Write in a transaction; because the adapter uses INSERT OR REPLACE, saving a season whose
   * tmdbSeasonId already exists overwrites that row.
   */
  public override suspend fun insertItem(season: TVShowSeasonEntity): Unit =
      performSuspending(__db, false, true) { __InsertAdapterOfTVShowSeasonEntity.insert(it, season) }

  /**
   * Read-only and outside a transaction: a one-off snapshot of every season, unlike the flow from
   * observeAll.
   */
  public override suspend fun loadAll(): List<TVShowSeasonEntity> =
      performSuspending(__db, true, false) { seasons(it, "SELECT * FROM tvshowseasons") }

  /**
   * Blocks the calling thread while MediaDetailQuery kind 2 runs read-only inside a transaction;
   * the result is cast to season entities.
   */
  public override fun getItems(id: Int): List<TVShowSeasonEntity> {
    val query = MediaDetailQuery(id, 2)
    return performBlocking(__db, true, true, query) as List<TVShowSeasonEntity>
  }

  /**
   * Runs a DELETE through the row helper: step() executes it and returns no row, so the returned
   * list is empty and discarded, and every season of that show is removed.
   */
  public override suspend fun deleteForShow(showId: Int): Unit =
      performSuspending(__db, false, true) { seasons(it, "DELETE FROM tvshowseasons WHERE tmdbShowId = ?", showId); Unit }

  /**
   * Only tmdbSeasonId is bound, so the other fields of the given entity are ignored, and a missing
   * row deletes nothing without error.
   */
  public override suspend fun deleteSeason(season: TVShowSeasonEntity): Unit =
      performSuspending(__db, false, true) { __DeleteAdapterOfTVShowSeasonEntity.handle(it, season); Unit }

  /**
   * Rewrites every column of the row with the entity's tmdbSeasonId; if no row matches, nothing
   * changes and nothing is inserted.
   */
  public override suspend fun updateSeason(season: TVShowSeasonEntity): Unit =
      performSuspending(__db, false, true) { __UpdateAdapterOfTVShowSeasonEntity.handle(it, season); Unit }

  /**
   * COUNT(*) always yields one row, so the 0 fallback applies only if the statement returns
   * nothing.
   */
  public override suspend fun countForShow(showId: Int): Int =
      performSuspending(__db, true, false) { c ->
        c.prepare("SELECT COUNT(*) FROM tvshowseasons WHERE tmdbShowId = ?").use { it.bindLong(1, showId.toLong()); if (it.step()) it.getLong(0).toInt() else 0 }
      }

  /**
   * Returns null when no season has that id.
   */
  public override fun getSeason(id: Int): TVShowSeasonEntity? =
      performBlocking(__db, true, false) { seasons(it, "SELECT * FROM tvshowseasons WHERE tmdbSeasonId = ?", id).firstOrNull() }

  /**
   * Runs the same query as getItems, but without a transaction, and runs it again after each
   * change to tvshowseasons.
   */
  public override fun observeForShow(showId: Int): Flow<List<TVShowSeasonEntity>> =
      createFlow(__db, false, arrayOf("tvshowseasons"), MediaDetailQuery(showId, 2) as (SQLiteConnection) -> List<TVShowSeasonEntity>)

  /** Sets the season's specialNotification flag. */
  public override suspend fun loadForShow(id: Int, includeDetails: Boolean): Unit {
      // Builds the same SeasonNotificationUpdate as setSpecialNotification, with includeDetails
      // taking the place of the active flag.
      performSuspending(__db, false, true, SeasonNotificationUpdate(id, includeDetails))
  }

  public override suspend fun setSpecialNotification(seasonId: Int, active: Boolean): Unit {
      performSuspending(__db, false, true, SeasonNotificationUpdate(seasonId, active))
  }

  /**
   * Inserts the whole list in one transaction; a repeated tmdbSeasonId replaces the earlier row,
   * so the last copy in the list wins.
   */
  public override suspend fun insertSeasons(seasons: ArrayList<TVShowSeasonEntity>): Unit =
      performSuspending(__db, false, true) { __InsertAdapterOfTVShowSeasonEntity.insert(it, seasons) }

  public override fun observeAll(): Flow<List<TVShowSeasonEntity>> =
      createFlow(__db, false, arrayOf("tvshowseasons")) { seasons(it, "SELECT * FROM tvshowseasons") }

  /**
   * first() throws NoSuchElementException when no row has the id, which fails collection of the
   * flow rather than emitting null.
   */
  public override fun observeSeason(id: Int): Flow<TVShowSeasonEntity> =
      createFlow(__db, false, arrayOf("tvshowseasons")) { seasons(it, "SELECT * FROM tvshowseasons WHERE tmdbSeasonId = ?", id).first() }

  /** The season's images (SQL of MediaSeasonAction; its other constructor serves the movie screen). */
  public override fun getSeasonMedia(seasonId: Int): List<SeasonMediaEntity> = performBlocking(__db, true, false) { c ->
      val map = LongSparseArray<MutableList<SeasonMediaEntity>>().apply { put(seasonId.toLong(), mutableListOf()) }
      // The key gets an empty list first, because the reader only fills lists that already exist;
      // this keeps the !! below from seeing null, and a season without images returns that empty
      // list.
      readMediaSeasonsRelation(c, map)
      map[seasonId.toLong()]!!
  }

  public override fun observeSeasonWithMedia(seasonId: Int): Flow<SeasonWithMedia> {
    val _tables = arrayOf<String>("mediaseason", "tvshowseasons")
    // Each emission runs SeasonWithEpisodesQuery with the id and this DAO, and it runs again when
    // mediaseason or tvshowseasons changes.
    val callable = SeasonWithEpisodesQuery(seasonId, this) as (SQLiteConnection) -> SeasonWithMedia
    return createFlow(__db, false, _tables, callable)
  }

  /** Genres of the season's show. */
  public override fun observeSeasonGenres(seasonId: Int): Flow<List<Genre>> =
      createFlow(__db, false, arrayOf("genres", "genres_join_tvshows", "tvshowseasons")) { c ->
        c.prepare("SELECT g.* FROM genres g INNER JOIN genres_join_tvshows j ON g.tmdbGenreId = j.tmdbGenreId WHERE j.tmdbShowId = (SELECT tmdbShowId FROM tvshowseasons WHERE tmdbSeasonId = ?)").use {
          // If no season has the id, the subquery gives NULL, the join matches nothing and an
          // empty list is emitted; because tvshowseasons is watched, moving the season to another
          // show makes the flow emit again.
          it.bindLong(1, seasonId.toLong())
          val genres = mutableListOf<Genre>()
          // Columns are looked up by name, so a missing name, id or genreType column throws.
          while (it.step()) genres.add(Genre(it.getText(getColumnIndexOrThrow(it, "name")), it.getLong(getColumnIndexOrThrow(it, "tmdbGenreId")).toInt(), it.getText(getColumnIndexOrThrow(it, "genreType"))))
          genres
        }
      }

  /** Seasons after the first of followed shows with an air date not yet warned of, with the show's name and backdrop (SQL of NavQueryLambda kind 2). */
  public override fun getAnnouncedSeasons(): List<tvshow.RecapItem> =
      performBlocking(__db, true, false, NavQueryLambda(2) as (SQLiteConnection) -> List<tvshow.RecapItem>)

  /**
   * Binds each vararg id to the next placeholder, so ids must be given in the order of the ?s; for
   * example, 7 with "WHERE tmdbShowId = ?" binds 7 at index 1.
   */
  private fun seasons(connection: SQLiteConnection, sql: String, vararg ids: Int): List<TVShowSeasonEntity> =
      connection.prepare(sql).use { st ->
        ids.forEachIndexed { i, id -> st.bindLong(i + 1, id.toLong()) }
        val result = mutableListOf<TVShowSeasonEntity>()
        while (st.step()) {
          // c throws when the column is missing; t and l return null for SQL NULL and serve the
          // nullable entity fields.
          fun c(name: String) = getColumnIndexOrThrow(st, name)
          fun t(name: String) = if (st.isNull(c(name))) null else st.getText(c(name))
          fun l(name: String) = if (st.isNull(c(name))) null else st.getLong(c(name))
          // Non-null fields are read directly; the two flags are stored as integers, and any
          // non-zero value counts as true.
          result.add(TVShowSeasonEntity(st.getLong(c("tmdbSeasonId")).toInt(), t("languageData"), st.getLong(c("tmdbShowId")).toInt(),
              t("posterUrl"), t("firstAirDate"), st.getText(c("name")), st.getText(c("description")), st.getLong(c("seasonNumber")).toInt(),
              st.getLong(c("totalEpisode")).toInt(), if (st.isNull(c("voteAverage"))) null else st.getDouble(c("voteAverage")),
              st.getLong(c("hasDisapear")) != 0L, st.getLong(c("specialNotification")) != 0L, t("lastReleaseWarnDate"), l("lastActualisationDate")))
        }
        result
      }

  /**
   * Adds image rows to the lists already present in the map, whose keys are season ids; callers
   * must put an empty list under each id they want filled.
   */
  fun readMediaSeasonsRelation(connection: SQLiteConnection,
      map: LongSparseArray<MutableList<SeasonMediaEntity>>) {
    // With no keys there is nothing to query, and the lists stay as they are.
    if (map.isEmpty()) {
      return
    }
    // Too many keys for one statement's bound parameters: fetch in chunks.
    if (map.size() > 999) {
      // Splits the keys into smaller maps within the limit and calls this method again for each;
      // the lists are shared by reference, so filling them in a smaller map fills the caller's.
      recursiveFetchLongSparseArray(map, true) { readMediaSeasonsRelation(connection, it) }
      return
    }
    val sb = StringBuilder()
    sb.append("SELECT `mediaId`,`tmdbSeasonId`,`type`,`path`,`ratio` FROM `mediaseason` WHERE `tmdbSeasonId` IN (")
    // Adds one ? per key, separated by commas: keys 10 and 11 give IN (?,?).
    appendPlaceholders(sb, map.size())
    sb.append(")")
    val statement = connection.prepare(sb.toString())
    val size = map.size()
    var argIndex = 1
    for (index in 0 until size) {
      // Keys are bound in the map's key order at indexes starting from 1, matching the
      // placeholders.
      statement.bindLong(argIndex, map.keyAt(index))
      argIndex++
    }
    // The finally block closes the statement on every exit, including the early return and any
    // exception.
    try {
      val columnIndex = getColumnIndex(statement, "tmdbSeasonId")
      // Without a tmdbSeasonId column no row can be matched, so all lists are left unchanged.
      if (columnIndex == -1) {
        return
      }
      while (statement.step()) {
        // Rows whose season id has no entry in the map are skipped.
        val list = map.get(statement.getLong(columnIndex))
        if (list != null) {
          // Reads by position rely on the SELECT order: mediaId, tmdbSeasonId, type, path, ratio.
          list.add(SeasonMediaEntity(statement.getLong(0), statement.getLong(1).toInt(),
              Converters.toMediaType(statement.getText(2)), statement.getText(3),
              statement.getDouble(4).toFloat()))
        }
      }
    } finally {
      statement.close()
    }
  }

  /**
   * OR REPLACE removes any row that conflicts with the new one, such as a row with the same
   * tmdbSeasonId, before inserting the new row.
   */
  public class InsertSeasonAdapter : EntityInsertAdapter<TVShowSeasonEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `tvshowseasons` (`tmdbSeasonId`,`languageData`,`tmdbShowId`,`posterUrl`,`firstAirDate`,`name`,`description`,`seasonNumber`,`totalEpisode`,`voteAverage`,`hasDisapear`,`specialNotification`,`lastReleaseWarnDate`,`lastActualisationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * The 14 values follow the column list: nullable fields are bound as NULL, and the two flags
     * as 1 or 0, which is what the seasons helper reads back.
     */
    protected override fun bind(statement: SQLiteStatement, entity: TVShowSeasonEntity) {
      statement.bindLong(1, entity.tmdbSeasonId.toLong())
      val _tmpLanguageData: String? = entity.languageData
      if (_tmpLanguageData == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpLanguageData)
      }
      statement.bindLong(3, entity.tmdbShowId.toLong())
      val _tmpPosterUrl: String? = entity.posterUrl
      if (_tmpPosterUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPosterUrl)
      }
      val _tmpFirstAirDate: String? = entity.firstAirDate
      if (_tmpFirstAirDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpFirstAirDate)
      }
      statement.bindText(6, entity.name)
      statement.bindText(7, entity.description)
      statement.bindLong(8, entity.seasonNumber.toLong())
      statement.bindLong(9, entity.totalEpisode.toLong())
      val _tmpVoteAverage: Double? = entity.voteAverage
      if (_tmpVoteAverage == null) {
        statement.bindNull(10)
      } else {
        statement.bindDouble(10, _tmpVoteAverage)
      }
      val _tmp: Int = if (entity.hasDisapear) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      val _tmp_1: Int = if (entity.specialNotification) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      val _tmpLastReleaseWarnDate: String? = entity.lastReleaseWarnDate
      if (_tmpLastReleaseWarnDate == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpLastReleaseWarnDate)
      }
      val _tmpLastActualisationDate: Long? = entity.lastActualisationDate
      if (_tmpLastActualisationDate == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpLastActualisationDate)
      }
    }
  }

  /**
   * Matches only on the key, so a stale entity still deletes the current row with that
   * tmdbSeasonId.
   */
  public class DeleteSeasonAdapter : EntityDeleteOrUpdateAdapter<TVShowSeasonEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `tvshowseasons` WHERE `tmdbSeasonId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TVShowSeasonEntity) {
      statement.bindLong(1, entity.tmdbSeasonId.toLong())
    }
  }

  /**
   * Has fifteen parameters: the first fourteen set every column, including the key set to its own
   * value, and the last one selects the row; OR ABORT makes a constraint conflict throw and undoes
   * that statement.
   */
  public class UpdateSeasonAdapter : EntityDeleteOrUpdateAdapter<TVShowSeasonEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `tvshowseasons` SET `tmdbSeasonId` = ?,`languageData` = ?,`tmdbShowId` = ?,`posterUrl` = ?,`firstAirDate` = ?,`name` = ?,`description` = ?,`seasonNumber` = ?,`totalEpisode` = ?,`voteAverage` = ?,`hasDisapear` = ?,`specialNotification` = ?,`lastReleaseWarnDate` = ?,`lastActualisationDate` = ? WHERE `tmdbSeasonId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TVShowSeasonEntity) {
      val _tmpTmdbSeasonId: Long = entity.tmdbSeasonId.toLong()
      statement.bindLong(1, _tmpTmdbSeasonId)
      val _tmpLanguageData: String? = entity.languageData
      if (_tmpLanguageData == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpLanguageData)
      }
      statement.bindLong(3, entity.tmdbShowId.toLong())
      val _tmpPosterUrl: String? = entity.posterUrl
      if (_tmpPosterUrl == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPosterUrl)
      }
      val _tmpFirstAirDate: String? = entity.firstAirDate
      if (_tmpFirstAirDate == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpFirstAirDate)
      }
      statement.bindText(6, entity.name)
      statement.bindText(7, entity.description)
      statement.bindLong(8, entity.seasonNumber.toLong())
      statement.bindLong(9, entity.totalEpisode.toLong())
      val _tmpVoteAverage: Double? = entity.voteAverage
      if (_tmpVoteAverage == null) {
        statement.bindNull(10)
      } else {
        statement.bindDouble(10, _tmpVoteAverage)
      }
      val _tmp: Int = if (entity.hasDisapear) 1 else 0
      statement.bindLong(11, _tmp.toLong())
      val _tmp_1: Int = if (entity.specialNotification) 1 else 0
      statement.bindLong(12, _tmp_1.toLong())
      val _tmpLastReleaseWarnDate: String? = entity.lastReleaseWarnDate
      if (_tmpLastReleaseWarnDate == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpLastReleaseWarnDate)
      }
      val _tmpLastActualisationDate: Long? = entity.lastActualisationDate
      if (_tmpLastActualisationDate == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpLastActualisationDate)
      }
      // The WHERE key is bound with the same id as parameter 1, so an update can never move a row
      // to another key.
      statement.bindLong(15, _tmpTmdbSeasonId)
    }
  }
}
