/*
 * Refreshes the stored TV shows once a day in the background through WorkManager.
 * Scheduler.scheduleDaily enqueues one delayed run aimed at the next occurrence of
 * ScheduleConfig.dailyTime, and doWork runs ActualiseShowsRecapUseCase on the IO dispatcher. A
 * successful run schedules the following day itself, so the daily cycle goes on only while runs
 * succeed. A failed run asks WorkManager to retry this same request.
 */
package com.raltefen.memorieyes.workers.tvshow

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.crash.CrashReporter
import app.prefs.SharedPrefs
import config.ScheduleConfig
import com.raltefen.memorieyes.architecture.exception.WorkerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import tvshow.usecase.ActualiseShowsRecapUseCase

/**
 * Mettre à jour les séries TV
 */
class ActualiseTvShowsWorker (
    private val context: Context,
    workerParameters: WorkerParameters,
    private val actualiseOutdatedShowUseCase: ActualiseShowsRecapUseCase,
    private val sharedPrefs: SharedPrefs,
): CoroutineWorker(context, workerParameters) {

    object Scheduler {
        fun scheduleDaily(workManager: WorkManager) {
            val (hour, minute) = ScheduleConfig.dailyTime

            // date actuelle
            val now = java.util.Calendar.getInstance()

            // date cible
            val next = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, hour)
                set(java.util.Calendar.MINUTE, minute)
                set(java.util.Calendar.SECOND, 0)

                // Si on a déjà passé l’heure, programmer pour demain
                if (before(now)) {
                    // Example: with a 03:00 target at 14:30, today's 03:00:00 is already past, so
                    // tomorrow 03:00 is used and the delay below is 12 h 30 min, 45,000,000 ms; at
                    // 02:00 the target stays today, one hour away.
                    add(java.util.Calendar.HOUR_OF_DAY, 24)
                }
            }

            // délai avant la date cible, en millisecondes
            val initialDelayInMinutes = next.timeInMillis - now.timeInMillis

            val request = OneTimeWorkRequestBuilder<ActualiseTvShowsWorker>()
                .setInitialDelay(initialDelayInMinutes, TimeUnit.MILLISECONDS)
                .addTag("ActualiseTvShowsWorker")
                .setConstraints(ScheduleConfig.constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    3L,
                    TimeUnit.MINUTES
                )
                .build()

            // REPLACE swaps any unfinished work under this unique name for the new request; the
            // backoff set above starts at 3 minutes and doubles on each retry.
            workManager.enqueueUniqueWork(
                "ActualiseTvShowsWorker",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    /**
     * The launch timestamp is written before the use case runs, so failed attempts are recorded
     * too.
     */
    override suspend fun doWork(): Result {
        // date de lancement
        sharedPrefs.putLong("last_actualise_shows_launch", System.currentTimeMillis())

        val workManager = WorkManager.getInstance(context)
        // runCatching also catches coroutine cancellation, which is why the exception type is
        // checked below.
        val result = kotlin.runCatching {
            withContext(Dispatchers.IO) {
                actualiseOutdatedShowUseCase.execute()
            }
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            if (exception !is CancellationException) {
                // on n'envoie l'exception que si ce n'est pas une annulation
                CrashReporter.getInstance().report(WorkerException(message = "ActualiseTvShowsWorker", exception))
            }
            // A retry reruns this same request after backoff; the next daily run is queued only
            // from the success branch.
            return Result.retry()
        } else {
            // on attend 1 sec avant de reprogrammer
            delay(1000)
            Scheduler.scheduleDaily(workManager)
            return Result.success()
        }
    }
}
