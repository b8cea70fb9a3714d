/*
 * Runs a background job that records its launch time, refreshes outdated people records through
 * the use case on the IO dispatcher, and then queues itself again for the next daily time slot.
 * doWork and Scheduler.schedule form a loop: schedule enqueues a one-time request under a unique
 * name, and each successful run calls schedule again after a one-second pause. A failed run
 * returns retry instead, so WorkManager reruns the same request with linear backoff rather than
 * moving on to the next day.
 */
package com.raltefen.memorieyes.workers.people

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.raltefen.memorieyes.architecture.exception.WorkerException
import config.ScheduleConfig
import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.prefs.SharedPrefs
import app.people.search.ActualiseOutdatedPeoplesUseCase
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class ActualisePeoplesWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val actualiseOutdatedPeoplesUseCase: ActualiseOutdatedPeoplesUseCase,
    private val sharedPrefs: SharedPrefs,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // The timestamp is written before the refresh runs, so it marks every attempt, including
        // attempts that later fail and retry.
        sharedPrefs.putLong("last_actualise_peoples_launch", System.currentTimeMillis())
        val workManager = WorkManager.getInstance(context)
        try {
            withContext(Dispatchers.IO) {
                actualiseOutdatedPeoplesUseCase.execute()
            }
        } catch (e: Throwable) {
            // Cancellation is kept out of crash reports, but it still returns retry like any other
            // error.
            if (e !is CancellationException) {
                CrashReporter.getInstance()
                    .report(WorkerException("ActualisePeopleWorker", e))
            }
            return Result.retry()
        }
        delay(1000L)
        Scheduler.schedule(workManager)
        return Result.success()
    }

    object Scheduler {
        fun schedule(workManager: WorkManager) {
            val intervalInHours = ScheduleConfig.actualisePeoplesTime

            val calendarDate = Calendar.getInstance()
            val chooseDate = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, intervalInHours.first)
                set(Calendar.MINUTE, intervalInHours.second)
                set(Calendar.SECOND, 0)
            }
            // If today's slot has already passed, the target moves a day ahead; for example, with
            // 03:00 configured and the time now 10:00, the delay becomes about 17 hours.
            if (chooseDate.before(calendarDate)) {
                // Add one day
                chooseDate.add(Calendar.HOUR_OF_DAY, 24)
            }

            val initialDelay = chooseDate.timeInMillis - calendarDate.timeInMillis

            val workRequest = OneTimeWorkRequestBuilder<ActualisePeoplesWorker>()
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .addTag("ActualisePeopleWorker")
                .setConstraints(ScheduleConfig.workConstraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 3L, TimeUnit.MINUTES)
                .build()
            // REPLACE cancels any pending request with the same name, so repeated calls leave a
            // single queued run.
            workManager.enqueueUniqueWork(
                "ActualisePeopleWorker",
                ExistingWorkPolicy.REPLACE,
                workRequest,
            )
        }
    }

}
