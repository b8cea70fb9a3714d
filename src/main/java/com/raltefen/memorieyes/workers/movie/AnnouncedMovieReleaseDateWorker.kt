/*
 * Background job that posts release-date notifications for unreleased movies. When the setting is
 * on, it queries the repository with today's date and keeps only unreleased movies whose effective
 * date has not been announced yet. For each one it stores that date on the movie, then posts a
 * localized notification that opens the movie's deeplink. The nested Scheduler queues a single
 * one-time run at the configured time of day. Each successful run queues the next one, and a
 * failed run asks WorkManager to retry.
 */
package com.raltefen.memorieyes.workers.movie

import app.api.ReviewDatabaseApi
import config.ScheduleConfig
import app.crash.CrashReporter
import app.movie.mapper.toEntity
import app.movie.mapper.toMovieDetailsList
import app.notification.NotificationUtils
import app.prefs.SharedPrefs

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.raltefen.memorieyes.architecture.exception.WorkerException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class AnnouncedMovieReleaseDateWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    private val dbMoviesRepository: ReviewDatabaseApi,
    private val sharedPrefs: SharedPrefs,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Returns success when the setting is off or the work finishes, and retry when anything is
     * thrown inside the IO block.
     */
    override suspend fun doWork(): Result {
        // This early exit skips the scheduling at the end, so this run does not queue a next one.
        if (!sharedPrefs.getBoolean("notification_announced_movie_release_date_enabled")) return Result.success()

        val wm = WorkManager.getInstance(context)
        try {
            withContext(Dispatchers.IO) {
                // The launch time is stored before the remote call, so it is kept even when the
                // run later fails.
                sharedPrefs.apply { putLong("last_announce_movies_launch", System.currentTimeMillis()) }

                // The date is formatted as zero-padded year-month-day, the form passed to
                // searchRemote.
                val today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                val responseMovies =
                    dbMoviesRepository.searchRemote(today)
                val movies = responseMovies.toMovieDetailsList()
                val defaultLang = Locale.getDefault().language
                val lang = sharedPrefs.getString("app_language", defaultLang)
                val defaultLanguage = Locale.getDefault().language
                // Only "fr" gives French, and every other value, "en" included, gives Locale.US.
                // This locale only formats the date, while lang picks the texts.
                val systemLocale = when (sharedPrefs.getString("app_language", defaultLanguage)) {
                    "fr" -> Locale.FRENCH
                    "en" -> Locale.US
                    else -> Locale.US
                }
                when {
                    // An empty result leaves the block early, and the run still counts as a
                    // success and reschedules.
                    movies.isEmpty() -> return@withContext
                    else -> {
                        val notificationName = if (lang == "fr") {
                            "Annonces de sortie de films"
                        } else {
                            "Movie release announcements"
                        }

                        val notificationDesc = if (lang == "fr") {
                            "Notifications d'annonce des dates de sortie des films que vous attendez"
                        } else {
                            "Notifications of the release dates of the movies you're waiting for"
                        }

                        // The effective date is the country date if present, else the general
                        // date. If a movie was warned for date A and its effective date is still
                        // A, it is skipped. If it becomes B, it is notified again, and a movie
                        // never warned is notified as soon as it has any date.
                        movies.filter { movie ->
                            val shouldNotify =
                                (!movie.releaseDate.isNullOrEmpty() || !movie.countryReleaseDate.isNullOrEmpty()) && (movie.lastReleaseWarnDate.isNullOrEmpty() || (movie.countryReleaseDate ?: movie.releaseDate) != movie.lastReleaseWarnDate)
                            // On warn tous les films qui n'ont pas de sortie mais uniquement les films non déjà warn ou dont la date est plus a jour.
                            !movie.isReleased && shouldNotify
                        }.forEach { movie ->

                            val movieToUpdate = movie.copy(
                                lastReleaseWarnDate = movie.countryReleaseDate ?: movie.releaseDate,
                                languageData = null,
                                countryReleaseDate = movie.countryReleaseDate ?: movie.releaseDate,
                            ).toEntity()
                            // The effective date is saved as both lastReleaseWarnDate and
                            // countryReleaseDate before notifying. The next run then finds them
                            // equal and skips the movie until its date changes.
                            dbMoviesRepository.upsertOne(movieToUpdate)

                            val openMovieDetailsDeeplinkIntent = Intent(
                                Intent.ACTION_VIEW, Uri.parse("memorieyes://deeplink/movie/${movie.tmdbMovieId}")
                            )
                            // Every notification uses request code 0, but each deeplink URI
                            // differs, so PendingIntent matching keeps a separate intent per
                            // movie.
                            val pendingIntent =
                                PendingIntent.getActivity(
                                    context,
                                    0,
                                    openMovieDetailsDeeplinkIntent,
                                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                                )

                            val title = if (lang == "fr") {
                                "Annonce de film"
                            } else {
                                "Movie announcement"
                            }
                            // If formatting yields null, the message is built with an empty date.
                            val releaseDate = movie.formatReleaseDate(systemLocale) ?: ""
                            val message = if (lang == "fr") {
                                "${movie.name} sera disponible le $releaseDate !"
                            } else {
                                "${movie.name} will be available on $releaseDate !"
                            }
                            val largeMessage = movie.backdropUrl ?: movie.posterUrl ?: ""
                            // The id is derived from the movie, so a newer notice for the same
                            // movie replaces the old one. For example, tmdbMovieId 550 gives id
                            // 656.
                            NotificationUtils.sendNotification(
                                context = context,
                                title = title,
                                message = message,
                                imageUrl = largeMessage,
                                channelId = "MovieAnnouncedRelease",
                                channelName = notificationName,
                                channelDescription = notificationDesc,
                                notificationId = 106 + movie.tmdbMovieId,
                                contentIntent = pendingIntent,
                            )
                        }
                    }
                }
            }
        } catch (ex: Throwable) {
            // Cancellation is not reported, yet it still returns retry like any other error.
            if (ex !is CancellationException) {
                CrashReporter.getInstance().recordException(
                    WorkerException(AnnouncedMovieReleaseDateWorker::class.java.simpleName, ex)
                )
            }
            // A failed run asks WorkManager to retry; the retried run queues the next daily run
            // once it succeeds.
            return Result.retry()
        }
        delay(1000)
        // Scheduling only after success keeps one queued run per day, while failures are left to
        // the backoff retries.
        return Result.success().also { Scheduler.schedule(wm) }
    }

    object Scheduler {

        /**
         * Schedules the next run of [AnnouncedMovieReleaseDateWorker] at the configured time of day,
         * on the next day if that time has already passed.
         */
        fun schedule(workManager: WorkManager) {
            val runAtConfig = ScheduleConfig.announcedMovieReleaseTime
            val targetHours = runAtConfig.first.toInt()
            val targetMinutes = runAtConfig.second.toInt()

            val now = Calendar.getInstance()
            // With a configured time of 09:30 and a current time of 14:00, today's 09:30 is before
            // now, so 24 hours are added. The initial delay then comes to about 19.5 hours.
            val executionTime = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, targetHours)
                set(Calendar.MINUTE, targetMinutes)
                set(Calendar.SECOND, 0)
            }
            if (executionTime.before(now)) executionTime.add(Calendar.HOUR_OF_DAY, 24)

            // Linear backoff makes retries wait 3, then 6, then 9 minutes, and so on.
            val request = OneTimeWorkRequestBuilder<AnnouncedMovieReleaseDateWorker>()
                .setInitialDelay(executionTime.timeInMillis - now.timeInMillis, TimeUnit.MILLISECONDS)
                .addTag(AnnouncedMovieReleaseDateWorker::class.java.simpleName)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
                .build()

            // REPLACE under a fixed unique name cancels any queued request, so only one scheduled
            // run exists at a time.
            workManager.enqueueUniqueWork(AnnouncedMovieReleaseDateWorker::class.java.simpleName, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
