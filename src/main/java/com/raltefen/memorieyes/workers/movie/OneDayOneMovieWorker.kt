/*
 * Sends a movie suggestion notification at most once per local calendar day and keeps itself
 * running as a chain of one-time WorkManager requests. doWork() stops when the feature preference
 * is off and skips the notification when the stored last-run date is today. Otherwise it takes the
 * first suggested movie, records it and posts a big-image notification with a deep link and a
 * follow action. A run that completes calls Scheduler.schedule() for the next configured time,
 * whether or not it notified; a run that throws returns retry.
 */
package com.raltefen.memorieyes.workers.movie

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.api.MovieSource
import app.api2.QueryApi
import config.ScheduleConfig
import app.crash.CrashReporter
import app.data.entity.OneDayOneMovieEntity
import app.movies.Movie
import app.notification.NotificationAction
import app.notification.NotificationUtils
import app.prefs.SharedPrefs
import com.raltefen.memorieyes.R
import com.raltefen.memorieyes.architecture.exception.WorkerException
import com.raltefen.memorieyes.core.notification.NotificationActionReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import movie.usecase.GetMovieBaseOnDataFromUseCase
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class OneDayOneMovieWorker(
    private val context: Context,
    parameters: WorkerParameters,
    private val dbOneDayOneMovieRepository: MovieSource,
    private val moviesService: QueryApi,
    private val getMoviesForYouUseCase: GetMovieBaseOnDataFromUseCase,
    private val sharedPrefs: SharedPrefs
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val isFavoriteMovieNotificationEnable =
            sharedPrefs.getBoolean2("feature_one_day_one_movie")

        // When the feature is off the run succeeds without calling schedule(), so the daily chain
        // stops here.
        if (!isFavoriteMovieNotificationEnable) return Result.success()
        val workManager = WorkManager.getInstance(context)
        try {
            withContext(Dispatchers.IO) {

                val oneDayOneMovieLastTime =
                    Instant.ofEpochMilli(sharedPrefs.getLong("one_day_one_movie_last_date"))
                        .atZone(ZoneId.systemDefault())
                        .toLocalDate()

                // Returning from withContext only ends the block; the run still reaches the
                // reschedule below and succeeds.
                if (oneDayOneMovieLastTime.isEqual(LocalDate.now())) return@withContext

                val currentTimeMillis = System.currentTimeMillis()
                // The date is stamped before any movie is fetched, so a run that throws after this
                // point and is retried the same day stops at the check above.
                sharedPrefs.putLong("one_day_one_movie_last_date", currentTimeMillis)

                val movies =
                    getMoviesForYouUseCase.execute(1)


                // No suggestion means no notification, but the run still succeeds and reschedules.
                if (movies.isEmpty()) {
                    return@withContext
                }

                val movie: Movie = movies.first()
                moviesService.fetchPage(movie.tmdbMovieId)
                dbOneDayOneMovieRepository.fetchMovie(
                    OneDayOneMovieEntity(
                        null,
                        movie.tmdbMovieId,
                        System.currentTimeMillis()
                    )
                )
                // The stored app language wins over the device locale, which is only the fallback;
                // only "fr" selects French text below, and any other value gets English.
                val language = Locale.getDefault().language.toString().let {
                    return@let sharedPrefs.getString2("app_language", it)
                }
                // The movie id is part of the deep-link URI, so intents for different movies are
                // not equal and do not share one PendingIntent despite request code 0.
                PendingIntent.getActivity(
                    context,
                    0,
                    Intent(
                        Intent.ACTION_VIEW,
                        "memorieyes://deeplink/movie/${movie.tmdbMovieId}".toUri()
                    ),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                ).also { pendingIntent ->

                    val notificationId = movie.tmdbMovieId + 104
                    val title = if (language == "fr") {
                        "Votre film du jour"
                    } else {
                        "Your daily movie"
                    }
                    val description =
                        if (language == "fr") "Découvrez ${movie.name}" else "Discover ${movie.name}"
                    val channelTitle = if (language == "fr") {
                        "Film du jour"
                    } else {
                        "Daily Movie"
                    }
                    val channelDescription = if (language == "fr") {
                        "Notifications de découverte d'un film par jour"
                    } else {
                        "Daily movie discovery notifications"
                    }
                    val btnLabel: String =
                        if (language == "fr")
                            "Suivre"
                        else
                            "Follow"
                    // The receiver gets the same id the notification is posted with (tmdbMovieId +
                    // 104, e.g. 550 gives 654).
                    val intent = Intent(context, NotificationActionReceiver::class.java).apply {
                        action = "ACTION_FOLLOW_MOVIE"
                        putExtra("movieId", movie.tmdbMovieId)
                        putExtra(
                            "NOTIFICATION_ID",
                            movie.tmdbMovieId + 104
                        )
                    }
                    val followAction = NotificationAction(
                        label = btnLabel,
                        intent = intent,
                    )

                    // The backdrop is preferred over the poster, with an empty string as the last
                    // fallback.
                    val bitmap = movie.backdropUrl ?: movie.posterUrl ?: ""
                    NotificationUtils.sendBigImageNotif(
                        context,
                        R.drawable.poupi_movies_notification,
                        title,
                        description,
                        bitmap,
                        "OneDayOneMovie",
                        channelTitle,
                        channelDescription,
                        notificationId, pendingIntent, listOf(followAction)
                    )

                    sharedPrefs.putString("one_day_one_movie_last_movie", movie.name)
                }


            }
        } catch (throwable: Throwable) {
            // Cancellation is not reported as a crash; the run is retried, and its success schedules the next one.
            if (throwable !is CancellationException)
                CrashReporter.getInstance().log(WorkerException(OneDayOneMovieWorker::class.java.simpleName, throwable))
            return Result.retry()
        }
        // If the run started within the trigger second, this pause moves the clock past it, so
        // schedule() treats today's time as past and targets tomorrow instead of a near-zero
        // delay.
        delay(1000)
        Scheduler.schedule(workManager)
        return Result.success()
    }

    object Scheduler {
        fun schedule(workManager: WorkManager) {

            val (hour, minute) = ScheduleConfig.oneDayOneMovieTime

            // Next occurrence of the configured time, today or tomorrow
            val now = Calendar.getInstance()
            // Milliseconds are not cleared, so the trigger keeps the current millisecond of the
            // second.
            val nextTrigger = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                // With a configured 09:30 and now 10:15, today's 09:30 is before now, so 24 hours
                // are added and the delay is 23 h 15 min (83,700,000 ms); at 08:00 it would be 1 h
                // 30 min.
                if (before(now)) {
                    add(Calendar.HOUR_OF_DAY, 24)
                }
            }
            val delay = nextTrigger.timeInMillis - now.timeInMillis

            // Linear backoff makes each retry wait 3 minutes times the attempt count, and
            // ScheduleConfig.constraints must hold before the run starts.
            val oneCheckReminderWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<OneDayOneMovieWorker>()
                    .addTag(OneDayOneMovieWorker::class.java.simpleName)
                    .setConstraints(ScheduleConfig.constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
                    .build()

            // REPLACE under the class-name key keeps at most one pending request, replacing
            // whatever was enqueued under that name.
            workManager.enqueueUniqueWork(
                OneDayOneMovieWorker::class.java.simpleName,
                ExistingWorkPolicy.REPLACE,
                oneCheckReminderWorkRequest
            )
        }
    }
}
