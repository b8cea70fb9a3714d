package testing

import androidx.test.core.app.ApplicationProvider
import app.data.repository.DbMainRepositoryImpl
import app.di.AppComponent
import app.people.PeopleRepositoryImpl
import app.people.repository.PersonRepositoryImpl
import app.tvshow.TvShowRepositoryImpl
import app.tvshow.service.EpisodeServiceImpl
import com.raltefen.memorieyes.Application
import com.raltefen.tmdb.common.di.NetworkModule
import movie.repository.continuation.TmdbMovieRepository
import movies.MovieDataRepository
import stubs.tmdb.TmdbServer
import java.nio.file.Path

/**
 * The app's own object graph: the AppComponent of the Application Robolectric started (manifest's
 * android:name), its database through the app's Room builder, over the TMDB replacement server.
 * The component builds its Retrofit on first use, after the server's URL is set here.
 */
class AppGraph {
    val context = ApplicationProvider.getApplicationContext<Application>()
    val server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
        .also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.baseUrl()) }
    val app = context.generatedComponent() as AppComponent
    val db by lazy { app.appDatabase.get() }
    val prefs by lazy { app.settingsStore.get() }
    val configurator by lazy { app.configuratorProvider.get() }
    val retrofit by lazy { app.retrofit.get() }
    internal val tvRemote by lazy { app.tvShowRepositoryImpl.get() as TvShowRepositoryImpl }
    val movieRemote by lazy { app.movieDataSource.get() as TmdbMovieRepository }
    val movies by lazy { app.appPreferences.get() as DbMainRepositoryImpl }
    val persons by lazy { app.peopleDataSource.get() as PersonRepositoryImpl }
    val people by lazy { app.movieRepositoryHelper.get() as PeopleRepositoryImpl }
    val episodes by lazy { app.seasonService.get() as EpisodeServiceImpl }
    val follow by lazy { app.tvShowFetcher.get() }
    val movieService by lazy { app.queryApi.get() as MovieDataRepository }

    fun close() {
        db.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }
}
