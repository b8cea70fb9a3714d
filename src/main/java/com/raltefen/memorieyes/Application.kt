/*
 * Sets up process-wide services when the app starts: a Coil image loader with a size-limited disk
 * cache, WorkManager built on the Hilt worker factory, and the API language and country code. On
 * each start it loads remote config into Preferences, once from values already active and again
 * when a fetch finishes. It also sets the release-note version and schedules the background
 * workers. The three lateinit fields must be assigned before onCreate or newImageLoader read them,
 * or Kotlin throws on access.
 */
package com.raltefen.memorieyes

import android.telephony.TelephonyManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import coil.EventListener
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.raltefen.tmdb.common.di.NetworkModule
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
import com.raltefen.memorieyes.workers.tvshow.ReleaseSeasonWorker
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowEpisodeWorker
import com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowWorker
import app.configurator.ConfiguratorProvider2
import app.di.InjectedApplication
import app.language.AvailableLanguage
import app.prefs.SharedPrefs
import app.movies.home.Preferences
import whatsnew.WhatsNews
import work.workConstraints
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as Coil's image loader factory and WorkManager's configuration provider, so both
 * libraries take their setup from this class.
 */
class Application : InjectedApplication(), ImageLoaderFactory,
    Configuration.Provider {

    lateinit var sharedPrefs: SharedPrefs
    lateinit var configuratorProvider: ConfiguratorProvider2
    lateinit var workerFactory: HiltWorkerFactory

    override fun newImageLoader(): ImageLoader {
        // The disk cache size is the "cache_limit" preference in megabytes: the default 200 gives
        // 200 × 1024 × 1024 = 209,715,200 bytes, computed as Long so large limits cannot overflow
        // Int. Cache headers are ignored, so images stay cached whatever the server sends, and
        // each request passes through the image host interceptor.
        return ImageLoader.Builder(this)
            .memoryCache { MemoryCache.Builder(this).build() }
            .diskCache { DiskCache.Builder().directory(cacheDir.resolve("image_cache")).maxSizePercent(0.0).maxSizeBytes(sharedPrefs.getInt2("cache_limit", 200) * 1024L * 1024L).build() }
            .eventListenerFactory { EventListener.NONE }
            .respectCacheHeaders(false)
            .okHttpClient { okhttp3.OkHttpClient.Builder().addInterceptor(NetworkModule.imageHostInterceptor).build() }
            .build()
    }

    /**
     * WorkManager reads this to create workers through the Hilt factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()

        val ManagerConfig = WorkManager.getInstance(this)

        // The stored language wins; until one has been stored, the device locale's language is
        // used.
        configuratorProvider.updateLanguage(
            AvailableLanguage(
                sharedPrefs.getString2(
                    "api_language",
                    Locale.getDefault().language
                ),
                ""
            )
        )
        // The network country is uppercased, e.g. "fr" becomes "FR"; an empty value, as without a
        // mobile network, falls back to "US".
        configuratorProvider.updateCountryCode(
            (applicationContext.getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
                .run {
                    if (this.isNotEmpty()) this.uppercase(Locale.getDefault()) else "US"
                }
        )

        // The same 57 is hardcoded in AppActivity's release-note check, so both values must change
        // together.
        WhatsNews.apply { currentVersion = 57 }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Within an hour of the last fetch, fetchAndActivate is served from the cache instead of
        // the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        // Apply the cached values before the new fetch completes
        applyRemoteConfig(remoteConfig)
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The listener runs whether the fetch succeeds or fails, so Preferences is refreshed
        // either way from the values then active.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { applyRemoteConfig(remoteConfig) }

        ActualiseMoviesWorker.Scheduler.scheduleWork(ManagerConfig)

        ActualiseTvShowsWorker.Scheduler.scheduleDaily(ManagerConfig)
        ActualisePeoplesWorker.Scheduler.schedule(ManagerConfig)
        // KEEP leaves an already scheduled run untouched, so calling this on every start neither
        // duplicates nor resets the three-day cycle; the first run waits five minutes.
        ManagerConfig.enqueueUniquePeriodicWork(
            "ActualiseProvidersWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(ActualiseProvidersWorker::class.java, 3, TimeUnit.DAYS)
            .setConstraints(workConstraints).addTag("ActualiseProvidersWorker")
            .setInitialDelay(5, TimeUnit.MINUTES).build()
        )

        ReleaseMovieWorker.Scheduler.schedule(ManagerConfig)
        AnnouncedMovieReleaseDateWorker.Scheduler.schedule(ManagerConfig)

        AnnouncedShowReleaseDateWorker.ScheduleHelper.schedule(ManagerConfig)

        AnnouncedShowSeasonReleaseDateWorker.Scheduler.scheduleAnnouncedSeasonCheck(ManagerConfig)

        AnnouncedShowCancelWorker.Scheduler.scheduleDaily(ManagerConfig)


        ReleaseTvShowWorker.Scheduler.schedule(ManagerConfig)

        ReleaseTvShowEpisodeWorker.Scheduler.schedule(ManagerConfig)

        ReleaseSeasonWorker.Scheduler.scheduleReleaseSeasonCheck(ManagerConfig)

        OneDayOneMovieWorker.Scheduler.schedule(ManagerConfig)
        ReleasePeopleMovieWorker.ReleaseScheduler.scheduleWork(ManagerConfig)
        BirthdayPeopleWorker.BirthdayScheduler.scheduleWork(ManagerConfig)
        AnnouncedDeathPeopleWorker.Scheduler.schedule(ManagerConfig)

    }

    companion object {

        const val defaultCode: Int = 0

        /**
         * Copies remote values into the shared Preferences object; a key missing from both remote
         * and defaults reads as 0, false or an empty string. The version Long is narrowed with
         * toInt, so only values within Int range stay unchanged.
         */
        private fun applyRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
            Preferences.currentVersion =
                remoteConfig.getLong(
                    "currentVersion"
                ).toInt()

            Preferences
                .mandatoryUpdate = remoteConfig.getBoolean(
                "mandatoryUpdate"
            )

            Preferences.apply {
                discordLink = remoteConfig.getString("discordLink")
                xLink = remoteConfig.getString("xLink")
                movieDevReco = remoteConfig.getString("movieDevReco")
                showDevReco = remoteConfig.getString("showDevReco")
            }
        }
    }
}
