/*
 * Runs a daily background job that, when the announced-death notification setting is on, fetches
 * recent people records and posts one notification for each person who has a parseable death date
 * and has not been warned yet. It then queues itself again for the next daily slot. The titles and
 * channel texts are in French when the stored app language, which defaults to the device language,
 * is "fr", and in English otherwise. A successful run calls Scheduler.schedule after a one-second
 * pause, while any error returns retry with linear backoff.
 */
package com.raltefen.memorieyes.workers.people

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
import app.api.ReviewStore
import com.raltefen.memorieyes.architecture.exception.WorkerException
import config.ScheduleConfig
import app.crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.notification.NotificationUtils
import app.prefs.SharedPrefs
import app.people.search.PeopleRepositoryHolder
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class AnnouncedDeathPeopleWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val announcedDeathPeopleUseCase: PeopleRepositoryHolder,
    private val dbPeopleRepository: ReviewStore,
    private val sharedPrefs: SharedPrefs,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // With the setting off, the job returns success without calling Scheduler.schedule, so the
        // daily chain stops until something schedules it again; in that case the launch time below
        // is not recorded either.
        if (!sharedPrefs.getBoolean("notification_people_announced_death_enabled")) return Result.success()
        val workManager = WorkManager.getInstance(context)
        try {
            withContext(Dispatchers.IO) {
                sharedPrefs.putLong("last_people_announced_death_launch", System.currentTimeMillis())
                val data = announcedDeathPeopleUseCase.peopleRepository.getRecent2()
                val languageValue = Locale.getDefault().language
                val appLanguageValue = sharedPrefs.getString("app_language", languageValue)

                val title = if (appLanguageValue == "fr") {
                    "Annonce de la mort d'une célébrité"
                } else {
                    "Announcement of a celebrity's death"
                }
                val text = if (appLanguageValue == "fr") {
                    "Notifications pour annoncer la mort d'une célébrité que vous suivez"
                } else {
                    "Notifications to announce the death of a celebrity you follow"
                }

                for (viewData in data) {
                    // A null deathday becomes an empty string, which the next step maps to null,
                    // so that person is skipped.
                    val inputDate = viewData.deathday ?: ""
                    val outputFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault())

                    // LocalDate.parse accepts ISO yyyy-MM-dd text, and the result is printed as
                    // day, full month name and year in the device locale. Any parse failure yields
                    // null and skips only that person instead of failing the whole run.
                    val formattedDate = try {
                        if (inputDate.isEmpty()) {
                            null
                        } else {
                            val date = LocalDate.parse(inputDate)
                            outputFormat.format(date)
                        }
                    } catch (e: Exception) {
                        null
                    }

                    // The alreadyWarnDeath check keeps a person from being notified again on later
                    // daily runs, provided the stored record carries the flag; a copy with the
                    // flag set is passed to removeItem before the notification is sent.
                    if (formattedDate != null && !viewData.alreadyWarnDeath) {
                        dbPeopleRepository.removeItem(viewData.copy(alreadyWarnDeath = true))

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("memorieyes://deeplink/people/${viewData.tmdbPeopleId}"))
                        // PendingIntent needs an explicit mutability flag on recent Android
                        // versions. The deep link carries the person id, so a tap opens that
                        // person's page.
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        val description = if(appLanguageValue == "fr") {
                            "${viewData.name} est malheureusement décédé(e) le $formattedDate"
                        } else {
                            "${viewData.name} is unfortunately dead on $formattedDate"
                        }
                        // The notification id is the person id plus 111; for example, id 500 gives
                        // 611. Each person therefore gets a separate notification, and posting
                        // again for the same person replaces the earlier one.
                        NotificationUtils.sendNotification(
                            context = context,
                            title = viewData.name,
                            message = description,
                            imageUrl = viewData.posterUrl ?: "",
                            channelId = "PeopleAnnouncedDeath",
                            channelName = title,
                            channelDescription = text,
                            notificationId = viewData.tmdbPeopleId + 111,
                            contentIntent = pendingIntent,
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            // Cancellation is kept out of crash reports, but it still returns retry.
            if (e !is CancellationException) {
                CrashReporter.getInstance()
                    .report(WorkerException("PeopleAnnouncedDeathWorker", e))
            }
            return Result.retry()
        }
        delay(1000L)
        Scheduler.schedule(workManager)
        return Result.success()
    }

    object Scheduler {
        fun schedule(workManager: WorkManager) {
            val intervalInHours = ScheduleConfig.announcedDeathPeopleTime

            val calendarDate = Calendar.getInstance()
            val chooseDate = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, intervalInHours.first)
                set(Calendar.MINUTE, intervalInHours.second)
                set(Calendar.SECOND, 0)
            }
            // A slot earlier than now is pushed forward 24 hours, so the initial delay is never
            // negative.
            if (chooseDate.before(calendarDate)) {
                // Add one day
                chooseDate.add(Calendar.HOUR_OF_DAY, 24)
            }

            val initialDelay = chooseDate.timeInMillis - calendarDate.timeInMillis

            // This request sets no constraints, unlike the refresh worker's request, so it does
            // not wait on ScheduleConfig.workConstraints.
            val workRequest = OneTimeWorkRequestBuilder<AnnouncedDeathPeopleWorker>()
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                .addTag("PeopleAnnouncedDeathWorker")
                .setBackoffCriteria(BackoffPolicy.LINEAR, 3L, TimeUnit.MINUTES)
                .build()

            // REPLACE keeps at most one pending request under this name, so repeated calls leave
            // only the most recent one queued.
            workManager.enqueueUniqueWork(
                "PeopleAnnouncedDeathWorker",
                ExistingWorkPolicy.REPLACE,
                workRequest,
            )
        }
    }

}
