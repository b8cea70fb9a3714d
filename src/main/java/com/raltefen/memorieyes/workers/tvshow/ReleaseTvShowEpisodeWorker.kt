/*
 * Runs a daily background job that, while episode-release notifications are enabled in
 * preferences, gets shows from ReleaseTvShowEpisodeUseCase. It posts one notification for each
 * show that has an episode airing today, and tapping it opens that episode through a deep link.
 * The work runs inside runCatching on Dispatchers.IO. A failure is reported to Crashlytics unless
 * it is a cancellation, and the job asks WorkManager to retry. Only a successful run calls the
 * nested Scheduler, which enqueues the next run at the configured release time, so each run
 * schedules the one after it.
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
import tvshow.usecase.ReleaseTvShowEpisodeUseCase
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ReleaseTvShowEpisodeWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val releaseTvShowEpisodeUseCase: ReleaseTvShowEpisodeUseCase,
    private val sharedPrefs: SharedPrefs
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {

        // When disabled, this returns success before writing the timestamp and without calling
        // Scheduler.schedule, so this run queues no next run.
        if (!sharedPrefs.getBoolean("notification_release_episode_enabled")) {
            return Result.success()
        }

        val workManager = WorkManager.getInstance(context)

        val result = runCatching {

            withContext(Dispatchers.IO) {

                // ReleaseTvShowWorker writes the same key, so it holds the launch time of
                // whichever of the two workers ran last.
                sharedPrefs.putLong(
                    "last_release_shows_launch",
                    System.currentTimeMillis()
                )

                val shows = releaseTvShowEpisodeUseCase.execute()

                val language = Locale.getDefault().language
                // The device language is only the fallback. Only "fr" selects the French texts,
                // and any other value gives English.
                val savedLang = sharedPrefs.getString(
                    "app_language",
                    language
                )

                // This exits only the withContext lambda, so an empty list still counts as success
                // and the next run is still scheduled.
                if (shows.isEmpty()) return@withContext

                // These two texts are the same for every show in this run and are passed to
                // sendNotification with each message.
                val newShowsTitle = if (savedLang == "fr") "Sorties d'épisodes" else "TV Show Releases"
                val newShowsMessage = if (savedLang == "fr")
                    "Notifications de sortie de nouveaux épisodes"
                else
                    "New episode release notifications"

                shows.forEach { show ->

                    // First season with an episode airing today, skipping special seasons unless flagged
                    val regularSeason = show.listSeasons.filter { season ->
                        season.specialNotification || season.isSpecialSeason().not()
                    }.firstOrNull { season ->
                        season.episodes.any { episode ->
                            episode.airsToday()
                        }
                    }

                    // Within the chosen season, the first episode airing today gets the
                    // notification. If no season qualified, the show is skipped without notifying.
                    regularSeason?.episodes?.find { episode -> episode.airsToday() }?.let { episode ->

                        val cleanTitle = show.name.replace("/", "|")

                        // Replacing "/" keeps the title as one path segment, so "Fast/Furious"
                        // becomes "Fast|Furious".
                        val deepLinkIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("memorieyes://deeplink/episode/${episode.tmdbEpisodeId}/$cleanTitle")
                        )

                        // Every show uses request code 0, but the URIs differ, so the intents
                        // compare as different and each PendingIntent stays distinct.
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            deepLinkIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        val newShowTitle = show.name
                        val newShowMessage = if (savedLang == "fr")
                            "L'épisode ${episode.episodeNumber} de la saison ${episode.seasonNumber} est disponible"
                        else
                            "Episode ${episode.episodeNumber} of season ${episode.seasonNumber} is available"

                        // The image falls back from the episode still to the show backdrop, then
                        // the poster, then an empty string.
                        val pictureUrl = episode.stillUrl ?: show.backdropUrl ?: show.posterUrl ?: ""

                        // The ID is offset by 102, while ReleaseTvShowWorker adds 100. For ID 500
                        // this gives 602 here and 600 there.
                        sendNotification(
                            context,
                            newShowTitle,
                            newShowMessage,
                            pictureUrl,
                            "TvShowEpisodeRelease",
                            newShowsTitle,
                            newShowsMessage,
                            notificationId = episode.tmdbEpisodeId + 102,
                            pendingIntent
                        )
                    }
                }
            }
        }

        if (result.isFailure) {
            val e = result.exceptionOrNull()
            if (e != null) {

                // Cancellations skip the Crashlytics report but still return retry.
                if (e !is CancellationException) {
                    FirebaseCrashlytics.getInstance().recordException(WorkerException("ReleaseTvShowEpisodeWorker", e))
                }

                return Result.retry()
            }
            return Result.failure()
        }

        // Without this pause, a run finishing within the first second of the target minute could
        // build a target that is not before now. It would then enqueue itself again almost at
        // once.
        delay(1000)
        Scheduler.schedule(workManager)

        return Result.success()
    }

    object Scheduler {
        /**
         * Computes the delay until the next ScheduleConfig.episodeReleaseTime and enqueues one
         * unique request for that moment.
         */
        fun schedule(workManager: WorkManager) {

            val (hour, minute) = ScheduleConfig.episodeReleaseTime

            val now = Calendar.getInstance()
            val target = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)

                // A time already past moves to tomorrow. At 20:30 with 18:00 configured, the
                // target is tomorrow 18:00, a delay of about 21.5 hours. Milliseconds are not
                // cleared and keep the current value.
                if (before(now)) {
                    add(Calendar.HOUR_OF_DAY, 24)
                }
            }

            val delay = target.timeInMillis - now.timeInMillis

            // With linear backoff, retries wait 3, 6, 9 minutes and so on after each failed
            // attempt.
            val request = OneTimeWorkRequestBuilder<ReleaseTvShowEpisodeWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("ReleaseTvShowEpisodeWorker")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 3, TimeUnit.MINUTES)
                .build()

            // REPLACE cancels any pending request with this name, so only one scheduled run exists
            // at a time.
            workManager
                .enqueueUniqueWork("ReleaseTvShowEpisodeWorker", ExistingWorkPolicy.REPLACE, request)
        }
    }
}
