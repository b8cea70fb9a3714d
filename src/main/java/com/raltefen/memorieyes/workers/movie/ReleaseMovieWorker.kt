/*
 * Posts one release notification for each movie returned by the release use case and keeps itself
 * running as a chain of one-time WorkManager requests. doWork() exits when the
 * release-notification preference is off. Otherwise it stamps the launch time, fetches the movies
 * and builds a deep-link notification for each one. A run that completes, with or without movies,
 * enqueues the next run at ScheduleConfig.releaseTime.
 */
package com.raltefen.memorieyes.workers.movie

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import config.ScheduleConfig
import app.crash.CrashReporter
import app.notification.NotificationUtils
import app.prefs.SharedPrefs
import com.raltefen.memorieyes.architecture.exception.WorkerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import movie.usecase.ReleaseMoviesUseCase
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ReleaseMovieWorker(
    private val context: Context,
    parameters: WorkerParameters,
    private val releaseMoviesUseCase: ReleaseMoviesUseCase,
    private val sharedPrefs: SharedPrefs
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val isEnableNotification = sharedPrefs.getBoolean2("notification_release_movie_enabled")

        // Disabled notifications end the run without scheduling the next one, which stops the
        // chain.
        if (!isEnableNotification) return Result.success()
        val workManager = WorkManager.getInstance(context)
        try {
            withContext(Dispatchers.IO) {
                // The launch time is recorded before the use case runs, so it is written even when
                // the run then fails or finds nothing.
                sharedPrefs.putLong("last_release_movies_launch", System.currentTimeMillis())
                val movies = releaseMoviesUseCase.execute()

                val language = Locale.getDefault().language.toString().let {
                    sharedPrefs.getString2("app_language",it)
                }

                // No released movies means no notification, but the run still succeeds and
                // reschedules.
                if (movies.isEmpty()) {
                    return@withContext
                }
                // These two strings are the same for every movie and follow the "MovieRelease" key
                // in each call; only "fr" selects French.
                val notificationTitle = if (language == "fr") {
                    "Sorties de films"
                } else {
                   "Movies Releases"
                }

                val notificationMessage = if (language == "fr") {
                    "Notifications de sortie de films"
                } else {
                    "Movie release notifications"
                }

                // Each movie gets its own notification and PendingIntent; the movie id in the URI
                // keeps the intents unequal, so request code 0 with update-current does not merge
                // them.
                movies.forEach { movie ->
                    PendingIntent.getActivity(
                        context,
                        0,
                        Intent(
                            Intent.ACTION_VIEW,
                            "memorieyes://deeplink/movie/${movie.tmdbMovieId}".toUri()
                        ),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    ).also { pendingIntent ->
                        val title = if (language == "fr") {
                            "Sortie de films"
                        } else {
                            "Movies Release"
                        }
                        val description = if (language == "fr") {
                            "${movie.name} est désormais disponible, il est temps d'aller le voir \uD83D\uDE00"
                        } else {
                            "${movie.name} is now available, it's time to watch it \uD83D\uDE00"
                        }
                        // An offset of 103, against the daily worker's 104, keeps both workers'
                        // notifications for one movie apart, e.g. 550 gives 653 here and 654
                        // there.
                        val notificationId = movie.tmdbMovieId + 103

                        val bitmap = movie.backdropUrl ?: movie.posterUrl ?: ""

                        NotificationUtils.sendNotification(
                            context,
                            title,
                            description,
                            bitmap,
                            "MovieRelease",
                            notificationTitle,
                            notificationMessage,
                            notificationId,
                            pendingIntent
                        )
                    }
                }

            }
        } catch (throwable: Throwable) {
            // Cancellation is not logged and enqueues the next run; other errors retry this run,
            // whose success schedules the next one.
            if (throwable !is CancellationException)
                CrashReporter.getInstance().log(WorkerException(ReleaseMovieWorker::class.java.simpleName, throwable))
            else
                ReleaseMovieWorker.Scheduler.schedule(workManager)
            return Result.retry()
        }
        // The pause keeps a run that started within the trigger second from rescheduling itself
        // with a near-zero delay.
        delay(1000)
        ReleaseMovieWorker.Scheduler.schedule(workManager)
        return Result.success()
    }

    object Scheduler {
        fun schedule(workManager: WorkManager) {

            // At 22:00 with a release time of 08:00, today's 08:00 is past, so the delay becomes
            // 10 hours (36,000,000 ms).
            val (hour, minute) = ScheduleConfig.releaseTime

            // Next occurrence of the configured time, today or tomorrow
            val now = Calendar.getInstance()
            val nextTrigger = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                if (before(now)) {
                    add(Calendar.HOUR_OF_DAY, 24)
                }
            }
            val delay = nextTrigger.timeInMillis - now.timeInMillis

            // No constraints are set on this request, so it is not held back by
            // ScheduleConfig.constraints; failed runs retry in linear 3-minute steps.
            val oneCheckReminderWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<ReleaseMovieWorker>()
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag(ReleaseMovieWorker::class.java.simpleName)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
                    .build()

            // REPLACE keeps at most one pending request under the class name.
            workManager.enqueueUniqueWork(
                ReleaseMovieWorker::class.java.simpleName,
                ExistingWorkPolicy.REPLACE,
                oneCheckReminderWorkRequest
            )
        }
    }
}
