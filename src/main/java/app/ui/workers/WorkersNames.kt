/*
 * Debug-page actions, each returned as a lambda that does nothing until it is called. runNow
 * captures a context and a worker class. Each call of its lambda builds a new one-time WorkManager
 * request with a one-second initial delay and enqueues it, so two taps enqueue two separate runs.
 * The per-worker functions below only choose the worker class passed to runNow. ActionButton wires
 * any such lambda to a MonoButton click. CrashAction throws from inside the click, while
 * CrashCatchAction passes a new exception to CrashReporter without throwing.
 */
package app.ui.workers

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.crash.CrashReporter
import app.ui.components.MonoButton
import com.raltefen.memorieyes.workers.global.ActualiseProvidersWorker
import com.raltefen.memorieyes.workers.movie.ActualiseMoviesWorker
import com.raltefen.memorieyes.workers.movie.AnnouncedMovieReleaseDateWorker
import com.raltefen.memorieyes.workers.movie.OneDayOneMovieWorker
import com.raltefen.memorieyes.workers.movie.ReleaseMovieWorker
import com.raltefen.memorieyes.workers.people.ActualisePeoplesWorker
import com.raltefen.memorieyes.workers.people.AnnouncedDeathPeopleWorker
import com.raltefen.memorieyes.workers.people.BirthdayPeopleWorker
import com.raltefen.memorieyes.workers.people.ReleasePeopleMovieWorker
import com.raltefen.memorieyes.workers.tvshow.ActualiseTvShowsWorker
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowCancelWorker
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowReleaseDateWorker
import com.raltefen.memorieyes.workers.tvshow.AnnouncedShowSeasonReleaseDateWorker
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowEpisodeWorker
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowWorker
import java.util.concurrent.TimeUnit

/**
 * Runs the worker once, a second from now: the debug page's "run now" (ActualiseWorkerAction's
 * kind 1 does this for the movies' actualisation).
 */
fun runNow(context: Context, worker: Class<out ListenableWorker>): () -> Unit = {
    WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(worker).setInitialDelay(1L, TimeUnit.SECONDS).build())
}

/** A button with its label that runs its action. */
@Composable
fun ActionButton(label: String, action: () -> Any?) = MonoButton(label = label, onClick = { action() })

// The debug page's actions under the names it calls them by (the decompiler's names of the merged
// lambda classes that held them at one of their kinds; those classes stay out of the build).

/** Crashes the app (to see the crash reported). */
fun CrashAction(): () -> Unit = { throw RuntimeException("Test crash") }

/** Reports a caught exception. */
fun CrashCatchAction(@Suppress("UNUSED_PARAMETER") kind: Int): () -> Unit =
    { CrashReporter.get().record(RuntimeException("Test crash catch")) }

/**
 * Enqueues ActualiseMoviesWorker. Here kind comes first and context second; the order differs
 * between these functions, so positional calls must follow each signature.
 */
fun ActualiseWorkerAction(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, ActualiseMoviesWorker::class.java)
/**
 * Enqueues ReleaseMovieWorker; context comes first here.
 */
fun ReleaseWorkerAction(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) = runNow(context, ReleaseMovieWorker::class.java)
/**
 * Enqueues OneDayOneMovieWorker; context comes first.
 */
fun AuthHeaderInterceptor(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) = runNow(context, OneDayOneMovieWorker::class.java)
/**
 * Enqueues AnnouncedMovieReleaseDateWorker; context comes first.
 */
fun ValueHolder(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) = runNow(context, AnnouncedMovieReleaseDateWorker::class.java)
/**
 * Enqueues ActualiseTvShowsWorker; context comes first.
 */
fun DialogFlag(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) = runNow(context, ActualiseTvShowsWorker::class.java)
/**
 * Enqueues ReleaseTvShowWorker; context comes first.
 */
fun SessionHolder(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) = runNow(context, ReleaseTvShowWorker::class.java)
/**
 * Enqueues AnnouncedShowReleaseDateWorker; kind comes first.
 */
fun ActionLambda(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, AnnouncedShowReleaseDateWorker::class.java)
/**
 * Enqueues AnnouncedShowCancelWorker; kind comes first.
 */
fun ItemToggleAction(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, AnnouncedShowCancelWorker::class.java)
/**
 * Enqueues AnnouncedShowSeasonReleaseDateWorker; kind comes first.
 */
fun ShowReleaseAction(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, AnnouncedShowSeasonReleaseDateWorker::class.java)
/**
 * Enqueues ReleaseTvShowEpisodeWorker; kind comes first.
 */
fun EpisodeReleaseScheduler(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, ReleaseTvShowEpisodeWorker::class.java)
/**
 * Enqueues ActualisePeoplesWorker; kind comes first.
 */
fun PeopleSyncScheduler(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, ActualisePeoplesWorker::class.java)
/**
 * Enqueues ReleasePeopleMovieWorker; kind comes first.
 */
fun DeferredFactory(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, ReleasePeopleMovieWorker::class.java)
/**
 * Enqueues BirthdayPeopleWorker; context comes first.
 */
fun GenreViewState(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) = runNow(context, BirthdayPeopleWorker::class.java)
/**
 * Enqueues AnnouncedDeathPeopleWorker; kind comes first.
 */
fun ComponentProvider(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, AnnouncedDeathPeopleWorker::class.java)
/**
 * Enqueues ActualiseProvidersWorker; kind comes first.
 */
fun DispatchingAction(@Suppress("UNUSED_PARAMETER") kind: Int, context: Context) = runNow(context, ActualiseProvidersWorker::class.java)
