package app.di;

import A7.L;

import K7.u0;

import Q7.P;

import analytics.AnalyticsManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.prefs.SharedPrefs;
import app.di.ProviderFactory;

import check.SizeChecks;

import collect.ReadOnlyMap;
import collect.RegularReadOnlyMap;

import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetGenresMovieFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetGenresTvShowFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetProvidersMovieFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetProvidersTvShowFactory;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresMovieUseCase;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresTvShowUseCase;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersMovieUseCase;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersShowUseCase;

import coroutines.CoroutineBuilders;

import inject.Provider;
import inject.ScopedProvider;
import inject.ViewModelProviderMap;

import movie.usecase.DbMoviesRepositoryHolder;
import movie.usecase.DbMoviesUseCase;
import movie.usecase.GetMovieBaseOnDataFromUseCase;
import movie.usecase.GetMovieDependencies;
import movie.usecase.GetMovieGenresUseCase;
import movie.usecase.GetMovieReviewsCountUseCase;
import movie.usecase.GetMyFavoriteMoviesUseCase;
import movie.usecase.GetMyMoviesToWatchUseCase;
import movie.usecase.GetMyMoviesUseCase;
import movie.usecase.GetTotalMoviesToWatchUseCase;
import movie.usecase.LastActualiseMoviesUseCase;
import movie.usecase.MovieDbVibratorHolder;
import movie.usecase.MovieMatchUseCase;
import movie.usecase.MovieStatsUseCase;
import movie.usecase.MoviesPagingUseCase;
import movie.usecase.MoviesServiceHolder;
import movie.usecase.VibrateOnMovieUseCase;
import movie.usecase.WatchListOfMoviesUseCase;
import movie.usecase.WatchMovieUseCase;

import app.snackbar.SnackbarManager;

import tvshow.usecase.GetSeasonGalleryUseCase;
import tvshow.usecase.GetSeasonUseCase;
import tvshow.usecase.GetShowByCompagnieUseCase;
import tvshow.usecase.GetShowGalleryUseCase;
import tvshow.usecase.GetTvShowDetailsHolder;
import tvshow.usecase.GetTvShowDetailsUseCase;
import tvshow.usecase.GetTvShowEpisodeDetailsUseCase;
import tvshow.usecase.GetTvShowGenresUseCase;
import tvshow.usecase.GetTvShowListUseCase;
import tvshow.usecase.GetTvShowProvidersUseCase;
import tvshow.usecase.GetTvShowRecommendationsUseCase;
import tvshow.usecase.GetTvShowResumeUseCase;
import tvshow.usecase.GetTvShowReviewsUseCase;
import tvshow.usecase.GetTvShowUseCase;
import tvshow.usecase.GetTvShowsByGenreUseCase;
import tvshow.usecase.LastActualiseShowsUseCase;
import tvshow.usecase.MarkEpisodesUseCase;
import tvshow.usecase.TvShowStatsUseCase;
import tvshow.usecase.TvShowVibrationUseCase;
import tvshow.usecase.WatchEpisodeUseCase;

import peopledetails.I;

import app.menu.Y;

/**
 * Holds one provider per binding id for view models and the use cases they need. Dependencies
 * shared with the rest of the app are read from metaComponent. The single SavedStateHandle given
 * at construction is passed to every view model here that takes one.
 */
public final class AppComponentImpl extends AppComponent {
    /**
     * Stored as given. Cases 7, 11, 14, 24, 26, 34, 46, 52, 59, 60 and 63 all pass this same
     * object, so those view models read and write one saved state.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * View model fields are raw SwitchingProviders, so the compiler does not tie each one to its
     * view model class. Only the case chosen by its id fixes what get() returns.
     */
    public final SwitchingProvider mainViewModelProvider;
    public final Provider<LastActualiseMoviesUseCase> lastActualiseMoviesUseCaseProvider;
    public final Provider<LastActualiseShowsUseCase> lastActualiseShowsUseCaseProvider;
    public final Provider<app.people.search.LastActualisePeoplesUseCase> lastActualisePeoplesUseCaseProvider;
    public final SwitchingProvider refreshViewModelProvider;
    public final Provider<calendar.usecase.CalendarUseCase> calendarUseCaseProvider;
    public final SwitchingProvider calendarViewModelProvider;
    public final Provider<collection.usecase.GetCollectionUseCase> getCollectionUseCaseProvider;
    public final Provider<WatchListOfMoviesUseCase> watchListOfMoviesUseCaseProvider;
    public final Provider<movie.usecase.FollowListOfMoviesUseCase> followListOfMoviesUseCaseProvider;
    public final SwitchingProvider collectionViewModelProvider;
    public final Provider<GetShowByCompagnieUseCase> getShowByCompagnieUseCaseProvider;
    public final Provider<movie.usecase.GetMovieByCompanyUseCase> getMovieByCompanyUseCaseProvider;
    public final SwitchingProvider companyViewModelProvider;
    public final Provider<customlist.usecase.UpdateCustomListUseCase> updateCustomListUseCaseProvider;
    public final Provider<customlist.usecase.AddMovieToCustomListUseCase> addMovieToCustomListUseCaseProvider;
    public final Provider<customlist.usecase.AddShowToCustomListUseCase> addShowToCustomListUseCaseProvider;
    public final Provider<customlist.usecase.RemoveMovieFromCustomListUseCase> removeMovieFromCustomListUseCaseProvider;
    public final Provider<customlist.usecase.RemoveShowFromCustomListUseCase> removeShowFromCustomListUseCaseProvider;
    public final Provider<customlist.usecase.GetAllCustomListsUseCase> getAllCustomListsUseCaseProvider;
    public final Provider<customlist.usecase.SearchElementsUseCase> searchElementsUseCaseProvider;
    public final SwitchingProvider customListDetailsViewModelProvider;
    public final Provider<customlist.usecase.CreateCustomListUseCase> createCustomListUseCaseProvider;
    public final SwitchingProvider customListsViewModelProvider;
    public final Provider<MoviesPagingUseCase> moviesPagingUseCaseProvider;
    public final SwitchingProvider browseViewModelProvider;
    public final SwitchingProvider episodeViewModelProvider;
    public final Provider<movie.usecase.GetMovieGalleryUseCase> getMovieGalleryUseCaseProvider;
    public final Provider<GetShowGalleryUseCase> getShowGalleryUseCaseProvider;
    public final Provider<GetSeasonGalleryUseCase> getSeasonGalleryUseCaseProvider;
    public final Provider<tvshow.usecase.GetEpisodeGalleryUseCase> getEpisodeGalleryUseCaseProvider;
    public final Provider<app.people.search.GetPeopleGalleryUseCase> getPeopleGalleryUseCaseProvider;
    public final SwitchingProvider galleryViewModelProvider;
    public final SwitchingProvider importViewModelProvider;
    public final Provider<customlist.usecase.GetCustomListsForMovieUseCase> getCustomListsForMovieUseCaseProvider;
    public final SwitchingProvider movieDetailsViewModelProvider;
    public final SwitchingProvider myMoviesViewModelProvider;
    public final SwitchingProvider moviesToWatchViewModelProvider;
    public final SwitchingProvider totalMoviesToWatchViewModelProvider;
    public final Provider<MovieMatchUseCase> movieMatchUseCaseProvider;
    public final Provider<MoviesServiceHolder> moviesServiceHolderProvider;
    public final SwitchingProvider movieMatchViewModelProvider;
    public final Provider<DbMoviesUseCase> dbMoviesUseCaseProvider;
    public final Provider<tvshow.usecase.TvShowRepositoryHolder2> tvShowRepositoryHolder2Provider;
    public final SwitchingProvider profileViewModelProvider;
    public final SwitchingProvider preferencesViewModelProvider;
    public final Provider<app.people.search.GetPeopleMovieCreditsUseCase> getPeopleMovieCreditsUseCaseProvider;
    public final Provider<app.people.search.GetPeopleTvShowCreditsUseCase> getPeopleTvShowCreditsUseCaseProvider;
    public final SwitchingProvider peopleDetailsViewModelProvider;
    public final SwitchingProvider myPeopleViewModelProvider;
    public final SwitchingProvider backupViewModelProvider;
    public final SwitchingProvider navigationViewModelProvider;
    public final Provider<movie.usecase.GetMovieReviewsUseCase> getMovieReviewsUseCaseProvider;
    public final Provider<GetTvShowReviewsUseCase> getTvShowReviewsUseCaseProvider;
    public final Provider<DbMoviesRepositoryHolder> dbMoviesRepositoryHolderProvider;
    public final Provider<GetTvShowUseCase> getTvShowUseCaseProvider;
    public final SwitchingProvider reviewsViewModelProvider;
    public final Provider<app.people.search.SearchPeopleUseCase> searchPeopleUseCaseProvider;
    public final SwitchingProvider searchViewModelProvider;
    public final SwitchingProvider seasonViewModelProvider;
    public final Provider<MovieStatsUseCase> movieStatsUseCaseProvider;
    public final Provider<TvShowStatsUseCase> tvShowStatsUseCaseProvider;
    public final SwitchingProvider statsViewModelProvider;
    public final Provider<customlist.usecase.GetCustomListsForShowUseCase> getCustomListsForShowUseCaseProvider;
    public final SwitchingProvider tvShowDetailsViewModelProvider;
    public final SwitchingProvider myTvShowsViewModelProvider;
    public final SwitchingProvider tvShowResumeViewModelProvider;
    public final Provider<filter.FilterUseCase> filterUseCaseProvider;
    public final Provider<movie.usecase.DiscoverMoviesUseCase> discoverMoviesUseCaseProvider;
    public final Provider<tvshow.usecase.DiscoverTvShowsUseCase> discoverTvShowsUseCaseProvider;
    public final SwitchingProvider discoverViewModelProvider;

    /**
     * Every provider created here only records its id, and nothing is constructed until get() is
     * called. get() reads fields of this component, so it must not run before this constructor
     * returns, or the field it reads would still be null.
     */
    public AppComponentImpl(MetaComponent metaComponent, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // View model providers are bare SwitchingProviders, so each get() runs the new-expression
        // of its case and yields a new instance. Use-case providers are instead wrapped with
        // ProviderFactory.scoped or ScopedProvider.of.
        mainViewModelProvider = new SwitchingProvider<>(metaComponent, this, 0);
        // Use-case providers are assigned before the view model provider that reads them, even
        // though ids number the view model first (1 before 2, 3 and 4). Only the id decides which
        // case builds what, not the order of assignment.
        lastActualiseMoviesUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 2);
        lastActualiseShowsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 3);
        lastActualisePeoplesUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 4);
        refreshViewModelProvider = new SwitchingProvider<>(metaComponent, this, 1);
        calendarUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 6);
        calendarViewModelProvider = new SwitchingProvider<>(metaComponent, this, 5);
        getCollectionUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 8);
        watchListOfMoviesUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 9);
        followListOfMoviesUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 10);
        collectionViewModelProvider = new SwitchingProvider<>(metaComponent, this, 7);
        getShowByCompagnieUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 12);
        getMovieByCompanyUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 13);
        companyViewModelProvider = new SwitchingProvider<>(metaComponent, this, 11);
        updateCustomListUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 15);
        addMovieToCustomListUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 16);
        addShowToCustomListUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 17);
        removeMovieFromCustomListUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 18);
        removeShowFromCustomListUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 19);
        getAllCustomListsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 20);
        searchElementsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 21);
        customListDetailsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 14);
        createCustomListUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 23);
        customListsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 22);
        moviesPagingUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 25);
        browseViewModelProvider = new SwitchingProvider<>(metaComponent, this, 24);
        episodeViewModelProvider = new SwitchingProvider<>(metaComponent, this, 26);
        // These wrap a SwitchingProvider directly with ScopedProvider.of, while the ones above go
        // through ProviderFactory.scoped. In both forms the id passed selects the case in get().
        getMovieGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 28));
        getShowGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 29));
        getSeasonGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 30));
        getEpisodeGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 31));
        getPeopleGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 32));
        galleryViewModelProvider = new SwitchingProvider<>(metaComponent, this, 27);
        importViewModelProvider = new SwitchingProvider<>(metaComponent, this, 33);
        getCustomListsForMovieUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 35));
        movieDetailsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 34);
        myMoviesViewModelProvider = new SwitchingProvider<>(metaComponent, this, 36);
        moviesToWatchViewModelProvider = new SwitchingProvider<>(metaComponent, this, 37);
        totalMoviesToWatchViewModelProvider = new SwitchingProvider<>(metaComponent, this, 38);
        movieMatchUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 40));
        moviesServiceHolderProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 41));
        movieMatchViewModelProvider = new SwitchingProvider<>(metaComponent, this, 39);
        dbMoviesUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 43));
        tvShowRepositoryHolder2Provider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 44));
        profileViewModelProvider = new SwitchingProvider<>(metaComponent, this, 42);
        preferencesViewModelProvider = new SwitchingProvider<>(metaComponent, this, 45);
        getPeopleMovieCreditsUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 47));
        getPeopleTvShowCreditsUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 48));
        peopleDetailsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 46);
        myPeopleViewModelProvider = new SwitchingProvider<>(metaComponent, this, 49);
        backupViewModelProvider = new SwitchingProvider<>(metaComponent, this, 50);
        navigationViewModelProvider = new SwitchingProvider<>(metaComponent, this, 51);
        getMovieReviewsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 53);
        getTvShowReviewsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 54);
        dbMoviesRepositoryHolderProvider = ProviderFactory.scoped(metaComponent, this, 55);
        getTvShowUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 56);
        reviewsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 52);
        searchPeopleUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 58);
        searchViewModelProvider = new SwitchingProvider<>(metaComponent, this, 57);
        seasonViewModelProvider = new SwitchingProvider<>(metaComponent, this, 59);
        movieStatsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 61);
        tvShowStatsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 62);
        statsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 60);
        getCustomListsForShowUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 64);
        tvShowDetailsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 63);
        myTvShowsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 65);
        tvShowResumeViewModelProvider = new SwitchingProvider<>(metaComponent, this, 66);
        filterUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 68);
        discoverMoviesUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 69);
        discoverTvShowsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 70);
        discoverViewModelProvider = new SwitchingProvider<>(metaComponent, this, 67);
    }

    @Override
    public final ViewModelProviderMap getMapFactory() {
        // The expected size must stay equal to the number of put calls below, which is one per
        // view model provider (30). Adding a view model means raising this count together with the
        // new put.
        SizeChecks.checkNonNegative(30, "expectedSize");
        // A new builder and map are made on every call. Only the provider objects placed in them
        // are shared between calls.
        ReadOnlyMap.Builder builder = new ReadOnlyMap.Builder<>(30);
        // Only view model providers are registered, and every key must be distinct. The use-case
        // providers are never in this map; they are reached only from the cases of
        // SwitchingProvider.get().
        builder.put("Q7.P", mainViewModelProvider);
        builder.put("Z6.f", refreshViewModelProvider);
        builder.put("S5.q", calendarViewModelProvider);
        builder.put("a7.q", collectionViewModelProvider);
        builder.put("h7.v", companyViewModelProvider);
        builder.put("j7.P", customListDetailsViewModelProvider);
        builder.put("k7.k", customListsViewModelProvider);
        builder.put("m7.q", browseViewModelProvider);
        builder.put("H7.F", episodeViewModelProvider);
        builder.put("n7.H", galleryViewModelProvider);
        builder.put("o7.i", importViewModelProvider);
        builder.put("r7.U", movieDetailsViewModelProvider);
        builder.put("t7.k", myMoviesViewModelProvider);
        builder.put("u7.w", moviesToWatchViewModelProvider);
        builder.put("s7.f", totalMoviesToWatchViewModelProvider);
        builder.put("p7.n", movieMatchViewModelProvider);
        builder.put("B7.t", profileViewModelProvider);
        builder.put("v7.m", preferencesViewModelProvider);
        builder.put("w7.I", peopleDetailsViewModelProvider);
        builder.put("x7.e", myPeopleViewModelProvider);
        builder.put("y7.Y", backupViewModelProvider);
        builder.put("Z7.e", navigationViewModelProvider);
        builder.put("A7.L", reviewsViewModelProvider);
        builder.put("C7.V", searchViewModelProvider);
        builder.put("I7.K", seasonViewModelProvider);
        builder.put("D7.O", statsViewModelProvider);
        builder.put("K7.u0", tvShowDetailsViewModelProvider);
        builder.put("M7.q", myTvShowsViewModelProvider);
        builder.put("N7.A", tvShowResumeViewModelProvider);
        builder.put("O7.C", discoverViewModelProvider);
        // The map is built once all thirty entries are in. The result is then wrapped, not
        // returned directly.
        RegularReadOnlyMap map = builder.build();
        return new ViewModelProviderMap<>(map);
    }

    /**
     * One provider class serves every binding, and the id given at construction picks the case in
     * get(). It keeps the component so a case can reach sibling providers stored in the
     * component's fields.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final MetaComponent metaComponent;
        public final AppComponentImpl componentImpl;
        public final int id;

        public SwitchingProvider(MetaComponent metaComponent, AppComponentImpl componentImpl, int id) {
            this.metaComponent = metaComponent;
            this.componentImpl = componentImpl;
            this.id = id;
        }

        // Builds the binding that belongs to this provider's id.
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Read into locals once, so every case uses the same component and meta component.
            AppComponentImpl componentImpl = this.componentImpl;
            MetaComponent metaComponent = this.metaComponent;
            int id = this.id;
            // Each id from 0 to 70 has exactly one case below. The cast to T is unchecked because
            // of erasure, so a field paired with the wrong id fails only where its result is
            // assigned. For example, if lastActualiseMoviesUseCaseProvider held id 3, case 1 would
            // get a LastActualiseShowsUseCase and throw ClassCastException on that assignment, not
            // here.
            switch (id) {
                case 0:
                    {
                        // Dependencies are fetched in one order and passed in another. The fetch
                        // order only decides which dependency is created first, while the argument
                        // order must follow the constructor's parameters.
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        return (T) new P(analyticsManager, sharedPrefs, snackbarManager);
                    }
                case 1:
                    {
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        // These come from this component's own fields, so a view model built here
                        // receives whatever those wrapped providers hand out for this component.
                        LastActualiseMoviesUseCase lastActualiseMovies = componentImpl.lastActualiseMoviesUseCaseProvider.get();
                        LastActualiseShowsUseCase lastActualiseShows = componentImpl.lastActualiseShowsUseCaseProvider.get();
                        app.people.search.LastActualisePeoplesUseCase lastActualisePeoples = componentImpl.lastActualisePeoplesUseCaseProvider.get();
                        return (T) new Z6.f(sharedPrefs, lastActualiseMovies, lastActualiseShows, lastActualisePeoples);
                    }
                case 2:
                    {
                        // The application is read straight from a field of the context module, not
                        // through a provider. Cases 2, 3, 4, 27, 45 and 50 all receive that same
                        // object.
                        MainApplication application = metaComponent.contextModule.application;
                        return (T) new LastActualiseMoviesUseCase(application);
                    }
                case 3:
                    {
                        MainApplication application = metaComponent.contextModule.application;
                        return (T) new LastActualiseShowsUseCase(application);
                    }
                case 4:
                    {
                        MainApplication application = metaComponent.contextModule.application;
                        return (T) new app.people.search.LastActualisePeoplesUseCase(application);
                    }
                case 5:
                    {
                        calendar.usecase.CalendarUseCase calendarUseCase = componentImpl.calendarUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new S5.q(calendarUseCase, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 6:
                    {
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        repository.WatchHistoryRepository watchHistoryRepository = metaComponent.watchHistoryRepository.get();
                        reminder.ReminderManager reminderManager = metaComponent.reminderManager.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        return (T) new calendar.usecase.CalendarUseCase(movieRepository, watchHistoryRepository, reminderManager, sharedPrefs);
                    }
                case 7:
                    {
                        // This case mixes two sources. Providers read from metaComponent are
                        // shared beyond this component, while those read from componentImpl fields
                        // belong to this component, so another component has its own provider
                        // objects.
                        collection.usecase.GetCollectionUseCase getCollection = componentImpl.getCollectionUseCaseProvider.get();
                        WatchMovieUseCase watchMovie = metaComponent.watchMovieUseCase.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        WatchListOfMoviesUseCase watchListOfMovies = componentImpl.watchListOfMoviesUseCaseProvider.get();
                        movie.usecase.FollowListOfMoviesUseCase followListOfMovies = componentImpl.followListOfMoviesUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        // The handle sits between the use cases and the preferences in this
                        // parameter list. Arguments of different types cannot be swapped silently,
                        // but any two of the same type could be.
                        return (T) new a7.q(getCollection, watchMovie, followMovie, watchListOfMovies, followListOfMovies, savedStateHandle,
                                sharedPrefs, snackbarManager, analyticsManager);
                    }
                case 8:
                    {
                        collection.source.CollectionRemoteSource collectionRemoteSource = metaComponent.collectionRemoteSource.get();
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        repository.CollectionRepository collectionRepository = metaComponent.collectionRepository.get();
                        return (T) new collection.usecase.GetCollectionUseCase(collectionRemoteSource, movieRepository, collectionRepository);
                    }
                case 9:
                    {
                        movie.source.MovieQueryApi queryApi = metaComponent.queryApi.get();
                        vibration.VibratorManager vibratorManager = metaComponent.vibratorManager.get();
                        return (T) new WatchListOfMoviesUseCase(queryApi, vibratorManager);
                    }
                case 10:
                    {
                        movie.source.MovieQueryApi queryApi = metaComponent.queryApi.get();
                        vibration.VibratorManager vibratorManager = metaComponent.vibratorManager.get();
                        return (T) new movie.usecase.FollowListOfMoviesUseCase(queryApi, vibratorManager);
                    }
                case 11:
                    {
                        GetShowByCompagnieUseCase getShowByCompagnie = componentImpl.getShowByCompagnieUseCaseProvider.get();
                        tvshow.usecase.FollowTvShowUseCase followTvShow = metaComponent.followTvShowUseCase.get();
                        movie.usecase.GetMovieByCompanyUseCase getMovieByCompany = componentImpl.getMovieByCompanyUseCaseProvider.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new h7.v(getShowByCompagnie, followTvShow, getMovieByCompany, followMovie, savedStateHandle,
                                snackbarManager, sharedPrefs, analyticsManager);
                    }
                case 12:
                    {
                        tvshow.source.TvShowRemoteSource tvShowRemoteSource = metaComponent.tvShowRemoteSource.get();
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        repository.WatchProviderRepository watchProviderRepository = metaComponent.watchProviderRepository.get();
                        return (T) new GetShowByCompagnieUseCase(tvShowRemoteSource, tvShowRepository, watchProviderRepository);
                    }
                case 13:
                    {
                        movie.source.MovieRemoteSource movieDataSource = metaComponent.movieDataSource.get();
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        repository.WatchProviderRepository watchProviderRepository = metaComponent.watchProviderRepository.get();
                        return (T) new movie.usecase.GetMovieByCompanyUseCase(movieDataSource, movieRepository, watchProviderRepository);
                    }
                case 14:
                    {
                        customlist.usecase.GetCustomListUseCase getCustomList = metaComponent.getCustomListUseCase.get();
                        customlist.usecase.UpdateCustomListUseCase updateCustomList = componentImpl.updateCustomListUseCaseProvider.get();
                        customlist.usecase.AddMovieToCustomListUseCase addMovieToCustomList = componentImpl.addMovieToCustomListUseCaseProvider.get();
                        customlist.usecase.AddShowToCustomListUseCase addShowToCustomList = componentImpl.addShowToCustomListUseCaseProvider.get();
                        customlist.usecase.RemoveMovieFromCustomListUseCase removeMovieFromCustomList = componentImpl.removeMovieFromCustomListUseCaseProvider.get();
                        customlist.usecase.RemoveShowFromCustomListUseCase removeShowFromCustomList = componentImpl.removeShowFromCustomListUseCaseProvider.get();
                        GetMyFavoriteMoviesUseCase getMyFavoriteMovies = metaComponent.getMyFavoriteMoviesUseCase.get();
                        tvshow.usecase.GetMyFavoriteTvShowsUseCase getMyFavoriteTvShows = metaComponent.getMyFavoriteTvShowsUseCase.get();
                        movie.usecase.FavoriteMovieUseCase favoriteMovie = metaComponent.favoriteMovieUseCase.get();
                        movie.usecase.FavoriteMovieUseCase favoriteMovieAgain = metaComponent.favoriteMovieUseCase.get();
                        customlist.usecase.GetAllCustomListsUseCase getAllCustomLists = componentImpl.getAllCustomListsUseCaseProvider.get();
                        customlist.usecase.SearchElementsUseCase searchElements = componentImpl.searchElementsUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.customlist.P(getCustomList, updateCustomList, addMovieToCustomList, addShowToCustomList,
                                removeMovieFromCustomList, removeShowFromCustomList, getMyFavoriteMovies, getMyFavoriteTvShows,
                                favoriteMovie, favoriteMovieAgain, getAllCustomLists, searchElements, sharedPrefs, savedStateHandle,
                                analyticsManager, snackbarManager);
                    }
                case 15:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.UpdateCustomListUseCase(customListRepository);
                    }
                case 16:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.AddMovieToCustomListUseCase(customListRepository);
                    }
                case 17:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.AddShowToCustomListUseCase(customListRepository);
                    }
                case 18:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.RemoveMovieFromCustomListUseCase(customListRepository);
                    }
                case 19:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.RemoveShowFromCustomListUseCase(customListRepository);
                    }
                case 20:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.GetAllCustomListsUseCase(customListRepository);
                    }
                case 21:
                    {
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        return (T) new customlist.usecase.SearchElementsUseCase(movieRepository, tvShowRepository);
                    }
                case 22:
                    {
                        customlist.usecase.ObserveCustomListsUseCase observeCustomLists = metaComponent.observeCustomListsUseCase.get();
                        customlist.usecase.CreateCustomListUseCase createCustomList = componentImpl.createCustomListUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new k7.k(observeCustomLists, createCustomList, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 23:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.CreateCustomListUseCase(customListRepository);
                    }
                case 24:
                    {
                        movie.usecase.GetPopularMoviesUseCase getPopularMovies = metaComponent.getPopularMoviesUseCase.get();
                        MoviesPagingUseCase moviesPaging = componentImpl.moviesPagingUseCaseProvider.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        GetTvShowProvidersUseCase getTvShowProviders = metaComponent.getTvShowProvidersUseCase.get();
                        GetTvShowsByGenreUseCase getTvShowsByGenre = metaComponent.getTvShowsByGenreUseCase.get();
                        tvshow.usecase.FollowTvShowUseCase followTvShow = metaComponent.followTvShowUseCase.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new m7.q(getPopularMovies, moviesPaging, followMovie, getTvShowProviders, getTvShowsByGenre,
                                followTvShow, savedStateHandle, snackbarManager, sharedPrefs, analyticsManager);
                    }
                case 25:
                    {
                        movie.source.MovieRemoteSource movieDataSource = metaComponent.movieDataSource.get();
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        repository.WatchProviderRepository watchProviderRepository = metaComponent.watchProviderRepository.get();
                        return (T) new MoviesPagingUseCase(movieDataSource, movieRepository, watchProviderRepository);
                    }
                case 26:
                    {
                        GetTvShowEpisodeDetailsUseCase getTvShowEpisodeDetails = metaComponent.getTvShowEpisodeDetailsUseCase.get();
                        app.people.search.FollowPeopleUseCase followPeople = metaComponent.followPeopleUseCase.get();
                        WatchEpisodeUseCase watchEpisode = metaComponent.watchEpisodeUseCase.get();
                        tvshow.usecase.RateEpisodeUseCase rateEpisode = metaComponent.rateEpisodeUseCase.get();
                        tvshow.usecase.GetEpisodeCreditsUseCase getEpisodeCredits = metaComponent.getEpisodeCreditsUseCase.get();
                        tvshow.usecase.GetEpisodeImagesUseCase getEpisodeImages = metaComponent.getEpisodeImagesUseCase.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new H7.F(getTvShowEpisodeDetails, followPeople, watchEpisode, rateEpisode, getEpisodeCredits,
                                getEpisodeImages, savedStateHandle, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 27:
                    {
                        MainApplication application = metaComponent.contextModule.application;
                        movie.usecase.GetMovieGalleryUseCase getMovieGallery = componentImpl.getMovieGalleryUseCaseProvider.get();
                        GetShowGalleryUseCase getShowGallery = componentImpl.getShowGalleryUseCaseProvider.get();
                        GetSeasonGalleryUseCase getSeasonGallery = componentImpl.getSeasonGalleryUseCaseProvider.get();
                        tvshow.usecase.GetEpisodeGalleryUseCase getEpisodeGallery = componentImpl.getEpisodeGalleryUseCaseProvider.get();
                        app.people.search.GetPeopleGalleryUseCase getPeopleGallery = componentImpl.getPeopleGalleryUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.gallery.H(application, getMovieGallery, getShowGallery, getSeasonGallery, getEpisodeGallery,
                                getPeopleGallery, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 28:
                    {
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        return (T) new movie.usecase.GetMovieGalleryUseCase(movieRepository);
                    }
                case 29:
                    {
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        return (T) new GetShowGalleryUseCase(tvShowRepository);
                    }
                case 30:
                    {
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        repository.SeasonRepository seasonRepository = metaComponent.seasonRepository.get();
                        return (T) new GetSeasonGalleryUseCase(tvShowRepository, seasonRepository);
                    }
                case 31:
                    {
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        repository.SeasonRepository seasonRepository = metaComponent.seasonRepository.get();
                        repository.EpisodeRepository episodeRepository = metaComponent.episodeRepository.get();
                        return (T) new tvshow.usecase.GetEpisodeGalleryUseCase(tvShowRepository, seasonRepository, episodeRepository);
                    }
                case 32:
                    {
                        repository.PeopleRepository peopleRepository = metaComponent.peopleRepository.get();
                        return (T) new app.people.search.GetPeopleGalleryUseCase(peopleRepository);
                    }
                case 33:
                    {
                        backup.ImportReviewsDatasUseCase importReviewsDatas = metaComponent.importReviewsDatasUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        return (T) new o7.i(importReviewsDatas, sharedPrefs, snackbarManager, analyticsManager);
                    }
                case 34:
                    {
                        GetMovieDependencies getMovieDependencies = metaComponent.getMovieDependencies.get();
                        WatchMovieUseCase watchMovie = metaComponent.watchMovieUseCase.get();
                        movie.usecase.GetMovieDetailsUseCase getMovieDetails = metaComponent.getMovieDetailsUseCase.get();
                        MovieDbVibratorHolder movieDbVibratorHolder = metaComponent.movieDbVibratorHolder.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        movie.usecase.FavoriteMovieUseCase favoriteMovie = metaComponent.favoriteMovieUseCase.get();
                        VibrateOnMovieUseCase vibrateOnMovie = metaComponent.vibrateOnMovieUseCase.get();
                        movie.usecase.GetMovieCreditsUseCase getMovieCredits = metaComponent.getMovieCreditsUseCase.get();
                        GetMovieGenresUseCase getMovieGenres = metaComponent.getMovieGenresUseCase.get();
                        movie.usecase.GetMovieRecommendationsUseCase getMovieRecommendations = metaComponent.getMovieRecommendationsUseCase.get();
                        movie.usecase.GetMovieWatchProvidersUseCase getMovieWatchProviders = metaComponent.getMovieWatchProvidersUseCase.get();
                        app.people.search.FollowPeopleUseCase followPeople = metaComponent.followPeopleUseCase.get();
                        GetMovieReviewsCountUseCase getMovieReviewsCount = metaComponent.getMovieReviewsCountUseCase.get();
                        movie.usecase.GetMovieCollectionUseCase getMovieCollection = metaComponent.getMovieCollectionUseCase.get();
                        customlist.usecase.ObserveCustomListsUseCase observeCustomLists = metaComponent.observeCustomListsUseCase.get();
                        customlist.usecase.GetCustomListsForMovieUseCase getCustomListsForMovie = componentImpl.getCustomListsForMovieUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        // This view model takes twenty arguments in a fixed order that mixes
                        // shared and per-component providers. Only getCustomListsForMovie comes
                        // from this component, through the provider with id 35.
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.movies.details.U(getMovieDependencies, watchMovie, getMovieDetails, movieDbVibratorHolder, followMovie,
                                favoriteMovie, vibrateOnMovie, getMovieCredits, getMovieGenres, getMovieRecommendations,
                                getMovieWatchProviders, followPeople, getMovieReviewsCount, getMovieCollection, observeCustomLists,
                                getCustomListsForMovie, savedStateHandle, sharedPrefs, snackbarManager, analyticsManager);
                    }
                case 35:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.GetCustomListsForMovieUseCase(customListRepository);
                    }
                case 36:
                    {
                        GetMyMoviesUseCase getMyMovies = metaComponent.getMyMoviesUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new t7.k(getMyMovies, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 37:
                    {
                        GetMyMoviesToWatchUseCase getMyMoviesToWatch = metaComponent.getMyMoviesToWatchUseCase.get();
                        WatchMovieUseCase watchMovie = metaComponent.watchMovieUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new u7.w(getMyMoviesToWatch, watchMovie, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 38:
                    {
                        GetTotalMoviesToWatchUseCase getTotalMoviesToWatch = metaComponent.getTotalMoviesToWatchUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        // The view model is built here and starts loading its total right away.
                        movies.home.TotalMoviesToWatchState state = new movies.home.TotalMoviesToWatchState(0);
                        s7.f viewModel = new s7.f("", analyticsManager, snackbarManager, state, sharedPrefs);
                        // The load runs in the view model's own scope, so it is cancelled when the
                        // view model is cleared and cannot outlive it. It starts before the
                        // instance is returned, so every instance built for this id begins loading
                        // even if nothing observes it yet.
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new movies.home.LoadTotalMoviesToWatch(getTotalMoviesToWatch, viewModel, null), 3);
                        // Returned only after the job is started, so every caller of this id gets
                        // an instance that is already loading.
                        return (T) viewModel;
                    }
                case 39:
                    {
                        GetMovieBaseOnDataFromUseCase getMovieBaseOnDataFrom = metaComponent.getMovieBaseOnDataFromUseCase.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        MovieMatchUseCase movieMatch = componentImpl.movieMatchUseCaseProvider.get();
                        MoviesServiceHolder moviesServiceHolder = componentImpl.moviesServiceHolderProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new p7.n(getMovieBaseOnDataFrom, followMovie, movieMatch, moviesServiceHolder, sharedPrefs,
                                analyticsManager, snackbarManager);
                    }
                case 40:
                    {
                        repository.MatchRepository matchRepository = metaComponent.matchRepository.get();
                        return (T) new MovieMatchUseCase(matchRepository);
                    }
                case 41:
                    {
                        movie.source.MovieQueryApi queryApi = metaComponent.queryApi.get();
                        return (T) new MoviesServiceHolder(queryApi);
                    }
                case 42:
                    {
                        DbMoviesUseCase dbMovies = componentImpl.dbMoviesUseCaseProvider.get();
                        tvshow.usecase.TvShowRepositoryHolder2 tvShowRepositoryHolder2 = componentImpl.tvShowRepositoryHolder2Provider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new B7.t(dbMovies, tvShowRepositoryHolder2, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 43:
                    {
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        return (T) new DbMoviesUseCase(movieRepository);
                    }
                case 44:
                    {
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        return (T) new tvshow.usecase.TvShowRepositoryHolder2(tvShowRepository);
                    }
                case 45:
                    {
                        MainApplication application = metaComponent.contextModule.application;
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        return (T) new v7.m(application, sharedPrefs, snackbarManager, analyticsManager);
                    }
                case 46:
                    {
                        app.people.search.GetPeopleDetailsUseCase getPeopleDetails = metaComponent.getPeopleDetailsUseCase.get();
                        app.people.search.FollowPeopleUseCase followPeople = metaComponent.followPeopleUseCase.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        tvshow.usecase.FollowTvShowUseCase followTvShow = metaComponent.followTvShowUseCase.get();
                        app.people.search.GetPeopleMovieCreditsUseCase getPeopleMovieCredits = componentImpl.getPeopleMovieCreditsUseCaseProvider.get();
                        app.people.search.GetPeopleTvShowCreditsUseCase getPeopleTvShowCredits = componentImpl.getPeopleTvShowCreditsUseCaseProvider.get();
                        app.people.search.GetPeopleKnownForUseCase getPeopleKnownFor = metaComponent.getPeopleKnownForUseCase.get();
                        app.people.search.GetPopularPeopleUseCase getPopularPeople = metaComponent.getPopularPeopleUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new I(getPeopleDetails, followPeople, followMovie, followTvShow, getPeopleMovieCredits,
                                getPeopleTvShowCredits, getPeopleKnownFor, getPopularPeople, savedStateHandle, sharedPrefs,
                                analyticsManager, snackbarManager);
                    }
                case 47:
                    {
                        people.source.PeopleRemoteSource peopleRemoteSource = metaComponent.peopleRemoteSource.get();
                        return (T) new app.people.search.GetPeopleMovieCreditsUseCase(peopleRemoteSource);
                    }
                case 48:
                    {
                        repository.PeopleRepository peopleRepository = metaComponent.peopleRepository.get();
                        return (T) new app.people.search.GetPeopleTvShowCreditsUseCase(peopleRepository);
                    }
                case 49:
                    {
                        app.people.search.GetMyPeopleUseCase getMyPeople = metaComponent.getMyPeopleUseCase.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new x7.e(getMyPeople, analyticsManager, sharedPrefs, snackbarManager);
                    }
                case 50:
                    {
                        MainApplication application = metaComponent.contextModule.application;
                        movie.usecase.ExportMoviesUseCase exportMovies = metaComponent.exportMoviesUseCase.get();
                        tvshow.usecase.ExportTvShowsUseCase exportTvShows = metaComponent.exportTvShowsUseCase.get();
                        backup.ExportAppDataUseCase exportAppData = metaComponent.exportAppDataUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        files.FileManager fileManager = metaComponent.fileManager.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new Y(application, exportMovies, exportTvShows, exportAppData, sharedPrefs, fileManager,
                                analyticsManager, snackbarManager);
                    }
                case 51:
                    {
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new Z7.e(analyticsManager, sharedPrefs, snackbarManager);
                    }
                case 52:
                    {
                        movie.usecase.GetMovieReviewsUseCase getMovieReviews = componentImpl.getMovieReviewsUseCaseProvider.get();
                        GetTvShowReviewsUseCase getTvShowReviews = componentImpl.getTvShowReviewsUseCaseProvider.get();
                        DbMoviesRepositoryHolder dbMoviesRepositoryHolder = componentImpl.dbMoviesRepositoryHolderProvider.get();
                        GetTvShowUseCase getTvShow = componentImpl.getTvShowUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        // The review view model takes both a movie and a tv show reviews use case
                        // plus a tv show use case. All four come from this component's fields, so
                        // ids 53 to 56 must stay assigned before id 52 is used.
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new L(getMovieReviews, getTvShowReviews, dbMoviesRepositoryHolder, getTvShow, savedStateHandle,
                                sharedPrefs, snackbarManager, analyticsManager);
                    }
                case 53:
                    {
                        movie.source.MovieRemoteSource movieDataSource = metaComponent.movieDataSource.get();
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        return (T) new movie.usecase.GetMovieReviewsUseCase(movieDataSource, movieRepository);
                    }
                case 54:
                    {
                        tvshow.source.TvShowRemoteSource tvShowRemoteSource = metaComponent.tvShowRemoteSource.get();
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        return (T) new GetTvShowReviewsUseCase(tvShowRemoteSource, tvShowRepository);
                    }
                case 55:
                    {
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        return (T) new DbMoviesRepositoryHolder(movieRepository);
                    }
                case 56:
                    {
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        return (T) new GetTvShowUseCase(tvShowRepository);
                    }
                case 57:
                    {
                        GetMovieGenresUseCase getMovieGenres = metaComponent.getMovieGenresUseCase.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        movie.usecase.GetTrendingMoviesUseCase getTrendingMovies = metaComponent.getTrendingMoviesUseCase.get();
                        movie.usecase.GetTopRatedMoviesUseCase getTopRatedMovies = metaComponent.getTopRatedMoviesUseCase.get();
                        movie.usecase.GetUpcomingMoviesUseCase getUpcomingMovies = metaComponent.getUpcomingMoviesUseCase.get();
                        GetTvShowListUseCase getTvShowList = metaComponent.getTvShowListUseCase.get();
                        tvshow.usecase.FollowTvShowUseCase followTvShow = metaComponent.followTvShowUseCase.get();
                        tvshow.usecase.GetTrendingTvShowsUseCase getTrendingTvShows = metaComponent.getTrendingTvShowsUseCase.get();
                        tvshow.usecase.GetTopRatedTvShowsUseCase getTopRatedTvShows = metaComponent.getTopRatedTvShowsUseCase.get();
                        GetTvShowGenresUseCase getTvShowGenres = metaComponent.getTvShowGenresUseCase.get();
                        app.people.search.FollowPeopleUseCase followPeople = metaComponent.followPeopleUseCase.get();
                        app.people.search.SearchPeopleUseCase searchPeople = componentImpl.searchPeopleUseCaseProvider.get();
                        app.people.search.GetPopularPeopleUseCase getPopularPeople = metaComponent.getPopularPeopleUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new C7.V(getMovieGenres, followMovie, getTrendingMovies, getTopRatedMovies, getUpcomingMovies,
                                getTvShowList, followTvShow, getTrendingTvShows, getTopRatedTvShows, getTvShowGenres, followPeople,
                                searchPeople, getPopularPeople, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 58:
                    {
                        people.source.PeopleSearchSource peopleSearchSource = metaComponent.peopleSearchSource.get();
                        repository.PeopleRepository peopleRepository = metaComponent.peopleRepository.get();
                        return (T) new app.people.search.SearchPeopleUseCase(peopleSearchSource, peopleRepository);
                    }
                case 59:
                    {
                        tvshow.usecase.GetSeasonDetailsUseCase getSeasonDetails = metaComponent.getSeasonDetailsUseCase.get();
                        MarkEpisodesUseCase markEpisodes = metaComponent.markEpisodesUseCase.get();
                        WatchEpisodeUseCase watchEpisode = metaComponent.watchEpisodeUseCase.get();
                        tvshow.usecase.WatchSeasonUseCase watchSeason = metaComponent.watchSeasonUseCase.get();
                        app.people.search.FollowPeopleUseCase followPeople = metaComponent.followPeopleUseCase.get();
                        tvshow.usecase.GetSeasonCreditsUseCase getSeasonCredits = metaComponent.getSeasonCreditsUseCase.get();
                        tvshow.usecase.RateEpisodeUseCase rateEpisode = metaComponent.rateEpisodeUseCase.get();
                        GetSeasonUseCase getSeason = metaComponent.getSeasonUseCase.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new I7.K(getSeasonDetails, markEpisodes, watchEpisode, watchSeason, followPeople, getSeasonCredits,
                                rateEpisode, getSeason, savedStateHandle, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 60:
                    {
                        MovieStatsUseCase movieStats = componentImpl.movieStatsUseCaseProvider.get();
                        TvShowStatsUseCase tvShowStats = componentImpl.tvShowStatsUseCaseProvider.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new D7.O(movieStats, tvShowStats, savedStateHandle, analyticsManager, snackbarManager, sharedPrefs);
                    }
                case 61:
                    {
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        repository.WatchHistoryRepository watchHistoryRepository = metaComponent.watchHistoryRepository.get();
                        return (T) new MovieStatsUseCase(movieRepository, watchHistoryRepository);
                    }
                case 62:
                    {
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        return (T) new TvShowStatsUseCase(tvShowRepository);
                    }
                case 63:
                    {
                        GetTvShowDetailsUseCase getTvShowDetails = metaComponent.getTvShowDetailsUseCase.get();
                        tvshow.usecase.FollowTvShowUseCase followTvShow = metaComponent.followTvShowUseCase.get();
                        tvshow.usecase.FavoriteTvShowUseCase favoriteTvShow = metaComponent.favoriteTvShowUseCase.get();
                        WatchEpisodeUseCase watchEpisode = metaComponent.watchEpisodeUseCase.get();
                        tvshow.usecase.GetTvShowCreditsUseCase getTvShowCredits = metaComponent.getTvShowCreditsUseCase.get();
                        GetTvShowDetailsHolder getTvShowDetailsHolder = metaComponent.getTvShowDetailsHolder.get();
                        GetTvShowRecommendationsUseCase getTvShowRecommendations = metaComponent.getTvShowRecommendationsUseCase.get();
                        MarkEpisodesUseCase markEpisodes = metaComponent.markEpisodesUseCase.get();
                        TvShowVibrationUseCase tvShowVibration = metaComponent.tvShowVibrationUseCase.get();
                        GetTvShowListUseCase getTvShowList = metaComponent.getTvShowListUseCase.get();
                        tvshow.usecase.GetTvShowCollectionUseCase getTvShowCollection = metaComponent.getTvShowCollectionUseCase.get();
                        tvshow.usecase.WatchTvShowUseCase watchTvShow = metaComponent.watchTvShowUseCase.get();
                        app.people.search.FollowPeopleUseCase followPeople = metaComponent.followPeopleUseCase.get();
                        tvshow.usecase.GetTvShowSeasonsUseCase getTvShowSeasons = metaComponent.getTvShowSeasonsUseCase.get();
                        customlist.usecase.ObserveCustomListsUseCase observeCustomLists = metaComponent.observeCustomListsUseCase.get();
                        // As in the movie details case, only the custom-lists use case comes from
                        // this component, through the provider with id 64. Every other dependency
                        // is read from metaComponent.
                        customlist.usecase.GetCustomListsForShowUseCase getCustomListsForShow = componentImpl.getCustomListsForShowUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new u0(getTvShowDetails, followTvShow, favoriteTvShow, watchEpisode, getTvShowCredits,
                                getTvShowDetailsHolder, getTvShowRecommendations, markEpisodes, tvShowVibration, getTvShowList,
                                getTvShowCollection, watchTvShow, followPeople, getTvShowSeasons, observeCustomLists,
                                getCustomListsForShow, savedStateHandle, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 64:
                    {
                        repository.CustomListRepository customListRepository = metaComponent.customListRepository.get();
                        return (T) new customlist.usecase.GetCustomListsForShowUseCase(customListRepository);
                    }
                case 65:
                    {
                        tvshow.usecase.GetMyTvShowsUseCase getMyTvShows = metaComponent.getMyTvShowsUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new M7.q(getMyTvShows, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 66:
                    {
                        GetTvShowResumeUseCase getTvShowResume = metaComponent.getTvShowResumeUseCase.get();
                        WatchEpisodeUseCase watchEpisode = metaComponent.watchEpisodeUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new N7.A(getTvShowResume, watchEpisode, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 67:
                    {
                        filter.FilterUseCase filterUseCase = componentImpl.filterUseCaseProvider.get();
                        WatchMovieUseCase watchMovie = metaComponent.watchMovieUseCase.get();
                        movie.usecase.DiscoverMoviesUseCase discoverMovies = componentImpl.discoverMoviesUseCaseProvider.get();
                        tvshow.usecase.FollowTvShowUseCase followTvShow = metaComponent.followTvShowUseCase.get();
                        tvshow.usecase.DiscoverTvShowsUseCase discoverTvShows = componentImpl.discoverTvShowsUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        AnalyticsManager analyticsManager = metaComponent.analytics.get();
                        return (T) new O7.C(filterUseCase, watchMovie, discoverMovies, followTvShow, discoverTvShows, sharedPrefs,
                                snackbarManager, analyticsManager);
                    }
                case 68:
                    {
                        // Each factory call makes its own get() on tmdbConfiguration. Whether the
                        // four calls receive one instance depends on that provider.
                        TmdbGetGenresMovieUseCase tmdbGetGenresMovie = UseCaseModule_ProvideGetGenresMovieFactory.provideGetGenresMovie(metaComponent.tmdbConfiguration.get());
                        TmdbGetGenresTvShowUseCase tmdbGetGenresTvShow = UseCaseModule_ProvideGetGenresTvShowFactory.provideGetGenresTvShow(metaComponent.tmdbConfiguration.get());
                        TmdbGetProvidersMovieUseCase tmdbGetProvidersMovie = UseCaseModule_ProvideGetProvidersMovieFactory.provideGetProvidersMovie(metaComponent.tmdbConfiguration.get());
                        TmdbGetProvidersShowUseCase tmdbGetProvidersShow = UseCaseModule_ProvideGetProvidersTvShowFactory.provideGetProvidersTvShow(metaComponent.tmdbConfiguration.get());
                        // The four use cases built above are created on every run of this case,
                        // not taken from fields of this component.
                        repository.WatchProviderRepository watchProviderRepository = metaComponent.watchProviderRepository.get();
                        repository.GenreRepository genreRepository = metaComponent.genreRepository.get();
                        return (T) new filter.FilterUseCase(tmdbGetGenresMovie, tmdbGetGenresTvShow, tmdbGetProvidersMovie,
                                tmdbGetProvidersShow, watchProviderRepository, genreRepository);
                    }
                case 69:
                    {
                        movie.source.MovieRemoteSource movieDataSource = metaComponent.movieDataSource.get();
                        repository.MovieRepository movieRepository = metaComponent.movieRepository.get();
                        return (T) new movie.usecase.DiscoverMoviesUseCase(movieDataSource, movieRepository);
                    }
                case 70:
                    {
                        tvshow.source.TvShowRemoteSource tvShowRemoteSource = metaComponent.tvShowRemoteSource.get();
                        repository.TvShowRepository tvShowRepository = metaComponent.tvShowRepository.get();
                        return (T) new tvshow.usecase.DiscoverTvShowsUseCase(tvShowRemoteSource, tvShowRepository);
                    }
                default:
                    // An id with no case means a provider was made with a number this switch does
                    // not know. It fails on the first get() instead of returning null.
                    throw new AssertionError(id);
            }
        }
    }
}
