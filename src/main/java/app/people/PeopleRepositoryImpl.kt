/*
 * Refreshes one person's stored record from a remote API, but first checks whether the saved row
 * is fresh enough to skip the network. loadWithOptions reads the saved row and the api_language
 * preference. It fetches the person, with combined credits, external ids and images, only when no
 * entity was passed in and the cache is not valid. Follow and death-warning flags are merged from
 * the arguments and the saved row before the person is written. Movie credits, TV credits and cast
 * rows are then refreshed by three helpers that swallow their own failures, and a last write
 * stamps lastActualisationDate.
 */
package app.people

import android.util.Log
import app.api.ReviewDataSource
import app.api.ReviewDatabaseApi
import app.api.ReviewStore
import app.data.entity.MovieCastEntity
import app.data.entity.MovieEntity
import app.data.entity.PeopleEntity
import app.data.entity.PeopleShowJoin
import app.data3.Media
import app.dispatch.LoaderWithDefaults
import app.dispatch.ItemLoader as PeopleApi
import app.mapping.toEpisodeModel
import app.mapping.toNetworkPersons
import app.mapping.toNetworkSeason
import app.media2.KnowForMedia
import app.media2.People
import app.prefs.SharedPrefs
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.tmdb.common.constant.TmdbAppendToResponseType
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PeopleRepositoryImpl(
    val peopleRepository: PeopleApi,
    val dbPeopleRepository: ReviewStore,
    val dbMoviesRepository: ReviewDatabaseApi,
    val dbTVShowRepository: ReviewDataSource,
    val sharedPrefs: SharedPrefs,
) : LoaderWithDefaults {

    /**
     * Ends on one of four paths. A passed entity is only stored if it is absent. With no fetch,
     * only flags on the saved row change. A failed fetch is rethrown. A successful fetch rewrites
     * the person and their credits.
     */
    override suspend fun loadWithOptions(
        people: PeopleEntity?,
        idTmdb: Int,
        forceRefresh: Boolean,
        skipCache: Boolean,
        follow: Boolean?,
        followDate: Long?,
        checkDeathDate: Boolean,
    ) {
        // The saved row's languageData is compared with this value, so changing the language makes
        // the cache stale.
        val apiLanguage = sharedPrefs.getString("api_language", "")

        val savedPeople = dbPeopleRepository.getItemAt(idTmdb)
        val dbItem = savedPeople?.toEpisodeModel()
        // Cached data is kept when the person has disappeared, or was refreshed recently in the current language
        val cacheValid = if (dbItem == null || skipCache) false
        else if (dbItem.hasDisapear) true
        else if (dbItem.languageData != apiLanguage) false
        else {
            // Whole days since the last refresh, rounded down by toDays. A refresh 10.9 days ago
            // gives 10, which still counts as valid, while 11 days gives 11, which does not. A
            // null date leaves only isActualisedToday to decide.
            val since = dbItem.lastActualisationDate?.let {
                Duration.ofMillis(Instant.now().toEpochMilli() - it).toDays().toInt()
            }
            dbItem.isActualisedToday || (since != null && since <= 10)
        }
        // A stale saved row is still not fetched unless forceRefresh is set. skipCache only clears
        // cacheValid, so with a saved row and forceRefresh false the result stays null.
        val result: Result<People>? = if (people == null && (forceRefresh || savedPeople == null) && !cacheValid) {
            runCatching {
                withContext(Dispatchers.IO) {
                    // The three append types are joined into a single comma-separated request
                    // parameter.
                    peopleRepository.fetchPage(idTmdb, listOf(TmdbAppendToResponseType.PEOPLE_COMBINE_CREDITS.appendTo,
                        TmdbAppendToResponseType.EXTERNAL_IDS.appendTo, TmdbAppendToResponseType.IMAGES.appendTo).joinToString(","))
                }
            }
        } else null

        // A caller-supplied entity bypasses the fetch and the flag merging. An existing row is
        // left as it is, even when follow arguments were given.
        if (people != null) {
            if (savedPeople == null) dbPeopleRepository.getIdFor(people)
            return
        }

        // No fetch was made, so only follow, followDate and alreadyWarnDeath change on the saved
        // row. Without a saved row nothing is written.
        if (result == null) {
            savedPeople?.let { person ->
                val newFollow = follow ?: person.follow
                // true keeps the given date or falls back to the stored one, false clears the
                // date, and null leaves the stored date in place.
                val newFollowDate = when (follow) {
                    true -> followDate ?: person.followDate
                    false -> null
                    null -> person.followDate
                }
                // When checkDeathDate is set, the warning flag is true exactly when a deathday is
                // already stored.
                val newCheckDeathDate = if (checkDeathDate) person.deathday != null else person.alreadyWarnDeath
                dbPeopleRepository.removeItem(
                    person.copy(
                        follow = newFollow,
                        followDate = newFollowDate,
                        alreadyWarnDeath = newCheckDeathDate,
                    )
                )
            }
            return
        }

        if (result.isFailure) {
            val error = result.exceptionOrNull() ?: return
            Log.e("TAGDEBUG", "exception: $error")
            if (error is Http404Exception) {
                savedPeople?.let { person ->
                    dbPeopleRepository.removeItem(
                        person.copy(
                            hasDisapear = true,
                        )
                    )
                }
            }
            // Errors reach the caller after logging. A 404 first rewrites the saved row with
            // hasDisapear set to true.
            throw error
        }

        // Failure has already returned or thrown above, so this yields the fetched person.
        val p = result.getOrThrow()

        val newDb = PeopleEntity(
            tmdbPeopleId = p.tmdbPeopleId,
            name = p.name,
            follow = p.follow,
            followDate = p.followDate,
            biography = p.biography,
            birthday = p.birthday,
            deathday = p.deathday,
            posterUrl = p.posterUrl,
            gender = p.gender,
            hasDisapear = p.hasDisapear,
            facebookId = p.facebookId,
            instagramId = p.instagramId,
            xId = p.xId,
            tiktokId = p.tiktokId,
            youtubeId = p.youtubeId,
            alreadyWarnDeath = p.alreadyWarnDeath,
            lastActualisationDate = p.lastActualisationDate,
        )

        // Null when no check was requested, so the saved flag is kept below. If there is no saved
        // row either, the flag becomes false.
        val newHasDead = if (checkDeathDate) p.deathday != null else null
        val newFollow = follow ?: savedPeople?.follow
        // Flags come from the arguments first and the saved row second. For example, follow null
        // with no saved row gives follow false. lastActualisationDate keeps the old value for now
        // and is stamped only after the credits are processed.
        val updatedPeople = newDb.copy(
            languageData = apiLanguage,
            follow = newFollow == true,
            followDate = if (follow == false) null else followDate ?: savedPeople?.followDate,
            alreadyWarnDeath = (newHasDead ?: savedPeople?.alreadyWarnDeath) == true,
            lastActualisationDate = savedPeople?.lastActualisationDate,
        )

        if (savedPeople != null) {
            dbPeopleRepository.removeItem(updatedPeople)
        } else {
            dbPeopleRepository.getIdFor(updatedPeople)
        }

        // Each helper catches its own exceptions, so the timestamp write below runs even when
        // credit refreshes fail.
        fetchMovieCredits(idTmdb, p.knowForMovies)
        fetchTvCredits(idTmdb, p.knowForTvShows)
        refreshCast(idTmdb, p.listMedia)

        dbPeopleRepository.removeItem(
            updatedPeople.copy(lastActualisationDate = System.currentTimeMillis())
        )
    }

    // Failures are ignored
    suspend fun refreshCast(idTmdb: Int, newCast: List<Media>) {
        // Both calls share one runCatching. If insertSuspend throws after loadSuspend1 has run,
        // the first call's effect stays and nothing is reported.
        runCatching {
            dbPeopleRepository.loadSuspend1(idTmdb)
            dbPeopleRepository.insertSuspend(
                toNetworkPersons(idTmdb, newCast)
            )
        }
    }

    // Failures are ignored
    suspend fun fetchMovieCredits(idTmdb: Int, knownForMovies: List<KnowForMedia>) {
        runCatching {
            // Join rows are collected here and saved in one call after the loop. A failure
            // mid-loop saves no joins, but movie rows inserted earlier remain.
            val knownForIdMovies = ArrayList<MovieCastEntity>()
            val knownForIds = knownForMovies.map { it.tmdbId }
            knownForMovies.forEach { movie ->
                val dbItem = dbMoviesRepository.getItem(movie.tmdbId)
                // An unknown movie gets a minimal row from the credit data, with unfavorited and
                // not disappeared set and every detail field not carried by the credit left null.
                if (dbItem == null) {
                    dbMoviesRepository.saveOne(
                        MovieEntity(
                            tmdbMovieId = movie.tmdbId,
                            posterUrl = movie.posterUrl,
                            name = movie.name,
                            description = movie.description,
                            follow = movie.follow,
                            favorite = false,
                            releaseDate = movie.releaseDate,
                            countryReleaseDate = movie.countryRelease,
                            status = movie.status.value,
                            voteAverage = movie.voteAverage,
                            hasDisapear = false,
                            backdropUrl = null, budget = null, revenue = null, originalLanguage = null, duration = null,
                            followDate = null, voteCount = null, whereivewatch = null, notation = null, facebookId = null,
                            instagramId = null, xId = null, review = null, reviewDate = null, productionCountries = null,
                            lastReleaseWarnDate = null, lastActualisationDate = null,
                        )
                    )
                }
                // When a join row already exists for this movie and person, its sortOrder wins
                // over the order from the API.
                val oldItem = dbMoviesRepository.getRange(movie.tmdbId, idTmdb)
                knownForIdMovies.add(
                    MovieCastEntity(
                        tmdbPeopleId = idTmdb,
                        tmdbMovieId = movie.tmdbId,
                        sortOrder = oldItem?.sortOrder ?: movie.order,
                        character = movie.character,
                        isCast = movie.isCast,
                        isCrew = movie.isCrew,
                        isGuest = false,
                    )
                )
            }
            dbMoviesRepository.saveCredits(knownForIdMovies)
            // Passes the ids of every credited movie in this response for the person.
            dbPeopleRepository.updateRange2(idTmdb, knownForIds)
        }
    }

    // Failures are ignored
    suspend fun fetchTvCredits(idTmdb: Int, knowForTvShows: List<KnowForMedia>) {
        runCatching {
            val knownForIdTvShow = ArrayList<PeopleShowJoin>()
            val knownForIds = knowForTvShows.map { it.tmdbId }
            knowForTvShows.forEach { show ->
                val dbItem = dbTVShowRepository.getEntry2(show.tmdbId)
                if (dbItem == null) {
                    // Shows missing locally are inserted from the credit through toNetworkSeason
                    // before their join row is built.
                    dbTVShowRepository.insertTvShow(show.toNetworkSeason())
                }
                // An existing join row keeps its sortOrder, as in the movie case.
                val oldItem = dbTVShowRepository.getJoin(show.tmdbId, idTmdb)
                knownForIdTvShow.add(
                    PeopleShowJoin(
                        tmdbPeopleId = idTmdb,
                        tmdbShowId = show.tmdbId,
                        sortOrder = oldItem?.sortOrder ?: show.order,
                        character = show.character,
                        isCast = show.isCast,
                        isCrew = show.isCrew,
                        isGuest = false,
                    )
                )
            }
            dbTVShowRepository.insertPeopleJoins(knownForIdTvShow)
            // The person's show ids are passed on only after all join rows are inserted. A failure
            // in insertPeopleJoins skips this call.
            dbPeopleRepository.replaceRange(idTmdb, knownForIds)
        }
    }
}
