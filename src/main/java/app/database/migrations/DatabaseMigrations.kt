/*
 * Upgrades the app's Room SQLite schema one version at a time, from version 1 up to 18. Each field
 * is a Room Migration whose start and end versions differ by one, and its migrate body runs raw
 * SQL on the open database. Room chains these by version, so a database at version 4 opened by a
 * build at version 7 needs the 4→5, 5→6 and 6→7 steps, in that order. Most steps add nullable or
 * defaulted columns or create join and media tables, and the last step rebuilds four people join
 * tables to drop their type column. Room then checks the result against the schema its entities
 * expect, so every table, column, default and index created here must match those entities.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    /**
     * 1→2 adds one table and three columns. The statements run in sequence, and if one throws, the
     * migration throws too.
     */
    @JvmField val MIGRATION_1: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite hand out ids that are never
            // reused, even after rows are deleted. IF NOT EXISTS makes the statement a no-op when
            // the table is already present.
            db.execSQL("CREATE TABLE IF NOT EXISTS `onedayonemovie` (`oneDayMovieId` INTEGER PRIMARY KEY AUTOINCREMENT, `tmdbMovieId` INTEGER NOT NULL, `dateOneMovie` INTEGER NOT NULL)")
            // SQLite accepts an added NOT NULL column only when it has a non-null default, so
            // every existing people row gets follow = 0.
            db.execSQL("ALTER TABLE `peoples` ADD COLUMN `follow` INTEGER NOT NULL DEFAULT 0")
            // Existing provider rows for movies, and for shows on the next line, get NULL in link,
            // and later inserts may leave it unset.
            db.execSQL("ALTER TABLE `providers_join_movies` ADD COLUMN `link` TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE `providers_join_tvshows` ADD COLUMN `link` TEXT DEFAULT NULL")
        }
    }

    /**
     * 2→3 adds a single nullable column, so every existing movie row reads NULL for backdropUrl
     * until something writes it.
     */
    @JvmField val MIGRATION_2: Migration = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `backdropUrl` TEXT DEFAULT NULL")
        }
    }

    @JvmField val MIGRATION_3: Migration = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The same nullable TEXT column goes on three tables, so existing movies, shows and
            // people all start with NULL languageData.
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `languageData` TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `languageData` TEXT DEFAULT NULL")
            db.execSQL("ALTER TABLE `peoples` ADD COLUMN `languageData` TEXT DEFAULT NULL")

            // followDate is a nullable INTEGER whose only default is NULL, so rows that were
            // followed before this version carry no date.
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `followDate` INTEGER DEFAULT NULL")
            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `followDate` INTEGER DEFAULT NULL")
            db.execSQL("ALTER TABLE `peoples` ADD COLUMN `followDate` INTEGER DEFAULT NULL")
        }
    }

    @JvmField val MIGRATION_4: Migration = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // favorite is NOT NULL with default 0, so every existing movie and show starts
            // unmarked. The columns after it are nullable and start as NULL.
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `favorite` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `favorite` INTEGER NOT NULL DEFAULT 0")
            // whereivewatch and notation are nullable INTEGERs, so an unset value stays NULL
            // rather than 0.
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `whereivewatch` INTEGER DEFAULT NULL")
            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `whereivewatch` INTEGER DEFAULT NULL")
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `notation` INTEGER DEFAULT NULL")
            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `notation` INTEGER DEFAULT NULL")
        }
    }

    @JvmField val MIGRATION_5: Migration = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Every existing season gets NULL lastActualisationDate after 5→6.
            db.execSQL("ALTER TABLE `tvshowseasons` ADD COLUMN `lastActualisationDate` INTEGER DEFAULT NULL")
        }
    }

    @JvmField val MIGRATION_6: Migration = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Existing join rows are not inspected, and each one gets type = 'cast' from the NOT
            // NULL default.
            db.execSQL("""ALTER TABLE `peoples_join_movies` ADD COLUMN `type` TEXT NOT NULL DEFAULT 'cast'""")
            db.execSQL("""ALTER TABLE `peoples_join_tvshows` ADD COLUMN `type` TEXT NOT NULL DEFAULT 'cast'""")
        }
    }

    @JvmField val MIGRATION_7: Migration = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // trimIndent changes nothing on a one-line string. The six statements give movies,
            // shows and seasons the same pair of columns: a flag that starts at 0 and a text date
            // that starts as NULL.
            db.execSQL("""ALTER TABLE `movies` ADD COLUMN `hasDisapear` INTEGER NOT NULL DEFAULT 0""".trimIndent())
            db.execSQL("""ALTER TABLE `movies` ADD COLUMN `lastReleaseWarnDate` TEXT DEFAULT NULL""".trimIndent())
            db.execSQL("""ALTER TABLE `tvshows` ADD COLUMN `hasDisapear` INTEGER NOT NULL DEFAULT 0""".trimIndent())
            db.execSQL("""ALTER TABLE `tvshows` ADD COLUMN `lastReleaseWarnDate` TEXT DEFAULT NULL""".trimIndent())
            db.execSQL("""ALTER TABLE `tvshowseasons` ADD COLUMN `hasDisapear` INTEGER NOT NULL DEFAULT 0""".trimIndent())
            db.execSQL("""ALTER TABLE `tvshowseasons` ADD COLUMN `lastReleaseWarnDate` TEXT DEFAULT NULL""".trimIndent())
        }
    }

    @JvmField val MIGRATION_8: Migration = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // This adds hasDisapear to peoples, which movies, shows and seasons received in 7→8.
            // lastStatusKnow starts as NULL on every show.
            db.execSQL("""ALTER TABLE `peoples` ADD COLUMN `hasDisapear` INTEGER NOT NULL DEFAULT 0""".trimIndent())
            db.execSQL("""ALTER TABLE `tvshows` ADD COLUMN `lastStatusKnow` TEXT DEFAULT NULL""".trimIndent())
        }
    }

    @JvmField val MIGRATION_9 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The composite primary key already rejects a duplicate (company, show) pair. The
            // index names follow Room's index_<table>_<columns> pattern, which its schema check
            // compares.
            db.execSQL("CREATE TABLE IF NOT EXISTS `compagnies_join_tvshows` (`tmdbCompagnieId` INTEGER NOT NULL, `tmdbShowId` INTEGER NOT NULL, PRIMARY KEY(`tmdbCompagnieId`, `tmdbShowId`))")
            // This statement has no IF NOT EXISTS, so it throws if an index with this name already
            // exists, even though the table creation above tolerates an existing table.
            db.execSQL("CREATE UNIQUE INDEX `index_compagnies_join_tvshows_tmdbCompagnieId_tmdbShowId` ON `compagnies_join_tvshows` (`tmdbCompagnieId`, `tmdbShowId`)")
            // The composite key starts with tmdbCompagnieId, so this separate index is what serves
            // lookups by show alone.
            db.execSQL("CREATE INDEX `index_compagnies_join_tvshows_tmdbShowId` ON `compagnies_join_tvshows` (`tmdbShowId`)")

            // Ajout de movies.countryReleaseDate
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `countryReleaseDate` TEXT DEFAULT NULL")

            // Création de la table collections
            db.execSQL("CREATE TABLE IF NOT EXISTS `collections` (`tmdbCollectionId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `posterUrl` TEXT, `backdropUrl` TEXT, PRIMARY KEY(`tmdbCollectionId`))")

            // Création de la table collections_join_movies
            db.execSQL("CREATE TABLE IF NOT EXISTS `collections_join_movies` (`tmdbCollectionId` INTEGER NOT NULL, `tmdbMovieId` INTEGER NOT NULL, PRIMARY KEY(`tmdbCollectionId`, `tmdbMovieId`))")

            // Création de l’index unique pour collections_join_movies
            db.execSQL("CREATE UNIQUE INDEX `index_collections_join_movies_tmdbCollectionId_tmdbMovieId` ON `collections_join_movies` (`tmdbCollectionId`, `tmdbMovieId`)")

            // Création de l’index secondaire pour collections_join_movies
            db.execSQL("CREATE INDEX `index_collections_join_movies_tmdbMovieId` ON `collections_join_movies` (`tmdbMovieId`)")
        }
    }

    @JvmField val MIGRATION_10 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // The raw string keeps its newlines and indentation, which SQLite reads as whitespace.
            // ON DELETE CASCADE removes a movie's release dates together with the movie, but only
            // on connections where foreign key enforcement is on, and SQLite leaves it off by
            // default.
            db.execSQL("""
            CREATE TABLE IF NOT EXISTS `moviereleasedate` (
                releaseDateId INTEGER PRIMARY KEY AUTOINCREMENT,
                tmdbMovieId INTEGER NOT NULL,
                releaseDate TEXT NOT NULL,
                releaseType INTEGER NOT NULL,
                note TEXT,
                FOREIGN KEY(tmdbMovieId) REFERENCES movies(tmdbMovieId) ON DELETE CASCADE
            )
            """)

            // This indexes the foreign key's child column, so cascades and per-movie queries do
            // not scan the whole table.
            db.execSQL("""
            CREATE INDEX IF NOT EXISTS `index_moviereleasedate_tmdbMovieId`
            ON `moviereleasedate` (tmdbMovieId)
            """)
        }
    }


    @JvmField val MIGRATION_11 = object : Migration(11, 12) {
        // 11→12 adds only nullable columns, so no existing row needs a value. The three CREATE
        // TABLE statements below have no IF NOT EXISTS and throw if those tables already exist.
        override fun migrate(db: SupportSQLiteDatabase) {

            // ======================
            // PEOPLES : nouveaux réseaux
            // ======================
            db.execSQL("ALTER TABLE `peoples` ADD COLUMN `facebookId` TEXT DEFAULT NULL")

            // Each social id is a separate nullable TEXT column. peoples gets five of them here.
            db.execSQL("ALTER TABLE `peoples` ADD COLUMN `instagramId` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `peoples` ADD COLUMN `xId` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `peoples` ADD COLUMN `tiktokId` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `peoples` ADD COLUMN `youtubeId` TEXT DEFAULT NULL")

            // ======================
            // MOVIES : réseaux + métadonnées
            // ======================
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `facebookId` TEXT DEFAULT NULL")

            // Movies get facebookId, instagramId and xId, but not the tiktokId and youtubeId that
            // were added to peoples above.
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `instagramId` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `movies` ADD COLUMN `xId` TEXT DEFAULT NULL")

            // productionCountries is a single nullable TEXT value per movie.
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `productionCountries` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `movies` ADD COLUMN `review` TEXT DEFAULT NULL")

            // reviewDate is an INTEGER while review is TEXT. Both start as NULL for every existing
            // movie.
            db.execSQL("ALTER TABLE `movies` ADD COLUMN `reviewDate` INTEGER DEFAULT NULL")

            // ======================
            // TVSHOWS : réseaux + métadonnées
            // ======================
            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `facebookId` TEXT DEFAULT NULL")

            // Shows get exactly the six columns just added to movies, with the same types and
            // defaults.
            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `instagramId` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `xId` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `productionCountries` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `review` TEXT DEFAULT NULL")

            db.execSQL("ALTER TABLE `tvshows` ADD COLUMN `reviewDate` INTEGER DEFAULT NULL")

            // =====================================================
            // CUSTOM LIST
            // =====================================================

            // ======================
            // Table customlist
            // ======================
            db.execSQL(
                """
            CREATE TABLE `customlist` (
                `customListId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `name` TEXT NOT NULL,
                `description` TEXT,
                `selectedBackdrop` TEXT,
                `creationDate` INTEGER,
                `updateDate` INTEGER
            )
        """
            )

            // ======================
            // Table customlist_join_movies
            // ======================
            db.execSQL(
                """
            CREATE TABLE `customlist_join_movies` (
                `customListId` INTEGER NOT NULL,
                `tmdbMovieId` INTEGER NOT NULL,
                PRIMARY KEY(`customListId`, `tmdbMovieId`),
                FOREIGN KEY(`customListId`) REFERENCES `customlist`(`customListId`) ON DELETE CASCADE,
                FOREIGN KEY(`tmdbMovieId`) REFERENCES `movies`(`tmdbMovieId`) ON DELETE CASCADE
            )
        """
            )

            // The composite primary key leads with customListId. This index and the next one cover
            // lookups from each side of the join.
            db.execSQL("CREATE INDEX `index_customlist_join_movies_customListId` ON `customlist_join_movies` (`customListId`)")

            // The tmdbMovieId index serves queries by movie and the cascade that runs when a movie
            // is deleted.
            db.execSQL("CREATE INDEX `index_customlist_join_movies_tmdbMovieId` ON `customlist_join_movies` (`tmdbMovieId`)")

            // ======================
            // Table customlist_join_tvshows
            // ======================
            db.execSQL(
                """
            CREATE TABLE `customlist_join_tvshows` (
                `customListId` INTEGER NOT NULL,
                `tmdbShowId` INTEGER NOT NULL,
                PRIMARY KEY(`customListId`, `tmdbShowId`),
                FOREIGN KEY(`customListId`) REFERENCES `customlist`(`customListId`) ON DELETE CASCADE,
                FOREIGN KEY(`tmdbShowId`) REFERENCES `tvshows`(`tmdbShowId`) ON DELETE CASCADE
            )
        """
            )

            // This repeats the pair of indexes for the show join table, again under Room-style
            // names.
            db.execSQL("CREATE INDEX `index_customlist_join_tvshows_customListId` ON `customlist_join_tvshows` (`customListId`)")

            // The cascade from tvshows looks up rows by tmdbShowId, which this index covers.
            db.execSQL("CREATE INDEX `index_customlist_join_tvshows_tmdbShowId` ON `customlist_join_tvshows` (`tmdbShowId`)")
        }
    }

    @JvmField val MIGRATION_12 = object : Migration(12, 13) {
        // 12→13 creates a keywords table whose keywordId is an INTEGER PRIMARY KEY (in SQLite, the
        // rowid alias), plus join tables to movies and shows. Every statement here uses IF NOT
        // EXISTS except the final ALTER TABLE.
        override fun migrate(db: SupportSQLiteDatabase) {

            // ======================
            // Table keywords
            // ======================
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `keywords` (
                `keywordId` INTEGER NOT NULL PRIMARY KEY,
                `name` TEXT NOT NULL
            )
            """
            )

            // ======================
            // Table keywords_join_movies
            // ======================
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `keywords_join_movies` (
                `keywordId` INTEGER NOT NULL,
                `tmdbMovieId` INTEGER NOT NULL,
                PRIMARY KEY(`keywordId`, `tmdbMovieId`),
                FOREIGN KEY(`keywordId`) REFERENCES `keywords`(`keywordId`) ON DELETE CASCADE,
                FOREIGN KEY(`tmdbMovieId`) REFERENCES `movies`(`tmdbMovieId`) ON DELETE CASCADE
            )
            """
            )

            // UNIQUE INDEX
            db.execSQL(
                """
            CREATE UNIQUE INDEX IF NOT EXISTS `index_keywords_join_movies_keywordId_tmdbMovieId`
            ON `keywords_join_movies` (`keywordId`, `tmdbMovieId`)
            """
            )

            // The composite index leads with keywordId and cannot serve lookups by movie, so
            // tmdbMovieId gets its own index.
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_keywords_join_movies_tmdbMovieId`
            ON `keywords_join_movies` (`tmdbMovieId`)
            """
            )

            // ======================
            // Table keywords_join_tvshows
            // ======================
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `keywords_join_tvshows` (
                `keywordId` INTEGER NOT NULL,
                `tmdbShowId` INTEGER NOT NULL,
                PRIMARY KEY(`keywordId`, `tmdbShowId`),
                FOREIGN KEY(`keywordId`) REFERENCES `keywords`(`keywordId`) ON DELETE CASCADE,
                FOREIGN KEY(`tmdbShowId`) REFERENCES `tvshows`(`tmdbShowId`) ON DELETE CASCADE
            )
            """
            )

            // UNIQUE INDEX
            db.execSQL(
                """
            CREATE UNIQUE INDEX IF NOT EXISTS `index_keywords_join_tvshows_keywordId_tmdbShowId`
            ON `keywords_join_tvshows` (`keywordId`, `tmdbShowId`)
            """
            )

            // This serves the same purpose for shows: it supports queries and cascades by
            // tmdbShowId alone.
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_keywords_join_tvshows_tmdbShowId`
            ON `keywords_join_tvshows` (`tmdbShowId`)
            """
            )

            // The two literals join into one statement, and the trailing space after the table
            // name keeps ADD from running into it. Every existing person starts with
            // alreadyWarnDeath = 0.
            db.execSQL(
                "ALTER TABLE `peoples` " +
                        "ADD COLUMN `alreadyWarnDeath` INTEGER NOT NULL DEFAULT 0"
            )
        }
    }


    @JvmField val MIGRATION_13 = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 13→14 creates a season join table. Its primary key is the (person, season) pair with
            // no role column, so a person can have only one row per season, and type, character
            // and sortOrder all describe that single row.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `peoples_join_tvshowseasons` (
                `tmdbPeopleId` INTEGER NOT NULL,
                `tmdbSeasonId` INTEGER NOT NULL,
                `character` TEXT,
                `type` TEXT NOT NULL,
                `sortOrder` INTEGER NOT NULL,
                PRIMARY KEY(`tmdbPeopleId`, `tmdbSeasonId`),
                FOREIGN KEY(`tmdbPeopleId`) REFERENCES peoples(`tmdbPeopleId`) ON DELETE CASCADE,
                FOREIGN KEY(`tmdbSeasonId`) REFERENCES tvshowseasons(`tmdbSeasonId`) ON DELETE CASCADE
            )
            """
            )

            // Index unique (composite)
            db.execSQL(
                """
            CREATE UNIQUE INDEX IF NOT EXISTS `index_peoples_join_tvshowseasons_tmdbPeopleId_tmdbSeasonId`
            ON `peoples_join_tvshowseasons` (`tmdbPeopleId`, `tmdbSeasonId`)
            """
            )

            // Index seul (inverse FK)
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_peoples_join_tvshowseasons_tmdbSeasonId`
            ON `peoples_join_tvshowseasons` (`tmdbSeasonId`)
            """
            )
        }
    }

    /**
     * 14→15 gives episodes the refresh date and disappearance flag that seasons already have. It
     * then creates a per-episode people join table shaped like the season one from 13→14.
     */
    @JvmField val MIGRATION_14 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Modification table tvshowepisodes
            db.execSQL("ALTER TABLE `tvshowepisodes` ADD COLUMN `lastActualisationDate` INTEGER DEFAULT NULL")
            // The NOT NULL column needs the default 0, so each existing episode starts with
            // hasDisapear = 0.
            db.execSQL("ALTER TABLE `tvshowepisodes` ADD COLUMN `hasDisapear` INTEGER NOT NULL DEFAULT 0")

            // Création table peoples_join_tvshowepisodes
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS `peoples_join_tvshowepisodes` (
                `tmdbPeopleId` INTEGER NOT NULL,
                `tmdbEpisodeId` INTEGER NOT NULL,
                `character` TEXT,
                `type` TEXT NOT NULL,
                `sortOrder` INTEGER NOT NULL,
                PRIMARY KEY(`tmdbPeopleId`, `tmdbEpisodeId`),
                FOREIGN KEY(`tmdbPeopleId`) REFERENCES peoples(`tmdbPeopleId`) ON DELETE CASCADE,
                FOREIGN KEY(`tmdbEpisodeId`) REFERENCES tvshowepisodes(`tmdbEpisodeId`) ON DELETE CASCADE
            )
            """
            )

            // Index unique (composite)
            db.execSQL(
                """
            CREATE UNIQUE INDEX IF NOT EXISTS `index_peoples_join_tvshowepisodes_tmdbPeopleId_tmdbEpisodeId`
            ON `peoples_join_tvshowepisodes` (`tmdbPeopleId`, `tmdbEpisodeId`)
            """
            )

            // Index FK inverse
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_peoples_join_tvshowepisodes_tmdbEpisodeId`
            ON `peoples_join_tvshowepisodes` (`tmdbEpisodeId`)
            """
            )
        }
    }

    @JvmField val MIGRATION_15 = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 15→16 gives seasons and episodes the same nullable languageData column that movies,
            // shows and people received in 3→4.
            db.execSQL("ALTER TABLE `tvshowseasons` ADD COLUMN `languageData` TEXT DEFAULT NULL")

            // Ajout de la colonne languageData dans tvshowepisodes
            db.execSQL("ALTER TABLE `tvshowepisodes` ADD COLUMN `languageData` TEXT DEFAULT NULL")
        }
    }

    /**
     * 16→17 adds three NOT NULL flags with default 0 to each of the four people join tables.
     * Existing rows are not read, so every flag starts at 0 next to the older type column.
     */
    @JvmField val MIGRATION_16 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 1️⃣ Ajout des colonnes sur tvshowseasons
            db.execSQL("ALTER TABLE `tvshowseasons` ADD COLUMN `specialNotification` INTEGER NOT NULL DEFAULT 0")

            // 2️⃣ Ajout des colonnes sur peoples_join_tvshows pour isCast / isCrew / isGuest
            db.execSQL("ALTER TABLE `peoples_join_tvshows` ADD COLUMN `isCast` INTEGER NOT NULL DEFAULT 0")

            db.execSQL("ALTER TABLE `peoples_join_tvshows` ADD COLUMN `isCrew` INTEGER NOT NULL DEFAULT 0")

            db.execSQL("ALTER TABLE `peoples_join_tvshows` ADD COLUMN `isGuest` INTEGER NOT NULL DEFAULT 0")

            // 3️⃣ Même chose pour les saisons
            db.execSQL("ALTER TABLE `peoples_join_tvshowseasons` ADD COLUMN `isCast` INTEGER NOT NULL DEFAULT 0")

            db.execSQL("ALTER TABLE `peoples_join_tvshowseasons` ADD COLUMN `isCrew` INTEGER NOT NULL DEFAULT 0")

            db.execSQL("ALTER TABLE `peoples_join_tvshowseasons` ADD COLUMN `isGuest` INTEGER NOT NULL DEFAULT 0")

            // Episode joins get the same three flags. Their table exists only from 14→15 on, so
            // that step must have run before this one.
            db.execSQL("ALTER TABLE `peoples_join_tvshowepisodes` ADD COLUMN `isCast` INTEGER NOT NULL DEFAULT 0")

            db.execSQL("ALTER TABLE `peoples_join_tvshowepisodes` ADD COLUMN `isCrew` INTEGER NOT NULL DEFAULT 0")

            db.execSQL("ALTER TABLE `peoples_join_tvshowepisodes` ADD COLUMN `isGuest` INTEGER NOT NULL DEFAULT 0")


            // Ajouter les colonnes isCast / isCrew / isGuest dans peoples_join_movies
            db.execSQL("ALTER TABLE `peoples_join_movies` ADD COLUMN `isCast` INTEGER NOT NULL DEFAULT 0")
            // Movie joins get the same flags last, which gives all four join tables matching
            // isCast, isCrew and isGuest columns before 17→18 rebuilds them.
            db.execSQL("ALTER TABLE `peoples_join_movies` ADD COLUMN `isCrew` INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE `peoples_join_movies` ADD COLUMN `isGuest` INTEGER NOT NULL DEFAULT 0")
        }
    }

    @JvmField val MIGRATION_17 = object : Migration(17, 18) {
        // 17→18 creates five media tables, removes availablelanguage, and then rebuilds the four
        // people join tables without their type column.
        override fun migrate(db: SupportSQLiteDatabase) {

            // 1️⃣ Table mediamovie
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS mediamovie (
            	mediaId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            	tmdbMovieId INTEGER NOT NULL,
            	type TEXT NOT NULL,
            	path TEXT NOT NULL,
            	ratio REAL NOT NULL,
            	FOREIGN KEY(tmdbMovieId) REFERENCES movies(tmdbMovieId) ON DELETE CASCADE
            )
            """.trimIndent()
            )

            // Without an index on tmdbMovieId, each cascade from a deleted movie and each
            // per-movie query would scan mediamovie.
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_mediamovie_tmdbMovieId`
            ON `mediamovie` (tmdbMovieId)
            """
            )

            // 2️⃣ Table mediashow
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS mediashow (
            	mediaId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            	tmdbShowId INTEGER NOT NULL,
            	type TEXT NOT NULL,
            	path TEXT NOT NULL,
            	ratio REAL NOT NULL,
            	FOREIGN KEY(tmdbShowId) REFERENCES tvshows(tmdbShowId) ON DELETE CASCADE
            )
            """.trimIndent()
            )

            // Show media follows the same pattern: a table keyed by an AUTOINCREMENT mediaId, a
            // cascading parent key, and an index on that key.
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_mediashow_tmdbShowId`
            ON `mediashow` (tmdbShowId)
            """
            )

            // 3️⃣ Table mediaseason
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS mediaseason (
            	mediaId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            	tmdbSeasonId INTEGER NOT NULL,
            	type TEXT NOT NULL,
            	path TEXT NOT NULL,
            	ratio REAL NOT NULL,
            	FOREIGN KEY(tmdbSeasonId) REFERENCES tvshowseasons(tmdbSeasonId) ON DELETE CASCADE
            )
            """.trimIndent()
            )

            // Season media references tvshowseasons, so a deleted season takes its media rows with
            // it when foreign keys are enforced.
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_mediaseason_tmdbSeasonId`
            ON `mediaseason` (tmdbSeasonId)
            """
            )

            // 4️⃣ Table mediaepisode
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS mediaepisode (
            	mediaId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            	tmdbEpisodeId INTEGER NOT NULL,
            	type TEXT NOT NULL,
            	path TEXT NOT NULL,
            	ratio REAL NOT NULL,
            	FOREIGN KEY(tmdbEpisodeId) REFERENCES tvshowepisodes(tmdbEpisodeId) ON DELETE CASCADE
            )
            """.trimIndent()
            )

            // Episode media references tvshowepisodes, so it depends on the episode table created
            // before 14→15.
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_mediaepisode_tmdbEpisodeId`
            ON `mediaepisode` (tmdbEpisodeId)
            """
            )

            // 5️⃣ Table mediapeople
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS mediapeople (
            	mediaId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
            	tmdbPeopleId INTEGER NOT NULL,
            	type TEXT NOT NULL,
            	path TEXT NOT NULL,
            	ratio REAL NOT NULL,
            	FOREIGN KEY(tmdbPeopleId) REFERENCES peoples(tmdbPeopleId) ON DELETE CASCADE
            )
            """.trimIndent()
            )

            // This is the last media table. All five share the columns mediaId, the parent id,
            // type, path and a REAL ratio.
            db.execSQL(
                """
            CREATE INDEX IF NOT EXISTS `index_mediapeople_tmdbPeopleId`
            ON `mediapeople` (tmdbPeopleId)
            """
            )

            // This drops availablelanguage together with all its rows. IF EXISTS keeps the
            // statement a no-op on databases that never had the table.
            db.execSQL("DROP TABLE IF EXISTS availablelanguage")

            // The rebuild pattern is: create a _new table with the wanted columns, copy the rows,
            // drop the old table, then rename. The new table lists no type column, so this
            // sequence removes type while keeping every row.
            db.execSQL(
                """
            CREATE TABLE IF NOT EXISTS peoples_join_tvshowepisodes_new (
                tmdbPeopleId INTEGER NOT NULL,
                tmdbEpisodeId INTEGER NOT NULL,
                character TEXT,
                isCast INTEGER NOT NULL,
                isCrew INTEGER NOT NULL,
                isGuest INTEGER NOT NULL,
                sortOrder INTEGER NOT NULL,
                PRIMARY KEY(tmdbPeopleId, tmdbEpisodeId),
                FOREIGN KEY(tmdbEpisodeId) REFERENCES tvshowepisodes(tmdbEpisodeId) ON DELETE CASCADE,
                FOREIGN KEY(tmdbPeopleId) REFERENCES peoples(tmdbPeopleId) ON DELETE CASCADE
            )
        """)

            // Copier les données
            db.execSQL("""
            INSERT INTO peoples_join_tvshowepisodes_new (
                tmdbPeopleId, tmdbEpisodeId, character, isCast, isCrew, isGuest, sortOrder
            )
            SELECT tmdbPeopleId, tmdbEpisodeId, character, isCast, isCrew, isGuest, sortOrder
            FROM peoples_join_tvshowepisodes
        """)

            // Supprimer l'ancienne table
            db.execSQL("DROP TABLE peoples_join_tvshowepisodes")

            // Renommer la nouvelle table
            db.execSQL("ALTER TABLE peoples_join_tvshowepisodes_new RENAME TO peoples_join_tvshowepisodes")

            // Recréer les index
            db.execSQL("CREATE INDEX IF NOT EXISTS index_peoples_join_tvshowepisodes_tmdbEpisodeId ON peoples_join_tvshowepisodes(tmdbEpisodeId)")
            // The indexes are recreated only after the DROP. Dropping the old table also dropped
            // its indexes with these same names. Had these statements run before the DROP, IF NOT
            // EXISTS would have skipped them and the DROP would then have removed the only copies.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_peoples_join_tvshowepisodes_tmdbPeopleId_tmdbEpisodeId ON peoples_join_tvshowepisodes(tmdbPeopleId, tmdbEpisodeId)")

            // The season joins get the same rebuild. The copy names its columns, so the old
            // table's column order does not matter, but the copy fails if any listed column is
            // missing.
            db.execSQL("""
            CREATE TABLE IF NOT EXISTS peoples_join_tvshowseasons_new (
                tmdbPeopleId INTEGER NOT NULL,
                tmdbSeasonId INTEGER NOT NULL,
                character TEXT,
                isCast INTEGER NOT NULL,
                isCrew INTEGER NOT NULL,
                isGuest INTEGER NOT NULL,
                sortOrder INTEGER NOT NULL,
                PRIMARY KEY(tmdbPeopleId, tmdbSeasonId),
                FOREIGN KEY(tmdbSeasonId) REFERENCES tvshowseasons(tmdbSeasonId) ON DELETE CASCADE,
                FOREIGN KEY(tmdbPeopleId) REFERENCES peoples(tmdbPeopleId) ON DELETE CASCADE
            )
        """)

            // Flag values are copied exactly, and nothing here reads type. The flags therefore
            // hold whatever was written since 16→17, or the default 0.
            db.execSQL("""
            INSERT INTO peoples_join_tvshowseasons_new (
                tmdbPeopleId, tmdbSeasonId, character, isCast, isCrew, isGuest, sortOrder
            )
            SELECT tmdbPeopleId, tmdbSeasonId, character, isCast, isCrew, isGuest, sortOrder
            FROM peoples_join_tvshowseasons
        """)

            // The DROP must come after the copy and before the rename, because the _new table
            // cannot take the old name while the old table still holds it.
            db.execSQL("DROP TABLE peoples_join_tvshowseasons")
            db.execSQL("ALTER TABLE peoples_join_tvshowseasons_new RENAME TO peoples_join_tvshowseasons")

            // Recréer les index
            db.execSQL("CREATE INDEX IF NOT EXISTS index_peoples_join_tvshowseasons_tmdbSeasonId ON peoples_join_tvshowseasons(tmdbSeasonId)")
            // This restores the unique index on the primary key pair under the name that 13→14
            // first used.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_peoples_join_tvshowseasons_tmdbPeopleId_tmdbSeasonId ON peoples_join_tvshowseasons(tmdbPeopleId, tmdbSeasonId)")


            // The show joins get the same shape, with tmdbShowId as the parent key.
            db.execSQL("""
            CREATE TABLE IF NOT EXISTS peoples_join_tvshows_new (
                tmdbPeopleId INTEGER NOT NULL,
                tmdbShowId INTEGER NOT NULL,
                character TEXT,
                isCast INTEGER NOT NULL,
                isCrew INTEGER NOT NULL,
                isGuest INTEGER NOT NULL,
                sortOrder INTEGER NOT NULL,
                PRIMARY KEY(tmdbPeopleId, tmdbShowId),
                FOREIGN KEY(tmdbShowId) REFERENCES tvshows(tmdbShowId) ON DELETE CASCADE,
                FOREIGN KEY(tmdbPeopleId) REFERENCES peoples(tmdbPeopleId) ON DELETE CASCADE
            )
        """)

            // INSERT … SELECT copies every row in one statement, and an empty old table simply
            // gives an empty new one.
            db.execSQL("""
            INSERT INTO peoples_join_tvshows_new (
                tmdbPeopleId, tmdbShowId, character, isCast, isCrew, isGuest, sortOrder
            )
            SELECT tmdbPeopleId, tmdbShowId, character, isCast, isCrew, isGuest, sortOrder
            FROM peoples_join_tvshows
        """)

            // Dropping the table removes its indexes too, which is why both indexes are recreated
            // below under their former names.
            db.execSQL("DROP TABLE peoples_join_tvshows")
            db.execSQL("ALTER TABLE peoples_join_tvshows_new RENAME TO peoples_join_tvshows")

            // Recréer les index
            db.execSQL("CREATE INDEX IF NOT EXISTS index_peoples_join_tvshows_tmdbShowId ON peoples_join_tvshows(tmdbShowId)")
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_peoples_join_tvshows_tmdbPeopleId_tmdbShowId ON peoples_join_tvshows(tmdbPeopleId, tmdbShowId)")


            // The movie joins come last, with the same columns and tmdbMovieId as the parent key.
            // After this step, all four people join tables share one layout.
            db.execSQL("""
            CREATE TABLE IF NOT EXISTS peoples_join_movies_new (
                tmdbPeopleId INTEGER NOT NULL,
                tmdbMovieId INTEGER NOT NULL,
                character TEXT,
                isCast INTEGER NOT NULL,
                isCrew INTEGER NOT NULL,
                isGuest INTEGER NOT NULL,
                sortOrder INTEGER NOT NULL,
                PRIMARY KEY(tmdbPeopleId, tmdbMovieId),
                FOREIGN KEY(tmdbMovieId) REFERENCES movies(tmdbMovieId) ON DELETE CASCADE,
                FOREIGN KEY(tmdbPeopleId) REFERENCES peoples(tmdbPeopleId) ON DELETE CASCADE
            )
        """)

            // The SELECT fails if peoples_join_movies lacks any listed column. isCast, isCrew and
            // isGuest come from 16→17.
            db.execSQL("""
            INSERT INTO peoples_join_movies_new (
                tmdbPeopleId, tmdbMovieId, character, isCast, isCrew, isGuest, sortOrder
            )
            SELECT tmdbPeopleId, tmdbMovieId, character, isCast, isCrew, isGuest, sortOrder
            FROM peoples_join_movies
        """)

            // The order is the same as for the other three tables: the copy finishes first, then
            // the old table goes, then the _new table takes its name.
            db.execSQL("DROP TABLE peoples_join_movies")
            db.execSQL("ALTER TABLE peoples_join_movies_new RENAME TO peoples_join_movies")

            // Recréer les index
            db.execSQL("CREATE INDEX IF NOT EXISTS index_peoples_join_movies_tmdbMovieId ON peoples_join_movies(tmdbMovieId)")
            // This is the final statement of 17→18, and it recreates the unique index that Room's
            // schema check expects on the movie join pair.
            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_peoples_join_movies_tmdbPeopleId_tmdbMovieId ON peoples_join_movies(tmdbPeopleId, tmdbMovieId)")

        }
    }

}
