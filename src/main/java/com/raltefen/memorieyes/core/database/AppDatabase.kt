/*
 * Declares the Room database's DAO accessors, one abstract method per DAO. AppDatabase_Impl
 * implements each one by returning an instance that is built on first use and then cached, so
 * callers get the same DAO object for the life of one database object. Accessor names and return
 * types do not always match, so pick a DAO by its return type.
 */
package com.raltefen.memorieyes.core.database

import androidx.room.RoomDatabase
import app.data.entity.EpisodeRecord
import app.data.entity.MovieCastEntity
import app.database.joins.*
import app.database2.*

abstract class AppDatabase : RoomDatabase() {
  abstract fun tvShowDao(): SeasonDao2
  abstract fun tvShowSeasonDao(): SeasonDao
  abstract fun episodeDao(): TrackedItemDao
  abstract fun movieDao(): MediaDao
  abstract fun collectionMovieJoinDao(): CollectionMovieJoinDao
  abstract fun companyMovieJoinDao(): CompanyMovieJoinDao
  abstract fun personDao(): MovieDao
  abstract fun genreDao(): GenreDao
  abstract fun providerDao(): PeopleSyncDao
  abstract fun movieMatchDao(): MovieMatchDao
  abstract fun companyShowJoinDao(): CompanyShowJoinDao
  abstract fun customListDao(): VideoDao2
  abstract fun keywordDao(): KeywordDao
  abstract fun companyDao(): CastDao
  abstract fun oneDayOneMovieDao(): VideoDao
  abstract fun collectionDao(): CollectionDao
  abstract fun keywordJoinDao(): KeywordJoinDao
  abstract fun genreMovieDao(): GenreJoinDao

  // Two accessors return the same generic JoinDao interface, told apart only by the type argument
  // MovieCastEntity or EpisodeRecord, so the method name is the only way to choose between them.
  abstract fun peopleMovieJoinDao(): JoinDao<MovieCastEntity>
  abstract fun peopleShowJoinDao(): PeopleShowJoinDao
  abstract fun peopleSeasonJoinDao(): PeopleSeasonJoinDao
  abstract fun peopleEpisodeJoinDao(): JoinDao<EpisodeRecord>
  abstract fun providerMovieJoinDao(): ProviderMovieJoinDao
  abstract fun providerShowJoinDao(): ProviderShowJoinDao
}
