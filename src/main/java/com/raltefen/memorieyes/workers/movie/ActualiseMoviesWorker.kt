/*
 * Refreshes outdated movies as a daily WorkManager job that schedules its own next run. On
 * success, doWork calls Scheduler to enqueue the next one-off run at the configured time. On
 * failure, it reports errors other than cancellation and returns retry, using the request's
 * exponential backoff.
 */
package com.raltefen.memorieyes.workers.movie

import app.crash.CrashReporter
import config.ScheduleConfig
import app.prefs.SharedPrefs
import movie.usecase.ActualiseOutdatedMoviesUseCase
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.raltefen.memorieyes.architecture.exception.WorkerException
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ActualiseMoviesWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefs: SharedPrefs,
    private val actualiseOutdatedMoviesUseCase: ActualiseOutdatedMoviesUseCase
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        sharedPrefs.putKey(
            "last_actualise_movies_launch",
            System.currentTimeMillis()
        )

        val workManager = WorkManager.getInstance(context)

        // onSuccess and onFailure are inline, so the return statements inside them exit doWork
        // itself.
        runCatching {
            withContext(Dispatchers.IO) {
                actualiseOutdatedMoviesUseCase.execute()
            }
        }.onSuccess {
            delay(1_000)

            Scheduler.scheduleWork(workManager)

            return Result.success()
        }.onFailure { t ->
            if (t !is CancellationException) {
                CrashReporter.instance.report(
                    WorkerException(
                        ActualiseMoviesWorker::class.java.simpleName,
                        t
                    )
                )
            }
            return Result.retry()
        }

        return Result.failure()
    }

    object Scheduler {
        fun scheduleWork(
            workManager: WorkManager
        ) {
            // The first part of the configured pair gives the hour and the second gives the
            // minute.
            val scheduledTime = ScheduleConfig.time
            val scheduledHour = scheduledTime.first.toInt()
            val scheduledMinute = scheduledTime.second.toInt()

            val now = Calendar.getInstance()
            // Sets today's date at the configured hour and minute, with seconds set to zero. If
            // that moment has already passed, the time moves to tomorrow. For example, with 03:00
            // configured and now at 14:20, the run is set for tomorrow at 03:00.
            val scheduledCal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, scheduledHour)
                set(Calendar.MINUTE, scheduledMinute)
                set(Calendar.SECOND, 0)
                // A revoir
                if (before(now)) add(Calendar.HOUR_OF_DAY, 24)
            }

            // The value is in milliseconds, matching setInitialDelay. In the example above, with
            // now at exactly 14:20:00, it is 45,600,000.
            val delayMinutes = scheduledCal.timeInMillis - now.timeInMillis

            val workRequest =
                OneTimeWorkRequestBuilder<ActualiseMoviesWorker>()
                    .setInitialDelay(delayMinutes, TimeUnit.MILLISECONDS)
                    .addTag(ActualiseMoviesWorker::class.java.simpleName)
                    .setConstraints(ScheduleConfig.constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
                    .build()

            // Because the unique key is the class name and the policy is REPLACE, any request
            // already enqueued under that name is cancelled in favour of this one.
            workManager.enqueueUniqueWork(
                ActualiseMoviesWorker::class.java.simpleName,
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
