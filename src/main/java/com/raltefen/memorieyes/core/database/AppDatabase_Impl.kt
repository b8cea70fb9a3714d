package com.raltefen.memorieyes.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import dao.*
import app.activity.AppDatabaseOpenDelegate
import extradao.*
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ktlint:standard:max-line-length")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is built on first use and then reused. Kotlin's default lazy is synchronized, so
   * concurrent first calls still get one instance.
   */
  private val _tvShowDao: Lazy<TvShowDao> = lazy { TvShowDao_Impl(this) }
  private val _tvShowSeasonDao: Lazy<TvShowSeasonDao> = lazy { TvShowSeasonDao_Impl(this) }
  private val _episodeDao: Lazy<EpisodeDao> = lazy { EpisodeDao_Impl(this) }
  private val _movieDao: Lazy<MovieDao> = lazy { MovieDao_Impl(this) }
  private val _movieReleaseDao: Lazy<MovieReleaseDao> = lazy { MovieReleaseDao_Impl(this) }
  private val _movieWatchDao: Lazy<MovieWatchDao> = lazy { MovieWatchDao_Impl(this) }
  private val _personDao: Lazy<PersonDao> = lazy { PersonDao_Impl(this) }
  private val _genreDao: Lazy<GenreDao> = lazy { GenreDao_Impl(this) }
  private val _providerDao: Lazy<ProviderDao> = lazy { ProviderDao_Impl(this) }
  private val _movieMatchDao: Lazy<MovieMatchDao> = lazy { MovieMatchDao_Impl(this) }
  private val _peopleSyncDao: Lazy<PeopleSyncDao> = lazy { PeopleSyncDao_Impl(this) }
  private val _customListDao: Lazy<CustomListDao> = lazy { CustomListDao_Impl(this) }
  private val _keywordDao: Lazy<KeywordDao> = lazy { KeywordDao_Impl(this) }
  private val _companyDao: Lazy<CompanyDao> = lazy { CompanyDao_Impl(this) }
  private val _oneDayOneMovieDao: Lazy<OneDayOneMovieDao> = lazy { OneDayOneMovieDao_Impl(this) }
  private val _collectionDao: Lazy<CollectionDao> = lazy { CollectionDao_Impl(this) }
  private val _mediaDao: Lazy<MediaDao> = lazy { MediaDao_Impl(this) }
  private val _genreMovieDao: Lazy<GenreMovieDao> = lazy { GenreMovieDao_Impl(this) }
  private val _mediaMovieDao: Lazy<MediaMovieDao> = lazy { MediaMovieDao_Impl(this) }
  private val _mediaShowDao: Lazy<MediaShowDao> = lazy { MediaShowDao_Impl(this) }
  private val _mediaSeasonDao: Lazy<MediaSeasonDao> = lazy { MediaSeasonDao_Impl(this) }
  private val _mediaEpisodeDao: Lazy<MediaEpisodeDao> = lazy { MediaEpisodeDao_Impl(this) }
  private val _mediaPeopleDao: Lazy<MediaPeopleDao> = lazy { MediaPeopleDao_Impl(this) }
  private val _peopleJoinDao: Lazy<PeopleJoinDao> = lazy { PeopleJoinDao_Impl(this) }

  override fun tvShowDao(): TvShowDao = _tvShowDao.value

  override fun tvShowSeasonDao(): TvShowSeasonDao = _tvShowSeasonDao.value

  override fun episodeDao(): EpisodeDao = _episodeDao.value

  override fun movieDao(): MovieDao = _movieDao.value

  override fun movieReleaseDao(): MovieReleaseDao = _movieReleaseDao.value

  override fun movieWatchDao(): MovieWatchDao = _movieWatchDao.value

  override fun personDao(): PersonDao = _personDao.value

  override fun genreDao(): GenreDao = _genreDao.value

  override fun providerDao(): ProviderDao = _providerDao.value

  override fun movieMatchDao(): MovieMatchDao = _movieMatchDao.value

  override fun peopleSyncDao(): PeopleSyncDao = _peopleSyncDao.value

  override fun customListDao(): CustomListDao = _customListDao.value

  override fun keywordDao(): KeywordDao = _keywordDao.value

  override fun companyDao(): CompanyDao = _companyDao.value

  override fun oneDayOneMovieDao(): OneDayOneMovieDao = _oneDayOneMovieDao.value

  override fun collectionDao(): CollectionDao = _collectionDao.value

  override fun mediaDao(): MediaDao = _mediaDao.value

  override fun genreMovieDao(): GenreMovieDao = _genreMovieDao.value

  override fun mediaMovieDao(): MediaMovieDao = _mediaMovieDao.value

  override fun mediaShowDao(): MediaShowDao = _mediaShowDao.value

  override fun mediaSeasonDao(): MediaSeasonDao = _mediaSeasonDao.value

  override fun mediaEpisodeDao(): MediaEpisodeDao = _mediaEpisodeDao.value

  override fun mediaPeopleDao(): MediaPeopleDao = _mediaPeopleDao.value

  override fun peopleJoinDao(): PeopleJoinDao = _peopleJoinDao.value

  /**
   * Every DAO maps to an empty list, meaning none requires type converters passed in when the
   * database is built. A new DAO needs its own entry here.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _result: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _result.put(TvShowDao::class, emptyList())
    _result.put(TvShowSeasonDao::class, emptyList())
    _result.put(EpisodeDao::class, emptyList())
    _result.put(MovieDao::class, emptyList())
    _result.put(MovieReleaseDao::class, emptyList())
    _result.put(MovieWatchDao::class, emptyList())
    _result.put(PersonDao::class, emptyList())
    _result.put(GenreDao::class, emptyList())
    _result.put(ProviderDao::class, emptyList())
    _result.put(MovieMatchDao::class, emptyList())
    _result.put(PeopleSyncDao::class, emptyList())
    _result.put(CustomListDao::class, emptyList())
    _result.put(KeywordDao::class, emptyList())
    _result.put(CompanyDao::class, emptyList())
    _result.put(OneDayOneMovieDao::class, emptyList())
    _result.put(CollectionDao::class, emptyList())
    _result.put(MediaDao::class, emptyList())
    _result.put(GenreMovieDao::class, emptyList())
    _result.put(MediaMovieDao::class, emptyList())
    _result.put(MediaShowDao::class, emptyList())
    _result.put(MediaSeasonDao::class, emptyList())
    _result.put(MediaEpisodeDao::class, emptyList())
    _result.put(MediaPeopleDao::class, emptyList())
    _result.put(PeopleJoinDao::class, emptyList())
    return _result
  }

  /**
   * No auto-migration specs are declared, so the set is always empty.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _result: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _result
  }

  /**
   * No auto-migrations are generated. Schema changes therefore cannot rely on this list.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Schema creation and validation on open are handed to AppDatabaseOpenDelegate.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty because no shadow tables or database views are observed.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only these table names are tracked. A query observing a table left out of this list is not
    // re-run when that table changes. The names must match the entity table names exactly,
    // including spellings like "compagnies".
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
   * Empties every table listed. The list must stay in step with the invalidation tracker's list,
   * or some tables survive a full clear.
   */
  public override fun clearAllTables() {
    super.performClear(false, "tvshows", "tvshowseasons", "tvshowepisodes", "tvshowepisodeswatch",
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
