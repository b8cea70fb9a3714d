package com.raltefen.memorieyes.core.database

import androidx.room.RoomDatabase
import dao.*
import extradao.*

abstract class AppDatabase : RoomDatabase() {
  // Room supplies an implementation for each abstract DAO getter. AppDatabase_Impl returns one
  // lazily created instance per getter, so repeated calls on the same database share a DAO.
  abstract fun tvShowDao(): TvShowDao
  abstract fun tvShowSeasonDao(): TvShowSeasonDao
  abstract fun episodeDao(): EpisodeDao
  abstract fun movieDao(): MovieDao
  abstract fun movieReleaseDao(): MovieReleaseDao
  abstract fun movieWatchDao(): MovieWatchDao
  abstract fun personDao(): PersonDao
  abstract fun genreDao(): GenreDao
  abstract fun providerDao(): ProviderDao
  abstract fun movieMatchDao(): MovieMatchDao
  abstract fun peopleSyncDao(): PeopleSyncDao
  abstract fun customListDao(): CustomListDao
  abstract fun keywordDao(): KeywordDao
  abstract fun companyDao(): CompanyDao
  abstract fun oneDayOneMovieDao(): OneDayOneMovieDao
  abstract fun collectionDao(): CollectionDao
  abstract fun mediaDao(): MediaDao
  abstract fun genreMovieDao(): GenreMovieDao

  abstract fun mediaMovieDao(): MediaMovieDao
  abstract fun mediaShowDao(): MediaShowDao
  abstract fun mediaSeasonDao(): MediaSeasonDao
  abstract fun mediaEpisodeDao(): MediaEpisodeDao
  abstract fun mediaPeopleDao(): MediaPeopleDao
  abstract fun peopleJoinDao(): PeopleJoinDao
}
