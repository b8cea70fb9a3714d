/*
 * Warns once, ahead of time, about each tracked season whose air date has been announced, then
 * queues its own next daily run. doWork checks the on/off preference, stamps the run time, loads
 * seasons from SeasonRepository, saves each warned season with its air date and posts a
 * deep-linked notification through NotificationUtils. Scheduler enqueues a single unique one-time
 * request at the configured time, and doWork calls it after every successful run, so each run
 * queues the next.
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
import mapper.toShowRecord
import mapper.toTvShowDetails
import app.notification.NotificationUtils
import app.prefs.SharedPrefs
import repository.SeasonRepository
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class AnnouncedShowSeasonReleaseDateWorker(
    context: Context,
    workerParams: WorkerParameters,
    val dbSeasonRepository: SeasonRepository,
    val sharedPrefs: SharedPrefs
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val notificationsEnabled = sharedPrefs.getBoolean("notification_announced_show_season_release_date_enabled")
        // Returning here skips Scheduler, so no next run is enqueued from this path.
        if (!notificationsEnabled) return Result.success()
        val workManager = WorkManager.getInstance(applicationContext)
        // Success schedules the next daily check; failure returns retry, which does it then. The
        // one-second pause on success stops a run that finishes within its target second from
        // getting a near-zero delay and running again at once.
        return runCatching {
            withContext(Dispatchers.IO) {
                // Stamped before fetching, so it records every attempted run, including ones that
                // later fail or find nothing.
                sharedPrefs.putLong("last_announce_tvshows_season_launch", System.currentTimeMillis())
                val announcedSeasons = dbSeasonRepository.getAnnouncedSeasons()

                val appLanguage = sharedPrefs.getString("app_language", Locale.getDefault().language)
                val language = sharedPrefs.getString("app_language", Locale.getDefault().language)
                // Only "fr" gives French date formatting; "en" and any other value use Locale.US.
                val currentLocale = when (language) {
                    "fr" -> Locale.FRENCH
                    "en" -> Locale.US
                    else -> Locale.US
                }

                // This leaves the lambda normally, so runCatching succeeds and the next check is
                // still scheduled.
                if (announcedSeasons.isEmpty()) return@withContext

                val channelName = if (appLanguage == "fr") "Annonces de sortie de saison" else "Season release announcements"
                val channelDescription = if (appLanguage == "fr") "Notifications d'annonce des dates de sortie des saisons que vous suivez" else "Notifications of the release dates of the seasons you follow"

                // A season qualifies when its air date is set, is neither today nor past, and
                // differs from lastReleaseWarnDate: with both equal to X it is skipped, but if the
                // air date later moves to Y, the stored X no longer matches and a new warning is
                // sent.
                announcedSeasons.forEach { showRecap ->
                    val season = showRecap.season.toTvShowDetails()
                    // Only warn once per announced air date
                    if (season.isFirstAirDateReached().not() && season.isFirstAirDateToday().not() && season.firstAirDate.isNullOrEmpty().not() &&
                        (season.lastReleaseWarnDate.isNullOrEmpty() || season.lastReleaseWarnDate != season.firstAirDate)) {
                        // Saving the warned date before posting means that if sending throws, the
                        // season is already marked and the retried run skips it; if the save
                        // throws, nothing is posted.
                        dbSeasonRepository.insertSuspend(
                            season.copy(lastReleaseWarnDate = season.firstAirDate).toShowRecord()
                        )
                        // Encoding the show name keeps spaces or slashes inside one path segment
                        // of the deep link.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("memorieyes://deeplink/season/${season.tmdbSeasonId}/${Uri.encode(showRecap.showName)}"))
                        // Request code 0 is shared, but intents with different data URIs do not
                        // match, so each season keeps its own PendingIntent.
                        val pendingIntent = PendingIntent.getActivity(
                            applicationContext,
                            0,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        val title = "${showRecap.showName} ${season.name}"
                        val message = if (appLanguage == "fr") "Disponible le ${season.formatFirstAirDate(currentLocale)} !" else "Available on ${season.formatFirstAirDate(currentLocale)} !"
                        val imageUrl = showRecap.posterUrl ?: ""

                        // The id is tmdbSeasonId + 108, so season 500 gets 608 here and 601 in
                        // ReleaseSeasonWorker, keeping the two workers' ids apart for the same
                        // season.
                        NotificationUtils.sendNotification(
                            applicationContext,
                            title,
                            message,
                            imageUrl,
                            "TVShowSeasonAnnouncedRelease",
                            channelName,
                            channelDescription,
                            season.tmdbSeasonId + 108,
                            pendingIntent
                        )
                    }
                }
            }
        }.fold(
            onSuccess = {
                delay(1000L)
                Scheduler.scheduleAnnouncedSeasonCheck(workManager)
                Result.success()
            },
            onFailure = { exception ->
                if (exception !is CancellationException) {
                    // Cancellation is kept out of crash reports but still ends in retry.
                    CrashReporter.getInstance().record(
                        WorkerException(
                            "AnnouncedTVShowSeasonReleaseDateWorker",
                            exception
                        )
                    )
                }
                Result.retry()
            }
        )
    }

    object Scheduler {
        fun scheduleAnnouncedSeasonCheck(workManager: WorkManager) {
            // The first and second values of the configured pair are used as hour of day and
            // minute.
            val scheduleTime = ScheduleConfig.ANNOUNCED_SEASON_SCHEDULE
            val targetHour = scheduleTime.first
            val targetMinute = scheduleTime.second
            val now = Calendar.getInstance()
            val targetTime = Calendar.getInstance()
            targetTime.set(Calendar.HOUR_OF_DAY, targetHour)
            targetTime.set(Calendar.MINUTE, targetMinute)
            targetTime.set(Calendar.SECOND, 0)

            // At 10:30 with a 09:00 target, today's 09:00:00 is already past, so the target
            // becomes tomorrow 09:00 and the delay about 22.5 hours.
            if (targetTime.before(now)) targetTime.add(Calendar.HOUR_OF_DAY, 24)

            val initialDelay = targetTime.timeInMillis - now.timeInMillis

            val requestBuilder = OneTimeWorkRequest.Builder(AnnouncedShowSeasonReleaseDateWorker::class.java)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            requestBuilder.addTag("AnnouncedTVShowSeasonReleaseDateWorker")

            // REPLACE drops any pending request under this name, so repeated calls leave one
            // queued check; retries back off linearly, waiting 3, then 6, then 9 minutes and so
            // on.
            workManager.enqueueUniqueWork(
                "AnnouncedTVShowSeasonReleaseDateWorker",
                ExistingWorkPolicy.REPLACE,
                requestBuilder
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
                    .build()
            )
        }
    }
}
