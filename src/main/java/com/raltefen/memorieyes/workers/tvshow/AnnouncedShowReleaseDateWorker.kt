/*
 * Runs as a daily WorkManager job that sends one notification for each followed TV show whose
 * first air date is still ahead and has not been announced yet. doWork checks a preference, loads
 * the shows on the IO dispatcher, filters them, records the announced date, then posts a
 * deep-linking notification for each. A successful run ends by calling ScheduleHelper.schedule,
 * which enqueues the next run for the configured hour. A failed run asks WorkManager to retry
 * instead.
 */
package com.raltefen.memorieyes.workers.tvshow

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.raltefen.memorieyes.architecture.exception.WorkerException
import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mapper.toEntity
import mapper.toItems
import app.notification.NotificationUtils
import app.prefs.SharedPrefs
import app.api.ReviewDataSource
import config.ScheduleConfig
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class AnnouncedShowReleaseDateWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val dbTVShowRepository: ReviewDataSource,
    private val sharedPrefs: SharedPrefs
) : CoroutineWorker(
    context, workerParameters
) {
    override suspend fun doWork(): Result {
        // When the setting is off the worker succeeds without rescheduling, so the daily chain
        // stops here until schedule is called again.
        if (!sharedPrefs.getBoolean("notification_announced_show_release_date_enabled")) {
            return Result.success()
        }
        val workManager = WorkManager.getInstance(context)
        val result = runCatching {
            withContext(Dispatchers.IO) {
                // The launch time is stored before anything can fail, so it is written even on
                // runs that end in retry.
                sharedPrefs.putLong("last_announce_tvshows_launch", System.currentTimeMillis())

                val itemsShow = dbTVShowRepository.getItems2().toItems()
                val defaultLanguage = Locale.getDefault().language
                val lang = sharedPrefs.getString("app_language", defaultLanguage)
                // Only "fr" selects French date formatting; every other language value falls back
                // to Locale.US.
                val locale = if (sharedPrefs.getString("app_language", Locale.getDefault().language) == "fr") Locale.FRENCH else Locale.US

                // An empty or null list still counts as success, so the next daily run is
                // scheduled.
                if (itemsShow.isNullOrEmpty()) return@withContext

                val notificationGroupChannelName = if (lang == "fr") "Annonces de sortie de série" else "Series release announcements"
                val notificationGroupChannelDesc = if (lang == "fr") "Notifications d'annonce des dates de sortie des séries que vous suivez" else "Notifications of the release dates of the series you follow"

                // A show is skipped if it has aired or airs today, has no first air date, or was
                // already warned for the same date. A later change of firstAirDate makes it
                // eligible again.
                itemsShow.forEach { tvShow ->
                    if (tvShow.isReleased() || tvShow.isFirstAirToday()) return@forEach
                    if (tvShow.firstAirDate.isNullOrEmpty()) return@forEach
                    // Already announced for this air date
                    if (!tvShow.lastReleaseWarnDate.isNullOrEmpty() && tvShow.lastReleaseWarnDate == tvShow.firstAirDate) return@forEach

                    // The warn date is set to the current first air date before the notification
                    // is built, so the check above skips this show on later runs.
                    val updatedTvShow = tvShow.copy(lastReleaseWarnDate = tvShow.firstAirDate).toEntity()
                    dbTVShowRepository.removeSuspend(
                        updatedTvShow
                    )

                    val deeplinkIntent = Intent(Intent.ACTION_VIEW, "memorieyes://deeplink/tvshowdetails/${tvShow.tmdbShowId}".toUri())
                    // All shows share request code 0, but their deep-link URIs differ, so Android
                    // keeps a separate PendingIntent for each show.
                    val pendingIntent = PendingIntent.getActivity(context, 0, deeplinkIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                    val title = if (lang == "fr") "Disponible le ${tvShow.formatFirstAirDate(locale)} !" else "Available on ${tvShow.formatFirstAirDate(locale)} !"
                    // The backdrop is preferred, then the poster, with an empty string when
                    // neither exists.
                    val tvShowBigPicture = tvShow.backdropUrl ?: tvShow.posterUrl ?: ""

                    // The notification id is derived from the show id, so each show gets its own
                    // id.
                    val idNotification = tvShow.tmdbShowId.plus(107)
                    NotificationUtils.sendNotification(
                        context,
                        tvShow.name,
                        title,
                        tvShowBigPicture,
                        "TVShowAnnouncedRelease",
                        notificationGroupChannelName,
                        notificationGroupChannelDesc,
                        idNotification.toInt(),
                        pendingIntent
                    )
                }
            }
        }
        // Any captured exception asks WorkManager to retry, whose success schedules the next daily
        // run; cancellations are not reported.
        if (result.isFailure) {
            val e = result.exceptionOrNull()
            if (e != null) {
                if (e !is CancellationException) {
                    CrashReporter.getInstance().recordException(WorkerException("AnnouncedTVShowReleaseDateWorker", e))
                }
                return Result.retry()
            }
            return Result.failure()
        }
        delay(1000)
        ScheduleHelper.schedule(workManager)
        return Result.success()
    }

    internal class ScheduleHelper {
        companion object {
            /**
             * Builds a one-time request delayed until the next occurrence of the configured hour
             * and minute. Enqueueing it as unique work with REPLACE leaves at most one pending run
             * under this name.
             */
            fun schedule(workManager: WorkManager) {
                val time = ScheduleConfig.ANNOUNCED_SHOW_RELEASE_DATE_HOUR
                val targetHour = time.first
                val targetMinute = time.second

                val now = Calendar.getInstance()
                val target = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, targetHour)
                    set(Calendar.MINUTE, targetMinute)
                    set(Calendar.SECOND, 0)
                }

                // Next run at the configured time, tomorrow if it has already passed today
                if (target.before(now)) target.add(Calendar.HOUR_OF_DAY, 24)

                val delay = target.timeInMillis - now.timeInMillis

                // Retries from Result.retry use linear backoff starting at 3 minutes, and they run
                // without this fresh delay.
                val request = OneTimeWorkRequestBuilder<AnnouncedShowReleaseDateWorker>()
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag("AnnouncedTVShowReleaseDateWorker")
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
                    .build()

                workManager.enqueueUniqueWork("AnnouncedTVShowReleaseDateWorker", ExistingWorkPolicy.REPLACE, request)
            }
        }
    }
}
