/*
 * Builds and holds the application's object graph: each binding is a Provider field, and its value
 * is made on demand by a SwitchingProvider that dispatches on an integer id and fetches its own
 * dependencies back through the component's other Provider fields. Two data stacks meet in the use
 * cases. A Room database (id 5) feeds the Db-prefixed repository bindings, and a Retrofit client
 * built from OkHttp interceptors feeds the TMDB API services, their repositories and the use-case
 * wrappers around them. The constructor only wires providers, so nothing is built until a get()
 * call reaches it. injectApplication fills the Application's fields, including a HiltWorkerFactory
 * keyed by sixteen worker class names.
 */
package app.di;

import movie.repository.continuation.TmdbMovieRepository;
import movie.usecase.ChangeWatchDateUseCase;
import movie.usecase.DbGenresRepositoryHolder;
import movie.usecase.DeleteMovieUseCase;
import movie.usecase.FavoriteMovieUseCase;
import movie.usecase.FollowMovieUseCase;
import movie.usecase.GetIdleMoviesUseCase;
import movie.usecase.GetMovieBaseOnDataFromUseCase;
import movie.usecase.GetMovieDependencies;
import movie.usecase.GetMovieGenresUseCase;
import movie.usecase.GetMovieProvidersUseCase;
import movie.usecase.GetMovieRecommendationsUseCase;
import movie.usecase.GetMovieReviewsCountUseCase;
import movie.usecase.GetMovieUseCase;
import movie.usecase.GetMyFavoriteMoviesUseCase;
import movie.usecase.GetMyMoviesToWatchUseCase;
import movie.usecase.GetMyMoviesUseCase;
import movie.usecase.MovieDbVibratorHolder;
import movie.usecase.MovieRecommendationsDbUseCase;
import movie.usecase.MoviesServiceHolder2;
import movie.usecase.ProfileStatsDbHolder;
import movie.usecase.ReplaceMovieUseCase;
import movie.usecase.VibrateOnMovieUseCase;
import movie.usecase.WatchMovieUseCase;
import movies.MovieDataRepository;

import tvshow.usecase.ActualiseEpisodeUseCase;
import tvshow.usecase.ChangeEpisodeWatchDateUseCase;
import tvshow.usecase.DeleteEpisodeUseCase;
import tvshow.usecase.DeleteSeasonUseCase;
import tvshow.usecase.DeleteTvShowUseCase;
import tvshow.usecase.FavoriteTvShowUseCase;
import tvshow.usecase.GetSeasonDetailsUseCase;
import tvshow.usecase.GetSeasonUseCase;
import tvshow.usecase.GetTvShowDetailsHolder;
import tvshow.usecase.GetTvShowDetailsUseCase;
import tvshow.usecase.GetTvShowDetailsUseCase2;
import tvshow.usecase.GetTvShowEpisodeDetailsUseCase;
import tvshow.usecase.GetTvShowGenresUseCase;
import tvshow.usecase.GetTvShowListUseCase;
import tvshow.usecase.GetTvShowProfileStatsUseCase;
import tvshow.usecase.GetTvShowProvidersUseCase;
import tvshow.usecase.GetTvShowRecommendationsUseCase;
import tvshow.usecase.GetTvShowResumeUseCase;
import tvshow.usecase.GetTvShowsByGenreUseCase;
import tvshow.usecase.GetMyTvShowsUseCase;
import tvshow.usecase.GetIdleTvShowsUseCase;
import tvshow.usecase.MarkEpisodesUseCase;
import tvshow.usecase.ReplaceTvShowUseCase;
import tvshow.usecase.SeasonsUseCase;
import tvshow.usecase.TvShowFetcher;
import tvshow.usecase.TvShowForYouUseCase;
import tvshow.usecase.TvShowRepositoryHolder;
import tvshow.usecase.TvShowRepositoryHolder3;
import tvshow.usecase.TvShowServiceUseCase;
import tvshow.usecase.TvShowVibrationUseCase;
import tvshow.usecase.WatchEpisodeUseCase;

import app.api.MovieSource;
import app.api.ReviewDao;
import app.api.ReviewGroups;
import app.api.ReviewLists;
import app.api.ReviewStore;
import app.api.ReviewDataSource;
import app.api.ReviewRenderer;
import app.api.ReviewFinder;
import app.api.ItemSource;
import app.api.ListHandler;
import app.api.ListSaver;
import app.api.ReviewApi;
import app.api.ReviewDatabaseApi;
import app.api2.ApiClient;
import app.api2.QueryApi;
import app.analytics.ContentSelectionTracker;
import app.collections.data.TmdbCollectionsRepository2;
import app.fetch.Fetcher;
import app.configurator.ConfiguratorProvider2;
import app.configurator.data.AppConfigurator;
import app.content.ContentLoader;
import app.content.impl.ContentLoaderImpl;
import app.database.migrations.DatabaseMigrations;
import app.people.PeopleRepositoryImpl;
import app.dispatch.ItemLoader;
import app.dispatch.LoaderWithDefaults;
import app.people.repository.PersonRepositoryImpl;
import app.prefs.SharedPrefs;
import app.snackbar.SnackbarManager;
import app.vibration.VibratorManager;
import app.importdata.ExportDatasUseCase;
import app.importdata.ImportDataUseCase;
import app.people.search.FollowedPeopleUseCase;
import app.people.search.PeopleDetailsUseCase;
import app.people.search.PeopleSearchUseCase;
import app.people.search.PeopleStateUpdateUseCase;
import app.people.search.ReplacePeopleUseCase;
import app.tvshow.service.EpisodeService;
import app.tvshow.service.SeasonService;
import app.tvshow.service.TvShowService;
import app.repository.TvShowRepository;
import app.tvshow.TvShowRepositoryImpl;
import app.tvshow.service.EpisodeServiceImpl;
import app.tvshow.service.TvShowDetailsFetcher;
import app.tvshow.service.SeasonServiceImpl;
import app.data.repository.DbCategoryRepositoryImpl;
import app.data.repository.DbCollectionRepositoryImpl;
import app.data.repository.DbDetailsRepositoryImpl;
import app.data.repository.DbFolderRepositoryImpl;
import app.data.repository.DbHistoryRepositoryImpl;
import app.data.repository.DbLocationRepositoryImpl;
import app.data.repository.DbMainRepositoryImpl;
import app.data.repository.DbPeopleRepositoryImpl;
import app.data.repository.DbRepositoryFacade;
import app.data.repository.DbSeasonRepositoryImpl;
import app.data.repository.DbSettingsRepositoryImpl;
import app.data.repository.DbTagRepositoryImpl;
import app.data.repository.DbVideoRepositoryImpl;
import app.configuration.domain.ConfigRepository;
import app.configuration.repository.ConfigRepositoryImpl;
import customlist.usecase.GetCustomListDetailsUseCase;
import customlist.usecase.GetCustomListUseCase;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import app.network.gson.GsonConverterFactory;
import retrofit2.Retrofit;

import com.raltefen.memorieyes.Application;
import com.raltefen.memorieyes.core.database.AppDatabase;
import com.raltefen.tmdb.collections.data.remote.TmdbCollectionApiService;
import com.raltefen.tmdb.collections.di.ApiModule_ProvideCollectionApiServiceFactory;
import com.raltefen.tmdb.collections.di.RepositoryModule_ProvideCollectionsRepositoryFactory;
import com.raltefen.tmdb.collections.domain.repository.TmdbCollectionsRepository;
import com.raltefen.tmdb.common.di.ConfiguratorModule_ProvideConfiguratorProviderFactory;
import com.raltefen.tmdb.common.di.NetworkModule_ProvideAuthHeaderFactory;
import com.raltefen.tmdb.common.di.NetworkModule_ProvideCacheLogicFactory;
import com.raltefen.tmdb.common.di.NetworkModule_ProvideConverterFactoryFactory;
import com.raltefen.tmdb.common.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.raltefen.tmdb.common.di.NetworkModule_ProvideOkHttpClientFactory;
import com.raltefen.tmdb.common.di.NetworkModule_ProvideRetrofitFactory;
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider;
import com.raltefen.tmdb.configuration.data.remote.TmdbConfigApiService;
import com.raltefen.tmdb.configuration.di.ApiModule_ProvideConfigApiServiceFactory;
import com.raltefen.tmdb.configuration.di.RepositoryModule_ProvideConfigRepositoryFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetGenresMovieFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetGenresTvShowFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetProvidersMovieFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetProvidersTvShowFactory;
import com.raltefen.tmdb.configuration.domain.repository.TmdbConfigRepository;
import com.raltefen.tmdb.movie.data.remote.TmdbMovieApiService;
import com.raltefen.tmdb.movie.di.ApiModule_ProvideMovieApiServiceFactory;
import com.raltefen.tmdb.movie.di.RepositoryModule_ProvideMoviesRepositoryFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideGetMovieDetailsFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideGetMovieReviewsFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideGetMoviesRecommandationsFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideGetPlayingNowMoviesFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideGetPopularMoviesFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideGetTopRatedMoviesFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideGetUpcomingMoviesFactory;
import com.raltefen.tmdb.movie.di.UseCaseModule_ProvideSearchMoviesFactory;
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository;
import com.raltefen.tmdb.people.data.remote.TmdbPeopleApiService;
import com.raltefen.tmdb.people.di.ApiModule_ProvidePeopleApiServiceFactory;
import com.raltefen.tmdb.people.di.RepositoryModule_ProvidePeoplesRepositoryFactory;
import com.raltefen.tmdb.people.di.UseCaseModule_ProvideGetPersonDetailsFactory;
import com.raltefen.tmdb.people.di.UseCaseModule_ProvideGetPopularPersonFactory;
import com.raltefen.tmdb.people.di.UseCaseModule_ProvideSearchPersonFactory;
import com.raltefen.tmdb.people.domain.repository.TmdbPeoplesRepository;
import com.raltefen.tmdb.tvshow.data.remote.TmdbTVShowApiService;
import com.raltefen.tmdb.tvshow.di.ApiModule_ProvideTVShowApiServiceFactory;
import com.raltefen.tmdb.tvshow.di.RepositoryModule_ProvideTVShowRepositoryFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideGetTvShowDetailsFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideGetTvShowDiscoverFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideGetTvShowEpisodeDetailsFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideGetTvShowRecommandationsFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideGetTvShowReviewsFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideGetTvShowSeasonDetailsFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideGetTvShowTopRatedFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideGetTvShowTrendingFactory;
import com.raltefen.tmdb.tvshow.di.UseCaseModule_ProvideSearchTVShowFactory;
import com.raltefen.tmdb.tvshow.domain.repository.TmdbTVShowRepository;

/**
 * Concrete subclass of AbstractApplicationComponent. Outside code reaches the graph through the
 * four overridden methods below; every other member serves them or the SwitchingProvider cases.
 */
public final class AppComponent extends AbstractApplicationComponent {
    /**
     * Always the same object as this; retainedComponentBuilder passes it to each new
     * AppComponentHolder, so every holder shares this one graph.
     */
    public final AppComponent self = this;
    /**
     * Source of the application Context through
     * ApplicationContextModule_ProvideContextFactory.provideContext. Ids 0, 5, 12, 15, 58, 59, 81
     * and 101 read it, for SharedPrefs, the Room database, the OkHttp client, the cache
     * interceptor, VibratorManager, ContentSelectionTracker and the import and export use cases.
     */
    public final ApplicationContextModule appModule;
    /**
     * Id 0: SharedPrefs over the application context. injectApplication stores it in
     * Application.sharedPrefs, and it is also passed into ids 6, 20, 33, 38, 40, 70, 81, 101 and
     * 117.
     */
    public final Provider<SharedPrefs> settingsStore;
    /**
     * Id 2 yields the raw ConfiguratorProvider from ConfiguratorModule. Every TMDB repository (ids
     * 8, 22, 29, 35, 63) and the movie and TV show remote repositories (ids 7, 34) take this
     * value.
     */
    public final Provider<ConfiguratorProvider> configuratorProvider;
    /**
     * Id 1: an AppConfigurator wrapping the value of configuratorProvider. injectApplication
     * stores this wrapper, not the raw id 2 value, in Application.configuratorProvider.
     */
    public final Provider<ConfiguratorProvider2> connectivityHelper;
    /**
     * Id 5: the Room AppDatabase. Each Db-prefixed binding (ids 4, 16 to 19, 24, 25, 31, 37, 39,
     * 48, 50 and 51) is built from whatever this provider returns.
     */
    public final Provider<AppDatabase> appDatabase;
    /**
     * Id 4: the ReviewDatabaseApi implemented by DbMainRepositoryImpl over AppDatabase. Among the
     * bindings that read it are MovieDataRepository (6), PeopleRepositoryImpl (20),
     * GetMovieBaseOnDataFromUseCase (49), ContentLoaderImpl (61) and the movie use cases from id
     * 65 onward.
     */
    public final Provider<ReviewDatabaseApi> appPreferences;
    /**
     * Ids 10 to 15 form the HTTP stack. The Gson converter (11) and the OkHttpClient (12) feed
     * Retrofit (10). The client is built from the context plus the logging (13), auth header (14)
     * and cache (15) interceptors.
     */
    public final Provider<GsonConverterFactory> converterFactory;
    public final Provider<HttpLoggingInterceptor> loggingInterceptor;
    public final Provider<Interceptor> authHeaderInterceptor;
    public final Provider<Interceptor> cacheInterceptor;
    public final Provider<OkHttpClient> okHttpClient;
    /**
     * Each of the five TMDB API services is created from retrofit.get(): movie (9), people (23),
     * config (30), TV show (36) and collection (64).
     */
    public final Provider<Retrofit> retrofit;
    /**
     * Id 9 turns Retrofit into the movie API service. Id 8 combines that service with the
     * ConfiguratorProvider into the TmdbMoviesRepository that all nine movie UseCaseModule
     * factories in id 7 wrap.
     */
    public final Provider<TmdbMovieApiService> movieApiService;
    public final Provider<TmdbMoviesRepository> moviesRepository;
    /**
     * Id 7: a TmdbMovieRepository, typed as ApiClient. It is made from the ConfiguratorProvider
     * and nine use cases over moviesRepository: search, details, recommendations, popular, top
     * rated, playing now, upcoming, discover-by-provider and reviews.
     */
    public final Provider<ApiClient> movieDataSource;
    /**
     * Ids 16 to 19 are DbSettingsRepositoryImpl, DbTagRepositoryImpl, DbCategoryRepositoryImpl and
     * DbFolderRepositoryImpl. They are exposed in field order as ItemSource, ListHandler,
     * ReviewApi and ListSaver, so look a binding up by id and type rather than by field name.
     */
    public final Provider<ItemSource> movieLocalSource;
    public final Provider<ListHandler> movieRemoteSource;
    public final Provider<ReviewApi> movieCache;
    public final Provider<ListSaver> movieMapper;
    /**
     * People chain: id 23 builds the people API service from Retrofit. Id 22 wraps it with the
     * ConfiguratorProvider into TmdbPeoplesRepository. Id 21 builds PersonRepositoryImpl (typed
     * ItemLoader) from three use cases over that repository: person details, search and popular.
     */
    public final Provider<TmdbPeopleApiService> peopleApiService;
    public final Provider<TmdbPeoplesRepository> peoplesRepository;
    public final Provider<ItemLoader> peopleDataSource;
    /**
     * Id 24: DbPeopleRepositoryImpl, typed ReviewStore. It is read by PeopleRepositoryImpl,
     * GetMovieBaseOnDataFromUseCase, the people use cases (95 to 98), export and
     * TvShowForYouUseCase.
     */
    public final Provider<ReviewStore> movieMapperHelper;
    /**
     * Id 25: DbRepositoryFacade over AppDatabase, typed ReviewDataSource. It is the database
     * binding that nearly every TV show use case from id 69 onward takes.
     */
    public final Provider<ReviewDataSource> dispatcher;
    /**
     * Id 20: PeopleRepositoryImpl, typed LoaderWithDefaults. It joins remote person data (21),
     * local people (24), ReviewDatabaseApi (4), ReviewDataSource (25) and SharedPrefs (0). The
     * movie repository, the TV show services and the people use cases all build on it.
     */
    public final Provider<LoaderWithDefaults> movieRepositoryHelper;
    /**
     * Id 6: MovieDataRepository, typed QueryApi. It combines the remote movie repository (7),
     * ReviewDatabaseApi (4), the four local repositories 16 to 19, the people repository (20) and
     * SharedPrefs (0).
     */
    public final Provider<QueryApi> queryApi;
    /**
     * Worker assisted factories are typed Object and wrapped in SingleCheck. Within this class
     * they are read only by the worker map method, which casts each one to a raw Provider.
     */
    public final Provider<Object> actualiseMoviesWorkerFactory;
    public final Provider<Object> actualisePeoplesWorkerFactory;
    /**
     * Config chain: id 30 builds the config API service from Retrofit, id 29 the
     * TmdbConfigRepository, and id 28 ConfigRepositoryImpl from four use cases: movie genres, TV
     * genres, movie providers and TV providers.
     */
    public final Provider<TmdbConfigApiService> configApiService;
    public final Provider<TmdbConfigRepository> configRepository;
    public final Provider<ConfigRepository> configRepositoryImpl;
    /**
     * Id 31: DbHistoryRepositoryImpl, typed ReviewGroups. It is read by
     * GetMovieBaseOnDataFromUseCase (49) and TvShowForYouUseCase (107).
     */
    public final Provider<ReviewGroups> dbHistoryRepository;
    public final Provider<Object> actualiseProvidersWorkerFactory;
    /**
     * TV show chain: id 36 builds the API service from Retrofit, and id 35 wraps it with the
     * ConfiguratorProvider into TmdbTVShowRepository.
     */
    public final Provider<TmdbTVShowApiService> tvShowApiService;
    public final Provider<TmdbTVShowRepository> tvShowRepository;
    /**
     * Id 34: TvShowRepositoryImpl, typed TvShowRepository. It is built from the
     * ConfiguratorProvider and nine use cases over tvShowRepository: search, details, season
     * details, episode details, discover, trending, top rated, recommendations and reviews.
     */
    public final Provider<TvShowRepository> tvShowRepositoryImpl;
    /**
     * Id 37 is DbSeasonRepositoryImpl (ReviewRenderer) and id 39 is DbDetailsRepositoryImpl
     * (ReviewDao). The season and episode use cases and services read and write through these two.
     */
    public final Provider<ReviewRenderer> dbSeasonRepository;
    public final Provider<ReviewDao> dbDetailsRepository;
    /**
     * TV services form a chain. Id 40, EpisodeServiceImpl typed EpisodeService, is fed into id 38,
     * SeasonServiceImpl typed SeasonService. Id 38 is fed into id 33, TvShowDetailsFetcher typed
     * TvShowService. So the first get() on tvShowDetailsFetcher builds all three.
     */
    public final Provider<EpisodeService> seasonService;
    public final Provider<SeasonService> tvShowsService;
    public final Provider<TvShowService> tvShowDetailsFetcher;
    public final Provider<Object> actualiseTvShowsWorkerFactory;
    public final Provider<Object> announcedDeathPeopleWorkerFactory;
    public final Provider<Object> announcedMovieReleaseDateWorkerFactory;
    public final Provider<Object> announcedShowCancelWorkerFactory;
    public final Provider<Object> announcedShowReleaseDateWorkerFactory;
    public final Provider<Object> announcedShowSeasonReleaseDateWorkerFactory;
    public final Provider<Object> birthdayPeopleWorkerFactory;
    /**
     * Ids 48, 50 and 51 are DbCollectionRepositoryImpl (MovieSource), DbLocationRepositoryImpl
     * (ReviewLists) and DbVideoRepositoryImpl (ReviewFinder), all over AppDatabase.
     */
    public final Provider<MovieSource> dbCollectionRepository;
    public final Provider<ReviewLists> dbLocationRepository;
    public final Provider<ReviewFinder> dbVideoRepository;
    /**
     * Id 49: GetMovieBaseOnDataFromUseCase, built from eight bindings (7, 4, 50, 51, 24, 48, 16,
     * 31). GetIdleMoviesUseCase (102) takes it as its third argument.
     */
    public final Provider<GetMovieBaseOnDataFromUseCase> releaseNotifier;
    public final Provider<Object> oneDayOneMovieWorkerFactory;
    public final Provider<Object> releaseMovieWorkerFactory;
    public final Provider<Object> releasePeopleMovieWorkerFactory;
    public final Provider<Object> releaseSeasonWorkerFactory;
    public final Provider<Object> releaseTvShowEpisodeWorkerFactory;
    public final Provider<Object> releaseTvShowWorkerFactory;
    /**
     * Id 58: VibratorManager on the application context. It is passed to every use case that takes
     * a VibratorManager, among them FollowMovieUseCase, WatchMovieUseCase, TvShowFetcher and the
     * episode and season use cases.
     */
    public final Provider<VibratorManager> vibratorManager;
    /**
     * Id 57: FollowMovieUseCase from QueryApi (6) and VibratorManager (58). getBuilder returns it.
     */
    public final Provider<FollowMovieUseCase> followMovieUseCase;
    /**
     * Id 59: ContentSelectionTracker on the application context. getMetadata returns it.
     */
    public final Provider<ContentSelectionTracker> contentSelectionTracker;
    public final Provider<SnackbarManager> snackbarManager;
    /**
     * Id 61: ContentLoaderImpl over ReviewDataSource (25), ReviewDao (39) and ReviewDatabaseApi
     * (4).
     */
    public final Provider<ContentLoader> contentLoader;
    /**
     * Collections chain: id 64 builds the API service from Retrofit, id 63 the
     * TmdbCollectionsRepository, and id 62 a TmdbCollectionsRepository2 (typed Fetcher) around the
     * collections search use case.
     */
    public final Provider<TmdbCollectionApiService> collectionApiService;
    public final Provider<TmdbCollectionsRepository> tmdbCollectionsRepository;
    public final Provider<Fetcher> collectionsRepository;
    /**
     * Ids 65 to 74 are use cases wired through ScopedProvider. Most take one or two database
     * bindings plus VibratorManager. WatchMovieUseCase, for example, takes ReviewDatabaseApi,
     * QueryApi and VibratorManager.
     */
    public final Provider<WatchMovieUseCase> watchMovieUseCase;
    /**
     * Id 66: TvShowFetcher from TvShowService (33) and VibratorManager. Its first get() therefore
     * builds the whole episode, season and show service chain.
     */
    public final Provider<TvShowFetcher> tvShowFetcher;
    public final Provider<GetCustomListUseCase> getCustomListUseCase;
    public final Provider<GetMyFavoriteMoviesUseCase> getMyFavoriteMoviesUseCase;
    public final Provider<TvShowRepositoryHolder> tvShowRepositoryHolder;
    public final Provider<FavoriteMovieUseCase> favoriteMovieUseCase;
    public final Provider<GetCustomListDetailsUseCase> getCustomListDetailsUseCase;
    public final Provider<GetMovieProvidersUseCase> getMovieProvidersUseCase;
    public final Provider<GetTvShowProvidersUseCase> getTvShowProvidersUseCase;
    public final Provider<GetTvShowsByGenreUseCase> getTvShowsByGenreUseCase;
    /**
     * Ids 75 to 99 are DoubleCheck-wrapped use cases, each built at most once per component. They
     * cover episodes (75, 77 to 80), people (76, 95 to 98), import (81) and movie reads and edits
     * (82 to 94, 99).
     */
    public final Provider<GetTvShowEpisodeDetailsUseCase> getTvShowEpisodeDetailsUseCase;
    public final Provider<PeopleStateUpdateUseCase> peopleStateUpdateUseCase;
    public final Provider<WatchEpisodeUseCase> watchEpisodeUseCase;
    public final Provider<ChangeEpisodeWatchDateUseCase> changeEpisodeWatchDateUseCase;
    public final Provider<ActualiseEpisodeUseCase> actualiseEpisodeUseCase;
    public final Provider<DeleteEpisodeUseCase> deleteEpisodeUseCase;
    public final Provider<ImportDataUseCase> importDataUseCase;
    public final Provider<GetMovieDependencies> getMovieDependencies;
    public final Provider<GetMovieRecommendationsUseCase> getMovieRecommendationsUseCase;
    public final Provider<MovieDbVibratorHolder> movieDbVibratorHolder;
    public final Provider<VibrateOnMovieUseCase> vibrateOnMovieUseCase;
    public final Provider<MoviesServiceHolder2> moviesServiceHolder2;
    public final Provider<GetMovieGenresUseCase> getMovieGenresUseCase;
    public final Provider<DeleteMovieUseCase> deleteMovieUseCase;
    public final Provider<ReplaceMovieUseCase> replaceMovieUseCase;
    public final Provider<GetMovieReviewsCountUseCase> getMovieReviewsCountUseCase;
    public final Provider<ChangeWatchDateUseCase> changeWatchDateUseCase;
    public final Provider<GetMyMoviesUseCase> getMyMoviesUseCase;
    public final Provider<GetMyMoviesToWatchUseCase> getMyMoviesToWatchUseCase;
    public final Provider<MovieRecommendationsDbUseCase> movieRecommendationsDbUseCase;
    public final Provider<PeopleDetailsUseCase> peopleDetailsUseCase;
    public final Provider<ReplacePeopleUseCase> replacePeopleUseCase;
    public final Provider<PeopleSearchUseCase> peopleSearchUseCase;
    public final Provider<FollowedPeopleUseCase> followedPeopleUseCase;
    public final Provider<ProfileStatsDbHolder> profileStatsDbHolder;
    public final Provider<GetTvShowProfileStatsUseCase> getTvShowProfileStatsUseCase;
    public final Provider<ExportDatasUseCase> exportDatasUseCase;
    /**
     * Id 102: GetIdleMoviesUseCase from the remote movie repository (7), ReviewDatabaseApi (4) and
     * GetMovieBaseOnDataFromUseCase (49).
     */
    public final Provider<GetIdleMoviesUseCase> getIdleMoviesUseCase;
    public final Provider<GetMovieUseCase> getMovieUseCase;
    public final Provider<DbGenresRepositoryHolder> dbGenresRepositoryHolder;
    public final Provider<GetTvShowListUseCase> getTvShowListUseCase;
    /**
     * Id 107: TvShowForYouUseCase. GetIdleTvShowsUseCase (106) takes it as a dependency, which is
     * why 107 is assigned in the constructor before 106.
     */
    public final Provider<TvShowForYouUseCase> tvShowForYouUseCase;
    public final Provider<GetIdleTvShowsUseCase> getIdleTvShowsUseCase;
    public final Provider<GetTvShowDetailsUseCase2> getTvShowDetailsUseCase2;
    public final Provider<GetTvShowGenresUseCase> getTvShowGenresUseCase;
    public final Provider<GetSeasonDetailsUseCase> getSeasonDetailsUseCase;
    public final Provider<MarkEpisodesUseCase> markEpisodesUseCase;
    public final Provider<DeleteSeasonUseCase> deleteSeasonUseCase;
    public final Provider<SeasonsUseCase> seasonsUseCase;
    public final Provider<GetSeasonUseCase> getSeasonUseCase;
    public final Provider<GetTvShowDetailsUseCase> getTvShowDetailsUseCase;
    public final Provider<TvShowServiceUseCase> tvShowServiceUseCase;
    public final Provider<FavoriteTvShowUseCase> favoriteTvShowUseCase;
    public final Provider<GetTvShowDetailsHolder> getTvShowDetailsHolder;
    public final Provider<GetTvShowRecommendationsUseCase> getTvShowRecommendationsUseCase;
    public final Provider<TvShowVibrationUseCase> tvShowVibrationUseCase;
    public final Provider<DeleteTvShowUseCase> deleteTvShowUseCase;
    public final Provider<ReplaceTvShowUseCase> replaceTvShowUseCase;
    public final Provider<TvShowRepositoryHolder3> tvShowRepositoryHolder3;
    public final Provider<GetMyTvShowsUseCase> getMyTvShowsUseCase;
    /**
     * Id 125, the highest id that SwitchingProvider.get() handles.
     */
    public final Provider<GetTvShowResumeUseCase> getTvShowResumeUseCase;

    /**
     * Wires every provider without building any binding. DoubleCheck, SingleCheck and
     * SwitchingProvider all defer work until get(), and SwitchingProvider reads component fields
     * only inside get(). Fields are assigned with each dependency ahead of its users. Every field
     * must be set before the first get() reaches it.
     */
    public AppComponent(ApplicationContextModule appContextModule) {
        this.appModule = appContextModule;
        // Two wiring styles are mixed: ScopedProvider.create(this, id), and DoubleCheck or
        // SingleCheck around new SwitchingProvider(this, id). In both, the id equals the
        // SwitchingProvider.get() case that builds the field's type; for example, id 0 gives
        // SharedPrefs.
        this.settingsStore = ScopedProvider.create(this, 0);
        this.configuratorProvider = ScopedProvider.create(this, 2);
        // DoubleCheck memoizes under a lock. The first get() calls the SwitchingProvider once, and
        // later or concurrent calls return that same instance for the life of this component.
        this.connectivityHelper = DoubleCheck.provider(new SwitchingProvider(this, 1));
        // Assigned before appPreferences and the other database bindings that read it. Opening the
        // database still waits until something calls get().
        this.appDatabase = ScopedProvider.create(this, 5);
        this.appPreferences = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.converterFactory = ScopedProvider.create(this, 11);
        this.loggingInterceptor = ScopedProvider.create(this, 13);
        this.authHeaderInterceptor = ScopedProvider.create(this, 14);
        this.cacheInterceptor = ScopedProvider.create(this, 15);
        // The OkHttpClient follows its three interceptors here, and Retrofit follows the client on
        // the next line. The first movieApiService.get() resolves id 9, then 10, then 11 and 12,
        // then 13, 14 and 15.
        this.okHttpClient = ScopedProvider.create(this, 12);
        this.retrofit = ScopedProvider.create(this, 10);
        this.movieApiService = ScopedProvider.create(this, 9);
        this.moviesRepository = ScopedProvider.create(this, 8);
        this.movieDataSource = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.movieLocalSource = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.movieRemoteSource = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.movieCache = DoubleCheck.provider(new SwitchingProvider(this, 18));
        this.movieMapper = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.peopleApiService = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.peoplesRepository = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.peopleDataSource = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.movieMapperHelper = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.dispatcher = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.movieRepositoryHelper = DoubleCheck.provider(new SwitchingProvider(this, 20));
        // queryApi (id 6) comes after all eight of its inputs. Its first get() runs id 6, which
        // calls movieDataSource.get() (7). That leads to moviesRepository (8), movieApiService (9)
        // and Retrofit (10), and it also builds the people repository chain 20 to 25.
        this.queryApi = DoubleCheck.provider(new SwitchingProvider(this, 6));
        // SingleCheck memoizes without locking. If two threads make the first get() at once, both
        // may build a factory and either result may be kept; after that the cached one is
        // returned.
        this.actualiseMoviesWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 3));
        this.actualisePeoplesWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 26));
        this.configApiService = DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.configRepository = DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.configRepositoryImpl = DoubleCheck.provider(new SwitchingProvider(this, 28));
        this.dbHistoryRepository = DoubleCheck.provider(new SwitchingProvider(this, 31));
        this.actualiseProvidersWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 27));
        this.tvShowApiService = DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.tvShowRepository = DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.tvShowRepositoryImpl = DoubleCheck.provider(new SwitchingProvider(this, 34));
        this.dbSeasonRepository = DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.dbDetailsRepository = DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.seasonService = DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.tvShowsService = DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.tvShowDetailsFetcher = DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.actualiseTvShowsWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 32));
        this.announcedDeathPeopleWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 41));
        this.announcedMovieReleaseDateWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 42));
        this.announcedShowCancelWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 43));
        this.announcedShowReleaseDateWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 44));
        this.announcedShowSeasonReleaseDateWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 45));
        this.birthdayPeopleWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 46));
        this.dbCollectionRepository = DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.dbLocationRepository = DoubleCheck.provider(new SwitchingProvider(this, 50));
        this.dbVideoRepository = DoubleCheck.provider(new SwitchingProvider(this, 51));
        this.releaseNotifier = ScopedProvider.create(this, 49);
        this.oneDayOneMovieWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 47));
        this.releaseMovieWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 52));
        this.releasePeopleMovieWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 53));
        this.releaseSeasonWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 54));
        this.releaseTvShowEpisodeWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 55));
        this.releaseTvShowWorkerFactory = SingleCheck.provider(new SwitchingProvider<>(this, 56));
        this.vibratorManager = ScopedProvider.create(this, 58);
        this.followMovieUseCase = ScopedProvider.create(this, 57);
        this.contentSelectionTracker = ScopedProvider.create(this, 59);
        this.snackbarManager = ScopedProvider.create(this, 60);
        this.contentLoader = DoubleCheck.provider(new SwitchingProvider(this, 61));
        this.collectionApiService = ScopedProvider.create(this, 64);
        this.tmdbCollectionsRepository = ScopedProvider.create(this, 63);
        this.collectionsRepository = DoubleCheck.provider(new SwitchingProvider(this, 62));
        this.watchMovieUseCase = ScopedProvider.create(this, 65);
        this.tvShowFetcher = ScopedProvider.create(this, 66);
        this.getCustomListUseCase = ScopedProvider.create(this, 67);
        this.getMyFavoriteMoviesUseCase = ScopedProvider.create(this, 68);
        this.tvShowRepositoryHolder = ScopedProvider.create(this, 69);
        this.favoriteMovieUseCase = ScopedProvider.create(this, 70);
        this.getCustomListDetailsUseCase = ScopedProvider.create(this, 71);
        this.getMovieProvidersUseCase = ScopedProvider.create(this, 72);
        this.getTvShowProvidersUseCase = ScopedProvider.create(this, 73);
        this.getTvShowsByGenreUseCase = ScopedProvider.create(this, 74);
        // From id 75 to id 99 the wiring switches to DoubleCheck; from id 100 it returns to
        // ScopedProvider. Only the id and type must match the get() case.
        this.getTvShowEpisodeDetailsUseCase = DoubleCheck.provider(new SwitchingProvider(this, 75));
        this.peopleStateUpdateUseCase = DoubleCheck.provider(new SwitchingProvider(this, 76));
        this.watchEpisodeUseCase = DoubleCheck.provider(new SwitchingProvider(this, 77));
        this.changeEpisodeWatchDateUseCase = DoubleCheck.provider(new SwitchingProvider(this, 78));
        this.actualiseEpisodeUseCase = DoubleCheck.provider(new SwitchingProvider(this, 79));
        this.deleteEpisodeUseCase = DoubleCheck.provider(new SwitchingProvider(this, 80));
        this.importDataUseCase = DoubleCheck.provider(new SwitchingProvider(this, 81));
        this.getMovieDependencies = DoubleCheck.provider(new SwitchingProvider(this, 82));
        this.getMovieRecommendationsUseCase = DoubleCheck.provider(new SwitchingProvider(this, 83));
        this.movieDbVibratorHolder = DoubleCheck.provider(new SwitchingProvider(this, 84));
        this.vibrateOnMovieUseCase = DoubleCheck.provider(new SwitchingProvider(this, 85));
        this.moviesServiceHolder2 = DoubleCheck.provider(new SwitchingProvider(this, 86));
        this.getMovieGenresUseCase = DoubleCheck.provider(new SwitchingProvider(this, 87));
        this.deleteMovieUseCase = DoubleCheck.provider(new SwitchingProvider(this, 88));
        this.replaceMovieUseCase = DoubleCheck.provider(new SwitchingProvider(this, 89));
        this.getMovieReviewsCountUseCase = DoubleCheck.provider(new SwitchingProvider(this, 90));
        this.changeWatchDateUseCase = DoubleCheck.provider(new SwitchingProvider(this, 91));
        this.getMyMoviesUseCase = DoubleCheck.provider(new SwitchingProvider(this, 92));
        this.getMyMoviesToWatchUseCase = DoubleCheck.provider(new SwitchingProvider(this, 93));
        this.movieRecommendationsDbUseCase = DoubleCheck.provider(new SwitchingProvider(this, 94));
        this.peopleDetailsUseCase = DoubleCheck.provider(new SwitchingProvider(this, 95));
        this.replacePeopleUseCase = DoubleCheck.provider(new SwitchingProvider(this, 96));
        this.peopleSearchUseCase = DoubleCheck.provider(new SwitchingProvider(this, 97));
        this.followedPeopleUseCase = DoubleCheck.provider(new SwitchingProvider(this, 98));
        this.profileStatsDbHolder = DoubleCheck.provider(new SwitchingProvider(this, 99));
        this.getTvShowProfileStatsUseCase = ScopedProvider.create(this, 100);
        this.exportDatasUseCase = ScopedProvider.create(this, 101);
        this.getIdleMoviesUseCase = ScopedProvider.create(this, 102);
        this.getMovieUseCase = ScopedProvider.create(this, 103);
        this.dbGenresRepositoryHolder = ScopedProvider.create(this, 104);
        this.getTvShowListUseCase = ScopedProvider.create(this, 105);
        this.tvShowForYouUseCase = ScopedProvider.create(this, 107);
        this.getIdleTvShowsUseCase = ScopedProvider.create(this, 106);
        this.getTvShowDetailsUseCase2 = ScopedProvider.create(this, 108);
        this.getTvShowGenresUseCase = ScopedProvider.create(this, 109);
        this.getSeasonDetailsUseCase = ScopedProvider.create(this, 110);
        this.markEpisodesUseCase = ScopedProvider.create(this, 111);
        this.deleteSeasonUseCase = ScopedProvider.create(this, 112);
        this.seasonsUseCase = ScopedProvider.create(this, 113);
        this.getSeasonUseCase = ScopedProvider.create(this, 114);
        this.getTvShowDetailsUseCase = ScopedProvider.create(this, 115);
        this.tvShowServiceUseCase = ScopedProvider.create(this, 116);
        this.favoriteTvShowUseCase = ScopedProvider.create(this, 117);
        this.getTvShowDetailsHolder = ScopedProvider.create(this, 118);
        this.getTvShowRecommendationsUseCase = ScopedProvider.create(this, 119);
        this.tvShowVibrationUseCase = ScopedProvider.create(this, 120);
        this.deleteTvShowUseCase = ScopedProvider.create(this, 121);
        this.replaceTvShowUseCase = ScopedProvider.create(this, 122);
        this.tvShowRepositoryHolder3 = ScopedProvider.create(this, 123);
        this.getMyTvShowsUseCase = ScopedProvider.create(this, 124);
        // The last binding is again DoubleCheck-wrapped. No field uses an id above 125, so no
        // field can reach the AssertionError in get().
        this.getTvShowResumeUseCase = DoubleCheck.provider(new SwitchingProvider(this, 125));
    }

    // Worker class names mapped to the assisted factories that create them
    private HiltWorkerFactory mapWorkerFactoryOfStringAndProviderOfWorkerAssistedFactory() {
        // Builds a new ImmutableMap on every call, from each worker's fully qualified class name
        // to the provider of its assisted factory, and passes it to WorkerFactoryModule to get a
        // HiltWorkerFactory. The expected size of 16 equals the number of put calls.
        // HiltWorkerFactory looks factories up by the worker class name, so a key must match its
        // class name exactly. ImmutableMap.Builder.build() throws if the same key is put twice.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(16);
        // The raw (Provider) casts let the Provider<Object> fields go into a builder declared
        // without type arguments.
        builder.put("com.raltefen.memorieyes.workers.movie.ActualiseMoviesWorker", (Provider) this.actualiseMoviesWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.people.ActualisePeoplesWorker", (Provider) this.actualisePeoplesWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.global.ActualiseProvidersWorker", (Provider) this.actualiseProvidersWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.tvshow.ActualiseTvShowsWorker", (Provider) this.actualiseTvShowsWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.people.AnnouncedDeathPeopleWorker", (Provider) this.announcedDeathPeopleWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.movie.AnnouncedMovieReleaseDateWorker", (Provider) this.announcedMovieReleaseDateWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.tvshow.AnnouncedShowCancelWorker", (Provider) this.announcedShowCancelWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.tvshow.AnnouncedShowReleaseDateWorker", (Provider) this.announcedShowReleaseDateWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.tvshow.AnnouncedShowSeasonReleaseDateWorker", (Provider) this.announcedShowSeasonReleaseDateWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.people.BirthdayPeopleWorker", (Provider) this.birthdayPeopleWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.movie.OneDayOneMovieWorker", (Provider) this.oneDayOneMovieWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.movie.ReleaseMovieWorker", (Provider) this.releaseMovieWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.people.ReleasePeopleMovieWorker", (Provider) this.releasePeopleMovieWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.tvshow.ReleaseSeasonWorker", (Provider) this.releaseSeasonWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowEpisodeWorker", (Provider) this.releaseTvShowEpisodeWorkerFactory);
        builder.put("com.raltefen.memorieyes.workers.tvshow.ReleaseTvShowWorker", (Provider) this.releaseTvShowWorkerFactory);
        // The map is finished here and handed over; nothing in this class keeps a reference to it
        // or to the factory.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(builder.build());
    }

    /**
     * Fills the Application's three fields. Each call rebuilds the worker map and
     * HiltWorkerFactory, but the map holds the same SingleCheck providers every time, and
     * connectivityHelper returns its one memoized AppConfigurator.
     */
    @Override
    public final void injectApplication(Application application) {
        // SharedPrefs from id 0.
        application.sharedPrefs = (SharedPrefs) this.settingsStore.get();
        // The AppConfigurator (id 1) that wraps the raw ConfiguratorProvider, not the id 2 value
        // itself.
        application.configuratorProvider = this.connectivityHelper.get();
        // A new HiltWorkerFactory per call, backed by the sixteen worker factory providers.
        application.workerFactory = mapWorkerFactoryOfStringAndProviderOfWorkerAssistedFactory();
    }

    /**
     * Returns the ContentSelectionTracker built by id 59 on the application context.
     */
    @Override
    public final ContentSelectionTracker getMetadata() {
        return (ContentSelectionTracker) this.contentSelectionTracker.get();
    }

    /**
     * Returns the FollowMovieUseCase built by id 57 from QueryApi and VibratorManager. Its first
     * call builds the full movie data stack behind QueryApi.
     */
    @Override
    public final FollowMovieUseCase getBuilder() {
        return (FollowMovieUseCase) this.followMovieUseCase.get();
    }

    /**
     * Returns a new AppComponentHolder on every call. All holders wrap this same component and
     * share its memoized bindings.
     */
    @Override
    public final AppComponentHolder retainedComponentBuilder() {
        return new AppComponentHolder(this.self);
    }

    // Creates the binding selected by id; each provider field above owns one id
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Component whose provider fields get() reads. Because they are read at get() time rather
         * than at construction, a SwitchingProvider can be created before the fields it depends on
         * are assigned.
         */
        public final AppComponent component;
        /**
         * Fixed for the life of this provider; selects the single case in get() that runs.
         */
        public final int id;

        /**
         * Stores both values without checks. An id with no case only fails later, when get()
         * throws AssertionError.
         */
        public SwitchingProvider(AppComponent appComponent, int i) {
            this.component = appComponent;
            this.id = i;
        }

        /**
         * Resolves the id through an if-chain. Each case builds a new object and fetches its
         * dependencies through the component's provider fields, so any caching comes from those
         * fields rather than from here. Ids 0 to 4 return before the i != 5 test. Id 5 skips the
         * whole inner chain and falls through to the Room builder after it. Ids 6 to 125 return
         * inside the chain, and any other id reaches the AssertionError.
         */
        @Override
        public final T get() {
            int i = this.id;
            if (i == 0) {
                // New SharedPrefs on the application context, for settingsStore.
                return (T) new SharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule));
            }
            if (i == 1) {
                // Wraps whatever configuratorProvider returns in an AppConfigurator, for
                // connectivityHelper.
                return (T) new AppConfigurator((ConfiguratorProvider) this.component.configuratorProvider.get());
            }
            if (i == 2) {
                // The ConfiguratorModule factory takes no arguments, so this case needs no other
                // binding.
                return (T) ConfiguratorModule_ProvideConfiguratorProviderFactory.provideConfiguratorProvider();
            }
            if (i == 3) {
                // Worker factory cases, here and at 26, 27, 32 and 41 to 56, pass this
                // SwitchingProvider as the factory's only argument. Its public component field
                // links back to the graph.
                return (T) new ActualiseMoviesWorkerFactory(this);
            }
            if (i == 4) {
                // DbMainRepositoryImpl over the shared database provider, exposed as
                // ReviewDatabaseApi.
                return (T) new DbMainRepositoryImpl((AppDatabase) this.component.appDatabase.get());
            }
            // Id 5 skips everything in this block and falls through to the Room builder below.
            // Every other id either returns inside the block or throws at its end.
            if (i != 5) {
                if (i == 6) {
                    // MovieDataRepository takes eight dependencies. Calling it first pulls in the
                    // remote movie chain through movieDataSource and the people chain through
                    // movieRepositoryHelper, along with all the local repositories.
                    return (T) new MovieDataRepository((ApiClient) this.component.movieDataSource.get(), (ReviewDatabaseApi) this.component.appPreferences.get(), (ItemSource) this.component.movieLocalSource.get(), (ListHandler) this.component.movieRemoteSource.get(), (ReviewApi) this.component.movieCache.get(), (ListSaver) this.component.movieMapper.get(), (LoaderWithDefaults) this.component.movieRepositoryHelper.get(), (SharedPrefs) this.component.settingsStore.get());
                }
                if (i == 7) {
                    // moviesRepository.get() is called once per use-case factory, nine times in
                    // all. Each factory wraps what that provider returns around one kind of remote
                    // movie query.
                    return (T) new TmdbMovieRepository((ConfiguratorProvider) this.component.configuratorProvider.get(), UseCaseModule_ProvideSearchMoviesFactory.provideSearchMovies((TmdbMoviesRepository) this.component.moviesRepository.get()), UseCaseModule_ProvideGetMovieDetailsFactory.provideGetMovieDetails((TmdbMoviesRepository) this.component.moviesRepository.get()), UseCaseModule_ProvideGetMoviesRecommandationsFactory.provideGetMoviesRecommandations((TmdbMoviesRepository) this.component.moviesRepository.get()), UseCaseModule_ProvideGetPopularMoviesFactory.provideGetPopularMovies((TmdbMoviesRepository) this.component.moviesRepository.get()), UseCaseModule_ProvideGetTopRatedMoviesFactory.provideGetTopRatedMovies((TmdbMoviesRepository) this.component.moviesRepository.get()), UseCaseModule_ProvideGetPlayingNowMoviesFactory.provideGetPlayingNowMovies((TmdbMoviesRepository) this.component.moviesRepository.get()), UseCaseModule_ProvideGetUpcomingMoviesFactory.provideGetUpcomingMovies((TmdbMoviesRepository) this.component.moviesRepository.get()), UseCaseModule_ProvideGetMovieDiscoverProviderUserCaseFactory.provideGetMovieDiscoverProviderUserCase((TmdbMoviesRepository) this.component.moviesRepository.get()), UseCaseModule_ProvideGetMovieReviewsFactory.provideGetMovieReviews((TmdbMoviesRepository) this.component.moviesRepository.get()));
                }
                if (i == 8) {
                    // The repository takes the movie API service together with the
                    // ConfiguratorProvider.
                    return (T) RepositoryModule_ProvideMoviesRepositoryFactory.provideMoviesRepository((TmdbMovieApiService) this.component.movieApiService.get(), (ConfiguratorProvider) this.component.configuratorProvider.get());
                }
                if (i == 9) {
                    return (T) ApiModule_ProvideMovieApiServiceFactory.provideMovieApiService((Retrofit) this.component.retrofit.get());
                }
                if (i == 10) {
                    // Retrofit is built from the converter factory and the OkHttpClient. Asking
                    // for either API service with id 9, 23, 30, 36 or 64 comes through here.
                    return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit((GsonConverterFactory) this.component.converterFactory.get(), (OkHttpClient) this.component.okHttpClient.get());
                }
                if (i == 11) {
                    return (T) NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory();
                }
                if (i == 12) {
                    // The client receives the context and the three interceptors, in the order
                    // logging, auth header, cache.
                    return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule), (HttpLoggingInterceptor) this.component.loggingInterceptor.get(), (Interceptor) this.component.authHeaderInterceptor.get(), (Interceptor) this.component.cacheInterceptor.get());
                }
                if (i == 13) {
                    return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();
                }
                if (i == 14) {
                    return (T) NetworkModule_ProvideAuthHeaderFactory.provideAuthHeader();
                }
                if (i == 15) {
                    // The cache interceptor takes the application context.
                    return (T) NetworkModule_ProvideCacheLogicFactory.provideCacheLogic(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule));
                }
                if (i == 16) {
                    return (T) new DbSettingsRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 17) {
                    return (T) new DbTagRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 18) {
                    return (T) new DbCategoryRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 19) {
                    return (T) new DbFolderRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 20) {
                    // PeopleRepositoryImpl joins the remote person repository (21), the local
                    // people store (24), the main database API (4), the database facade (25) and
                    // SharedPrefs (0).
                    return (T) new PeopleRepositoryImpl((ItemLoader) this.component.peopleDataSource.get(), (ReviewStore) this.component.movieMapperHelper.get(), (ReviewDatabaseApi) this.component.appPreferences.get(), (ReviewDataSource) this.component.dispatcher.get(), (SharedPrefs) this.component.settingsStore.get());
                }
                if (i == 21) {
                    // Three use cases, all over peoplesRepository: person details, person search
                    // and popular people.
                    return (T) new PersonRepositoryImpl(UseCaseModule_ProvideGetPersonDetailsFactory.provideGetPersonDetails((TmdbPeoplesRepository) this.component.peoplesRepository.get()), UseCaseModule_ProvideSearchPersonFactory.provideSearchPerson((TmdbPeoplesRepository) this.component.peoplesRepository.get()), UseCaseModule_ProvideGetPopularPersonFactory.provideGetPopularPerson((TmdbPeoplesRepository) this.component.peoplesRepository.get()));
                }
                if (i == 22) {
                    return (T) RepositoryModule_ProvidePeoplesRepositoryFactory.providePeoplesRepository((TmdbPeopleApiService) this.component.peopleApiService.get(), (ConfiguratorProvider) this.component.configuratorProvider.get());
                }
                if (i == 23) {
                    return (T) ApiModule_ProvidePeopleApiServiceFactory.providePeopleApiService((Retrofit) this.component.retrofit.get());
                }
                if (i == 24) {
                    return (T) new DbPeopleRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 25) {
                    return (T) new DbRepositoryFacade((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 26) {
                    return (T) new ActualisePeoplesWorkerFactory(this);
                }
                if (i == 27) {
                    return (T) new ActualiseProvidersWorkerFactory(this);
                }
                if (i == 28) {
                    // Four use cases, all over configRepository: movie genres, TV show genres,
                    // movie providers and TV show providers.
                    return (T) new ConfigRepositoryImpl(UseCaseModule_ProvideGetGenresMovieFactory.provideGetGenresMovie((TmdbConfigRepository) this.component.configRepository.get()), UseCaseModule_ProvideGetGenresTvShowFactory.provideGetGenresTvShow((TmdbConfigRepository) this.component.configRepository.get()), UseCaseModule_ProvideGetProvidersMovieFactory.provideGetProvidersMovie((TmdbConfigRepository) this.component.configRepository.get()), UseCaseModule_ProvideGetProvidersTvShowFactory.provideGetProvidersTvShow((TmdbConfigRepository) this.component.configRepository.get()));
                }
                if (i == 29) {
                    return (T) RepositoryModule_ProvideConfigRepositoryFactory.provideConfigRepository((TmdbConfigApiService) this.component.configApiService.get(), (ConfiguratorProvider) this.component.configuratorProvider.get());
                }
                if (i == 30) {
                    return (T) ApiModule_ProvideConfigApiServiceFactory.provideConfigApiService((Retrofit) this.component.retrofit.get());
                }
                if (i == 31) {
                    return (T) new DbHistoryRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 32) {
                    return (T) new ActualiseTvShowsWorkerFactory(this);
                }
                if (i == 33) {
                    // TvShowDetailsFetcher takes nine dependencies, including SeasonService (38).
                    // Building it also builds SeasonServiceImpl and then EpisodeServiceImpl (40).
                    return (T) new TvShowDetailsFetcher((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewDataSource) this.component.dispatcher.get(), (ReviewRenderer) this.component.dbSeasonRepository.get(), (ItemSource) this.component.movieLocalSource.get(), (ReviewApi) this.component.movieCache.get(), (ListSaver) this.component.movieMapper.get(), (LoaderWithDefaults) this.component.movieRepositoryHelper.get(), (SeasonService) this.component.tvShowsService.get(), (SharedPrefs) this.component.settingsStore.get());
                }
                if (i == 34) {
                    // The TV show counterpart of id 7: the ConfiguratorProvider plus nine use
                    // cases, each built from tvShowRepository.get().
                    return (T) new TvShowRepositoryImpl((ConfiguratorProvider) this.component.configuratorProvider.get(), UseCaseModule_ProvideSearchTVShowFactory.provideSearchTVShow((TmdbTVShowRepository) this.component.tvShowRepository.get()), UseCaseModule_ProvideGetTvShowDetailsFactory.provideGetTvShowDetails((TmdbTVShowRepository) this.component.tvShowRepository.get()), UseCaseModule_ProvideGetTvShowSeasonDetailsFactory.provideGetTvShowSeasonDetails((TmdbTVShowRepository) this.component.tvShowRepository.get()), UseCaseModule_ProvideGetTvShowEpisodeDetailsFactory.provideGetTvShowEpisodeDetails((TmdbTVShowRepository) this.component.tvShowRepository.get()), UseCaseModule_ProvideGetTvShowDiscoverFactory.provideGetTvShowDiscover((TmdbTVShowRepository) this.component.tvShowRepository.get()), UseCaseModule_ProvideGetTvShowTrendingFactory.provideGetTvShowTrending((TmdbTVShowRepository) this.component.tvShowRepository.get()), UseCaseModule_ProvideGetTvShowTopRatedFactory.provideGetTvShowTopRated((TmdbTVShowRepository) this.component.tvShowRepository.get()), UseCaseModule_ProvideGetTvShowRecommandationsFactory.provideGetTvShowRecommandations((TmdbTVShowRepository) this.component.tvShowRepository.get()), UseCaseModule_ProvideGetTvShowReviewsFactory.provideGetTvShowReviews((TmdbTVShowRepository) this.component.tvShowRepository.get()));
                }
                if (i == 35) {
                    return (T) RepositoryModule_ProvideTVShowRepositoryFactory.provideTVShowRepository((TmdbTVShowApiService) this.component.tvShowApiService.get(), (ConfiguratorProvider) this.component.configuratorProvider.get());
                }
                if (i == 36) {
                    return (T) ApiModule_ProvideTVShowApiServiceFactory.provideTVShowApiService((Retrofit) this.component.retrofit.get());
                }
                if (i == 37) {
                    return (T) new DbSeasonRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 38) {
                    // SeasonServiceImpl reads EpisodeService through seasonService (id 40), so the
                    // episode layer is built before the season layer.
                    return (T) new SeasonServiceImpl((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewRenderer) this.component.dbSeasonRepository.get(), (ReviewDao) this.component.dbDetailsRepository.get(), (LoaderWithDefaults) this.component.movieRepositoryHelper.get(), (EpisodeService) this.component.seasonService.get(), (SharedPrefs) this.component.settingsStore.get());
                }
                if (i == 39) {
                    return (T) new DbDetailsRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 40) {
                    // EpisodeServiceImpl sits at the bottom of the TV service chain. It depends on
                    // the remote show repository, episode storage (39), the people repository (20)
                    // and SharedPrefs, but on no other service.
                    return (T) new EpisodeServiceImpl((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewDao) this.component.dbDetailsRepository.get(), (LoaderWithDefaults) this.component.movieRepositoryHelper.get(), (SharedPrefs) this.component.settingsStore.get());
                }
                if (i == 41) {
                    return (T) new AnnouncedDeathPeopleWorkerFactory(this);
                }
                if (i == 42) {
                    return (T) new AnnouncedMovieReleaseDateWorkerFactory(this);
                }
                if (i == 43) {
                    return (T) new AnnouncedShowCancelWorkerFactory(this);
                }
                if (i == 44) {
                    return (T) new AnnouncedShowReleaseDateWorkerFactory(this);
                }
                if (i == 45) {
                    return (T) new AnnouncedShowSeasonReleaseDateWorkerFactory(this);
                }
                if (i == 46) {
                    return (T) new BirthdayPeopleWorkerFactory(this);
                }
                if (i == 47) {
                    return (T) new OneDayOneMovieWorkerFactory(this);
                }
                if (i == 48) {
                    return (T) new DbCollectionRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 49) {
                    // Eight dependencies. This mixes the remote movie repository with six
                    // Db-prefixed repositories and the local settings repository.
                    return (T) new GetMovieBaseOnDataFromUseCase((ApiClient) this.component.movieDataSource.get(), (ReviewDatabaseApi) this.component.appPreferences.get(), (ReviewLists) this.component.dbLocationRepository.get(), (ReviewFinder) this.component.dbVideoRepository.get(), (ReviewStore) this.component.movieMapperHelper.get(), (MovieSource) this.component.dbCollectionRepository.get(), (ItemSource) this.component.movieLocalSource.get(), (ReviewGroups) this.component.dbHistoryRepository.get());
                }
                if (i == 50) {
                    return (T) new DbLocationRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 51) {
                    return (T) new DbVideoRepositoryImpl((AppDatabase) this.component.appDatabase.get());
                }
                if (i == 52) {
                    return (T) new ReleaseMovieWorkerFactory(this);
                }
                if (i == 53) {
                    return (T) new ReleasePeopleMovieWorkerFactory(this);
                }
                if (i == 54) {
                    return (T) new ReleaseSeasonWorkerFactory(this);
                }
                if (i == 55) {
                    return (T) new ReleaseTvShowEpisodeWorkerFactory(this);
                }
                if (i == 56) {
                    return (T) new ReleaseTvShowWorkerFactory(this);
                }
                if (i == 57) {
                    // FollowMovieUseCase works through QueryApi (MovieDataRepository) and
                    // VibratorManager. It is one of the three movie use cases, with 65 and 70,
                    // that combine a data binding with VibratorManager.
                    return (T) new FollowMovieUseCase((QueryApi) this.component.queryApi.get(), (VibratorManager) this.component.vibratorManager.get());
                }
                if (i == 58) {
                    return (T) new VibratorManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule));
                }
                if (i == 59) {
                    return (T) new ContentSelectionTracker(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule));
                }
                if (i == 60) {
                    return (T) new SnackbarManager();
                }
                if (i == 61) {
                    return (T) new ContentLoaderImpl((ReviewDataSource) this.component.dispatcher.get(), (ReviewDao) this.component.dbDetailsRepository.get(), (ReviewDatabaseApi) this.component.appPreferences.get());
                }
                if (i == 62) {
                    // The fully qualified name picks the collections module's
                    // UseCaseModule_ProvideSearchMoviesFactory, not the movie module's factory
                    // with the same simple name imported above.
                    return (T) new TmdbCollectionsRepository2(com.raltefen.tmdb.collections.di.UseCaseModule_ProvideSearchMoviesFactory.provideSearchMovies((TmdbCollectionsRepository) this.component.tmdbCollectionsRepository.get()));
                }
                if (i == 63) {
                    return (T) RepositoryModule_ProvideCollectionsRepositoryFactory.provideCollectionsRepository((TmdbCollectionApiService) this.component.collectionApiService.get(), (ConfiguratorProvider) this.component.configuratorProvider.get());
                }
                if (i == 64) {
                    return (T) ApiModule_ProvideCollectionApiServiceFactory.provideCollectionApiService((Retrofit) this.component.retrofit.get());
                }
                if (i == 65) {
                    return (T) new WatchMovieUseCase((ReviewDatabaseApi) this.component.appPreferences.get(), (QueryApi) this.component.queryApi.get(), (VibratorManager) this.component.vibratorManager.get());
                }
                if (i == 66) {
                    return (T) new TvShowFetcher((TvShowService) this.component.tvShowDetailsFetcher.get(), (VibratorManager) this.component.vibratorManager.get());
                }
                if (i == 67) {
                    return (T) new GetCustomListUseCase((ReviewApi) this.component.movieCache.get());
                }
                if (i == 68) {
                    return (T) new GetMyFavoriteMoviesUseCase((ReviewDatabaseApi) this.component.appPreferences.get());
                }
                if (i == 69) {
                    return (T) new TvShowRepositoryHolder((ReviewDataSource) this.component.dispatcher.get());
                }
                if (i == 70) {
                    return (T) new FavoriteMovieUseCase((ReviewDatabaseApi) this.component.appPreferences.get(), (SharedPrefs) this.component.settingsStore.get(), (VibratorManager) this.component.vibratorManager.get());
                }
                if (i == 71) {
                    return (T) new GetCustomListDetailsUseCase((ReviewApi) this.component.movieCache.get());
                }
                if (i == 72) {
                    return (T) new GetMovieProvidersUseCase((ReviewDatabaseApi) this.component.appPreferences.get());
                }
                if (i == 73) {
                    return (T) new GetTvShowProvidersUseCase((ReviewDataSource) this.component.dispatcher.get());
                }
                if (i == 74) {
                    return (T) new GetTvShowsByGenreUseCase((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewDataSource) this.component.dispatcher.get(), (ReviewLists) this.component.dbLocationRepository.get());
                }
                if (i == 75) {
                    return (T) new GetTvShowEpisodeDetailsUseCase((ReviewDao) this.component.dbDetailsRepository.get(), (ReviewDataSource) this.component.dispatcher.get(), (EpisodeService) this.component.seasonService.get());
                }
                if (i == 76) {
                    return (T) new PeopleStateUpdateUseCase((LoaderWithDefaults) this.component.movieRepositoryHelper.get(), (VibratorManager) this.component.vibratorManager.get());
                }
                if (i == 77) {
                    return (T) new WatchEpisodeUseCase((ReviewDao) this.component.dbDetailsRepository.get(), (VibratorManager) this.component.vibratorManager.get());
                }
                if (i == 78) {
                    return (T) new ChangeEpisodeWatchDateUseCase((ReviewDao) this.component.dbDetailsRepository.get());
                }
                if (i == 79) {
                    return (T) new ActualiseEpisodeUseCase((ReviewDao) this.component.dbDetailsRepository.get(), (EpisodeService) this.component.seasonService.get());
                }
                if (i == 80) {
                    return (T) new DeleteEpisodeUseCase((ReviewDao) this.component.dbDetailsRepository.get());
                }
                if (i == 81) {
                    // The import use case needs the broadest set of bindings here: context,
                    // SharedPrefs, both database front ends (4 and 25), collections, categories
                    // (18), the TV show fetcher (33), QueryApi and the people repository.
                    return (T) new ImportDataUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule), (SharedPrefs) this.component.settingsStore.get(), (ReviewDatabaseApi) this.component.appPreferences.get(), (ReviewDataSource) this.component.dispatcher.get(), (MovieSource) this.component.dbCollectionRepository.get(), (ReviewApi) this.component.movieCache.get(), (TvShowService) this.component.tvShowDetailsFetcher.get(), (QueryApi) this.component.queryApi.get(), (LoaderWithDefaults) this.component.movieRepositoryHelper.get());
                } else if (i == 82) {
                    return (T) new GetMovieDependencies((ReviewDatabaseApi) this.component.appPreferences.get(), (QueryApi) this.component.queryApi.get());
                } else {
                    // Ids from 83 onward are tested inside this else block. The nesting does not
                    // change which case runs, since every earlier case returns.
                    if (i == 83) {
                        return (T) new GetMovieRecommendationsUseCase((ApiClient) this.component.movieDataSource.get(), (ReviewDatabaseApi) this.component.appPreferences.get());
                    }
                    if (i == 84) {
                        return (T) new MovieDbVibratorHolder((ReviewDatabaseApi) this.component.appPreferences.get(), (VibratorManager) this.component.vibratorManager.get());
                    }
                    if (i == 85) {
                        return (T) new VibrateOnMovieUseCase((ReviewDatabaseApi) this.component.appPreferences.get(), (VibratorManager) this.component.vibratorManager.get());
                    }
                    if (i == 86) {
                        return (T) new MoviesServiceHolder2((QueryApi) this.component.queryApi.get());
                    }
                    if (i == 87) {
                        return (T) new GetMovieGenresUseCase((ReviewLists) this.component.dbLocationRepository.get());
                    }
                    if (i == 88) {
                        return (T) new DeleteMovieUseCase((ReviewDatabaseApi) this.component.appPreferences.get());
                    }
                    if (i == 89) {
                        return (T) new ReplaceMovieUseCase((ReviewDatabaseApi) this.component.appPreferences.get(), (QueryApi) this.component.queryApi.get());
                    }
                    if (i == 90) {
                        return (T) new GetMovieReviewsCountUseCase((ApiClient) this.component.movieDataSource.get());
                    }
                    if (i == 91) {
                        return (T) new ChangeWatchDateUseCase((ReviewDatabaseApi) this.component.appPreferences.get());
                    }
                    if (i == 92) {
                        return (T) new GetMyMoviesUseCase((ReviewDatabaseApi) this.component.appPreferences.get());
                    }
                    if (i == 93) {
                        return (T) new GetMyMoviesToWatchUseCase((ReviewDatabaseApi) this.component.appPreferences.get());
                    }
                    if (i == 94) {
                        return (T) new MovieRecommendationsDbUseCase((ReviewDatabaseApi) this.component.appPreferences.get());
                    }
                    if (i == 95) {
                        return (T) new PeopleDetailsUseCase((ReviewStore) this.component.movieMapperHelper.get(), (LoaderWithDefaults) this.component.movieRepositoryHelper.get());
                    }
                    if (i == 96) {
                        return (T) new ReplacePeopleUseCase((ReviewStore) this.component.movieMapperHelper.get(), (LoaderWithDefaults) this.component.movieRepositoryHelper.get());
                    }
                    if (i == 97) {
                        return (T) new PeopleSearchUseCase((ItemLoader) this.component.peopleDataSource.get(), (ReviewStore) this.component.movieMapperHelper.get());
                    }
                    if (i == 98) {
                        return (T) new FollowedPeopleUseCase((ReviewStore) this.component.movieMapperHelper.get());
                    }
                    if (i == 99) {
                        return (T) new ProfileStatsDbHolder((ReviewDatabaseApi) this.component.appPreferences.get());
                    }
                    if (i == 100) {
                        return (T) new GetTvShowProfileStatsUseCase((ReviewDataSource) this.component.dispatcher.get());
                    }
                    if (i == 101) {
                        return (T) new ExportDatasUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule), (SharedPrefs) this.component.settingsStore.get(), (ReviewDatabaseApi) this.component.appPreferences.get(), (ReviewDataSource) this.component.dispatcher.get(), (ReviewStore) this.component.movieMapperHelper.get(), (MovieSource) this.component.dbCollectionRepository.get(), (ReviewApi) this.component.movieCache.get());
                    }
                    if (i == 102) {
                        // GetIdleMoviesUseCase reads releaseNotifier (id 49), which itself needs
                        // eight bindings.
                        return (T) new GetIdleMoviesUseCase((ApiClient) this.component.movieDataSource.get(), (ReviewDatabaseApi) this.component.appPreferences.get(), (GetMovieBaseOnDataFromUseCase) this.component.releaseNotifier.get());
                    }
                    if (i == 103) {
                        return (T) new GetMovieUseCase((ApiClient) this.component.movieDataSource.get(), (ReviewDatabaseApi) this.component.appPreferences.get());
                    }
                    if (i == 104) {
                        return (T) new DbGenresRepositoryHolder((ReviewLists) this.component.dbLocationRepository.get());
                    }
                    if (i == 105) {
                        return (T) new GetTvShowListUseCase((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewDataSource) this.component.dispatcher.get());
                    }
                    if (i == 106) {
                        // Reads tvShowForYouUseCase (id 107), so building id 106 also builds id
                        // 107 and its six dependencies.
                        return (T) new GetIdleTvShowsUseCase((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewDataSource) this.component.dispatcher.get(), (TvShowForYouUseCase) this.component.tvShowForYouUseCase.get());
                    }
                    if (i == 107) {
                        // TvShowForYouUseCase takes six dependencies, mixing the remote TV
                        // repository with the facade, location, people, settings and history
                        // stores.
                        return (T) new TvShowForYouUseCase((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewDataSource) this.component.dispatcher.get(), (ReviewLists) this.component.dbLocationRepository.get(), (ReviewStore) this.component.movieMapperHelper.get(), (ItemSource) this.component.movieLocalSource.get(), (ReviewGroups) this.component.dbHistoryRepository.get());
                    }
                    if (i == 108) {
                        return (T) new GetTvShowDetailsUseCase2((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewDataSource) this.component.dispatcher.get());
                    }
                    if (i == 109) {
                        return (T) new GetTvShowGenresUseCase((ReviewLists) this.component.dbLocationRepository.get());
                    }
                    if (i == 110) {
                        return (T) new GetSeasonDetailsUseCase((ReviewDataSource) this.component.dispatcher.get(), (ReviewRenderer) this.component.dbSeasonRepository.get(), (SeasonService) this.component.tvShowsService.get());
                    }
                    if (i == 111) {
                        return (T) new MarkEpisodesUseCase((ReviewDao) this.component.dbDetailsRepository.get(), (VibratorManager) this.component.vibratorManager.get());
                    }
                    if (i == 112) {
                        return (T) new DeleteSeasonUseCase((ReviewRenderer) this.component.dbSeasonRepository.get());
                    }
                    if (i == 113) {
                        return (T) new SeasonsUseCase((SeasonService) this.component.tvShowsService.get());
                    }
                    if (i == 114) {
                        return (T) new GetSeasonUseCase((ReviewRenderer) this.component.dbSeasonRepository.get(), (VibratorManager) this.component.vibratorManager.get());
                    }
                    if (i == 115) {
                        return (T) new GetTvShowDetailsUseCase((ReviewDataSource) this.component.dispatcher.get(), (TvShowService) this.component.tvShowDetailsFetcher.get());
                    }
                    if (i == 116) {
                        return (T) new TvShowServiceUseCase((TvShowService) this.component.tvShowDetailsFetcher.get());
                    }
                    if (i == 117) {
                        return (T) new FavoriteTvShowUseCase((ReviewDataSource) this.component.dispatcher.get(), (SharedPrefs) this.component.settingsStore.get(), (VibratorManager) this.component.vibratorManager.get());
                    }
                    if (i == 118) {
                        return (T) new GetTvShowDetailsHolder((ReviewDataSource) this.component.dispatcher.get(), (VibratorManager) this.component.vibratorManager.get());
                    }
                    if (i == 119) {
                        return (T) new GetTvShowRecommendationsUseCase((TvShowRepository) this.component.tvShowRepositoryImpl.get(), (ReviewDataSource) this.component.dispatcher.get());
                    }
                    if (i == 120) {
                        return (T) new TvShowVibrationUseCase((ReviewDataSource) this.component.dispatcher.get(), (VibratorManager) this.component.vibratorManager.get());
                    }
                    if (i == 121) {
                        return (T) new DeleteTvShowUseCase((ReviewDataSource) this.component.dispatcher.get());
                    }
                    if (i == 122) {
                        return (T) new ReplaceTvShowUseCase((ReviewDataSource) this.component.dispatcher.get(), (TvShowService) this.component.tvShowDetailsFetcher.get());
                    }
                    if (i == 123) {
                        return (T) new TvShowRepositoryHolder3((TvShowRepository) this.component.tvShowRepositoryImpl.get());
                    }
                    if (i == 124) {
                        return (T) new GetMyTvShowsUseCase((ReviewDataSource) this.component.dispatcher.get());
                    }
                    if (i == 125) {
                        return (T) new GetTvShowResumeUseCase((ReviewDataSource) this.component.dispatcher.get());
                    }
                    // The AssertionError message carries the unknown id.
                    throw new AssertionError(this.id);
                }
            }
            // Room database with every schema migration registered
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.appModule), AppDatabase.class, "memorieyes");
            // Opens the database file "memorieyes" on the application context and registers
            // migrations 1 to 17. Room chains registered migrations to go from the installed
            // schema version to AppDatabase's version. If no chain exists and no fallback is set
            // on the builder, as here, opening the database fails.
            builder.addMigrations(DatabaseMigrations.MIGRATION_1);
            builder.addMigrations(DatabaseMigrations.MIGRATION_2);
            builder.addMigrations(DatabaseMigrations.MIGRATION_3);
            builder.addMigrations(DatabaseMigrations.MIGRATION_4);
            builder.addMigrations(DatabaseMigrations.MIGRATION_5);
            builder.addMigrations(DatabaseMigrations.MIGRATION_6);
            builder.addMigrations(DatabaseMigrations.MIGRATION_7);
            builder.addMigrations(DatabaseMigrations.MIGRATION_8);
            builder.addMigrations(DatabaseMigrations.MIGRATION_9);
            builder.addMigrations(DatabaseMigrations.MIGRATION_10);
            builder.addMigrations(DatabaseMigrations.MIGRATION_11);
            builder.addMigrations(DatabaseMigrations.MIGRATION_12);
            builder.addMigrations(DatabaseMigrations.MIGRATION_13);
            builder.addMigrations(DatabaseMigrations.MIGRATION_14);
            builder.addMigrations(DatabaseMigrations.MIGRATION_15);
            builder.addMigrations(DatabaseMigrations.MIGRATION_16);
            builder.addMigrations(DatabaseMigrations.MIGRATION_17);
            // Room builds the database object here but opens it on first access, so any needed
            // migrations run then rather than inside this get().
            return (T) builder.build();
        }
    }
}
