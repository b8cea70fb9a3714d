/*
 * Runs a daily background job that, while show-release notifications are enabled, gets shows from
 * GetMyTvShowsUseCase2. It posts one notification for every returned show, and each links to that
 * show's details screen. Failures other than cancellation go to Crashlytics, and every failure
 * returns retry. A successful run, including one with no shows, asks the nested Scheduler to
 * enqueue the next run at ScheduleConfig.showReleaseTime, replacing any pending one.
 */
package com.raltefen.memorieyes.workers.tvshow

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
import config.ScheduleConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.raltefen.memorieyes.architecture.exception.WorkerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.notification.NotificationUtils.sendNotification
import app.prefs.SharedPrefs
import tvshow.usecase.GetMyTvShowsUseCase2
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ReleaseTvShowWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val releaseTvShowUseCase: GetMyTvShowsUseCase2,
    private val sharedPrefs: SharedPrefs
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {

        // A disabled preference ends the run as a success without scheduling another from here.
        if (!sharedPrefs.getBoolean("notification_release_show_enabled")) {
            return Result.success()
        }

        val workManager = WorkManager.getInstance(context)

        val result = runCatching {
            withContext(Dispatchers.IO) {
                // This key is shared with ReleaseTvShowEpisodeWorker, so either worker overwrites
                // the other's timestamp.
                sharedPrefs.putLong(
                    "last_release_shows_launch",
                    System.currentTimeMillis()
                )

                val shows = releaseTvShowUseCase.execute()

                val language = Locale.getDefault().language
                // Only a saved value of "fr" gives French texts. Otherwise, or if nothing is saved
                // and the device is not French, the texts are English.
                val savedLang = sharedPrefs.getString(
                    "app_language",
                    language
                )

                // An empty list leaves only the withContext block, so rescheduling still happens
                // below.
                if (shows.isEmpty()) return@withContext

                val newShowsTitle =
                    if (savedLang == "fr") "Sorties de séries" else "TV Show Releases"
                val newShowsMessage = if (savedLang == "fr")
                    "Notifications de sortie de séries"
                else
                    "TV Show Releases Notifications"

                // Unlike the episode worker, no filtering happens here. Every show the use case
                // returns is notified.
                shows.forEach { show ->

                    val deepLinkIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("memorieyes://deeplink/tvshowdetails/${show.tmdbShowId}")
                    )

                    // Request code 0 is shared, but each show's URI differs, so the PendingIntents
                    // do not overwrite one another.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        deepLinkIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    val newShowTitle =
                        if (savedLang == "fr") "Nouvelle série disponible" else "New TV Show Available"
                    // Only the French message includes the show name. The English message repeats
                    // the title text.
                    val newShowMessage = if (savedLang == "fr")
                        "La série ${show.name} est désormais disponible"
                    else
                        "New TV Show Available"
                    val pictureUrl = show.backdropUrl ?: show.posterUrl ?: ""

                    // The ID is the show ID plus 100, so ID 42 notifies as 142. Running again for
                    // the same show reuses that ID.
                    sendNotification(
                        context,
                        newShowTitle,
                        newShowMessage,
                        pictureUrl,
                        "TvShowRelease",
                        newShowsTitle,
                        newShowsMessage,
                        notificationId = show.tmdbShowId + 100,
                        pendingIntent
                    )
                }
            }
        }

        // Any exception returns retry, which reruns this request under linear backoff instead of
        // scheduling the next day.
        if (result.isFailure) {
            val e = result.exceptionOrNull()
            if (e != null) {

                if (e !is CancellationException) {
                    FirebaseCrashlytics.getInstance().recordException(WorkerException("ReleaseTvShowWorker", e))
                }

                return Result.retry()
            }
            return Result.failure()
        }

        // The one-second pause makes the clock pass the configured minute's first second, so the
        // computed target falls on the next day and not a moment from now.
        delay(1000)
        Scheduler.schedule(workManager)

        return Result.success()
    }

    object Scheduler {
        /**
         * Builds today's hour:minute with seconds zeroed. It moves 24 hours ahead if that time is
         * already past, so 07:00 requested at 08:15 waits about 22h45m.
         */
        fun schedule(workers: WorkManager) {

            val (hour, minute) = ScheduleConfig.showReleaseTime

            val now = Calendar.getInstance()
            val target = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)

                if (before(now)) {
                    add(Calendar.HOUR_OF_DAY, 24)
                }
            }

            val delay = target.timeInMillis - now.timeInMillis

            // Backoff grows linearly from three minutes per attempt.
            val request = OneTimeWorkRequestBuilder<ReleaseTvShowWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("ReleaseTvShowWorker")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
                .build()

            workers
                .enqueueUniqueWork("ReleaseTvShowWorker", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
