/*
 * Defines the SQLite schema at version 18 for Room and does the four jobs Room asks of it: create
 * every table and index, drop them for a destructive rebuild, prepare each opened connection, and
 * check an existing file against the expected shape. createAllTables and onValidateSchema describe
 * the same 36 tables twice, once as SQL and once as TableInfo values, so a change to a column, key
 * or index must be made in both, and a new table also needs a DROP in dropAllTables. Sixteen
 * tables hang off tvshows, tvshowseasons, tvshowepisodes, movies, peoples, customlist and keywords
 * through ON DELETE CASCADE, which only acts because onOpen turns foreign keys on.
 */
package app.activity

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import androidx.room.util.dropFtsSyncTriggers
import com.raltefen.memorieyes.core.database.AppDatabase_Impl

import java.util.LinkedHashMap

/**
 * Room reads version, identityHash and legacyIdentityHash from this constructor. A stored
 * user_version below 18 makes Room run migrations up to 18. The hash stored in room_master_table
 * must equal identityHash (or the legacy value), or Room refuses the file, which catches a schema
 * edit made without a version bump. identityHash is the same literal that createAllTables inserts,
 * so the two must change together. Within this class, database is used only by onOpen.
 */
class AppDatabaseOpenDelegate(
    val database: AppDatabase_Impl,
) : RoomOpenDelegate(
    version = 18,
    identityHash = "c3b8972eef2ea9d2f08ceac5694e9548",
    legacyIdentityHash = "a8e1163ad39c91e52ce19674ba1a298b",
) {
    /**
     * Room calls this on a database that has no schema yet, and again after dropAllTables during a
     * destructive rebuild. Every statement uses IF NOT EXISTS, so a table or index already present
     * under the same name is left as it is rather than replaced; onValidateSchema is what compares
     * such a table with the expected shape. The identity row is written last, so a statement that
     * throws earlier leaves the file without this schema's hash.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // tmdbShowId is a plain INTEGER primary key without AUTOINCREMENT, so the key is whatever
        // id the caller supplies, and a second insert with the same id fails unless a conflict
        // strategy handles it. No column has a DEFAULT clause, so every NOT NULL column (name,
        // description, inProduction, totalSeason, totalEpisode, status, follow, favorite,
        // hasDisapear) must be given a value on each insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tvshows` (`tmdbShowId` INTEGER NOT NULL, `languageData` TEXT, `backdropUrl` TEXT, `posterUrl` TEXT, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `inProduction` INTEGER NOT NULL, `firstAirDate` TEXT, `totalSeason` INTEGER NOT NULL, `totalEpisode` INTEGER NOT NULL, `voteCount` INTEGER, `voteAverage` REAL, `status` TEXT NOT NULL, `follow` INTEGER NOT NULL, `followDate` INTEGER, `favorite` INTEGER NOT NULL, `whereivewatch` INTEGER, `notation` INTEGER, `hasDisapear` INTEGER NOT NULL, `facebookId` TEXT, `instagramId` TEXT, `xId` TEXT, `review` TEXT, `reviewDate` INTEGER, `productionCountries` TEXT, `lastStatusKnow` TEXT, `lastReleaseWarnDate` TEXT, `lastActualisationDate` INTEGER, PRIMARY KEY(`tmdbShowId`))")
        // Once foreign keys are on, each season must point at an existing tvshows.tmdbShowId, and
        // deleting that show deletes its seasons. The cascade also fires when a tvshows row is
        // replaced through INSERT OR REPLACE, because REPLACE deletes the old row before inserting
        // the new one, so rewriting a show under the same id can remove its seasons and everything
        // below them. ON UPDATE NO ACTION makes changing a show's tmdbShowId fail while seasons
        // still reference it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tvshowseasons` (`tmdbSeasonId` INTEGER NOT NULL, `languageData` TEXT, `tmdbShowId` INTEGER NOT NULL, `posterUrl` TEXT, `firstAirDate` TEXT, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `seasonNumber` INTEGER NOT NULL, `totalEpisode` INTEGER NOT NULL, `voteAverage` REAL, `hasDisapear` INTEGER NOT NULL, `specialNotification` INTEGER NOT NULL, `lastReleaseWarnDate` TEXT, `lastActualisationDate` INTEGER, PRIMARY KEY(`tmdbSeasonId`), FOREIGN KEY(`tmdbShowId`) REFERENCES `tvshows`(`tmdbShowId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes the child column of the foreign key above. Without it, each delete of a tvshows
        // row would make SQLite scan all of tvshowseasons to find rows to cascade; with it,
        // finding every season of show 10 is an index lookup. It is non-unique because one show
        // has many seasons.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tvshowseasons_tmdbShowId` ON `tvshowseasons` (`tmdbShowId`)")
        // Episodes point at their season only; tmdbTvShowId has no foreign key. Deleting a show
        // therefore reaches its episodes in two cascade steps: deleting show 10 removes season 100
        // (tmdbShowId 10), which removes every episode with tmdbSeasonId 100, and those deletes in
        // turn cascade into mediaepisode and peoples_join_tvshowepisodes. tmdbTvShowId is never
        // checked against tvshows, so it can hold an id with no matching show.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tvshowepisodes` (`tmdbEpisodeId` INTEGER NOT NULL, `tmdbSeasonId` INTEGER NOT NULL, `tmdbTvShowId` INTEGER NOT NULL, `languageData` TEXT, `airDate` TEXT, `posterUrl` TEXT, `episodeNumber` INTEGER NOT NULL, `seasonNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `runtime` INTEGER NOT NULL, `voteCount` INTEGER, `voteAverage` REAL, `hasDisapear` INTEGER NOT NULL, `lastActualisationDate` INTEGER, PRIMARY KEY(`tmdbEpisodeId`), FOREIGN KEY(`tmdbSeasonId`) REFERENCES `tvshowseasons`(`tmdbSeasonId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The same reasoning as the seasons index applies one level down: both the cascade from a
        // deleted season and a listing of one season's episodes search by tmdbSeasonId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_tvshowepisodes_tmdbSeasonId` ON `tvshowepisodes` (`tmdbSeasonId`)")
        // visibilityId is an INTEGER PRIMARY KEY, so it is the rowid, and inserting NULL lets
        // SQLite assign it. AUTOINCREMENT makes each new id one more than the largest ever used in
        // this table, kept in sqlite_sequence, so deleted ids are not reused: if ids 1 to 5
        // existed and 5 was deleted, the next insert still gets 6. tmdbEpisodeId has no foreign
        // key, so these rows stay when the episode is deleted, and several rows may share one
        // episode id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tvshowepisodeswatch` (`visibilityId` INTEGER PRIMARY KEY AUTOINCREMENT, `tmdbEpisodeId` INTEGER NOT NULL, `dateVisibility` INTEGER NOT NULL)")
        // Shaped like tvshows but with its own nullability: status accepts NULL here while
        // tvshows.status is NOT NULL, and besides the key the only NOT NULL columns are name,
        // description, follow, favorite and hasDisapear. onValidateSchema checks each table on its
        // own, so the same column name may differ between the two tables, and changing one does
        // not require changing the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`tmdbMovieId` INTEGER NOT NULL, `languageData` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `follow` INTEGER NOT NULL, `followDate` INTEGER, `favorite` INTEGER NOT NULL, `budget` INTEGER, `revenue` INTEGER, `originalLanguage` TEXT, `releaseDate` TEXT, `countryReleaseDate` TEXT, `duration` INTEGER, `status` TEXT, `voteCount` INTEGER, `voteAverage` REAL, `whereivewatch` INTEGER, `notation` INTEGER, `hasDisapear` INTEGER NOT NULL, `facebookId` TEXT, `instagramId` TEXT, `xId` TEXT, `review` TEXT, `reviewDate` INTEGER, `productionCountries` TEXT, `lastReleaseWarnDate` TEXT, `lastActualisationDate` INTEGER, PRIMARY KEY(`tmdbMovieId`))")
        // Same shape as tvshowepisodeswatch, but the movie column is named movieId rather than the
        // tmdbMovieId used elsewhere, and it has no foreign key or index. Looking up the rows of
        // one movie therefore reads the whole table, and deleting a movie leaves its rows here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `moviewatch` (`visibilityId` INTEGER PRIMARY KEY AUTOINCREMENT, `movieId` INTEGER NOT NULL, `dateVisibility` INTEGER NOT NULL)")
        // Unlike the watch tables, these rows belong to a movie: the foreign key requires
        // tmdbMovieId to exist in movies and removes the rows when the movie is deleted. Nothing
        // makes a (tmdbMovieId, releaseDate, releaseType) combination unique, so writing the same
        // release twice stores two rows, each with its own generated releaseDateId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `moviereleasedate` (`releaseDateId` INTEGER PRIMARY KEY AUTOINCREMENT, `tmdbMovieId` INTEGER NOT NULL, `releaseDate` TEXT NOT NULL, `releaseType` INTEGER NOT NULL, `note` TEXT, FOREIGN KEY(`tmdbMovieId`) REFERENCES `movies`(`tmdbMovieId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Serves both the cascade from movies and lookups of one movie's release dates; for movie
        // 7 the rows with tmdbMovieId 7 are found without reading the rest of the table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_moviereleasedate_tmdbMovieId` ON `moviereleasedate` (`tmdbMovieId`)")
        // This is the root of the people side: mediapeople and all four peoples_join tables
        // reference tmdbPeopleId with ON DELETE CASCADE. Deleting one person therefore removes
        // their media rows and every link to movies, shows, seasons and episodes, but not those
        // movies or shows. alreadyWarnDeath and hasDisapear are NOT NULL with no default, so they
        // must be written on every insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `peoples` (`tmdbPeopleId` INTEGER NOT NULL, `languageData` TEXT, `name` TEXT NOT NULL, `follow` INTEGER NOT NULL, `followDate` INTEGER, `biography` TEXT, `birthday` TEXT, `deathday` TEXT, `posterUrl` TEXT, `gender` INTEGER, `hasDisapear` INTEGER NOT NULL, `facebookId` TEXT, `instagramId` TEXT, `xId` TEXT, `tiktokId` TEXT, `youtubeId` TEXT, `alreadyWarnDeath` INTEGER NOT NULL, `lastActualisationDate` INTEGER, PRIMARY KEY(`tmdbPeopleId`))")
        // genres, providers, compagnies, collections and keywords are small tables keyed by
        // supplied ids. Of these, only keywords is the parent of a foreign key. The join tables of
        // the other four have no foreign keys, so a genre row can be deleted while
        // genres_join_movies still names it, and a join row may name a genre that was never
        // stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `genres` (`tmdbGenreId` INTEGER NOT NULL, `name` TEXT NOT NULL, `genreType` TEXT NOT NULL, PRIMARY KEY(`tmdbGenreId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `providers` (`tmdbProviderId` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, PRIMARY KEY(`tmdbProviderId`))")
        // Each insert gets a new AUTOINCREMENT movieMatchId, and nothing prevents several rows for
        // the same tmdbMovieId, so one movie can appear many times with different date and state
        // values. There is no foreign key or index, so rows survive deletion of the movie.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `moviematch` (`movieMatchId` INTEGER PRIMARY KEY AUTOINCREMENT, `tmdbMovieId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `state` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `compagnies` (`tmdbCompagnieId` INTEGER NOT NULL, `name` TEXT NOT NULL, `logoPath` TEXT, PRIMARY KEY(`tmdbCompagnieId`))")
        // Keyed only by its generated oneDayMovieId, with no uniqueness on dateOneMovie or
        // tmdbMovieId, so the schema accepts two rows with the same dateOneMovie value and the
        // same movie.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `onedayonemovie` (`oneDayMovieId` INTEGER PRIMARY KEY AUTOINCREMENT, `tmdbMovieId` INTEGER NOT NULL, `dateOneMovie` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`tmdbCollectionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, PRIMARY KEY(`tmdbCollectionId`))")
        // Parent of both customlist join tables: deleting a list cascades to its links. Because
        // the key uses AUTOINCREMENT, a deleted list's id is never handed to a new list, so a join
        // row written later with the old id is rejected by the foreign key instead of being
        // attached to an unrelated list.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customlist` (`customListId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `selectedBackdrop` TEXT, `creationDate` INTEGER, `updateDate` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `keywords` (`keywordId` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`keywordId`))")
        // First of five media tables of identical shape (mediamovie, mediashow, mediaseason,
        // mediaepisode, mediapeople). Each is tied to a different parent by a cascading foreign
        // key on its id column and indexed on that column. type, path and ratio are all NOT NULL,
        // and nothing makes (tmdbMovieId, path) unique, so the same path can be stored twice for
        // one movie.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mediamovie` (`mediaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbMovieId` INTEGER NOT NULL, `type` TEXT NOT NULL, `path` TEXT NOT NULL, `ratio` REAL NOT NULL, FOREIGN KEY(`tmdbMovieId`) REFERENCES `movies`(`tmdbMovieId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_mediamovie_tmdbMovieId` ON `mediamovie` (`tmdbMovieId`)")
        // Deleting a show removes its mediashow rows directly, but its mediaseason and
        // mediaepisode rows only through the season and episode cascades, because those tables
        // reference seasons and episodes rather than the show.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mediashow` (`mediaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbShowId` INTEGER NOT NULL, `type` TEXT NOT NULL, `path` TEXT NOT NULL, `ratio` REAL NOT NULL, FOREIGN KEY(`tmdbShowId`) REFERENCES `tvshows`(`tmdbShowId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_mediashow_tmdbShowId` ON `mediashow` (`tmdbShowId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mediaseason` (`mediaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbSeasonId` INTEGER NOT NULL, `type` TEXT NOT NULL, `path` TEXT NOT NULL, `ratio` REAL NOT NULL, FOREIGN KEY(`tmdbSeasonId`) REFERENCES `tvshowseasons`(`tmdbSeasonId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_mediaseason_tmdbSeasonId` ON `mediaseason` (`tmdbSeasonId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mediaepisode` (`mediaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbEpisodeId` INTEGER NOT NULL, `type` TEXT NOT NULL, `path` TEXT NOT NULL, `ratio` REAL NOT NULL, FOREIGN KEY(`tmdbEpisodeId`) REFERENCES `tvshowepisodes`(`tmdbEpisodeId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_mediaepisode_tmdbEpisodeId` ON `mediaepisode` (`tmdbEpisodeId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mediapeople` (`mediaId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tmdbPeopleId` INTEGER NOT NULL, `type` TEXT NOT NULL, `path` TEXT NOT NULL, `ratio` REAL NOT NULL, FOREIGN KEY(`tmdbPeopleId`) REFERENCES `peoples`(`tmdbPeopleId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_mediapeople_tmdbPeopleId` ON `mediapeople` (`tmdbPeopleId`)")
        // Link table whose composite primary key allows at most one row per (tmdbCompagnieId,
        // tmdbMovieId) pair: inserting (3, 7) twice fails with a constraint error unless a
        // conflict strategy ignores or replaces it. Neither column has a foreign key, so SQLite
        // does not remove a link when the company or the movie is deleted, and it accepts ids with
        // no stored row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `compagnies_join_movies` (`tmdbCompagnieId` INTEGER NOT NULL, `tmdbMovieId` INTEGER NOT NULL, PRIMARY KEY(`tmdbCompagnieId`, `tmdbMovieId`))")
        // Covers the same pair as the primary key, in the same order, so it admits exactly the
        // rows the key admits. It is still part of the expected schema, and onValidateSchema fails
        // when an existing file lacks it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_compagnies_join_movies_tmdbCompagnieId_tmdbMovieId` ON `compagnies_join_movies` (`tmdbCompagnieId`, `tmdbMovieId`)")
        // A (tmdbCompagnieId, tmdbMovieId) index can only be searched by its leading column, so a
        // query for all companies of movie 7 could not use it. This single-column index serves
        // lookups from the movie side. The same pair of indexes appears on every join table with a
        // composite key except the two customlist ones.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_compagnies_join_movies_tmdbMovieId` ON `compagnies_join_movies` (`tmdbMovieId`)")
        // Same pattern as the movie link above, applied to shows. The two link tables are
        // independent, so a company linked to both a movie and a show has one row in each.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `compagnies_join_tvshows` (`tmdbCompagnieId` INTEGER NOT NULL, `tmdbShowId` INTEGER NOT NULL, PRIMARY KEY(`tmdbCompagnieId`, `tmdbShowId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_compagnies_join_tvshows_tmdbCompagnieId_tmdbShowId` ON `compagnies_join_tvshows` (`tmdbCompagnieId`, `tmdbShowId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_compagnies_join_tvshows_tmdbShowId` ON `compagnies_join_tvshows` (`tmdbShowId`)")
        // Both columns reference a parent with ON DELETE CASCADE, so the link disappears when
        // either the person or the movie is deleted, and neither id can be inserted before that
        // person and movie exist. The key allows one row per person and movie, so all of that
        // pair's data (isCast, isCrew, isGuest, character, sortOrder) sits in a single row; a
        // second insert for the same pair conflicts instead of adding a role.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `peoples_join_movies` (`tmdbPeopleId` INTEGER NOT NULL, `tmdbMovieId` INTEGER NOT NULL, `isCast` INTEGER NOT NULL, `isCrew` INTEGER NOT NULL, `isGuest` INTEGER NOT NULL, `character` TEXT, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`tmdbPeopleId`, `tmdbMovieId`), FOREIGN KEY(`tmdbMovieId`) REFERENCES `movies`(`tmdbMovieId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tmdbPeopleId`) REFERENCES `peoples`(`tmdbPeopleId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_peoples_join_movies_tmdbPeopleId_tmdbMovieId` ON `peoples_join_movies` (`tmdbPeopleId`, `tmdbMovieId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_peoples_join_movies_tmdbMovieId` ON `peoples_join_movies` (`tmdbMovieId`)")
        // Column order differs from peoples_join_movies, with character placed before isCast.
        // Validation compares columns by name, so the order is not checked, but SELECT * returns
        // columns in this declared order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `peoples_join_tvshows` (`tmdbPeopleId` INTEGER NOT NULL, `tmdbShowId` INTEGER NOT NULL, `character` TEXT, `isCast` INTEGER NOT NULL, `isCrew` INTEGER NOT NULL, `isGuest` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`tmdbPeopleId`, `tmdbShowId`), FOREIGN KEY(`tmdbShowId`) REFERENCES `tvshows`(`tmdbShowId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tmdbPeopleId`) REFERENCES `peoples`(`tmdbPeopleId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_peoples_join_tvshows_tmdbPeopleId_tmdbShowId` ON `peoples_join_tvshows` (`tmdbPeopleId`, `tmdbShowId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_peoples_join_tvshows_tmdbShowId` ON `peoples_join_tvshows` (`tmdbShowId`)")
        // Season-level credits: the link goes when either the season or the person is deleted, and
        // also when the season's show is deleted, since that cascade removes the season first.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `peoples_join_tvshowseasons` (`tmdbPeopleId` INTEGER NOT NULL, `tmdbSeasonId` INTEGER NOT NULL, `character` TEXT, `isCast` INTEGER NOT NULL, `isCrew` INTEGER NOT NULL, `isGuest` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`tmdbPeopleId`, `tmdbSeasonId`), FOREIGN KEY(`tmdbSeasonId`) REFERENCES `tvshowseasons`(`tmdbSeasonId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tmdbPeopleId`) REFERENCES `peoples`(`tmdbPeopleId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_peoples_join_tvshowseasons_tmdbPeopleId_tmdbSeasonId` ON `peoples_join_tvshowseasons` (`tmdbPeopleId`, `tmdbSeasonId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_peoples_join_tvshowseasons_tmdbSeasonId` ON `peoples_join_tvshowseasons` (`tmdbSeasonId`)")
        // Episode-level credits follow the same pattern one step further down: deleting a show
        // removes its seasons, then their episodes, then these rows. A single delete on tvshows
        // can therefore reach four levels of tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `peoples_join_tvshowepisodes` (`tmdbPeopleId` INTEGER NOT NULL, `tmdbEpisodeId` INTEGER NOT NULL, `character` TEXT, `isCast` INTEGER NOT NULL, `isCrew` INTEGER NOT NULL, `isGuest` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`tmdbPeopleId`, `tmdbEpisodeId`), FOREIGN KEY(`tmdbEpisodeId`) REFERENCES `tvshowepisodes`(`tmdbEpisodeId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tmdbPeopleId`) REFERENCES `peoples`(`tmdbPeopleId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_peoples_join_tvshowepisodes_tmdbPeopleId_tmdbEpisodeId` ON `peoples_join_tvshowepisodes` (`tmdbPeopleId`, `tmdbEpisodeId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_peoples_join_tvshowepisodes_tmdbEpisodeId` ON `peoples_join_tvshowepisodes` (`tmdbEpisodeId`)")
        // Composite key without foreign keys: a genre id here is not checked against genres, so
        // links can be written before or after the genre rows, in any order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `genres_join_movies` (`tmdbGenreId` INTEGER NOT NULL, `tmdbMovieId` INTEGER NOT NULL, PRIMARY KEY(`tmdbGenreId`, `tmdbMovieId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_genres_join_movies_tmdbGenreId_tmdbMovieId` ON `genres_join_movies` (`tmdbGenreId`, `tmdbMovieId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_genres_join_movies_tmdbMovieId` ON `genres_join_movies` (`tmdbMovieId`)")
        // Shows and movies link into the same genres table through separate join tables, so one
        // genre id can be linked from both sides, and removing it from one side leaves the other
        // untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `genres_join_tvshows` (`tmdbGenreId` INTEGER NOT NULL, `tmdbShowId` INTEGER NOT NULL, PRIMARY KEY(`tmdbGenreId`, `tmdbShowId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_genres_join_tvshows_tmdbGenreId_tmdbShowId` ON `genres_join_tvshows` (`tmdbGenreId`, `tmdbShowId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_genres_join_tvshows_tmdbShowId` ON `genres_join_tvshows` (`tmdbShowId`)")
        // Besides the key pair, this table holds a nullable link. Because the pair is the primary
        // key, a movie has at most one link per provider, and storing a new link for an existing
        // pair takes an update or a replace, not a plain insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `providers_join_movies` (`tmdbProviderId` INTEGER NOT NULL, `tmdbMovieId` INTEGER NOT NULL, `link` TEXT, PRIMARY KEY(`tmdbProviderId`, `tmdbMovieId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_providers_join_movies_tmdbProviderId_tmdbMovieId` ON `providers_join_movies` (`tmdbProviderId`, `tmdbMovieId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_providers_join_movies_tmdbMovieId` ON `providers_join_movies` (`tmdbMovieId`)")
        // Per-show counterpart with the same one-link-per-provider rule; a provider offered for a
        // movie and a show stores two independent links.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `providers_join_tvshows` (`tmdbProviderId` INTEGER NOT NULL, `tmdbShowId` INTEGER NOT NULL, `link` TEXT, PRIMARY KEY(`tmdbProviderId`, `tmdbShowId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_providers_join_tvshows_tmdbProviderId_tmdbShowId` ON `providers_join_tvshows` (`tmdbProviderId`, `tmdbShowId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_providers_join_tvshows_tmdbShowId` ON `providers_join_tvshows` (`tmdbShowId`)")
        // Nothing in the schema limits a movie to one collection: the pairs (1, 7) and (2, 7) are
        // both accepted, and only a repeated identical pair is rejected.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `collections_join_movies` (`tmdbCollectionId` INTEGER NOT NULL, `tmdbMovieId` INTEGER NOT NULL, PRIMARY KEY(`tmdbCollectionId`, `tmdbMovieId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_collections_join_movies_tmdbCollectionId_tmdbMovieId` ON `collections_join_movies` (`tmdbCollectionId`, `tmdbMovieId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_collections_join_movies_tmdbMovieId` ON `collections_join_movies` (`tmdbMovieId`)")
        // The customlist tables are the only join tables with a composite key but no composite
        // unique index. Instead, each column gets its own non-unique index: the customListId one
        // serves list contents, and the tmdbShowId one lets cascades from tvshows find rows
        // quickly. The pair is still unique through the primary key. Deleting a list removes its
        // links but not the shows, and deleting a show removes it from every list.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customlist_join_tvshows` (`customListId` INTEGER NOT NULL, `tmdbShowId` INTEGER NOT NULL, PRIMARY KEY(`customListId`, `tmdbShowId`), FOREIGN KEY(`customListId`) REFERENCES `customlist`(`customListId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tmdbShowId`) REFERENCES `tvshows`(`tmdbShowId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customlist_join_tvshows_customListId` ON `customlist_join_tvshows` (`customListId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customlist_join_tvshows_tmdbShowId` ON `customlist_join_tvshows` (`tmdbShowId`)")
        // One list can hold movies and shows at once, with its id in this table and in
        // customlist_join_tvshows, and deleting the list clears both.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `customlist_join_movies` (`customListId` INTEGER NOT NULL, `tmdbMovieId` INTEGER NOT NULL, PRIMARY KEY(`customListId`, `tmdbMovieId`), FOREIGN KEY(`customListId`) REFERENCES `customlist`(`customListId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tmdbMovieId`) REFERENCES `movies`(`tmdbMovieId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customlist_join_movies_customListId` ON `customlist_join_movies` (`customListId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_customlist_join_movies_tmdbMovieId` ON `customlist_join_movies` (`tmdbMovieId`)")
        // Unlike genres_join_movies, both sides are enforced here. A keyword id must exist in
        // keywords before it can be linked, so keyword rows must be inserted before their links.
        // Deleting a keyword removes its links to movies and, through keywords_join_tvshows, its
        // links to shows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `keywords_join_movies` (`keywordId` INTEGER NOT NULL, `tmdbMovieId` INTEGER NOT NULL, PRIMARY KEY(`keywordId`, `tmdbMovieId`), FOREIGN KEY(`keywordId`) REFERENCES `keywords`(`keywordId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tmdbMovieId`) REFERENCES `movies`(`tmdbMovieId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_keywords_join_movies_keywordId_tmdbMovieId` ON `keywords_join_movies` (`keywordId`, `tmdbMovieId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_keywords_join_movies_tmdbMovieId` ON `keywords_join_movies` (`tmdbMovieId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `keywords_join_tvshows` (`keywordId` INTEGER NOT NULL, `tmdbShowId` INTEGER NOT NULL, PRIMARY KEY(`keywordId`, `tmdbShowId`), FOREIGN KEY(`keywordId`) REFERENCES `keywords`(`keywordId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tmdbShowId`) REFERENCES `tvshows`(`tmdbShowId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_keywords_join_tvshows_keywordId_tmdbShowId` ON `keywords_join_tvshows` (`keywordId`, `tmdbShowId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_keywords_join_tvshows_tmdbShowId` ON `keywords_join_tvshows` (`tmdbShowId`)")
        // Room's bookkeeping table, created with IF NOT EXISTS, so rerunning createAllTables keeps
        // the table. It is not listed in dropAllTables, so a destructive rebuild keeps it and
        // relies on the next statement to rewrite the hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps exactly one row: the first run inserts it and
        // any later run overwrites the hash in place. The string must equal identityHash in the
        // constructor, because Room compares the two when opening the file and treats a difference
        // as a schema change made without a version bump.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3b8972eef2ea9d2f08ceac5694e9548')")
    }

    /**
     * Room calls this for a destructive rebuild, followed by createAllTables. Dropping a table in
     * SQLite also drops its indexes, so no DROP INDEX is needed. IF EXISTS lets the method run on
     * a database where only some of the tables were ever created.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        // Drops run in creation order, so parents go first. If foreign keys are on at this point,
        // dropping tvshows first deletes its rows and cascades through seasons, episodes, show
        // media and the join tables that reference them before those tables are dropped in turn.
        connection.execSQL("DROP TABLE IF EXISTS `tvshows`")
        connection.execSQL("DROP TABLE IF EXISTS `tvshowseasons`")
        connection.execSQL("DROP TABLE IF EXISTS `tvshowepisodes`")
        connection.execSQL("DROP TABLE IF EXISTS `tvshowepisodeswatch`")
        connection.execSQL("DROP TABLE IF EXISTS `movies`")
        connection.execSQL("DROP TABLE IF EXISTS `moviewatch`")
        connection.execSQL("DROP TABLE IF EXISTS `moviereleasedate`")
        connection.execSQL("DROP TABLE IF EXISTS `peoples`")
        connection.execSQL("DROP TABLE IF EXISTS `genres`")
        connection.execSQL("DROP TABLE IF EXISTS `providers`")
        connection.execSQL("DROP TABLE IF EXISTS `moviematch`")
        connection.execSQL("DROP TABLE IF EXISTS `compagnies`")
        connection.execSQL("DROP TABLE IF EXISTS `onedayonemovie`")
        connection.execSQL("DROP TABLE IF EXISTS `collections`")
        connection.execSQL("DROP TABLE IF EXISTS `customlist`")
        connection.execSQL("DROP TABLE IF EXISTS `keywords`")
        connection.execSQL("DROP TABLE IF EXISTS `mediamovie`")
        connection.execSQL("DROP TABLE IF EXISTS `mediashow`")
        connection.execSQL("DROP TABLE IF EXISTS `mediaseason`")
        connection.execSQL("DROP TABLE IF EXISTS `mediaepisode`")
        connection.execSQL("DROP TABLE IF EXISTS `mediapeople`")
        connection.execSQL("DROP TABLE IF EXISTS `compagnies_join_movies`")
        connection.execSQL("DROP TABLE IF EXISTS `compagnies_join_tvshows`")
        connection.execSQL("DROP TABLE IF EXISTS `peoples_join_movies`")
        connection.execSQL("DROP TABLE IF EXISTS `peoples_join_tvshows`")
        connection.execSQL("DROP TABLE IF EXISTS `peoples_join_tvshowseasons`")
        connection.execSQL("DROP TABLE IF EXISTS `peoples_join_tvshowepisodes`")
        connection.execSQL("DROP TABLE IF EXISTS `genres_join_movies`")
        connection.execSQL("DROP TABLE IF EXISTS `genres_join_tvshows`")
        connection.execSQL("DROP TABLE IF EXISTS `providers_join_movies`")
        connection.execSQL("DROP TABLE IF EXISTS `providers_join_tvshows`")
        connection.execSQL("DROP TABLE IF EXISTS `collections_join_movies`")
        connection.execSQL("DROP TABLE IF EXISTS `customlist_join_tvshows`")
        connection.execSQL("DROP TABLE IF EXISTS `customlist_join_movies`")
        connection.execSQL("DROP TABLE IF EXISTS `keywords_join_movies`")
        // This is the last of the 36 tables. Any table added to createAllTables also needs a DROP
        // here; otherwise a destructive rebuild keeps its old rows and shape, because the later
        // CREATE TABLE IF NOT EXISTS skips it.
        connection.execSQL("DROP TABLE IF EXISTS `keywords_join_tvshows`")
    }

    /**
     * Room calls this once, after createAllTables on a new database. Nothing runs here, so a new
     * database starts with empty tables apart from the identity row.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Runs each time Room opens the database, after any creation, or migration and validation, and
     * before the database is handed out for queries.
     */
    override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Passes the same connection to the database object's invalidation tracking, which Room
        // uses to learn which tables changed so that observed queries can run again.
        database.initInvalidationTracker(connection)
    }

    /**
     * Room calls this before running the migration steps from the stored version up to 18.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes the triggers Room adds to keep FTS tables in sync, so migrations can alter or
        // drop tables without those triggers firing. No table created in createAllTables is a
        // virtual FTS table, so there may be nothing to remove.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Called after the migrations and schema validation have finished; nothing extra runs here.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    // Compares every table's expected schema with the one read from the database; the first mismatch fails validation.
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Expected columns go into a LinkedHashMap so the Expected part of a failure message lists
        // them in declaration order. Map equality does not depend on order, so reordering these
        // put calls changes only the message. Keys must equal the column names, because the map
        // read from the database is keyed the same way and the two are compared entry by entry.
        val _columnsTvshows: MutableMap<String, Column> = LinkedHashMap()
        _columnsTvshows.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // notNull must match the NOT NULL clause of the CREATE statement, and languageData has
        // none. Types are compared by SQLite affinity rather than spelling, so a column created as
        // INT would still match INTEGER, while changing TEXT to INTEGER would fail.
        _columnsTvshows.put("languageData", Column(name = "languageData", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("backdropUrl", Column(name = "backdropUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("posterUrl", Column(name = "posterUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("description", Column(name = "description", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("inProduction", Column(name = "inProduction", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("firstAirDate", Column(name = "firstAirDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("totalSeason", Column(name = "totalSeason", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("totalEpisode", Column(name = "totalEpisode", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("voteCount", Column(name = "voteCount", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("voteAverage", Column(name = "voteAverage", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("status", Column(name = "status", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("follow", Column(name = "follow", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("followDate", Column(name = "followDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("favorite", Column(name = "favorite", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("whereivewatch", Column(name = "whereivewatch", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("notation", Column(name = "notation", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("hasDisapear", Column(name = "hasDisapear", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("facebookId", Column(name = "facebookId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("instagramId", Column(name = "instagramId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("xId", Column(name = "xId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("review", Column(name = "review", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("reviewDate", Column(name = "reviewDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("productionCountries", Column(name = "productionCountries", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("lastStatusKnow", Column(name = "lastStatusKnow", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("lastReleaseWarnDate", Column(name = "lastReleaseWarnDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshows.put("lastActualisationDate", Column(name = "lastActualisationDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // tvshows references no other table, so the expected foreign key set is empty. The read
        // must also find none, so adding a REFERENCES clause to the SQL without adding it here
        // fails validation.
        val _foreignKeysTvshows: MutableSet<ForeignKey> = mutableSetOf()
        // The expected index set is empty too, so an index created on tvshows by a migration would
        // appear in the read result and fail the comparison.
        val _indicesTvshows: MutableSet<Index> = mutableSetOf()
        // The table name given here must match the one passed to TableInfo.read, because TableInfo
        // equality compares names as well as columns, foreign keys and indices.
        val _infoTvshows: TableInfo = TableInfo("tvshows", _columnsTvshows, _foreignKeysTvshows, _indicesTvshows)
        val _existingTvshows: TableInfo = TableInfo.read(connection, "tvshows")
        // As a worked case, if a migration left followDate declared as TEXT, its affinity differs
        // from the INTEGER expected above, equals returns false, and validation stops at tvshows.
        if (!_infoTvshows.equals(_existingTvshows)) {
            // The failure text names the table and its entity class, then prints the expected and
            // the found TableInfo so the differing column, key or index can be spotted. Room turns
            // an invalid result into an exception, so a database with a mismatched schema is not
            // opened.
            return ValidationResult(false, "tvshows(com.raltefen.memorieyes.core.database.data.entity.TVShowEntity).\n Expected:\n" + _infoTvshows + "\n Found:\n" + _existingTvshows)
        }
        val _columnsTvshowseasons: MutableMap<String, Column> = LinkedHashMap()
        _columnsTvshowseasons.put("tmdbSeasonId", Column(name = "tmdbSeasonId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("languageData", Column(name = "languageData", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("posterUrl", Column(name = "posterUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("firstAirDate", Column(name = "firstAirDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("description", Column(name = "description", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("seasonNumber", Column(name = "seasonNumber", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("totalEpisode", Column(name = "totalEpisode", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("voteAverage", Column(name = "voteAverage", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("hasDisapear", Column(name = "hasDisapear", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("specialNotification", Column(name = "specialNotification", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("lastReleaseWarnDate", Column(name = "lastReleaseWarnDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowseasons.put("lastActualisationDate", Column(name = "lastActualisationDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTvshowseasons: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysTvshowseasons.add(ForeignKey(referenceTable = "tvshows", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbShowId"), referenceColumnNames = listOf("tmdbShowId")))
        val _indicesTvshowseasons: MutableSet<Index> = mutableSetOf()
        // orders holds ASC because the CREATE INDEX statement gives no direction and SQLite
        // defaults to ascending, and unique is false because the statement is a plain CREATE
        // INDEX.
        _indicesTvshowseasons.add(Index(name = "index_tvshowseasons_tmdbShowId", unique = false, columns = listOf("tmdbShowId"), orders = listOf("ASC")))
        val _infoTvshowseasons: TableInfo = TableInfo("tvshowseasons", _columnsTvshowseasons, _foreignKeysTvshowseasons, _indicesTvshowseasons)
        val _existingTvshowseasons: TableInfo = TableInfo.read(connection, "tvshowseasons")
        if (!_infoTvshowseasons.equals(_existingTvshowseasons)) {
            return ValidationResult(false, "tvshowseasons(com.raltefen.memorieyes.core.database.data.entity.TVShowSeasonEntity).\n Expected:\n" + _infoTvshowseasons + "\n Found:\n" + _existingTvshowseasons)
        }
        val _columnsTvshowepisodes: MutableMap<String, Column> = LinkedHashMap()
        _columnsTvshowepisodes.put("tmdbEpisodeId", Column(name = "tmdbEpisodeId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("tmdbSeasonId", Column(name = "tmdbSeasonId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("tmdbTvShowId", Column(name = "tmdbTvShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("languageData", Column(name = "languageData", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("airDate", Column(name = "airDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("posterUrl", Column(name = "posterUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("episodeNumber", Column(name = "episodeNumber", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("seasonNumber", Column(name = "seasonNumber", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("description", Column(name = "description", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("runtime", Column(name = "runtime", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("voteCount", Column(name = "voteCount", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("voteAverage", Column(name = "voteAverage", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("hasDisapear", Column(name = "hasDisapear", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodes.put("lastActualisationDate", Column(name = "lastActualisationDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTvshowepisodes: MutableSet<ForeignKey> = mutableSetOf()
        // Episodes are expected to reference seasons only, matching the SQL; tmdbTvShowId appears
        // above as a plain column with no foreign key.
        _foreignKeysTvshowepisodes.add(ForeignKey(referenceTable = "tvshowseasons", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbSeasonId"), referenceColumnNames = listOf("tmdbSeasonId")))
        val _indicesTvshowepisodes: MutableSet<Index> = mutableSetOf()
        _indicesTvshowepisodes.add(Index(name = "index_tvshowepisodes_tmdbSeasonId", unique = false, columns = listOf("tmdbSeasonId"), orders = listOf("ASC")))
        val _infoTvshowepisodes: TableInfo = TableInfo("tvshowepisodes", _columnsTvshowepisodes, _foreignKeysTvshowepisodes, _indicesTvshowepisodes)
        val _existingTvshowepisodes: TableInfo = TableInfo.read(connection, "tvshowepisodes")
        if (!_infoTvshowepisodes.equals(_existingTvshowepisodes)) {
            return ValidationResult(false, "tvshowepisodes(com.raltefen.memorieyes.core.database.data.entity.TVShowEpisodeEntity).\n Expected:\n" + _infoTvshowepisodes + "\n Found:\n" + _existingTvshowepisodes)
        }
        val _columnsTvshowepisodeswatch: MutableMap<String, Column> = LinkedHashMap()
        _columnsTvshowepisodeswatch.put("visibilityId", Column(name = "visibilityId", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodeswatch.put("tmdbEpisodeId", Column(name = "tmdbEpisodeId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsTvshowepisodeswatch.put("dateVisibility", Column(name = "dateVisibility", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTvshowepisodeswatch: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesTvshowepisodeswatch: MutableSet<Index> = mutableSetOf()
        val _infoTvshowepisodeswatch: TableInfo = TableInfo("tvshowepisodeswatch", _columnsTvshowepisodeswatch, _foreignKeysTvshowepisodeswatch, _indicesTvshowepisodeswatch)
        val _existingTvshowepisodeswatch: TableInfo = TableInfo.read(connection, "tvshowepisodeswatch")
        if (!_infoTvshowepisodeswatch.equals(_existingTvshowepisodeswatch)) {
            return ValidationResult(false, "tvshowepisodeswatch(com.raltefen.memorieyes.core.database.data.entity.EpisodeWatchEntity).\n Expected:\n" + _infoTvshowepisodeswatch + "\n Found:\n" + _existingTvshowepisodeswatch)
        }
        val _columnsMovies: MutableMap<String, Column> = LinkedHashMap()
        _columnsMovies.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("languageData", Column(name = "languageData", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("posterUrl", Column(name = "posterUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("backdropUrl", Column(name = "backdropUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("description", Column(name = "description", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("follow", Column(name = "follow", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("followDate", Column(name = "followDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("favorite", Column(name = "favorite", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("budget", Column(name = "budget", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("revenue", Column(name = "revenue", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("originalLanguage", Column(name = "originalLanguage", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("releaseDate", Column(name = "releaseDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("countryReleaseDate", Column(name = "countryReleaseDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("duration", Column(name = "duration", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("status", Column(name = "status", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("voteCount", Column(name = "voteCount", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("voteAverage", Column(name = "voteAverage", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("whereivewatch", Column(name = "whereivewatch", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("notation", Column(name = "notation", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("hasDisapear", Column(name = "hasDisapear", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("facebookId", Column(name = "facebookId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("instagramId", Column(name = "instagramId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("xId", Column(name = "xId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("review", Column(name = "review", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("reviewDate", Column(name = "reviewDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("productionCountries", Column(name = "productionCountries", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("lastReleaseWarnDate", Column(name = "lastReleaseWarnDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMovies.put("lastActualisationDate", Column(name = "lastActualisationDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMovies: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesMovies: MutableSet<Index> = mutableSetOf()
        val _infoMovies: TableInfo = TableInfo("movies", _columnsMovies, _foreignKeysMovies, _indicesMovies)
        val _existingMovies: TableInfo = TableInfo.read(connection, "movies")
        if (!_infoMovies.equals(_existingMovies)) {
            return ValidationResult(false, "movies(com.raltefen.memorieyes.core.database.data.entity.MovieEntity).\n Expected:\n" + _infoMovies + "\n Found:\n" + _existingMovies)
        }
        val _columnsMoviewatch: MutableMap<String, Column> = LinkedHashMap()
        // The expected key here is movieId. Renaming the column to tmdbMovieId would require the
        // same rename in the SQL, in this map, and in a migration for existing files.
        _columnsMoviewatch.put("visibilityId", Column(name = "visibilityId", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviewatch.put("movieId", Column(name = "movieId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviewatch.put("dateVisibility", Column(name = "dateVisibility", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMoviewatch: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesMoviewatch: MutableSet<Index> = mutableSetOf()
        val _infoMoviewatch: TableInfo = TableInfo("moviewatch", _columnsMoviewatch, _foreignKeysMoviewatch, _indicesMoviewatch)
        val _existingMoviewatch: TableInfo = TableInfo.read(connection, "moviewatch")
        if (!_infoMoviewatch.equals(_existingMoviewatch)) {
            return ValidationResult(false, "moviewatch(com.raltefen.memorieyes.core.database.data.entity.MovieWatchEntity).\n Expected:\n" + _infoMoviewatch + "\n Found:\n" + _existingMoviewatch)
        }
        val _columnsMoviereleasedate: MutableMap<String, Column> = LinkedHashMap()
        _columnsMoviereleasedate.put("releaseDateId", Column(name = "releaseDateId", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviereleasedate.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviereleasedate.put("releaseDate", Column(name = "releaseDate", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviereleasedate.put("releaseType", Column(name = "releaseType", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviereleasedate.put("note", Column(name = "note", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMoviereleasedate: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysMoviereleasedate.add(ForeignKey(referenceTable = "movies", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbMovieId"), referenceColumnNames = listOf("tmdbMovieId")))
        val _indicesMoviereleasedate: MutableSet<Index> = mutableSetOf()
        _indicesMoviereleasedate.add(Index(name = "index_moviereleasedate_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoMoviereleasedate: TableInfo = TableInfo("moviereleasedate", _columnsMoviereleasedate, _foreignKeysMoviereleasedate, _indicesMoviereleasedate)
        val _existingMoviereleasedate: TableInfo = TableInfo.read(connection, "moviereleasedate")
        if (!_infoMoviereleasedate.equals(_existingMoviereleasedate)) {
            return ValidationResult(false, "moviereleasedate(com.raltefen.memorieyes.core.database.data.entity.MovieReleaseDateEntity).\n Expected:\n" + _infoMoviereleasedate + "\n Found:\n" + _existingMoviereleasedate)
        }
        val _columnsPeoples: MutableMap<String, Column> = LinkedHashMap()
        _columnsPeoples.put("tmdbPeopleId", Column(name = "tmdbPeopleId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("languageData", Column(name = "languageData", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("follow", Column(name = "follow", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("followDate", Column(name = "followDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("biography", Column(name = "biography", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("birthday", Column(name = "birthday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("deathday", Column(name = "deathday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("posterUrl", Column(name = "posterUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("gender", Column(name = "gender", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("hasDisapear", Column(name = "hasDisapear", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("facebookId", Column(name = "facebookId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("instagramId", Column(name = "instagramId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("xId", Column(name = "xId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("tiktokId", Column(name = "tiktokId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("youtubeId", Column(name = "youtubeId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("alreadyWarnDeath", Column(name = "alreadyWarnDeath", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoples.put("lastActualisationDate", Column(name = "lastActualisationDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPeoples: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesPeoples: MutableSet<Index> = mutableSetOf()
        val _infoPeoples: TableInfo = TableInfo("peoples", _columnsPeoples, _foreignKeysPeoples, _indicesPeoples)
        val _existingPeoples: TableInfo = TableInfo.read(connection, "peoples")
        if (!_infoPeoples.equals(_existingPeoples)) {
            return ValidationResult(false, "peoples(com.raltefen.memorieyes.core.database.data.entity.PeopleEntity).\n Expected:\n" + _infoPeoples + "\n Found:\n" + _existingPeoples)
        }
        val _columnsGenres: MutableMap<String, Column> = LinkedHashMap()
        _columnsGenres.put("tmdbGenreId", Column(name = "tmdbGenreId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsGenres.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsGenres.put("genreType", Column(name = "genreType", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGenres: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesGenres: MutableSet<Index> = mutableSetOf()
        val _infoGenres: TableInfo = TableInfo("genres", _columnsGenres, _foreignKeysGenres, _indicesGenres)
        val _existingGenres: TableInfo = TableInfo.read(connection, "genres")
        if (!_infoGenres.equals(_existingGenres)) {
            return ValidationResult(false, "genres(com.raltefen.memorieyes.core.database.data.entity.GenreEntity).\n Expected:\n" + _infoGenres + "\n Found:\n" + _existingGenres)
        }
        val _columnsProviders: MutableMap<String, Column> = LinkedHashMap()
        _columnsProviders.put("tmdbProviderId", Column(name = "tmdbProviderId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsProviders.put("logoUrl", Column(name = "logoUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProviders: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesProviders: MutableSet<Index> = mutableSetOf()
        val _infoProviders: TableInfo = TableInfo("providers", _columnsProviders, _foreignKeysProviders, _indicesProviders)
        val _existingProviders: TableInfo = TableInfo.read(connection, "providers")
        if (!_infoProviders.equals(_existingProviders)) {
            return ValidationResult(false, "providers(com.raltefen.memorieyes.core.database.data.entity.ProviderEntity).\n Expected:\n" + _infoProviders + "\n Found:\n" + _existingProviders)
        }
        val _columnsMoviematch: MutableMap<String, Column> = LinkedHashMap()
        _columnsMoviematch.put("movieMatchId", Column(name = "movieMatchId", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviematch.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviematch.put("date", Column(name = "date", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMoviematch.put("state", Column(name = "state", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMoviematch: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesMoviematch: MutableSet<Index> = mutableSetOf()
        val _infoMoviematch: TableInfo = TableInfo("moviematch", _columnsMoviematch, _foreignKeysMoviematch, _indicesMoviematch)
        val _existingMoviematch: TableInfo = TableInfo.read(connection, "moviematch")
        if (!_infoMoviematch.equals(_existingMoviematch)) {
            return ValidationResult(false, "moviematch(com.raltefen.memorieyes.core.database.data.entity.MovieMatchEntity).\n Expected:\n" + _infoMoviematch + "\n Found:\n" + _existingMoviematch)
        }
        val _columnsCompagnies: MutableMap<String, Column> = LinkedHashMap()
        _columnsCompagnies.put("tmdbCompagnieId", Column(name = "tmdbCompagnieId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCompagnies.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCompagnies.put("logoPath", Column(name = "logoPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompagnies: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCompagnies: MutableSet<Index> = mutableSetOf()
        val _infoCompagnies: TableInfo = TableInfo("compagnies", _columnsCompagnies, _foreignKeysCompagnies, _indicesCompagnies)
        val _existingCompagnies: TableInfo = TableInfo.read(connection, "compagnies")
        if (!_infoCompagnies.equals(_existingCompagnies)) {
            return ValidationResult(false, "compagnies(com.raltefen.memorieyes.core.database.data.entity.CompagnieEntity).\n Expected:\n" + _infoCompagnies + "\n Found:\n" + _existingCompagnies)
        }
        val _columnsOnedayonemovie: MutableMap<String, Column> = LinkedHashMap()
        _columnsOnedayonemovie.put("oneDayMovieId", Column(name = "oneDayMovieId", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOnedayonemovie.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsOnedayonemovie.put("dateOneMovie", Column(name = "dateOneMovie", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOnedayonemovie: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesOnedayonemovie: MutableSet<Index> = mutableSetOf()
        val _infoOnedayonemovie: TableInfo = TableInfo("onedayonemovie", _columnsOnedayonemovie, _foreignKeysOnedayonemovie, _indicesOnedayonemovie)
        val _existingOnedayonemovie: TableInfo = TableInfo.read(connection, "onedayonemovie")
        if (!_infoOnedayonemovie.equals(_existingOnedayonemovie)) {
            return ValidationResult(false, "onedayonemovie(com.raltefen.memorieyes.core.database.data.entity.OneDayOneMovieEntity).\n Expected:\n" + _infoOnedayonemovie + "\n Found:\n" + _existingOnedayonemovie)
        }
        val _columnsCollections: MutableMap<String, Column> = LinkedHashMap()
        _columnsCollections.put("tmdbCollectionId", Column(name = "tmdbCollectionId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCollections.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCollections.put("description", Column(name = "description", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCollections.put("posterUrl", Column(name = "posterUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCollections.put("backdropUrl", Column(name = "backdropUrl", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollections: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCollections: MutableSet<Index> = mutableSetOf()
        val _infoCollections: TableInfo = TableInfo("collections", _columnsCollections, _foreignKeysCollections, _indicesCollections)
        val _existingCollections: TableInfo = TableInfo.read(connection, "collections")
        if (!_infoCollections.equals(_existingCollections)) {
            return ValidationResult(false, "collections(com.raltefen.memorieyes.core.database.data.entity.CollectionEntity).\n Expected:\n" + _infoCollections + "\n Found:\n" + _existingCollections)
        }
        val _columnsCustomlist: MutableMap<String, Column> = LinkedHashMap()
        _columnsCustomlist.put("customListId", Column(name = "customListId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomlist.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomlist.put("description", Column(name = "description", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomlist.put("selectedBackdrop", Column(name = "selectedBackdrop", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomlist.put("creationDate", Column(name = "creationDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomlist.put("updateDate", Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomlist: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCustomlist: MutableSet<Index> = mutableSetOf()
        val _infoCustomlist: TableInfo = TableInfo("customlist", _columnsCustomlist, _foreignKeysCustomlist, _indicesCustomlist)
        val _existingCustomlist: TableInfo = TableInfo.read(connection, "customlist")
        if (!_infoCustomlist.equals(_existingCustomlist)) {
            return ValidationResult(false, "customlist(com.raltefen.memorieyes.core.database.data.entity.CustomListEntity).\n Expected:\n" + _infoCustomlist + "\n Found:\n" + _existingCustomlist)
        }
        val _columnsKeywords: MutableMap<String, Column> = LinkedHashMap()
        _columnsKeywords.put("keywordId", Column(name = "keywordId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsKeywords.put("name", Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeywords: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesKeywords: MutableSet<Index> = mutableSetOf()
        val _infoKeywords: TableInfo = TableInfo("keywords", _columnsKeywords, _foreignKeysKeywords, _indicesKeywords)
        val _existingKeywords: TableInfo = TableInfo.read(connection, "keywords")
        if (!_infoKeywords.equals(_existingKeywords)) {
            return ValidationResult(false, "keywords(com.raltefen.memorieyes.core.database.data.entity.KeywordsEntity).\n Expected:\n" + _infoKeywords + "\n Found:\n" + _existingKeywords)
        }
        val _columnsMediamovie: MutableMap<String, Column> = LinkedHashMap()
        // The media keys also declare NOT NULL in their CREATE statements, so they are expected
        // with notNull = true, like customListId.
        _columnsMediamovie.put("mediaId", Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediamovie.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediamovie.put("type", Column(name = "type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediamovie.put("path", Column(name = "path", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediamovie.put("ratio", Column(name = "ratio", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediamovie: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysMediamovie.add(ForeignKey(referenceTable = "movies", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbMovieId"), referenceColumnNames = listOf("tmdbMovieId")))
        val _indicesMediamovie: MutableSet<Index> = mutableSetOf()
        _indicesMediamovie.add(Index(name = "index_mediamovie_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoMediamovie: TableInfo = TableInfo("mediamovie", _columnsMediamovie, _foreignKeysMediamovie, _indicesMediamovie)
        val _existingMediamovie: TableInfo = TableInfo.read(connection, "mediamovie")
        if (!_infoMediamovie.equals(_existingMediamovie)) {
            return ValidationResult(false, "mediamovie(com.raltefen.memorieyes.core.database.data.entity.MovieMediaEntity).\n Expected:\n" + _infoMediamovie + "\n Found:\n" + _existingMediamovie)
        }
        val _columnsMediashow: MutableMap<String, Column> = LinkedHashMap()
        _columnsMediashow.put("mediaId", Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediashow.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediashow.put("type", Column(name = "type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediashow.put("path", Column(name = "path", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediashow.put("ratio", Column(name = "ratio", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediashow: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysMediashow.add(ForeignKey(referenceTable = "tvshows", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbShowId"), referenceColumnNames = listOf("tmdbShowId")))
        val _indicesMediashow: MutableSet<Index> = mutableSetOf()
        _indicesMediashow.add(Index(name = "index_mediashow_tmdbShowId", unique = false, columns = listOf("tmdbShowId"), orders = listOf("ASC")))
        val _infoMediashow: TableInfo = TableInfo("mediashow", _columnsMediashow, _foreignKeysMediashow, _indicesMediashow)
        val _existingMediashow: TableInfo = TableInfo.read(connection, "mediashow")
        if (!_infoMediashow.equals(_existingMediashow)) {
            return ValidationResult(false, "mediashow(com.raltefen.memorieyes.core.database.data.entity.ShowMediaEntity).\n Expected:\n" + _infoMediashow + "\n Found:\n" + _existingMediashow)
        }
        val _columnsMediaseason: MutableMap<String, Column> = LinkedHashMap()
        _columnsMediaseason.put("mediaId", Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaseason.put("tmdbSeasonId", Column(name = "tmdbSeasonId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaseason.put("type", Column(name = "type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaseason.put("path", Column(name = "path", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaseason.put("ratio", Column(name = "ratio", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaseason: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysMediaseason.add(ForeignKey(referenceTable = "tvshowseasons", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbSeasonId"), referenceColumnNames = listOf("tmdbSeasonId")))
        val _indicesMediaseason: MutableSet<Index> = mutableSetOf()
        _indicesMediaseason.add(Index(name = "index_mediaseason_tmdbSeasonId", unique = false, columns = listOf("tmdbSeasonId"), orders = listOf("ASC")))
        val _infoMediaseason: TableInfo = TableInfo("mediaseason", _columnsMediaseason, _foreignKeysMediaseason, _indicesMediaseason)
        val _existingMediaseason: TableInfo = TableInfo.read(connection, "mediaseason")
        if (!_infoMediaseason.equals(_existingMediaseason)) {
            return ValidationResult(false, "mediaseason(com.raltefen.memorieyes.core.database.data.entity.SeasonMediaEntity).\n Expected:\n" + _infoMediaseason + "\n Found:\n" + _existingMediaseason)
        }
        val _columnsMediaepisode: MutableMap<String, Column> = LinkedHashMap()
        _columnsMediaepisode.put("mediaId", Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaepisode.put("tmdbEpisodeId", Column(name = "tmdbEpisodeId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaepisode.put("type", Column(name = "type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaepisode.put("path", Column(name = "path", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediaepisode.put("ratio", Column(name = "ratio", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaepisode: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysMediaepisode.add(ForeignKey(referenceTable = "tvshowepisodes", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbEpisodeId"), referenceColumnNames = listOf("tmdbEpisodeId")))
        val _indicesMediaepisode: MutableSet<Index> = mutableSetOf()
        _indicesMediaepisode.add(Index(name = "index_mediaepisode_tmdbEpisodeId", unique = false, columns = listOf("tmdbEpisodeId"), orders = listOf("ASC")))
        val _infoMediaepisode: TableInfo = TableInfo("mediaepisode", _columnsMediaepisode, _foreignKeysMediaepisode, _indicesMediaepisode)
        val _existingMediaepisode: TableInfo = TableInfo.read(connection, "mediaepisode")
        if (!_infoMediaepisode.equals(_existingMediaepisode)) {
            return ValidationResult(false, "mediaepisode(com.raltefen.memorieyes.core.database.data.entity.EpisodeMediaEntity).\n Expected:\n" + _infoMediaepisode + "\n Found:\n" + _existingMediaepisode)
        }
        val _columnsMediapeople: MutableMap<String, Column> = LinkedHashMap()
        _columnsMediapeople.put("mediaId", Column(name = "mediaId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediapeople.put("tmdbPeopleId", Column(name = "tmdbPeopleId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediapeople.put("type", Column(name = "type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediapeople.put("path", Column(name = "path", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsMediapeople.put("ratio", Column(name = "ratio", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediapeople: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysMediapeople.add(ForeignKey(referenceTable = "peoples", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbPeopleId"), referenceColumnNames = listOf("tmdbPeopleId")))
        val _indicesMediapeople: MutableSet<Index> = mutableSetOf()
        _indicesMediapeople.add(Index(name = "index_mediapeople_tmdbPeopleId", unique = false, columns = listOf("tmdbPeopleId"), orders = listOf("ASC")))
        val _infoMediapeople: TableInfo = TableInfo("mediapeople", _columnsMediapeople, _foreignKeysMediapeople, _indicesMediapeople)
        val _existingMediapeople: TableInfo = TableInfo.read(connection, "mediapeople")
        if (!_infoMediapeople.equals(_existingMediapeople)) {
            return ValidationResult(false, "mediapeople(com.raltefen.memorieyes.core.database.data.entity.PeopleMediaEntity).\n Expected:\n" + _infoMediapeople + "\n Found:\n" + _existingMediapeople)
        }
        val _columnsCompagniesJoinMovies: MutableMap<String, Column> = LinkedHashMap()
        _columnsCompagniesJoinMovies.put("tmdbCompagnieId", Column(name = "tmdbCompagnieId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        // tmdbMovieId is position 2 of the composite key because positions follow the order inside
        // PRIMARY KEY(...). Declaring the key as (tmdbMovieId, tmdbCompagnieId) would swap the
        // positions to 2 and 1 and fail against this map.
        _columnsCompagniesJoinMovies.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompagniesJoinMovies: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCompagniesJoinMovies: MutableSet<Index> = mutableSetOf()
        // Expected indexes are compared as a set, so the order of these two add calls does not
        // matter. The unique flag and the column order of the composite index do matter.
        _indicesCompagniesJoinMovies.add(Index(name = "index_compagnies_join_movies_tmdbCompagnieId_tmdbMovieId", unique = true, columns = listOf("tmdbCompagnieId", "tmdbMovieId"), orders = listOf("ASC", "ASC")))
        _indicesCompagniesJoinMovies.add(Index(name = "index_compagnies_join_movies_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoCompagniesJoinMovies: TableInfo = TableInfo("compagnies_join_movies", _columnsCompagniesJoinMovies, _foreignKeysCompagniesJoinMovies, _indicesCompagniesJoinMovies)
        val _existingCompagniesJoinMovies: TableInfo = TableInfo.read(connection, "compagnies_join_movies")
        if (!_infoCompagniesJoinMovies.equals(_existingCompagniesJoinMovies)) {
            return ValidationResult(false, "compagnies_join_movies(com.raltefen.memorieyes.core.database.data.entity.joins.CompagnieJoinMovieEntity).\n Expected:\n" + _infoCompagniesJoinMovies + "\n Found:\n" + _existingCompagniesJoinMovies)
        }
        val _columnsCompagniesJoinTvshows: MutableMap<String, Column> = LinkedHashMap()
        _columnsCompagniesJoinTvshows.put("tmdbCompagnieId", Column(name = "tmdbCompagnieId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCompagniesJoinTvshows.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCompagniesJoinTvshows: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCompagniesJoinTvshows: MutableSet<Index> = mutableSetOf()
        _indicesCompagniesJoinTvshows.add(Index(name = "index_compagnies_join_tvshows_tmdbCompagnieId_tmdbShowId", unique = true, columns = listOf("tmdbCompagnieId", "tmdbShowId"), orders = listOf("ASC", "ASC")))
        _indicesCompagniesJoinTvshows.add(Index(name = "index_compagnies_join_tvshows_tmdbShowId", unique = false, columns = listOf("tmdbShowId"), orders = listOf("ASC")))
        val _infoCompagniesJoinTvshows: TableInfo = TableInfo("compagnies_join_tvshows", _columnsCompagniesJoinTvshows, _foreignKeysCompagniesJoinTvshows, _indicesCompagniesJoinTvshows)
        val _existingCompagniesJoinTvshows: TableInfo = TableInfo.read(connection, "compagnies_join_tvshows")
        if (!_infoCompagniesJoinTvshows.equals(_existingCompagniesJoinTvshows)) {
            return ValidationResult(false, "compagnies_join_tvshows(com.raltefen.memorieyes.core.database.data.entity.joins.CompagnieJoinTvShowEntity).\n Expected:\n" + _infoCompagniesJoinTvshows + "\n Found:\n" + _existingCompagniesJoinTvshows)
        }
        val _columnsPeoplesJoinMovies: MutableMap<String, Column> = LinkedHashMap()
        _columnsPeoplesJoinMovies.put("tmdbPeopleId", Column(name = "tmdbPeopleId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinMovies.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinMovies.put("isCast", Column(name = "isCast", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinMovies.put("isCrew", Column(name = "isCrew", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinMovies.put("isGuest", Column(name = "isGuest", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinMovies.put("character", Column(name = "character", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinMovies.put("sortOrder", Column(name = "sortOrder", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPeoplesJoinMovies: MutableSet<ForeignKey> = mutableSetOf()
        // The two expected foreign keys also form a set, so the order of these add calls need not
        // follow the order of the REFERENCES clauses in the SQL. Each key is matched as a whole,
        // so a cascade on one side and NO ACTION on the other would not be confused.
        _foreignKeysPeoplesJoinMovies.add(ForeignKey(referenceTable = "movies", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbMovieId"), referenceColumnNames = listOf("tmdbMovieId")))
        _foreignKeysPeoplesJoinMovies.add(ForeignKey(referenceTable = "peoples", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbPeopleId"), referenceColumnNames = listOf("tmdbPeopleId")))
        val _indicesPeoplesJoinMovies: MutableSet<Index> = mutableSetOf()
        _indicesPeoplesJoinMovies.add(Index(name = "index_peoples_join_movies_tmdbPeopleId_tmdbMovieId", unique = true, columns = listOf("tmdbPeopleId", "tmdbMovieId"), orders = listOf("ASC", "ASC")))
        _indicesPeoplesJoinMovies.add(Index(name = "index_peoples_join_movies_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoPeoplesJoinMovies: TableInfo = TableInfo("peoples_join_movies", _columnsPeoplesJoinMovies, _foreignKeysPeoplesJoinMovies, _indicesPeoplesJoinMovies)
        val _existingPeoplesJoinMovies: TableInfo = TableInfo.read(connection, "peoples_join_movies")
        if (!_infoPeoplesJoinMovies.equals(_existingPeoplesJoinMovies)) {
            return ValidationResult(false, "peoples_join_movies(com.raltefen.memorieyes.core.database.data.entity.joins.PeopleJoinMovieEntity).\n Expected:\n" + _infoPeoplesJoinMovies + "\n Found:\n" + _existingPeoplesJoinMovies)
        }
        val _columnsPeoplesJoinTvshows: MutableMap<String, Column> = LinkedHashMap()
        _columnsPeoplesJoinTvshows.put("tmdbPeopleId", Column(name = "tmdbPeopleId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshows.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshows.put("character", Column(name = "character", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshows.put("isCast", Column(name = "isCast", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshows.put("isCrew", Column(name = "isCrew", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshows.put("isGuest", Column(name = "isGuest", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshows.put("sortOrder", Column(name = "sortOrder", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPeoplesJoinTvshows: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysPeoplesJoinTvshows.add(ForeignKey(referenceTable = "tvshows", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbShowId"), referenceColumnNames = listOf("tmdbShowId")))
        _foreignKeysPeoplesJoinTvshows.add(ForeignKey(referenceTable = "peoples", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbPeopleId"), referenceColumnNames = listOf("tmdbPeopleId")))
        val _indicesPeoplesJoinTvshows: MutableSet<Index> = mutableSetOf()
        _indicesPeoplesJoinTvshows.add(Index(name = "index_peoples_join_tvshows_tmdbPeopleId_tmdbShowId", unique = true, columns = listOf("tmdbPeopleId", "tmdbShowId"), orders = listOf("ASC", "ASC")))
        _indicesPeoplesJoinTvshows.add(Index(name = "index_peoples_join_tvshows_tmdbShowId", unique = false, columns = listOf("tmdbShowId"), orders = listOf("ASC")))
        val _infoPeoplesJoinTvshows: TableInfo = TableInfo("peoples_join_tvshows", _columnsPeoplesJoinTvshows, _foreignKeysPeoplesJoinTvshows, _indicesPeoplesJoinTvshows)
        val _existingPeoplesJoinTvshows: TableInfo = TableInfo.read(connection, "peoples_join_tvshows")
        if (!_infoPeoplesJoinTvshows.equals(_existingPeoplesJoinTvshows)) {
            return ValidationResult(false, "peoples_join_tvshows(com.raltefen.memorieyes.core.database.data.entity.joins.PeopleJoinTvShowEntity).\n Expected:\n" + _infoPeoplesJoinTvshows + "\n Found:\n" + _existingPeoplesJoinTvshows)
        }
        val _columnsPeoplesJoinTvshowseasons: MutableMap<String, Column> = LinkedHashMap()
        _columnsPeoplesJoinTvshowseasons.put("tmdbPeopleId", Column(name = "tmdbPeopleId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowseasons.put("tmdbSeasonId", Column(name = "tmdbSeasonId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowseasons.put("character", Column(name = "character", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowseasons.put("isCast", Column(name = "isCast", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowseasons.put("isCrew", Column(name = "isCrew", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowseasons.put("isGuest", Column(name = "isGuest", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowseasons.put("sortOrder", Column(name = "sortOrder", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPeoplesJoinTvshowseasons: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysPeoplesJoinTvshowseasons.add(ForeignKey(referenceTable = "tvshowseasons", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbSeasonId"), referenceColumnNames = listOf("tmdbSeasonId")))
        _foreignKeysPeoplesJoinTvshowseasons.add(ForeignKey(referenceTable = "peoples", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbPeopleId"), referenceColumnNames = listOf("tmdbPeopleId")))
        val _indicesPeoplesJoinTvshowseasons: MutableSet<Index> = mutableSetOf()
        _indicesPeoplesJoinTvshowseasons.add(Index(name = "index_peoples_join_tvshowseasons_tmdbPeopleId_tmdbSeasonId", unique = true, columns = listOf("tmdbPeopleId", "tmdbSeasonId"), orders = listOf("ASC", "ASC")))
        _indicesPeoplesJoinTvshowseasons.add(Index(name = "index_peoples_join_tvshowseasons_tmdbSeasonId", unique = false, columns = listOf("tmdbSeasonId"), orders = listOf("ASC")))
        val _infoPeoplesJoinTvshowseasons: TableInfo = TableInfo("peoples_join_tvshowseasons", _columnsPeoplesJoinTvshowseasons, _foreignKeysPeoplesJoinTvshowseasons, _indicesPeoplesJoinTvshowseasons)
        val _existingPeoplesJoinTvshowseasons: TableInfo = TableInfo.read(connection, "peoples_join_tvshowseasons")
        if (!_infoPeoplesJoinTvshowseasons.equals(_existingPeoplesJoinTvshowseasons)) {
            return ValidationResult(false, "peoples_join_tvshowseasons(com.raltefen.memorieyes.core.database.data.entity.joins.PeopleJoinSeasonEntity).\n Expected:\n" + _infoPeoplesJoinTvshowseasons + "\n Found:\n" + _existingPeoplesJoinTvshowseasons)
        }
        val _columnsPeoplesJoinTvshowepisodes: MutableMap<String, Column> = LinkedHashMap()
        _columnsPeoplesJoinTvshowepisodes.put("tmdbPeopleId", Column(name = "tmdbPeopleId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowepisodes.put("tmdbEpisodeId", Column(name = "tmdbEpisodeId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowepisodes.put("character", Column(name = "character", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowepisodes.put("isCast", Column(name = "isCast", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowepisodes.put("isCrew", Column(name = "isCrew", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowepisodes.put("isGuest", Column(name = "isGuest", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsPeoplesJoinTvshowepisodes.put("sortOrder", Column(name = "sortOrder", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPeoplesJoinTvshowepisodes: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysPeoplesJoinTvshowepisodes.add(ForeignKey(referenceTable = "tvshowepisodes", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbEpisodeId"), referenceColumnNames = listOf("tmdbEpisodeId")))
        _foreignKeysPeoplesJoinTvshowepisodes.add(ForeignKey(referenceTable = "peoples", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbPeopleId"), referenceColumnNames = listOf("tmdbPeopleId")))
        val _indicesPeoplesJoinTvshowepisodes: MutableSet<Index> = mutableSetOf()
        _indicesPeoplesJoinTvshowepisodes.add(Index(name = "index_peoples_join_tvshowepisodes_tmdbPeopleId_tmdbEpisodeId", unique = true, columns = listOf("tmdbPeopleId", "tmdbEpisodeId"), orders = listOf("ASC", "ASC")))
        _indicesPeoplesJoinTvshowepisodes.add(Index(name = "index_peoples_join_tvshowepisodes_tmdbEpisodeId", unique = false, columns = listOf("tmdbEpisodeId"), orders = listOf("ASC")))
        val _infoPeoplesJoinTvshowepisodes: TableInfo = TableInfo("peoples_join_tvshowepisodes", _columnsPeoplesJoinTvshowepisodes, _foreignKeysPeoplesJoinTvshowepisodes, _indicesPeoplesJoinTvshowepisodes)
        val _existingPeoplesJoinTvshowepisodes: TableInfo = TableInfo.read(connection, "peoples_join_tvshowepisodes")
        if (!_infoPeoplesJoinTvshowepisodes.equals(_existingPeoplesJoinTvshowepisodes)) {
            return ValidationResult(false, "peoples_join_tvshowepisodes(com.raltefen.memorieyes.core.database.data.entity.joins.PeopleJoinEpisodeEntity).\n Expected:\n" + _infoPeoplesJoinTvshowepisodes + "\n Found:\n" + _existingPeoplesJoinTvshowepisodes)
        }
        val _columnsGenresJoinMovies: MutableMap<String, Column> = LinkedHashMap()
        _columnsGenresJoinMovies.put("tmdbGenreId", Column(name = "tmdbGenreId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsGenresJoinMovies.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGenresJoinMovies: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesGenresJoinMovies: MutableSet<Index> = mutableSetOf()
        _indicesGenresJoinMovies.add(Index(name = "index_genres_join_movies_tmdbGenreId_tmdbMovieId", unique = true, columns = listOf("tmdbGenreId", "tmdbMovieId"), orders = listOf("ASC", "ASC")))
        _indicesGenresJoinMovies.add(Index(name = "index_genres_join_movies_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoGenresJoinMovies: TableInfo = TableInfo("genres_join_movies", _columnsGenresJoinMovies, _foreignKeysGenresJoinMovies, _indicesGenresJoinMovies)
        val _existingGenresJoinMovies: TableInfo = TableInfo.read(connection, "genres_join_movies")
        if (!_infoGenresJoinMovies.equals(_existingGenresJoinMovies)) {
            return ValidationResult(false, "genres_join_movies(com.raltefen.memorieyes.core.database.data.entity.joins.GenreJoinMovieEntity).\n Expected:\n" + _infoGenresJoinMovies + "\n Found:\n" + _existingGenresJoinMovies)
        }
        val _columnsGenresJoinTvshows: MutableMap<String, Column> = LinkedHashMap()
        _columnsGenresJoinTvshows.put("tmdbGenreId", Column(name = "tmdbGenreId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsGenresJoinTvshows.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGenresJoinTvshows: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesGenresJoinTvshows: MutableSet<Index> = mutableSetOf()
        _indicesGenresJoinTvshows.add(Index(name = "index_genres_join_tvshows_tmdbGenreId_tmdbShowId", unique = true, columns = listOf("tmdbGenreId", "tmdbShowId"), orders = listOf("ASC", "ASC")))
        _indicesGenresJoinTvshows.add(Index(name = "index_genres_join_tvshows_tmdbShowId", unique = false, columns = listOf("tmdbShowId"), orders = listOf("ASC")))
        val _infoGenresJoinTvshows: TableInfo = TableInfo("genres_join_tvshows", _columnsGenresJoinTvshows, _foreignKeysGenresJoinTvshows, _indicesGenresJoinTvshows)
        val _existingGenresJoinTvshows: TableInfo = TableInfo.read(connection, "genres_join_tvshows")
        if (!_infoGenresJoinTvshows.equals(_existingGenresJoinTvshows)) {
            return ValidationResult(false, "genres_join_tvshows(com.raltefen.memorieyes.core.database.data.entity.joins.GenreJoinTvShowEntity).\n Expected:\n" + _infoGenresJoinTvshows + "\n Found:\n" + _existingGenresJoinTvshows)
        }
        val _columnsProvidersJoinMovies: MutableMap<String, Column> = LinkedHashMap()
        _columnsProvidersJoinMovies.put("tmdbProviderId", Column(name = "tmdbProviderId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsProvidersJoinMovies.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsProvidersJoinMovies.put("link", Column(name = "link", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProvidersJoinMovies: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesProvidersJoinMovies: MutableSet<Index> = mutableSetOf()
        _indicesProvidersJoinMovies.add(Index(name = "index_providers_join_movies_tmdbProviderId_tmdbMovieId", unique = true, columns = listOf("tmdbProviderId", "tmdbMovieId"), orders = listOf("ASC", "ASC")))
        _indicesProvidersJoinMovies.add(Index(name = "index_providers_join_movies_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoProvidersJoinMovies: TableInfo = TableInfo("providers_join_movies", _columnsProvidersJoinMovies, _foreignKeysProvidersJoinMovies, _indicesProvidersJoinMovies)
        val _existingProvidersJoinMovies: TableInfo = TableInfo.read(connection, "providers_join_movies")
        if (!_infoProvidersJoinMovies.equals(_existingProvidersJoinMovies)) {
            return ValidationResult(false, "providers_join_movies(com.raltefen.memorieyes.core.database.data.entity.joins.ProviderJoinMovieEntity).\n Expected:\n" + _infoProvidersJoinMovies + "\n Found:\n" + _existingProvidersJoinMovies)
        }
        val _columnsProvidersJoinTvshows: MutableMap<String, Column> = LinkedHashMap()
        _columnsProvidersJoinTvshows.put("tmdbProviderId", Column(name = "tmdbProviderId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsProvidersJoinTvshows.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsProvidersJoinTvshows.put("link", Column(name = "link", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProvidersJoinTvshows: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesProvidersJoinTvshows: MutableSet<Index> = mutableSetOf()
        _indicesProvidersJoinTvshows.add(Index(name = "index_providers_join_tvshows_tmdbProviderId_tmdbShowId", unique = true, columns = listOf("tmdbProviderId", "tmdbShowId"), orders = listOf("ASC", "ASC")))
        _indicesProvidersJoinTvshows.add(Index(name = "index_providers_join_tvshows_tmdbShowId", unique = false, columns = listOf("tmdbShowId"), orders = listOf("ASC")))
        val _infoProvidersJoinTvshows: TableInfo = TableInfo("providers_join_tvshows", _columnsProvidersJoinTvshows, _foreignKeysProvidersJoinTvshows, _indicesProvidersJoinTvshows)
        val _existingProvidersJoinTvshows: TableInfo = TableInfo.read(connection, "providers_join_tvshows")
        if (!_infoProvidersJoinTvshows.equals(_existingProvidersJoinTvshows)) {
            return ValidationResult(false, "providers_join_tvshows(com.raltefen.memorieyes.core.database.data.entity.joins.ProviderJoinTvShowEntity).\n Expected:\n" + _infoProvidersJoinTvshows + "\n Found:\n" + _existingProvidersJoinTvshows)
        }
        val _columnsCollectionsJoinMovies: MutableMap<String, Column> = LinkedHashMap()
        _columnsCollectionsJoinMovies.put("tmdbCollectionId", Column(name = "tmdbCollectionId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionsJoinMovies.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionsJoinMovies: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCollectionsJoinMovies: MutableSet<Index> = mutableSetOf()
        _indicesCollectionsJoinMovies.add(Index(name = "index_collections_join_movies_tmdbCollectionId_tmdbMovieId", unique = true, columns = listOf("tmdbCollectionId", "tmdbMovieId"), orders = listOf("ASC", "ASC")))
        _indicesCollectionsJoinMovies.add(Index(name = "index_collections_join_movies_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoCollectionsJoinMovies: TableInfo = TableInfo("collections_join_movies", _columnsCollectionsJoinMovies, _foreignKeysCollectionsJoinMovies, _indicesCollectionsJoinMovies)
        val _existingCollectionsJoinMovies: TableInfo = TableInfo.read(connection, "collections_join_movies")
        if (!_infoCollectionsJoinMovies.equals(_existingCollectionsJoinMovies)) {
            return ValidationResult(false, "collections_join_movies(com.raltefen.memorieyes.core.database.data.entity.joins.CollectionJoinMovieEntity).\n Expected:\n" + _infoCollectionsJoinMovies + "\n Found:\n" + _existingCollectionsJoinMovies)
        }
        val _columnsCustomlistJoinTvshows: MutableMap<String, Column> = LinkedHashMap()
        _columnsCustomlistJoinTvshows.put("customListId", Column(name = "customListId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomlistJoinTvshows.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomlistJoinTvshows: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysCustomlistJoinTvshows.add(ForeignKey(referenceTable = "customlist", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("customListId"), referenceColumnNames = listOf("customListId")))
        _foreignKeysCustomlistJoinTvshows.add(ForeignKey(referenceTable = "tvshows", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbShowId"), referenceColumnNames = listOf("tmdbShowId")))
        val _indicesCustomlistJoinTvshows: MutableSet<Index> = mutableSetOf()
        // Two separate non-unique indexes are expected here instead of a unique composite one.
        // Adding a composite unique index to the SQL would require the same Index to be added to
        // this set, or existing and new files would disagree with it.
        _indicesCustomlistJoinTvshows.add(Index(name = "index_customlist_join_tvshows_customListId", unique = false, columns = listOf("customListId"), orders = listOf("ASC")))
        _indicesCustomlistJoinTvshows.add(Index(name = "index_customlist_join_tvshows_tmdbShowId", unique = false, columns = listOf("tmdbShowId"), orders = listOf("ASC")))
        val _infoCustomlistJoinTvshows: TableInfo = TableInfo("customlist_join_tvshows", _columnsCustomlistJoinTvshows, _foreignKeysCustomlistJoinTvshows, _indicesCustomlistJoinTvshows)
        val _existingCustomlistJoinTvshows: TableInfo = TableInfo.read(connection, "customlist_join_tvshows")
        if (!_infoCustomlistJoinTvshows.equals(_existingCustomlistJoinTvshows)) {
            return ValidationResult(false, "customlist_join_tvshows(com.raltefen.memorieyes.core.database.data.entity.joins.CustomListJoinTvShowEntity).\n Expected:\n" + _infoCustomlistJoinTvshows + "\n Found:\n" + _existingCustomlistJoinTvshows)
        }
        val _columnsCustomlistJoinMovies: MutableMap<String, Column> = LinkedHashMap()
        _columnsCustomlistJoinMovies.put("customListId", Column(name = "customListId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomlistJoinMovies.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomlistJoinMovies: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysCustomlistJoinMovies.add(ForeignKey(referenceTable = "customlist", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("customListId"), referenceColumnNames = listOf("customListId")))
        _foreignKeysCustomlistJoinMovies.add(ForeignKey(referenceTable = "movies", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbMovieId"), referenceColumnNames = listOf("tmdbMovieId")))
        val _indicesCustomlistJoinMovies: MutableSet<Index> = mutableSetOf()
        _indicesCustomlistJoinMovies.add(Index(name = "index_customlist_join_movies_customListId", unique = false, columns = listOf("customListId"), orders = listOf("ASC")))
        _indicesCustomlistJoinMovies.add(Index(name = "index_customlist_join_movies_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoCustomlistJoinMovies: TableInfo = TableInfo("customlist_join_movies", _columnsCustomlistJoinMovies, _foreignKeysCustomlistJoinMovies, _indicesCustomlistJoinMovies)
        val _existingCustomlistJoinMovies: TableInfo = TableInfo.read(connection, "customlist_join_movies")
        if (!_infoCustomlistJoinMovies.equals(_existingCustomlistJoinMovies)) {
            return ValidationResult(false, "customlist_join_movies(com.raltefen.memorieyes.core.database.data.entity.joins.CustomListJoinMovieEntity).\n Expected:\n" + _infoCustomlistJoinMovies + "\n Found:\n" + _existingCustomlistJoinMovies)
        }
        val _columnsKeywordsJoinMovies: MutableMap<String, Column> = LinkedHashMap()
        _columnsKeywordsJoinMovies.put("keywordId", Column(name = "keywordId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsKeywordsJoinMovies.put("tmdbMovieId", Column(name = "tmdbMovieId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeywordsJoinMovies: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysKeywordsJoinMovies.add(ForeignKey(referenceTable = "keywords", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("keywordId"), referenceColumnNames = listOf("keywordId")))
        _foreignKeysKeywordsJoinMovies.add(ForeignKey(referenceTable = "movies", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbMovieId"), referenceColumnNames = listOf("tmdbMovieId")))
        val _indicesKeywordsJoinMovies: MutableSet<Index> = mutableSetOf()
        _indicesKeywordsJoinMovies.add(Index(name = "index_keywords_join_movies_keywordId_tmdbMovieId", unique = true, columns = listOf("keywordId", "tmdbMovieId"), orders = listOf("ASC", "ASC")))
        _indicesKeywordsJoinMovies.add(Index(name = "index_keywords_join_movies_tmdbMovieId", unique = false, columns = listOf("tmdbMovieId"), orders = listOf("ASC")))
        val _infoKeywordsJoinMovies: TableInfo = TableInfo("keywords_join_movies", _columnsKeywordsJoinMovies, _foreignKeysKeywordsJoinMovies, _indicesKeywordsJoinMovies)
        val _existingKeywordsJoinMovies: TableInfo = TableInfo.read(connection, "keywords_join_movies")
        if (!_infoKeywordsJoinMovies.equals(_existingKeywordsJoinMovies)) {
            return ValidationResult(false, "keywords_join_movies(com.raltefen.memorieyes.core.database.data.entity.joins.KeywordJoinMovieEntity).\n Expected:\n" + _infoKeywordsJoinMovies + "\n Found:\n" + _existingKeywordsJoinMovies)
        }
        val _columnsKeywordsJoinTvshows: MutableMap<String, Column> = LinkedHashMap()
        _columnsKeywordsJoinTvshows.put("keywordId", Column(name = "keywordId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        _columnsKeywordsJoinTvshows.put("tmdbShowId", Column(name = "tmdbShowId", type = "INTEGER", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeywordsJoinTvshows: MutableSet<ForeignKey> = mutableSetOf()
        _foreignKeysKeywordsJoinTvshows.add(ForeignKey(referenceTable = "keywords", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("keywordId"), referenceColumnNames = listOf("keywordId")))
        _foreignKeysKeywordsJoinTvshows.add(ForeignKey(referenceTable = "tvshows", onDelete = "CASCADE", onUpdate = "NO ACTION", columnNames = listOf("tmdbShowId"), referenceColumnNames = listOf("tmdbShowId")))
        val _indicesKeywordsJoinTvshows: MutableSet<Index> = mutableSetOf()
        _indicesKeywordsJoinTvshows.add(Index(name = "index_keywords_join_tvshows_keywordId_tmdbShowId", unique = true, columns = listOf("keywordId", "tmdbShowId"), orders = listOf("ASC", "ASC")))
        _indicesKeywordsJoinTvshows.add(Index(name = "index_keywords_join_tvshows_tmdbShowId", unique = false, columns = listOf("tmdbShowId"), orders = listOf("ASC")))
        val _infoKeywordsJoinTvshows: TableInfo = TableInfo("keywords_join_tvshows", _columnsKeywordsJoinTvshows, _foreignKeysKeywordsJoinTvshows, _indicesKeywordsJoinTvshows)
        val _existingKeywordsJoinTvshows: TableInfo = TableInfo.read(connection, "keywords_join_tvshows")
        if (!_infoKeywordsJoinTvshows.equals(_existingKeywordsJoinTvshows)) {
            return ValidationResult(false, "keywords_join_tvshows(com.raltefen.memorieyes.core.database.data.entity.joins.KeywordJoinTvShowEntity).\n Expected:\n" + _infoKeywordsJoinTvshows + "\n Found:\n" + _existingKeywordsJoinTvshows)
        }
        // Reached only after all 36 tables have matched. The null message is read only when
        // validation fails.
        return ValidationResult(true, null)
    }
}
