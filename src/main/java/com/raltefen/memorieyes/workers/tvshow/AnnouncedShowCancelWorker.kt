/*
 * Notifies the user when a followed TV show has become cancelled, checked once a day through
 * WorkManager. doWork first checks the notification_announced_show_cancel_enabled preference. On
 * the IO dispatcher it then loads the stored shows and picks those whose status is CANCELED while
 * lastStatusKnow is not. Each picked show is passed to removeSuspend with lastStatusKnow set to
 * its status, and a notification is posted that opens the show's detail screen through a deeplink.
 * Texts are French when app_language is "fr" and English otherwise. Success reschedules through
 * Scheduler.scheduleDaily at ScheduleConfig.dailyCancelTime, and failure returns retry.
 */
package com.raltefen.memorieyes.workers.tvshow

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.api.ReviewDataSource
import app.crash.CrashReporter
import app.notification.NotificationUtils
import app.prefs.SharedPrefs
import config.ScheduleConfig
import app.status.ShowStatus
import com.raltefen.memorieyes.architecture.exception.WorkerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mapper.mapToEntity
import mapper.mapToItems
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Envoie une notification quand une séries s'arrête
 */
class AnnouncedShowCancelWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val dbTVShowRepository: ReviewDataSource,
    private val sharedPrefs: SharedPrefs,
) : CoroutineWorker(context, workerParameters) {

    /**
     * Returning success while the preference is off also skips the reschedule at the end, so this
     * path queues no further daily run.
     */
    override suspend fun doWork(): Result {
        // on vérifie que c'est activé dans les préférences
        if (!sharedPrefs.getBoolean("notification_announced_show_cancel_enabled")) return Result.success()

        val workManager = WorkManager.getInstance(context)
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                // on garde la trace du lancement du worker
                sharedPrefs.putLong("last_announce_tvshows_cancel_launch", System.currentTimeMillis())

                val dbTvShows = dbTVShowRepository.getItems2().mapToItems()
                val language = Locale.getDefault().language
                // The device language is passed as the default when reading app_language.
                val appLanguage = sharedPrefs.getString2("app_language", language)
                // An empty list leaves withContext early, and runCatching then holds a success, so
                // the worker still reschedules.
                if (dbTvShows.isEmpty()) return@withContext

                // texte notification
                val notificationCategory = if (appLanguage == "fr") {
                    "Annonces d'annulation d'une série"
                } else {
                    "Series cancellation announcements"
                }
                // Channel name and description are computed once per run and shared by every
                // notification below; any app_language value other than exactly "fr" gives
                // English.
                val notificationDescription = if (appLanguage == "fr") {
                    "Notifications d'annonce des annulations de séries que vous suivez"
                } else {
                    "Notifications of the cancellation dates of the series you follow"
                }

                // A show whose lastStatusKnow is already CANCELED is skipped even though its
                // status is CANCELED, so only a change into CANCELED is notified.
                dbTvShows.forEach { dbTvShow ->
                    // on vérifie si la série vient d'être annulée
                    if (dbTvShow.status == ShowStatus.CANCELED && dbTvShow.lastStatusKnow != ShowStatus.CANCELED) {
                        // on enregistre le statut actuel comme dernier statut connu
                        dbTVShowRepository.removeSuspend(dbTvShow.copy(lastStatusKnow = dbTvShow.status).mapToEntity())

                        // Every show uses request code 0, but the deeplink data URI differs per
                        // tmdbShowId and Intent.filterEquals compares data, so each show gets its
                        // own PendingIntent. FLAG_UPDATE_CURRENT updates the extras of a matching
                        // PendingIntent, and FLAG_IMMUTABLE is required for such targets from
                        // Android 12.
                        val activityRequestCode = 0
                        // Intent vers le détail de la série
                        val showDetailsIntent = Intent(
                            Intent.ACTION_VIEW,
                            "memorieyes://deeplink/tvshowdetails/${dbTvShow.tmdbShowId}".toUri()
                        )

                        // Créer un PendingIntent avec le détail de la série comme cible
                        val showDetailsPendingIntent = PendingIntent.getActivity(
                            context,
                            activityRequestCode,
                            showDetailsIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        // texte notification
                        val showCancelTitle = if (appLanguage == "fr") {
                            "Votre série a malheureusement été annulée"
                        } else {
                            "Unfortunately, your series has been cancelled"
                        }
                        // The backdrop is preferred over the poster; when both are null the image
                        // argument is an empty string.
                        val showPosterUrl = (dbTvShow.backdropUrl ?: dbTvShow.posterUrl).orEmpty()

                        // The id 109 + tmdbShowId differs per show, so two shows cancelled in the
                        // same run do not replace each other, while a repeated id for the same
                        // show updates its earlier notification.
                        NotificationUtils.sendNotification(
                            context,
                            dbTvShow.name,
                            showCancelTitle,
                            showPosterUrl,
                            "TVShowAnnouncedCancel",
                            notificationCategory,
                            notificationDescription,
                            109 + dbTvShow.tmdbShowId,
                            showDetailsPendingIntent
                        )
                    }
                }
            }
        }
        // An exception thrown while handling any one show ends the loop and fails the whole run.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // Coroutine cancellation is not reported but still leads to a retry.
            if (exception !is CancellationException) {
                // on n'envoie l'exception que si ce n'est pas une annulation
                CrashReporter.getInstance().report(WorkerException(message = "AnnouncedTVShowCancelWorker", exception))
            }
            // The retry reruns this request after exponential backoff starting at 3 minutes; the
            // daily reschedule happens only on success.
            return Result.retry()
        } else {
            // on attend 1 sec avant de reprogrammer
            delay(1000)
            Scheduler.scheduleDaily(workManager)
            return Result.success()
        }
    }

    /**
     * Uses the same next-occurrence computation as the refresh worker, but with
     * ScheduleConfig.dailyCancelTime and its own tag and unique name.
     */
    object Scheduler {
        fun scheduleDaily(workManager: WorkManager) {
            val (hour, minute) = ScheduleConfig.dailyCancelTime
            // date actuelle
            val now = java.util.Calendar.getInstance()

            // date cible
            val next = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, hour)
                set(java.util.Calendar.MINUTE, minute)
                set(java.util.Calendar.SECOND, 0)

                // Si on a déjà passé l’heure, programmer pour demain
                if (before(now)) {
                    // Example: at 22:15 with a 20:00 target, today's 20:00:00 is past, so tomorrow
                    // 20:00 is used and the delay is 21 h 45 min, 78,300,000 ms.
                    add(java.util.Calendar.HOUR_OF_DAY, 24)
                }
            }

            // délai avant la date cible, en millisecondes
            val initialDelayInMinutes = next.timeInMillis - now.timeInMillis

            val request = OneTimeWorkRequestBuilder<AnnouncedShowCancelWorker>()
                .setInitialDelay(initialDelayInMinutes, TimeUnit.MILLISECONDS)
                .addTag("AnnouncedTVShowCancelWorker")
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    3L,
                    TimeUnit.MINUTES
                )
                .build()

            // The unique name "AnnouncedTVShowCancelWorker" differs from the class name, so any
            // code that replaces or cancels this work by name must use this exact string.
            workManager.enqueueUniqueWork(
                "AnnouncedTVShowCancelWorker",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }
}
