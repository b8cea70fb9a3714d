package com.raltefen.memorieyes.workers.people

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.crash.CrashReporter
import app.notification.NotificationUtils
import app.people.search.PeopleRepositoryWrapper
import app.prefs.DateFormatStyle
import app.prefs.SharedPrefs
import config.ScheduleConfig
import com.raltefen.memorieyes.architecture.exception.WorkerException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Worker that displays every day notifications for each people that have a birthday this day
 * @param context The application context
 * @param workerParameters Configures how a worker executes.
 * @param getBirthdayPeopleUseCase The interface to get people that have a birthday. Get injected with Hilt
 * @param sharedPrefs The flag for the celebrity notifications set in the settings. Get injected with Hilt
 */
@HiltWorker
class BirthdayPeopleWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val getBirthdayPeopleUseCase: PeopleRepositoryWrapper,
    private val sharedPrefs: SharedPrefs
) : CoroutineWorker(context, workerParameters) {

    /**
     * Returns success without calling scheduleWork when the setting is off, so a disabled run
     * enqueues no next-day request.
     */
    override suspend fun doWork(): Result {

        // if celebrity notifications aren't enabled...
        if (!sharedPrefs.getBoolean("notification_people_birthday_enabled")) {
            return Result.success()
        }

        // get the work manager instance
        val workManager = WorkManager.getInstance(context)

        try {
            // do the work on the io thread
            withContext(Dispatchers.IO) {

                // Written before the lookup, so the timestamp records every started run, including
                // runs that fail later in this block.
                sharedPrefs.putLong(
                    "last_people_birthday_launch",
                    System.currentTimeMillis()
                )


                // default date format
                val dateFormat: DateFormatStyle = DateFormatStyle.NORMAL

                // get all the people that have a birthday this day
                val peopleBirthday =
                    getBirthdayPeopleUseCase.dbPeopleRepository.findPeopleWithBirthday(
                        LocalDate.now().format(
                            DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                    )
                // for each people...
                peopleBirthday.forEach { people ->
                    val language = Locale.getDefault().language

                    // get release language from the shared pref (fr or en)
                    val releaseLanguage = sharedPrefs.getString("app_language", language)

                    // titles in the correct release language
                    val channelName = if (releaseLanguage == "fr") {
                        "Anniversaire d'une célébrité"
                    } else {
                        "Birthday of a celebrity"
                    }

                    // content in the correct release language
                    val channelText = if (releaseLanguage == "fr") {
                        "Notifications de la date d'anniversaire d'une des célébrité que vous suivez"
                    } else {
                        "Birthday notifications from a celebrity you follow"
                    }

                    // an unreadable date counts as missing, and the age then falls back to 0
                    val date = people.birthday?.let {
                        try {
                            // LocalDate.parse expects ISO yyyy-MM-dd text; any other shape throws
                            // and the birthday is treated as missing.
                            LocalDate.parse(it)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    val today = try {
                        LocalDate.parse(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                    } catch (e: Exception) {
                        null
                    }
                    // Period.between counts whole years only, so a birthday 40 years and a few
                    // days back gives 40.
                    val number = if (date != null && today != null) Period.between(date, today).years else 0

                    // create content text
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("memorieyes://deeplink/people/${people.tmdbPeopleId}")
                    )
                    // Every notification uses request code 0, but the per-person data URI makes
                    // the intents unequal, so each notification keeps its own target. Android 12
                    // and above require a mutability flag.
                    val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                        context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                    val contentText =
                        if (releaseLanguage == "fr") "Joyeux anniversaire ${people.name}" else "Happy birthday ${people.name}"
                    // The notification id passed below is 110 plus the person id, so person 500
                    // gets id 610.
                    val contentDesc =
                        if (releaseLanguage == "fr") "${people.name} fête aujourd'hui son ${number}ème anniversaire !" else "${people.name} has ${number}th birthday today !"
                    // get the image link or empty string
                    val picture = people.posterUrl ?: ""

                    // call the notification service
                    NotificationUtils.sendNotification(
                        context, contentText, contentDesc, picture,
                        "PeopleBirthday",
                        channelName, channelText,
                        110 + people.tmdbPeopleId, pendingIntent!!
                    )

                }

            }
        } catch (e: Throwable) {

            // a cancelled run ends here and enqueues nothing
            if (e is CancellationException) throw e

            // get the crash reporter instance and log the error if isn't coming from a cancellation of the worker
            if (e !is CancellationException) {
                // Coroutine cancellation throws a subclass of
                // java.util.concurrent.CancellationException, so a cancelled run is not reported.
                CrashReporter.getInstance().report(WorkerException("PeopleBirthdayWorker", e))
            }

            // The retried run enqueues the next-day request once it succeeds, so the daily chain
            // continues even after a failed run.
            return Result.retry()

        }

        delay(1000)

        // schedule the worker for the next day
        BirthdayScheduler.scheduleWork(workManager)

        return Result.success()

    }

    /**
     * The scheduling service to call the BirthdayPeopleWorker
     */
    object BirthdayScheduler {

        /**
         * Enqueued under a unique name with REPLACE, so there is at most one pending request. Each
         * call replaces the earlier request instead of adding another.
         */
        fun scheduleWork(workManager: WorkManager) {

            // calculate the time difference between the current time and the time set to run the worker
            val (hour, minute) = ScheduleConfig.birthdayTime
            val currentDate = Calendar.getInstance()
            val dueDate = Calendar.getInstance()

            dueDate.set(Calendar.HOUR_OF_DAY, hour)
            dueDate.set(Calendar.MINUTE, minute)
            dueDate.set(Calendar.SECOND, 0)
            // An equal time is not "before", so a call at exactly the scheduled minute gets a zero
            // delay. Seconds are reset, but milliseconds keep their current value.
            if (dueDate.before(currentDate)) {
                dueDate.add(Calendar.HOUR_OF_DAY, 24)
            }
            // With birthdayTime 09:00 and a call at 21:30, today's 09:00 has passed and moves to
            // tomorrow, giving 11h30m, which is 41,400,000 ms.
            val timeDiff = dueDate.timeInMillis - currentDate.timeInMillis

            // create a new one-time work request with the calculated delay
            val request =
                OneTimeWorkRequestBuilder<BirthdayPeopleWorker>()
                    .setInitialDelay(
                        timeDiff,
                        TimeUnit.MILLISECONDS
                    )
                    .addTag("PeopleBirthdayWorker")
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        3,
                        TimeUnit.MINUTES
                    )
                    .build()

            // enqueue the work request
            workManager.enqueueUniqueWork("PeopleBirthdayWorker", ExistingWorkPolicy.REPLACE, request)
        }

    }

}
