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
import app.people.search.ReleasePeopleMoviesUseCase
import app.prefs.SharedPrefs
import config.ScheduleConfig
import com.raltefen.memorieyes.architecture.exception.WorkerException
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Worker that displays notifications for each movie released this day for a specific people
 * @param context The application context
 * @param workerParameters Configures how a worker executes.
 * @param releasePeopleMoviesUseCase The interface to get the movies that have a release date today. Get injected with Hilt
 * @param sharedPrefs The flag for the celebrity movies release notifications set in the settings. Get injected with Hilt
 */
@HiltWorker
class ReleasePeopleMovieWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val releasePeopleMoviesUseCase: ReleasePeopleMoviesUseCase,
    private val sharedPrefs: SharedPrefs
) : CoroutineWorker(context, workerParameters) {


    /**
     * Returns success without calling scheduleWork when the setting is off, so a disabled run
     * enqueues no next-day request.
     */
    override suspend fun doWork(): Result {
        // if movie releases from celebrity notifications aren't enabled...
        if (!sharedPrefs.getBoolean("notification_people_movie_release_enabled")) {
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
                    "last_people_release_movies_launch",
                    System.currentTimeMillis()
                )


                // get the people movies that have a release date today
                val peopleMovies = releasePeopleMoviesUseCase.findMoviesOnThisDay()

                // Each pair holds one person and that person's movies released today. A movie
                // shared by two followed people is visited once per pair.
                peopleMovies.forEach {

                    val people = it.first
                    val movies = it.second

                    // for each movie...
                    movies.forEach { movie ->

                        val language = Locale.getDefault().language

                        // get release language from the shared pref (fr or en)
                        val releaseLanguage = sharedPrefs.getString("app_language", language)

                        // titles in the correct release language
                        val channelName = if (releaseLanguage == "fr") {
                            "Célébrité sortie de film"
                        } else {
                            "People movie release"
                        }

                        // content in the correct release language
                        val channelText = if (releaseLanguage == "fr") {
                            "Notifications de sortie de film d'une des célébrité que vous suivez"
                        } else {
                            "Movie release notifications from a celebrity you follow"
                        }

                        // create an intent which will be associated with the notification to lead to the movie details page
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("memorieyes://deeplink/movie/${movie.tmdbId}")
                        )
                        // Every notification uses request code 0, but the per-movie data URI makes
                        // the intents unequal. Android 12 and above require a mutability flag.
                        val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                            context, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )

                        // The person's name goes in the first text slot and this sentence in the
                        // second, the reverse of the birthday worker's order.
                        val contentText =
                            if (releaseLanguage == "fr") "Découvrez ${movie.name} avec ${people.name}, dispoible dès maintenant !" else "Discover ${movie.name} with ${people.name}, available now!"
                        // The notification id below is 105 plus the movie id, so movie 1000 gets
                        // 1105. The picture is the backdrop, then the poster, else an empty
                        // string.
                        val contentDesc = people.name
                        // get the image link or empty string
                        val picture = movie.backdropUrl ?: movie.posterUrl ?: ""

                        // call the notification service
                        NotificationUtils.sendNotification(
                            context, contentDesc, contentText, picture,
                            "PeopleMoviesRelease",
                            channelName, channelText,
                            105 + movie.tmdbId, pendingIntent!!
                        )
                    }
                }
            }
        } catch (e: Throwable) {

            // get the crash reporter instance and log the error if isn't coming from a cancellation of the worker
            if (e !is CancellationException) {
                // Coroutine cancellation throws a subclass of
                // java.util.concurrent.CancellationException, so a cancelled run is not reported.
                CrashReporter.getInstance().report(WorkerException("ReleasePeopleMoviesWorker", e))
            } else {
                throw e
            }

            // The next-day request is enqueued by the retried run once it succeeds, so the daily
            // chain continues after a failed run.
            return Result.retry()

        }

        delay(1000)

        // schedule the worker for the next day
        ReleaseScheduler.scheduleWork(workManager)

        return Result.success()

    }

    /**
     * The scheduling service to call the ReleasePeopleMovieWorker
     */
    object ReleaseScheduler {

        /**
         * Enqueued under a unique name with REPLACE, so there is at most one pending request. Each
         * call replaces the earlier request instead of adding another.
         */
        fun scheduleWork(workManager: WorkManager) {

            // calculate the time difference between now and the release time
            val (hour, minute) = ScheduleConfig.releaseTime
            val currentDate = Calendar.getInstance()
            val dueDate = Calendar.getInstance()

            dueDate.set(Calendar.HOUR_OF_DAY, hour)
            dueDate.set(Calendar.MINUTE, minute)
            dueDate.set(Calendar.SECOND, 0)
            // An equal time is not "before", so a call at exactly the scheduled minute gets a zero
            // delay. Milliseconds are not reset.
            if (dueDate.before(currentDate)) {
                dueDate.add(Calendar.HOUR_OF_DAY, 24)
            }
            // With releaseTime 08:00 and a call at 10:00, the target moves to tomorrow, giving
            // 22h, which is 79,200,000 ms.
            val timeDiff = dueDate.timeInMillis - currentDate.timeInMillis

            // create a new one-time work request with the calculated delay
            val request =
                OneTimeWorkRequestBuilder<ReleasePeopleMovieWorker>()
                    .setInitialDelay(
                        timeDiff,
                        TimeUnit.MILLISECONDS
                    )
                    .addTag("ReleasePeopleMoviesWorker")
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        3,
                        TimeUnit.MINUTES
                    )
                    .build()

            // enqueue the work request
            workManager.enqueueUniqueWork("ReleasePeopleMoviesWorker", ExistingWorkPolicy.REPLACE, request)
        }

    }

}
