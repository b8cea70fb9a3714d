/*
 * Implements AppDatabase for Room. Each DAO accessor hands out an instance that is created lazily
 * from this database on first use and kept afterwards. The other overrides are hooks Room calls
 * itself: the type converter map, the auto migration hooks, the open delegate and the invalidation
 * tracker. The invalidation tracker and clearAllTables list the same tables in the same order, so
 * a table added to the schema must be added to both. No type converters or auto migrations are
 * declared here.
 */
package com.raltefen.memorieyes.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.data.entity.EpisodeRecord
import app.data.entity.MovieCastEntity
import app.database.joins.*
import app.activity.AppDatabaseOpenDelegate
import app.database2.*
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ktlint:standard:max-line-length")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO sits behind a Kotlin lazy delegate, which by default is synchronized, so concurrent
   * first calls still build one instance. Passing this ties every DAO to this database object
   * rather than to a new connection source.
   */
  private val _tvShowDao: Lazy<SeasonDao2> = lazy { TvShowDao(this) }
  private val _tvShowSeasonDao: Lazy<SeasonDao> = lazy { SeasonDaoImpl(this) }
  private val _episodeDao: Lazy<TrackedItemDao> = lazy { TvShowEpisodeDao(this) }
  private val _movieDao: Lazy<MediaDao> = lazy { MovieDaoImpl(this) }
  private val _collectionMovieJoinDao: Lazy<CollectionMovieJoinDao> = lazy { CollectionMovieJoinDaoImpl(this) }
  private val _companyMovieJoinDao: Lazy<CompanyMovieJoinDao> = lazy { CompanyMovieJoinDaoImpl(this) }
  private val _personDao: Lazy<MovieDao> = lazy { PeopleDaoImpl(this) }
  private val _genreDao: Lazy<GenreDao> = lazy { GenreDaoImpl(this) }
  private val _providerDao: Lazy<PeopleSyncDao> = lazy { ProviderDao(this) }
  private val _movieMatchDao: Lazy<MovieMatchDao> = lazy { MovieMatchDaoImpl(this) }
  private val _companyShowJoinDao: Lazy<CompanyShowJoinDao> = lazy { CompanyShowJoinDaoImpl(this) }
  private val _customListDao: Lazy<VideoDao2> = lazy { CustomListDao(this) }
  private val _keywordDao: Lazy<KeywordDao> = lazy { KeywordDaoImpl(this) }
  private val _companyDao: Lazy<CastDao> = lazy { CompanyDaoImpl(this) }
  private val _oneDayOneMovieDao: Lazy<VideoDao> = lazy { OneDayMovieDaoImpl(this) }
  private val _collectionDao: Lazy<CollectionDao> = lazy { CollectionDaoImpl(this) }
  private val _keywordJoinDao: Lazy<KeywordJoinDao> = lazy { KeywordJoinDaoImpl(this) }
  private val _genreMovieDao: Lazy<GenreJoinDao> = lazy { GenreJoinDaoImpl(this) }
  private val _peopleMovieJoinDao: Lazy<JoinDao<MovieCastEntity>> = lazy { JoinDaoImpl(this) }
  private val _peopleShowJoinDao: Lazy<PeopleShowJoinDao> = lazy { PeopleShowJoinDaoImpl(this) }
  private val _peopleSeasonJoinDao: Lazy<PeopleSeasonJoinDao> = lazy { PeopleSeasonJoinDaoImpl(this) }
  private val _peopleEpisodeJoinDao: Lazy<JoinDao<EpisodeRecord>> = lazy { JoinsDao(this) }
  private val _providerMovieJoinDao: Lazy<ProviderMovieJoinDao> = lazy { ProviderMovieJoinDaoImpl(this) }
  private val _providerShowJoinDao: Lazy<ProviderShowJoinDao> = lazy { ProviderShowJoinDaoImpl(this) }

  /**
   * Every accessor below only reads the matching lazy value, so the first call constructs the DAO
   * and all later calls return that same object.
   */
  override fun tvShowDao(): SeasonDao2 = _tvShowDao.value

  override fun tvShowSeasonDao(): SeasonDao = _tvShowSeasonDao.value

  override fun episodeDao(): TrackedItemDao = _episodeDao.value

  override fun movieDao(): MediaDao = _movieDao.value

  override fun collectionMovieJoinDao(): CollectionMovieJoinDao = _collectionMovieJoinDao.value

  override fun companyMovieJoinDao(): CompanyMovieJoinDao = _companyMovieJoinDao.value

  override fun personDao(): MovieDao = _personDao.value

  override fun genreDao(): GenreDao = _genreDao.value

  override fun providerDao(): PeopleSyncDao = _providerDao.value

  override fun movieMatchDao(): MovieMatchDao = _movieMatchDao.value

  override fun companyShowJoinDao(): CompanyShowJoinDao = _companyShowJoinDao.value

  override fun customListDao(): VideoDao2 = _customListDao.value

  override fun keywordDao(): KeywordDao = _keywordDao.value

  override fun companyDao(): CastDao = _companyDao.value

  override fun oneDayOneMovieDao(): VideoDao = _oneDayOneMovieDao.value

  override fun collectionDao(): CollectionDao = _collectionDao.value

  override fun keywordJoinDao(): KeywordJoinDao = _keywordJoinDao.value

  override fun genreMovieDao(): GenreJoinDao = _genreMovieDao.value

  override fun peopleMovieJoinDao(): JoinDao<MovieCastEntity> = _peopleMovieJoinDao.value

  override fun peopleShowJoinDao(): PeopleShowJoinDao = _peopleShowJoinDao.value

  override fun peopleSeasonJoinDao(): PeopleSeasonJoinDao = _peopleSeasonJoinDao.value

  override fun peopleEpisodeJoinDao(): JoinDao<EpisodeRecord> = _peopleEpisodeJoinDao.value

  override fun providerMovieJoinDao(): ProviderMovieJoinDao = _providerMovieJoinDao.value

  override fun providerShowJoinDao(): ProviderShowJoinDao = _providerShowJoinDao.value

  /**
   * Room reads this map to learn which type converter classes each DAO needs. Every list here is
   * empty, so no DAO requires a converter.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _result: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _result.put(SeasonDao2::class, emptyList())
    _result.put(SeasonDao::class, emptyList())
    _result.put(TrackedItemDao::class, emptyList())
    _result.put(MediaDao::class, emptyList())
    _result.put(CollectionMovieJoinDao::class, emptyList())
    _result.put(CompanyMovieJoinDao::class, emptyList())
    _result.put(MovieDao::class, emptyList())
    _result.put(GenreDao::class, emptyList())
    _result.put(PeopleSyncDao::class, emptyList())
    _result.put(MovieMatchDao::class, emptyList())
    _result.put(CompanyShowJoinDao::class, emptyList())
    _result.put(VideoDao2::class, emptyList())
    _result.put(KeywordDao::class, emptyList())
    _result.put(CastDao::class, emptyList())
    _result.put(VideoDao::class, emptyList())
    _result.put(CollectionDao::class, emptyList())
    _result.put(KeywordJoinDao::class, emptyList())
    _result.put(GenreJoinDao::class, emptyList())
    // JoinDao serves both people join DAOs under one raw class key, so the put at 171 replaces
    // this entry with an identical empty list, and the map ends up with 23 keys from 24 puts.
    _result.put(JoinDao::class, emptyList())
    _result.put(PeopleShowJoinDao::class, emptyList())
    _result.put(PeopleSeasonJoinDao::class, emptyList())
    _result.put(JoinDao::class, emptyList())
    _result.put(ProviderMovieJoinDao::class, emptyList())
    _result.put(ProviderShowJoinDao::class, emptyList())
    return _result
  }

  /**
   * Returns an empty set, so Room is asked for no auto migration spec instances.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _result: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _result
  }

  /**
   * Ignores the specs passed in and returns an empty list, so Room gets no auto migrations from
   * this class whatever it supplies.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Room uses the returned delegate when it opens the database. The delegate gets this instance so
   * it can call initInvalidationTracker, which exposes Room's protected tracker set-up.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

  // The open delegate lives in its own class, so it reaches Room's protected tracker set-up here.
  fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  /**
   * Both maps stay empty: no table is mapped to a shadow table and no view is tracked. The names
   * that follow are the tables whose changes Room reports to observers. A table left out of this
   * list still works for queries, but observers of that table are not told when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tvshows", "tvshowseasons",
        "tvshowepisodes", "tvshowepisodeswatch", "movies", "moviewatch", "moviereleasedate",
        "peoples", "genres", "providers", "moviematch", "compagnies", "onedayonemovie",
        "collections", "customlist", "keywords", "mediamovie", "mediashow", "mediaseason",
        "mediaepisode", "mediapeople", "compagnies_join_movies", "compagnies_join_tvshows",
        "peoples_join_movies", "peoples_join_tvshows", "peoples_join_tvshowseasons",
        "peoples_join_tvshowepisodes", "genres_join_movies", "genres_join_tvshows",
        "providers_join_movies", "providers_join_tvshows", "collections_join_movies",
        "customlist_join_tvshows", "customlist_join_movies", "keywords_join_movies",
        "keywords_join_tvshows")
  }

  /**
   * Deletes every row from each listed table but keeps the tables themselves. The true flag tells
   * Room the schema has foreign keys, which Room takes into account while clearing. This list must
   * match the tracker's list so that no table is skipped when everything is wiped.
   */
  public override fun clearAllTables() {
    super.performClear(true, "tvshows", "tvshowseasons", "tvshowepisodes", "tvshowepisodeswatch",
        "movies", "moviewatch", "moviereleasedate", "peoples", "genres", "providers", "moviematch",
        "compagnies", "onedayonemovie", "collections", "customlist", "keywords", "mediamovie",
        "mediashow", "mediaseason", "mediaepisode", "mediapeople", "compagnies_join_movies",
        "compagnies_join_tvshows", "peoples_join_movies", "peoples_join_tvshows",
        "peoples_join_tvshowseasons", "peoples_join_tvshowepisodes", "genres_join_movies",
        "genres_join_tvshows", "providers_join_movies", "providers_join_tvshows",
        "collections_join_movies", "customlist_join_tvshows", "customlist_join_movies",
        "keywords_join_movies", "keywords_join_tvshows")
  }
}
