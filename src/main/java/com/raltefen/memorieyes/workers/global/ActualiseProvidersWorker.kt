/*
 * Refreshes the provider list in the background. It records the launch time in shared preferences,
 * runs GetProvidersUseCase on the IO dispatcher, and maps the outcome to a WorkManager result.
 * Unexpected errors are reported before the worker asks for a retry.
 */
package com.raltefen.memorieyes.workers.global

import app.crash.CrashReporter
import app.configuration.providers.GetProvidersUseCase
import app.prefs.SharedPrefs
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.raltefen.memorieyes.architecture.exception.WorkerException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActualiseProvidersWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val sharedPrefs: SharedPrefs,
    private val getProvidersUseCase: GetProvidersUseCase,
) : CoroutineWorker(context, workerParameters) {
    override suspend fun doWork(): Result {
        // The time is saved before the work runs, so it is kept even when the fetch later fails.
        sharedPrefs.putKey("last_actualise_providers_launch", System.currentTimeMillis())
        runCatching {
            withContext(Dispatchers.IO) {
                getProvidersUseCase.execute()
            }
        }.onSuccess {
            return Result.success()
        }.onFailure { t ->
            if (t !is CancellationException) {
                CrashReporter.instance.report(
                    WorkerException(
                        ActualiseProvidersWorker::class.java.simpleName,
                        t
                    )
                )
            }
            return Result.retry()
        }
        return Result.failure()
    }
}
