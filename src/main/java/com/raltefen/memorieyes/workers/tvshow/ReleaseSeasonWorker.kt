/*
 * Posts a notification for each season that a use case reports as released today, then queues the
 * next daily check. doWork reads the on/off preference, stamps the run time, fetches today's
 * releases from GetTodayReleasesUseCase and sends each one through NotificationUtils with a deep
 * link to the season. Scheduler enqueues one unique one-time request at the configured hour and
 * minute, and a successful run calls it again, so the checks form a chain. A failed run is retried
 * with backoff instead.
 */
package com.raltefen.memorieyes.workers.tvshow

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.raltefen.memorieyes.architecture.exception.WorkerException
import config.ScheduleConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.crash.CrashReporter
import app.notification.NotificationUtils
import app.prefs.SharedPrefs
import tvshow.usecase.GetTodayReleasesUseCase
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ReleaseSeasonWorker(
    val context: Context,
    workerParameters: WorkerParameters,
    val releaseSeasonsUseCase: GetTodayReleasesUseCase,
    val sharedPrefs: SharedPrefs
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        val notificationsEnabled = sharedPrefs.getBoolean("notification_release_season_enabled")
        // When disabled it returns success without rescheduling, so no next run is queued from
        // here.
        if (notificationsEnabled.not()) return Result.success()
        val workManager = WorkManager.getInstance(context)
        // Success schedules the next check; failure returns retry, which does it then. The one-second
        // pause keeps a run that ends in its target second from rescheduling itself immediately.
        return runCatching {
            withContext(Dispatchers.IO) {
                // Written before the fetch, so the stamp reflects attempts, not only successful
                // runs.
                sharedPrefs.putLong("last_release_season_launch", System.currentTimeMillis())
                // An empty list just skips the loop; the run still succeeds and reschedules.
                val releasedSeasons = releaseSeasonsUseCase.getTodayReleases()

                // Falls back to the device language; only "fr" selects French text, and any other
                // value gives English.
                val language = sharedPrefs.getString("app_language", Locale.getDefault().language)

                val channelName = if (language == "fr") "Nouvelle Saison" else "New Season"
                val channelDescription = if (language == "fr") "Notifications de sortie de nouvelles saisons" else "New seasons release notifications"

                // Nothing is saved per season here, so a second run on the same day, such as a
                // retry, sends the same seasons again with the same ids.
                releasedSeasons.forEach { releaseSeason ->
                    val showName = releaseSeason.showName
                    // The encoded show name stays within one path segment, and the season id in
                    // the URI keeps each PendingIntent distinct despite the shared request code 0.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("memorieyes://deeplink/season/${releaseSeason.tmdbSeasonId}/${Uri.encode(showName)}"))
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    // The image prefers the backdrop, then the poster, then an empty string; the
                    // id is tmdbSeasonId + 101, so season 500 gives 601.
                    NotificationUtils.sendNotification(
                        context,
                        if (language == "fr") "Nouvelle Saison" else "New Season",
                        if (language == "fr") "$showName est de retour pour sa saison ${releaseSeason.seasonNumber}" else "$showName returns to season ${releaseSeason.seasonNumber}",
                        releaseSeason.showBackdropUrl ?: releaseSeason.showPosterUrl ?: "",
                        "SeasonRelease",
                        channelName,
                        channelDescription,
                        releaseSeason.tmdbSeasonId + 101,
                        pendingIntent
                    )
                }
            }
        }.fold(
            onSuccess = {
                delay(1000L)
                Scheduler.scheduleReleaseSeasonCheck(workManager)
                Result.success()
            },
            onFailure = { exception ->
                if (exception !is CancellationException) {
                    // Cancellation goes unreported but, like any other failure, still returns
                    // retry.
                    CrashReporter.getInstance().record(
                        WorkerException(
                            "ReleaseSeasonWorker",
                            exception
                        )
                    )
                }
                Result.retry()
            }
        )
    }

    object Scheduler {
        fun scheduleReleaseSeasonCheck(workManager: WorkManager) {
            val scheduleTime = ScheduleConfig.RELEASE_SEASON_SCHEDULE
            val targetHour = scheduleTime.first
            val targetMinute = scheduleTime.second
            val now = Calendar.getInstance()
            val targetTime = Calendar.getInstance()
            targetTime.set(Calendar.HOUR_OF_DAY, targetHour)
            targetTime.set(Calendar.MINUTE, targetMinute)
            targetTime.set(Calendar.SECOND, 0)
            // A target that has already passed today moves 24 hours ahead: at 20:00 with a 19:00
            // target the delay is 23 hours, and at 18:00 it is one hour.
            if (targetTime.before(now)) targetTime.add(Calendar.HOUR_OF_DAY, 24)
            val initialDelay = targetTime.timeInMillis - now.timeInMillis
            val requestBuilder = OneTimeWorkRequest.Builder(ReleaseSeasonWorker::class.java)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            requestBuilder.addTag("ReleaseSeasonWorker")
            // REPLACE keeps a single pending check under this name; on retry, linear backoff waits
            // 5, then 10, then 15 minutes and so on.
            workManager.enqueueUniqueWork(
                "ReleaseSeasonWorker",
                ExistingWorkPolicy.REPLACE,
                requestBuilder
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 5, TimeUnit.MINUTES)
                    .build()
            )
        }
    }
}
