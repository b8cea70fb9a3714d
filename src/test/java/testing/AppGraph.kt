package testing

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.repository.DbCategoryRepositoryImpl
import app.data.repository.DbDetailsRepositoryImpl
import app.data.repository.DbFolderRepositoryImpl
import app.data.repository.DbMainRepositoryImpl
import app.data.repository.DbPeopleRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.data.repository.DbSeasonRepositoryImpl
import app.data.repository.DbSettingsRepositoryImpl
import app.data.repository.DbTagRepositoryImpl
import app.people.PeopleRepositoryImpl
import app.people.repository.PersonRepositoryImpl
import app.prefs.SharedPrefs
import app.tvshow.TvShowRepositoryImpl
import app.tvshow.service.EpisodeServiceImpl
import app.tvshow.service.SeasonServiceImpl
import app.tvshow.service.TvShowDetailsFetcher
import app.vibration.VibratorManager
import com.raltefen.memorieyes.core.database.AppDatabase
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import movie.repository.continuation.TmdbMovieRepository
import movies.MovieDataRepository
import stubs.tmdb.TmdbServer
import tvshow.usecase.TvShowFetcher
import java.nio.file.Path
import com.raltefen.tmdb.movie.di.ApiModule as MovieApi
import com.raltefen.tmdb.movie.di.RepositoryModule as MovieRepo
import com.raltefen.tmdb.movie.di.UseCaseModule as MovieUse
import com.raltefen.tmdb.people.di.ApiModule as PeopleApi
import com.raltefen.tmdb.people.di.RepositoryModule as PeopleRepo
import com.raltefen.tmdb.people.di.UseCaseModule as PeopleUse
import com.raltefen.tmdb.tvshow.di.ApiModule as TvApi
import com.raltefen.tmdb.tvshow.di.RepositoryModule as TvRepo
import com.raltefen.tmdb.tvshow.di.UseCaseModule as TvUse

/** The app's object graph as app/di builds it, over an in-memory Room database and the TMDB replacement server. */
class AppGraph {
    val context = ApplicationProvider.getApplicationContext<Application>()
    val server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
        .also { System.setProperty(NetworkModule.BASE_URL_PROPERTY, it.baseUrl()) }
    val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    val prefs by lazy { SharedPrefs(context) }
    val configurator by lazy {
        ConfiguratorModule.provideConfiguratorProvider().apply { updateApiLanguage("en"); updateCountryCode("US") }
    }
    val retrofit by lazy {
        NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(),
            NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
                NetworkModule.provideAuthHeader(), NetworkModule.provideCacheLogic(context)))
    }
    internal val tvRemote by lazy {
        val tmdbTv = TvRepo.provideTVShowRepository(TvApi.provideTVShowApiService(retrofit), configurator)
        val u = TvUse
        TvShowRepositoryImpl(configurator, u.provideSearchTVShow(tmdbTv), u.provideGetTvShowDetails(tmdbTv),
            u.provideGetTvShowSeasonDetails(tmdbTv), u.provideGetTvShowEpisodeDetails(tmdbTv), u.provideGetTvShowDiscover(tmdbTv),
            u.provideGetTvShowTrending(tmdbTv), u.provideGetTvShowTopRated(tmdbTv), u.provideGetTvShowRecommandations(tmdbTv),
            u.provideGetTvShowReviews(tmdbTv))
    }
    val movieRemote by lazy {
        val tmdbMovies = MovieRepo.provideMoviesRepository(MovieApi.provideMovieApiService(retrofit), configurator)
        val u = MovieUse
        TmdbMovieRepository(configurator, u.provideSearchMovies(tmdbMovies), u.provideGetMovieDetails(tmdbMovies),
            u.provideGetMoviesRecommandations(tmdbMovies), u.provideGetPopularMovies(tmdbMovies), u.provideGetTopRatedMovies(tmdbMovies),
            u.provideGetPlayingNowMovies(tmdbMovies), u.provideGetUpcomingMovies(tmdbMovies),
            u.provideGetMovieDiscoverProviderUserCase(tmdbMovies), u.provideGetMovieReviews(tmdbMovies))
    }
    val movies by lazy { DbMainRepositoryImpl(db) }
    val persons by lazy {
        val tmdbPeople = PeopleRepo.providePeoplesRepository(PeopleApi.providePeopleApiService(retrofit), configurator)
        PersonRepositoryImpl(PeopleUse.provideGetPersonDetails(tmdbPeople), PeopleUse.provideSearchPerson(tmdbPeople),
            PeopleUse.provideGetPopularPerson(tmdbPeople))
    }
    val people by lazy {
        PeopleRepositoryImpl(persons, DbPeopleRepositoryImpl(db), movies, DbRepositoryFacade(db), prefs)
    }
    val episodes by lazy { EpisodeServiceImpl(tvRemote, DbDetailsRepositoryImpl(db), people, prefs) }
    val follow by lazy {
        val seasons = SeasonServiceImpl(tvRemote, DbSeasonRepositoryImpl(db), DbDetailsRepositoryImpl(db), people, episodes, prefs)
        TvShowFetcher(TvShowDetailsFetcher(tvRemote, DbRepositoryFacade(db), DbSeasonRepositoryImpl(db), DbSettingsRepositoryImpl(db),
            DbCategoryRepositoryImpl(db), DbFolderRepositoryImpl(db), people, seasons, prefs), VibratorManager(context))
    }
    val movieService by lazy {
        MovieDataRepository(movieRemote, movies, DbSettingsRepositoryImpl(db), DbTagRepositoryImpl(db),
            DbCategoryRepositoryImpl(db), DbFolderRepositoryImpl(db), people, prefs)
    }

    fun close() {
        db.close()
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }
}
