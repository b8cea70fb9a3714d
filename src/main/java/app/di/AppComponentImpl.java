/*
 * Builds the app's screen view models, and the use cases only they need, for one SavedStateHandle,
 * and hands them out through a provider map keyed by class name. The constructor fills one
 * provider field per binding, and each field is tied to an integer id that selects a case in
 * SwitchingProvider.get. No object is built until a provider's get() runs. That method switches on
 * the id, takes app-wide dependencies from the parent AppComponent's fields and per-screen use
 * cases from this component's fields, then constructs the object. getHiltViewModelMap exposes the
 * 30 view-model providers by class name, and the assisted map stays empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics.ContentSelectionTracker;
import app.api.ItemSource;
import app.api.ListHandler;
import app.api.MovieSource;
import app.api.ReviewApi;
import app.api.ReviewDao;
import app.api.ReviewDataSource;
import app.api.ReviewDatabaseApi;
import app.api.ReviewFinder;
import app.api.ReviewGroups;
import app.api.ReviewLists;
import app.api.ReviewRenderer;
import app.api.ReviewStore;
import app.api2.ApiClient;
import app.api2.QueryApi;
import app.prefs.SharedPrefs;
import app.snackbar.SnackbarManager;
import app.repository.TvShowRepository;
import app.vibration.VibratorManager;

import com.google.common.collect.ImmutableMap;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetGenresMovieFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetGenresTvShowFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetProvidersMovieFactory;
import com.raltefen.tmdb.configuration.di.UseCaseModule_ProvideGetProvidersTvShowFactory;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresMovieUseCase;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetGenresTvShowUseCase;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersMovieUseCase;
import com.raltefen.tmdb.configuration.domain.usecase.TmdbGetProvidersShowUseCase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;

import movie.usecase.DbMoviesUseCase;
import movie.usecase.DbMoviesRepositoryHolder;
import movie.usecase.GetMovieBaseOnDataFromUseCase;
import movie.usecase.GetMovieDependencies;
import movie.usecase.GetMovieGenresUseCase;
import movie.usecase.GetMovieReviewsCountUseCase;
import movie.usecase.GetMyFavoriteMoviesUseCase;
import movie.usecase.GetMyMoviesToWatchUseCase;
import movie.usecase.GetMyMoviesUseCase;
import movie.usecase.LastActualiseMoviesUseCase;
import movie.usecase.MovieDbVibratorHolder;
import movie.usecase.MovieMatchUseCase;
import movie.usecase.MovieStatsUseCase;
import movie.usecase.MoviesPagingUseCase;
import movie.usecase.MoviesServiceHolder;
import movie.usecase.VibrateOnMovieUseCase;
import movie.usecase.WatchListOfMoviesUseCase;
import movie.usecase.WatchMovieUseCase;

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
import tvshow.usecase.TvShowFetcher;
import tvshow.usecase.TvShowStatsUseCase;
import tvshow.usecase.TvShowVibrationUseCase;
import tvshow.usecase.WatchEpisodeUseCase;

/**
 * Holds two kinds of provider fields: raw SwitchingProvider fields, one per view model, and typed
 * Provider fields for use cases that this component supplies itself. View-model cases reach those
 * use cases through the fields, so whether an instance is reused is decided by the wrapper the
 * constructor put on that field. Everything else a view model needs is read from the parent
 * AppComponent.
 */
public final class AppComponentImpl extends AbstractFragmentComponent {
    /**
     * The single handle given to the constructor. Every case in SwitchingProvider.get that passes
     * a SavedStateHandle reads this field: ids 7, 11, 14, 24, 26, 34, 46, 52, 59, 60 and 63. All
     * view models built through one instance of this component therefore receive the same handle.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * Raw-typed provider for id 0. Its get() returns a new AppScreenViewModel, cast to whatever
     * type the caller asks for. Every other raw SwitchingProvider field in this class works the
     * same way with its own id.
     */
    public final SwitchingProvider mainViewModelProvider;
    /**
     * Provider of the use case built by case 2 of SwitchingProvider.get, which case 1 reads when
     * it builds AssistanceViewModel. Each typed Provider field below is likewise tied to the id it
     * receives in the constructor, and that id's case builds the field's type.
     */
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
    /**
     * Typed for DeleteCustomListUseCase and filled by id 20, which constructs that class. Case 14
     * passes it to CustomListDetailsViewModel right after the two favorite use cases.
     */
    public final Provider<customlist.usecase.DeleteCustomListUseCase> getAllCustomListsUseCaseProvider;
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
    public final Provider<app.people.search.PeopleGalleryUseCase> getPeopleGalleryUseCaseProvider;
    public final SwitchingProvider galleryViewModelProvider;
    public final SwitchingProvider importViewModelProvider;
    /**
     * Holds the ManageMovieCustomListsUseCase built by id 35. Only case 34 reads it, for
     * MovieDetailsViewModel.
     */
    public final Provider<customlist.usecase.ManageMovieCustomListsUseCase> getCustomListsForMovieUseCaseProvider;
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
    /**
     * Holds the PeopleServiceHolder built by id 47. This field and the next are read only by case
     * 46, when it builds PeopleDetailsViewModel.
     */
    public final Provider<app.people.search.PeopleServiceHolder> getPeopleMovieCreditsUseCaseProvider;
    /**
     * Holds the DeletePeopleUseCase built by id 48, from the ReviewStore the parent exposes as
     * movieMapperHelper.
     */
    public final Provider<app.people.search.DeletePeopleUseCase> getPeopleTvShowCreditsUseCaseProvider;
    public final SwitchingProvider peopleDetailsViewModelProvider;
    public final SwitchingProvider myPeopleViewModelProvider;
    public final SwitchingProvider backupViewModelProvider;
    public final SwitchingProvider navigationViewModelProvider;
    public final Provider<movie.usecase.GetMovieReviewsUseCase> getMovieReviewsUseCaseProvider;
    public final Provider<GetTvShowReviewsUseCase> getTvShowReviewsUseCaseProvider;
    public final Provider<DbMoviesRepositoryHolder> dbMoviesRepositoryHolderProvider;
    public final Provider<GetTvShowUseCase> getTvShowUseCaseProvider;
    public final SwitchingProvider reviewsViewModelProvider;
    /**
     * Holds the IdlePeopleUseCase built by id 58. Only case 57 reads it, for SearchViewModel.
     */
    public final Provider<app.people.search.IdlePeopleUseCase> searchPeopleUseCaseProvider;
    public final SwitchingProvider searchViewModelProvider;
    public final SwitchingProvider seasonViewModelProvider;
    public final Provider<MovieStatsUseCase> movieStatsUseCaseProvider;
    public final Provider<TvShowStatsUseCase> tvShowStatsUseCaseProvider;
    public final SwitchingProvider statsViewModelProvider;
    /**
     * Holds the ManageTvShowCustomListsUseCase built by id 64. Only case 63 reads it, for
     * TvShowDetailsViewModel.
     */
    public final Provider<customlist.usecase.ManageTvShowCustomListsUseCase> getCustomListsForShowUseCaseProvider;
    public final SwitchingProvider tvShowDetailsViewModelProvider;
    public final SwitchingProvider myTvShowsViewModelProvider;
    public final SwitchingProvider tvShowResumeViewModelProvider;
    /**
     * This field and the next two (ids 68, 69 and 70) are read only by case 67, when it builds
     * WelcomeViewModel.
     */
    public final Provider<app.retrieval.RetrievedImportantDataUseCase> filterUseCaseProvider;
    public final Provider<movie.usecase.GetPopularMoviesUseCase> discoverMoviesUseCaseProvider;
    public final Provider<tvshow.usecase.GetPopularShowsUseCase> discoverTvShowsUseCaseProvider;
    public final SwitchingProvider discoverViewModelProvider;

    /**
     * Fills every provider field without building any view model or use case. Each
     * SwitchingProvider only stores the parent component, this instance and an id, and
     * construction waits until get() is called. Because this is handed to providers before the
     * constructor returns, a get() call made during construction would find later fields still
     * null; none is made here. The handle is stored first, so it is set before any provider
     * exists.
     */
    public AppComponentImpl(AppComponent metaComponent, ComponentFactoryImpl retainedComponent, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Ids follow the cases in SwitchingProvider.get. A view model's id comes first, followed
        // by the ids of the use cases it reads from this component. For example,
        // AssistanceViewModel is id 1 and its three LastActualise use cases are ids 2 to 4.
        mainViewModelProvider = new SwitchingProvider<>(metaComponent, this, 0);
        // ProviderFactory.scoped receives this component and the id whose case builds the field's
        // type. Here id 2 selects case 2, which constructs LastActualiseMoviesUseCase from the
        // Application.
        lastActualiseMoviesUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 2);
        lastActualiseShowsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 3);
        lastActualisePeoplesUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 4);
        // Assigned after the providers it depends on, but this order is not required.
        // SwitchingProvider reads componentImpl's fields only inside get(), never while it is
        // being constructed.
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
        // Every id from 28 to 48 that is not a view model uses this second form: a
        // SwitchingProvider for the id, wrapped by ScopedProvider.of. The typed field then hands
        // out whatever that wrapper returns. All remaining use-case ids go through
        // ProviderFactory.scoped.
        getMovieGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 28));
        getShowGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 29));
        getSeasonGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 30));
        getEpisodeGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 31));
        getPeopleGalleryUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 32));
        // Id 27 reads the five gallery fields assigned just above (ids 28 to 32), but only when
        // its get() runs.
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
        // Ids 43 and 44 supply the movie and show data that MyReviewsViewModel (id 42) reads.
        dbMoviesUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 43));
        tvShowRepositoryHolder2Provider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 44));
        profileViewModelProvider = new SwitchingProvider<>(metaComponent, this, 42);
        preferencesViewModelProvider = new SwitchingProvider<>(metaComponent, this, 45);
        // Ids 47 and 48 feed PeopleDetailsViewModel at id 46. They sit next to it in the
        // numbering, not next to the other people use cases.
        getPeopleMovieCreditsUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 47));
        getPeopleTvShowCreditsUseCaseProvider = ScopedProvider.of(new SwitchingProvider<>(metaComponent, this, 48));
        peopleDetailsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 46);
        myPeopleViewModelProvider = new SwitchingProvider<>(metaComponent, this, 49);
        backupViewModelProvider = new SwitchingProvider<>(metaComponent, this, 50);
        navigationViewModelProvider = new SwitchingProvider<>(metaComponent, this, 51);
        // Ids 53 to 56 are the use cases fetched by the ReviewsViewModel case, id 52.
        getMovieReviewsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 53);
        getTvShowReviewsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 54);
        dbMoviesRepositoryHolderProvider = ProviderFactory.scoped(metaComponent, this, 55);
        getTvShowUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 56);
        reviewsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 52);
        searchPeopleUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 58);
        searchViewModelProvider = new SwitchingProvider<>(metaComponent, this, 57);
        seasonViewModelProvider = new SwitchingProvider<>(metaComponent, this, 59);
        // Ids 61 and 62 are the movie and show statistics use cases that StatsVM (id 60) reads.
        movieStatsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 61);
        tvShowStatsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 62);
        statsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 60);
        getCustomListsForShowUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 64);
        tvShowDetailsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 63);
        myTvShowsViewModelProvider = new SwitchingProvider<>(metaComponent, this, 65);
        tvShowResumeViewModelProvider = new SwitchingProvider<>(metaComponent, this, 66);
        // Ids 68 to 70 serve only WelcomeViewModel at id 67.
        filterUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 68);
        discoverMoviesUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 69);
        discoverTvShowsUseCaseProvider = ProviderFactory.scoped(metaComponent, this, 70);
        discoverViewModelProvider = new SwitchingProvider<>(metaComponent, this, 67);
    }

    /**
     * Maps each view model's fully qualified class name to the provider that builds it. Each key
     * equals the class its provider's case constructs; for example, "app.search.SearchViewModel"
     * goes to searchViewModelProvider, id 57. Field names do not always match the keys, so pair
     * entries by id, not by name. A wrong pairing would not fail here: get() casts without checks,
     * so it would surface later as a ClassCastException where the result is used.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size must stay equal to the number of put calls below, which is one per
        // view model provider (30). Adding a view model means raising this count together with the
        // new put.
        // A new builder and map are made on every call. Only the provider objects placed in them
        // are shared between calls.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(30);
        // Several pairings differ from the field names. AssistanceViewModel uses
        // refreshViewModelProvider (id 1) and DiscoverVM uses browseViewModelProvider (24).
        // MyReviewsViewModel uses profileViewModelProvider (42) and ManageNotificationsViewModel
        // uses preferencesViewModelProvider (45). FenlaRoViewModel uses myPeopleViewModelProvider
        // (49) and ProfileViewModel uses backupViewModelProvider (50). ReleaseNoteViewModel uses
        // navigationViewModelProvider (51) and WelcomeViewModel uses discoverViewModelProvider
        // (67).
        builder.put("app.navigation.AppScreenViewModel", mainViewModelProvider);
        builder.put("app.assistance.AssistanceViewModel", refreshViewModelProvider);
        builder.put("app.calendar.CalendarViewModel", calendarViewModelProvider);
        builder.put("app.state2.CollectionVM", collectionViewModelProvider);
        builder.put("app.follow.ui.CompagnieDetailsVM", companyViewModelProvider);
        builder.put("app.customlist.CustomListDetailsViewModel", customListDetailsViewModelProvider);
        builder.put("app.customlist.dialogs.CustomListHomeVM", customListsViewModelProvider);
        builder.put("app.movie.data.DiscoverVM", browseViewModelProvider);
        builder.put("app.media.screen.EpisodeViewModel", episodeViewModelProvider);
        builder.put("app.gallery.GalleryViewModel", galleryViewModelProvider);
        builder.put("app.importation.ImportationViewModel", importViewModelProvider);
        builder.put("app.movies.details.MovieDetailsViewModel", movieDetailsViewModelProvider);
        builder.put("app.filters2.MovieHomeMyMoviesViewModel", myMoviesViewModelProvider);
        builder.put("app.movies.towatch.MovieHomeToWatchVM", moviesToWatchViewModelProvider);
        // Id 38 is the one view model whose provider also launches a coroutine before returning
        // it. Every get() through this entry therefore builds a new view model and starts a new
        // load for it.
        builder.put("movies.home.MovieHomeViewModel", totalMoviesToWatchViewModelProvider);
        builder.put("app.match.MovieMatchVM", movieMatchViewModelProvider);
        builder.put("app.movies.home.MyReviewsViewModel", profileViewModelProvider);
        builder.put("app.notifications.manage.ManageNotificationsViewModel", preferencesViewModelProvider);
        builder.put("peopledetails.PeopleDetailsViewModel", peopleDetailsViewModelProvider);
        builder.put("fenlaro.FenlaRoViewModel", myPeopleViewModelProvider);
        builder.put("app.menu.ProfileViewModel", backupViewModelProvider);
        builder.put("app.releasenote.ReleaseNoteViewModel", navigationViewModelProvider);
        builder.put("app.db.queries.ReviewsViewModel", reviewsViewModelProvider);
        builder.put("app.search.SearchViewModel", searchViewModelProvider);
        builder.put("app.callbacks.SeasonViewModel", seasonViewModelProvider);
        builder.put("app.media.StatsVM", statsViewModelProvider);
        builder.put("app.tvshow.details.TvShowDetailsViewModel", tvShowDetailsViewModelProvider);
        builder.put("app.filters.TvShowHomeMyShowsViewModel", myTvShowsViewModelProvider);
        builder.put("app.tvshow.home.TvShowHomeResumeViewModel", tvShowResumeViewModelProvider);
        builder.put("app.show.state.WelcomeViewModel", discoverViewModelProvider);
        // Guava's build() throws IllegalArgumentException on a duplicate key, so each class name
        // may appear only once. The built map keeps insertion order.
        ImmutableMap map = builder.build();
        // LazyClassKeyMap.of presents the name-keyed map under the Class keys that the return type
        // requires. A lookup by a view model's Class then finds the entry put under that class's
        // name.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Returns an empty immutable map on every call. None of the 30 view models has an assisted
     * entry; all of them are reached through getHiltViewModelMap.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * One provider class serves every binding of the component. It stores the parent component,
     * this component and an id, and get() picks what to build by that id. get() keeps nothing
     * between calls, so each call constructs a new object; reuse, if any, is left to whatever the
     * constructor wraps around a given provider. The view-model fields are declared raw, so T is
     * never checked at this level.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Source of the app-wide bindings, such as settingsStore, snackbarManager and
         * contentSelectionTracker. Cases read them through their providers each time they build
         * something.
         */
        public final AppComponent metaComponent;
        /**
         * Gives get() this component's SavedStateHandle and its per-component use-case providers.
         */
        public final AppComponentImpl componentImpl;
        /**
         * Valid values run from 0 to 70, with one case each. The constructor accepts any other
         * int, and the error appears only when get() reaches the default branch.
         */
        public final int id;

        /**
         * Stores the three values without checks. A null component or an out-of-range id shows up
         * only inside get().
         */
        public SwitchingProvider(AppComponent metaComponent, AppComponentImpl componentImpl, int id) {
            this.metaComponent = metaComponent;
            this.componentImpl = componentImpl;
            this.id = id;
        }

        // Builds the binding that belongs to this provider's id.
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Copies the fields into locals that the cases read. Their values are the same as the
            // fields'.
            AppComponentImpl componentImpl = this.componentImpl;
            AppComponent metaComponent = this.metaComponent;
            int id = this.id;
            // Cases take two shapes: view-model cases that gather many dependencies, and small
            // cases that build one use case from AppComponent fields. Each case body has its own
            // braces, so the same local names can be reused. The result is cast to T without a
            // check; because generics are erased, asking for the wrong type fails at the caller
            // with a ClassCastException. Example: mainViewModelProvider.get() enters case 0, reads
            // three AppComponent providers and returns a new AppScreenViewModel.
            switch (id) {
                // Arguments follow the constructor's order (tracker, preferences, snackbar), not
                // the order in which they were fetched.
                case 0:
                    {
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        return (T) new app.navigation.AppScreenViewModel(analyticsManager, sharedPrefs, snackbarManager);
                    }
                // The three LastActualise use cases come from this component's fields (ids 2 to
                // 4), not from new calls here. Whether one instance is shared between view models
                // depends on those fields' providers.
                case 1:
                    {
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        LastActualiseMoviesUseCase lastActualiseMovies = componentImpl.lastActualiseMoviesUseCaseProvider.get();
                        LastActualiseShowsUseCase lastActualiseShows = componentImpl.lastActualiseShowsUseCaseProvider.get();
                        app.people.search.LastActualisePeoplesUseCase lastActualisePeoples = componentImpl.lastActualisePeoplesUseCaseProvider.get();
                        return (T) new app.assistance.AssistanceViewModel(sharedPrefs, lastActualiseMovies, lastActualiseShows, lastActualisePeoples);
                    }
                // Hilt's application-context module holds the Application, which is cast to
                // InjectedApplication. The cast throws ClassCastException if the running
                // Application is another class. Cases 3, 4, 27, 45 and 50 obtain it the same way.
                case 2:
                    {
                        InjectedApplication application = (InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(metaComponent.appModule);
                        return (T) new LastActualiseMoviesUseCase(application);
                    }
                case 3:
                    {
                        InjectedApplication application = (InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(metaComponent.appModule);
                        return (T) new LastActualiseShowsUseCase(application);
                    }
                case 4:
                    {
                        InjectedApplication application = (InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(metaComponent.appModule);
                        return (T) new app.people.search.LastActualisePeoplesUseCase(application);
                    }
                // Only the calendar use case comes from this component (id 6). The preferences,
                // tracker and snackbar come from the parent.
                case 5:
                    {
                        calendar.usecase.CalendarUseCase calendarUseCase = componentImpl.calendarUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.calendar.CalendarViewModel(calendarUseCase, sharedPrefs, analyticsManager, snackbarManager);
                    }
                // All four inputs are parent bindings: a ReviewDatabaseApi from appPreferences, a
                // MovieSource from dbCollectionRepository, a ReviewDataSource from dispatcher, and
                // the shared preferences.
                case 6:
                    {
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        MovieSource watchHistoryRepository = metaComponent.dbCollectionRepository.get();
                        ReviewDataSource reminderManager = metaComponent.dispatcher.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        return (T) new calendar.usecase.CalendarUseCase(movieRepository, watchHistoryRepository, reminderManager, sharedPrefs);
                    }
                // Combines the parent's single-item WatchMovieUseCase and FollowMovieUseCase with
                // this component's list versions (ids 9 and 10). The handle is the sixth argument,
                // between the use cases and the preferences.
                case 7:
                    {
                        collection.usecase.GetCollectionUseCase getCollection = componentImpl.getCollectionUseCaseProvider.get();
                        WatchMovieUseCase watchMovie = metaComponent.watchMovieUseCase.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        WatchListOfMoviesUseCase watchListOfMovies = componentImpl.watchListOfMoviesUseCaseProvider.get();
                        movie.usecase.FollowListOfMoviesUseCase followListOfMovies = componentImpl.followListOfMoviesUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.state2.CollectionVM(getCollection, watchMovie, followMovie, watchListOfMovies, followListOfMovies, savedStateHandle,
                                sharedPrefs, snackbarManager, analyticsManager);
                    }
                // Reads three different parent bindings: a Fetcher from collectionsRepository, a
                // ReviewDatabaseApi from appPreferences, and a ListHandler from movieRemoteSource.
                case 8:
                    {
                        app.fetch.Fetcher collectionRemoteSource = metaComponent.collectionsRepository.get();
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        ListHandler collectionRepository = metaComponent.movieRemoteSource.get();
                        return (T) new collection.usecase.GetCollectionUseCase(collectionRemoteSource, movieRepository, collectionRepository);
                    }
                // Cases 9 and 10 take the same QueryApi and VibratorManager and differ only in the
                // class they construct.
                case 9:
                    {
                        QueryApi queryApi = metaComponent.queryApi.get();
                        VibratorManager vibratorManager = metaComponent.vibratorManager.get();
                        return (T) new WatchListOfMoviesUseCase(queryApi, vibratorManager);
                    }
                case 10:
                    {
                        QueryApi queryApi = metaComponent.queryApi.get();
                        VibratorManager vibratorManager = metaComponent.vibratorManager.get();
                        return (T) new movie.usecase.FollowListOfMoviesUseCase(queryApi, vibratorManager);
                    }
                // Eight arguments. The show and movie company use cases come from this component
                // (ids 12 and 13); the follow actions, handle and common services come from the
                // parent and the component.
                case 11:
                    {
                        GetShowByCompagnieUseCase getShowByCompagnie = componentImpl.getShowByCompagnieUseCaseProvider.get();
                        TvShowFetcher followTvShow = metaComponent.tvShowFetcher.get();
                        movie.usecase.GetMovieByCompanyUseCase getMovieByCompany = componentImpl.getMovieByCompanyUseCaseProvider.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.follow.ui.CompagnieDetailsVM(getShowByCompagnie, followTvShow, getMovieByCompany, followMovie, savedStateHandle,
                                snackbarManager, sharedPrefs, analyticsManager);
                    }
                // Cases 12, 13 and 25 all take the ReviewLists from dbLocationRepository. Here it
                // joins the remote TvShowRepository and the ReviewDataSource.
                case 12:
                    {
                        TvShowRepository tvShowRemoteSource = metaComponent.tvShowRepositoryImpl.get();
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        ReviewLists watchProviderRepository = metaComponent.dbLocationRepository.get();
                        return (T) new GetShowByCompagnieUseCase(tvShowRemoteSource, tvShowRepository, watchProviderRepository);
                    }
                // Same three input types as case 25: the ApiClient, the ReviewDatabaseApi and the
                // ReviewLists. Only the constructed class differs.
                case 13:
                    {
                        ApiClient movieDataSource = metaComponent.movieDataSource.get();
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        ReviewLists watchProviderRepository = metaComponent.dbLocationRepository.get();
                        return (T) new movie.usecase.GetMovieByCompanyUseCase(movieDataSource, movieRepository, watchProviderRepository);
                    }
                // Sixteen arguments. Seven come from this component's fields (ids 15 to 21); the
                // custom-list details, favorite lists and favorite actions come from the parent.
                // Several locals carry names that differ from their types, so match arguments by
                // type when changing the constructor.
                case 14:
                    {
                        customlist.usecase.GetCustomListDetailsUseCase getCustomList = metaComponent.getCustomListDetailsUseCase.get();
                        customlist.usecase.UpdateCustomListUseCase updateCustomList = componentImpl.updateCustomListUseCaseProvider.get();
                        customlist.usecase.AddMovieToCustomListUseCase addMovieToCustomList = componentImpl.addMovieToCustomListUseCaseProvider.get();
                        customlist.usecase.AddShowToCustomListUseCase addShowToCustomList = componentImpl.addShowToCustomListUseCaseProvider.get();
                        customlist.usecase.RemoveMovieFromCustomListUseCase removeMovieFromCustomList = componentImpl.removeMovieFromCustomListUseCaseProvider.get();
                        customlist.usecase.RemoveShowFromCustomListUseCase removeShowFromCustomList = componentImpl.removeShowFromCustomListUseCaseProvider.get();
                        GetMyFavoriteMoviesUseCase getMyFavoriteMovies = metaComponent.getMyFavoriteMoviesUseCase.get();
                        tvshow.usecase.TvShowRepositoryHolder getMyFavoriteTvShows = metaComponent.tvShowRepositoryHolder.get();
                        movie.usecase.FavoriteMovieUseCase favoriteMovie = metaComponent.favoriteMovieUseCase.get();
                        tvshow.usecase.FavoriteTvShowUseCase favoriteMovieAgain = metaComponent.favoriteTvShowUseCase.get();
                        customlist.usecase.DeleteCustomListUseCase getAllCustomLists = componentImpl.getAllCustomListsUseCaseProvider.get();
                        customlist.usecase.SearchElementsUseCase searchElements = componentImpl.searchElementsUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.customlist.CustomListDetailsViewModel(getCustomList, updateCustomList, addMovieToCustomList, addShowToCustomList,
                                removeMovieFromCustomList, removeShowFromCustomList, getMyFavoriteMovies, getMyFavoriteTvShows,
                                favoriteMovie, favoriteMovieAgain, getAllCustomLists, searchElements, sharedPrefs, savedStateHandle,
                                analyticsManager, snackbarManager);
                    }
                // Ids 15 to 20, 23, 35 and 64 each wrap the ReviewApi that the parent exposes as
                // movieCache, and case 22 builds its list use case from it too. Every custom-list
                // operation therefore works against the same parent binding.
                case 15:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.UpdateCustomListUseCase(customListRepository);
                    }
                case 16:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.AddMovieToCustomListUseCase(customListRepository);
                    }
                case 17:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.AddShowToCustomListUseCase(customListRepository);
                    }
                case 18:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.RemoveMovieFromCustomListUseCase(customListRepository);
                    }
                case 19:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.RemoveShowFromCustomListUseCase(customListRepository);
                    }
                case 20:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.DeleteCustomListUseCase(customListRepository);
                    }
                // Searches over both movies and shows, using the ReviewDatabaseApi and the
                // ReviewDataSource together.
                case 21:
                    {
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        return (T) new customlist.usecase.SearchElementsUseCase(movieRepository, tvShowRepository);
                    }
                // GetAllCustomListsUseCase is built inline with new on every call, so each
                // CustomListHomeVM gets its own instance. CreateCustomListUseCase, by contrast,
                // comes through the field for id 23.
                case 22:
                    {
                        customlist.usecase.GetAllCustomListsUseCase observeCustomLists = new customlist.usecase.GetAllCustomListsUseCase(metaComponent.movieCache.get());
                        customlist.usecase.CreateCustomListUseCase createCustomList = componentImpl.createCustomListUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.customlist.dialogs.CustomListHomeVM(observeCustomLists, createCustomList, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 23:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.CreateCustomListUseCase(customListRepository);
                    }
                // Ten arguments. The paging use case comes from this component (id 25); the
                // provider and genre use cases and both follow actions come from the parent. The
                // handle is the seventh argument.
                case 24:
                    {
                        movie.usecase.GetMovieProvidersUseCase getPopularMovies = metaComponent.getMovieProvidersUseCase.get();
                        MoviesPagingUseCase moviesPaging = componentImpl.moviesPagingUseCaseProvider.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        GetTvShowProvidersUseCase getTvShowProviders = metaComponent.getTvShowProvidersUseCase.get();
                        GetTvShowsByGenreUseCase getTvShowsByGenre = metaComponent.getTvShowsByGenreUseCase.get();
                        TvShowFetcher followTvShow = metaComponent.tvShowFetcher.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.movie.data.DiscoverVM(getPopularMovies, moviesPaging, followMovie, getTvShowProviders, getTvShowsByGenre,
                                followTvShow, savedStateHandle, snackbarManager, sharedPrefs, analyticsManager);
                    }
                // Built from the same ApiClient, ReviewDatabaseApi and ReviewLists as case 13.
                case 25:
                    {
                        ApiClient movieDataSource = metaComponent.movieDataSource.get();
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        ReviewLists watchProviderRepository = metaComponent.dbLocationRepository.get();
                        return (T) new MoviesPagingUseCase(movieDataSource, movieRepository, watchProviderRepository);
                    }
                // All six episode use cases are parent bindings. The only value this case takes
                // from the component is the handle.
                case 26:
                    {
                        GetTvShowEpisodeDetailsUseCase getTvShowEpisodeDetails = metaComponent.getTvShowEpisodeDetailsUseCase.get();
                        app.people.search.PeopleStateUpdateUseCase followPeople = metaComponent.peopleStateUpdateUseCase.get();
                        WatchEpisodeUseCase watchEpisode = metaComponent.watchEpisodeUseCase.get();
                        tvshow.usecase.ChangeEpisodeWatchDateUseCase rateEpisode = metaComponent.changeEpisodeWatchDateUseCase.get();
                        tvshow.usecase.ActualiseEpisodeUseCase getEpisodeCredits = metaComponent.actualiseEpisodeUseCase.get();
                        tvshow.usecase.DeleteEpisodeUseCase getEpisodeImages = metaComponent.deleteEpisodeUseCase.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.media.screen.EpisodeViewModel(getTvShowEpisodeDetails, followPeople, watchEpisode, rateEpisode, getEpisodeCredits,
                                getEpisodeImages, savedStateHandle, sharedPrefs, analyticsManager, snackbarManager);
                    }
                // Takes the Application first, then the five gallery use cases from ids 28 to 32
                // in movie, show, season, episode and people order.
                case 27:
                    {
                        InjectedApplication application = (InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(metaComponent.appModule);
                        movie.usecase.GetMovieGalleryUseCase getMovieGallery = componentImpl.getMovieGalleryUseCaseProvider.get();
                        GetShowGalleryUseCase getShowGallery = componentImpl.getShowGalleryUseCaseProvider.get();
                        GetSeasonGalleryUseCase getSeasonGallery = componentImpl.getSeasonGalleryUseCaseProvider.get();
                        tvshow.usecase.GetEpisodeGalleryUseCase getEpisodeGallery = componentImpl.getEpisodeGalleryUseCaseProvider.get();
                        app.people.search.PeopleGalleryUseCase getPeopleGallery = componentImpl.getPeopleGalleryUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.gallery.GalleryViewModel(application, getMovieGallery, getShowGallery, getSeasonGallery, getEpisodeGallery,
                                getPeopleGallery, sharedPrefs, analyticsManager, snackbarManager);
                    }
                // Cases 28 to 32 each build one gallery use case. The season and episode galleries
                // add the ReviewRenderer from dbSeasonRepository, and the episode gallery also
                // adds the ReviewDao from dbDetailsRepository.
                case 28:
                    {
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        return (T) new movie.usecase.GetMovieGalleryUseCase(movieRepository);
                    }
                case 29:
                    {
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        return (T) new GetShowGalleryUseCase(tvShowRepository);
                    }
                case 30:
                    {
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        ReviewRenderer seasonRepository = metaComponent.dbSeasonRepository.get();
                        return (T) new GetSeasonGalleryUseCase(tvShowRepository, seasonRepository);
                    }
                case 31:
                    {
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        ReviewRenderer seasonRepository = metaComponent.dbSeasonRepository.get();
                        ReviewDao episodeRepository = metaComponent.dbDetailsRepository.get();
                        return (T) new tvshow.usecase.GetEpisodeGalleryUseCase(tvShowRepository, seasonRepository, episodeRepository);
                    }
                // The people gallery reads the ReviewStore exposed as movieMapperHelper, as ids 48
                // and 58 also do.
                case 32:
                    {
                        ReviewStore peopleRepository = metaComponent.movieMapperHelper.get();
                        return (T) new app.people.search.PeopleGalleryUseCase(peopleRepository);
                    }
                // One parent import use case plus the three common services, with no per-component
                // fields.
                case 33:
                    {
                        app.importdata.ImportDataUseCase importReviewsDatas = metaComponent.importDataUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        return (T) new app.importation.ImportationViewModel(importReviewsDatas, sharedPrefs, snackbarManager, analyticsManager);
                    }
                // Twenty arguments. Only the custom-list manager comes from this component (id
                // 35), SearchMoviesUseCase is built inline, and every other dependency is a parent
                // binding.
                case 34:
                    {
                        GetMovieDependencies getMovieDependencies = metaComponent.getMovieDependencies.get();
                        WatchMovieUseCase watchMovie = metaComponent.watchMovieUseCase.get();
                        movie.usecase.GetMovieRecommendationsUseCase getMovieDetails = metaComponent.getMovieRecommendationsUseCase.get();
                        MovieDbVibratorHolder movieDbVibratorHolder = metaComponent.movieDbVibratorHolder.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        movie.usecase.FavoriteMovieUseCase favoriteMovie = metaComponent.favoriteMovieUseCase.get();
                        VibrateOnMovieUseCase vibrateOnMovie = metaComponent.vibrateOnMovieUseCase.get();
                        movie.usecase.MoviesServiceHolder2 getMovieCredits = metaComponent.moviesServiceHolder2.get();
                        // A new SearchMoviesUseCase is made on each call from the ApiClient and
                        // the ReviewDatabaseApi. Case 57 builds it the same way.
                        movie.usecase.SearchMoviesUseCase getMovieGenres = new movie.usecase.SearchMoviesUseCase(metaComponent.movieDataSource.get(), metaComponent.appPreferences.get());
                        movie.usecase.DeleteMovieUseCase getMovieRecommendations = metaComponent.deleteMovieUseCase.get();
                        movie.usecase.ReplaceMovieUseCase getMovieWatchProviders = metaComponent.replaceMovieUseCase.get();
                        app.people.search.PeopleStateUpdateUseCase followPeople = metaComponent.peopleStateUpdateUseCase.get();
                        GetMovieReviewsCountUseCase getMovieReviewsCount = metaComponent.getMovieReviewsCountUseCase.get();
                        movie.usecase.ChangeWatchDateUseCase getMovieCollection = metaComponent.changeWatchDateUseCase.get();
                        customlist.usecase.GetCustomListDetailsUseCase observeCustomLists = metaComponent.getCustomListDetailsUseCase.get();
                        customlist.usecase.ManageMovieCustomListsUseCase getCustomListsForMovie = componentImpl.getCustomListsForMovieUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.movies.details.MovieDetailsViewModel(getMovieDependencies, watchMovie, getMovieDetails, movieDbVibratorHolder, followMovie,
                                favoriteMovie, vibrateOnMovie, getMovieCredits, getMovieGenres, getMovieRecommendations,
                                getMovieWatchProviders, followPeople, getMovieReviewsCount, getMovieCollection, observeCustomLists,
                                getCustomListsForMovie, savedStateHandle, sharedPrefs, snackbarManager, analyticsManager);
                    }
                case 35:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.ManageMovieCustomListsUseCase(customListRepository);
                    }
                // Cases 36 and 37 each take one list use case from the parent; case 37 also
                // receives WatchMovieUseCase.
                case 36:
                    {
                        GetMyMoviesUseCase getMyMovies = metaComponent.getMyMoviesUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.filters2.MovieHomeMyMoviesViewModel(getMyMovies, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 37:
                    {
                        GetMyMoviesToWatchUseCase getMyMoviesToWatch = metaComponent.getMyMoviesToWatchUseCase.get();
                        WatchMovieUseCase watchMovie = metaComponent.watchMovieUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.movies.towatch.MovieHomeToWatchVM(getMyMoviesToWatch, watchMovie, sharedPrefs, analyticsManager, snackbarManager);
                    }
                // Unlike the other view-model cases, this object is built in three steps: an
                // initial state, the view model itself, and then a coroutine launched on it.
                case 38:
                    {
                        movie.usecase.MovieRecommendationsDbUseCase getTotalMoviesToWatch = metaComponent.movieRecommendationsDbUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        // The view model is built here and starts loading its total right away.
                        movies.home.MovieHomeViewState state = new movies.home.MovieHomeViewState(0);
                        // The total use case is not a constructor argument. It reaches the view
                        // model only through the loader launched below.
                        movies.home.MovieHomeViewModel viewModel = new movies.home.MovieHomeViewModel("", analyticsManager, snackbarManager, state, sharedPrefs);
                        // The launch needs the view model's own viewModelScope, so it can only
                        // follow construction. The empty context adds nothing to that scope, and
                        // CoroutineStart.DEFAULT schedules the loader at once. The returned Job is
                        // not kept, and the scope cancels the loader when the view model is
                        // cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                movies.home.MovieHomeLoaderKt.movieHomeLoader(getTotalMoviesToWatch, viewModel));
                        // The caller receives a view model whose loader is already scheduled.
                        return (T) viewModel;
                    }
                // Gets GetMovieBaseOnDataFromUseCase from the parent's releaseNotifier binding,
                // and the match use case and service holder from ids 40 and 41.
                case 39:
                    {
                        GetMovieBaseOnDataFromUseCase getMovieBaseOnDataFrom = metaComponent.releaseNotifier.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        MovieMatchUseCase movieMatch = componentImpl.movieMatchUseCaseProvider.get();
                        MoviesServiceHolder moviesServiceHolder = componentImpl.moviesServiceHolderProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.match.MovieMatchVM(getMovieBaseOnDataFrom, followMovie, movieMatch, moviesServiceHolder, sharedPrefs,
                                analyticsManager, snackbarManager);
                    }
                // The match use case wraps the ReviewFinder from dbVideoRepository.
                case 40:
                    {
                        ReviewFinder matchRepository = metaComponent.dbVideoRepository.get();
                        return (T) new MovieMatchUseCase(matchRepository);
                    }
                // Built around the QueryApi, which ids 9 and 10 also use.
                case 41:
                    {
                        QueryApi queryApi = metaComponent.queryApi.get();
                        return (T) new MoviesServiceHolder(queryApi);
                    }
                // Movie data comes from id 43, which wraps the ReviewDatabaseApi, and show data
                // from id 44, which wraps the ReviewDataSource.
                case 42:
                    {
                        DbMoviesUseCase dbMovies = componentImpl.dbMoviesUseCaseProvider.get();
                        tvshow.usecase.TvShowRepositoryHolder2 tvShowRepositoryHolder2 = componentImpl.tvShowRepositoryHolder2Provider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.movies.home.MyReviewsViewModel(dbMovies, tvShowRepositoryHolder2, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 43:
                    {
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        return (T) new DbMoviesUseCase(movieRepository);
                    }
                case 44:
                    {
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        return (T) new tvshow.usecase.TvShowRepositoryHolder2(tvShowRepository);
                    }
                // Needs only the Application and the three common services, with no use case.
                case 45:
                    {
                        InjectedApplication application = (InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(metaComponent.appModule);
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        return (T) new app.notifications.manage.ManageNotificationsViewModel(application, sharedPrefs, snackbarManager, analyticsManager);
                    }
                // Twelve arguments. Ids 47 and 48 supply PeopleServiceHolder and
                // DeletePeopleUseCase from this component; the rest are parent bindings. The
                // handle is the ninth argument.
                case 46:
                    {
                        app.people.search.PeopleDetailsUseCase getPeopleDetails = metaComponent.peopleDetailsUseCase.get();
                        app.people.search.PeopleStateUpdateUseCase followPeople = metaComponent.peopleStateUpdateUseCase.get();
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        TvShowFetcher followTvShow = metaComponent.tvShowFetcher.get();
                        app.people.search.PeopleServiceHolder getPeopleMovieCredits = componentImpl.getPeopleMovieCreditsUseCaseProvider.get();
                        app.people.search.DeletePeopleUseCase getPeopleTvShowCredits = componentImpl.getPeopleTvShowCreditsUseCaseProvider.get();
                        app.people.search.ReplacePeopleUseCase getPeopleKnownFor = metaComponent.replacePeopleUseCase.get();
                        app.people.search.PeopleSearchUseCase getPopularPeople = metaComponent.peopleSearchUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new peopledetails.PeopleDetailsViewModel(getPeopleDetails, followPeople, followMovie, followTvShow, getPeopleMovieCredits,
                                getPeopleTvShowCredits, getPeopleKnownFor, getPopularPeople, savedStateHandle, sharedPrefs,
                                analyticsManager, snackbarManager);
                    }
                // Wraps the LoaderWithDefaults that the parent exposes as movieRepositoryHelper.
                case 47:
                    {
                        app.dispatch.LoaderWithDefaults peopleRemoteSource = metaComponent.movieRepositoryHelper.get();
                        return (T) new app.people.search.PeopleServiceHolder(peopleRemoteSource);
                    }
                case 48:
                    {
                        ReviewStore peopleRepository = metaComponent.movieMapperHelper.get();
                        return (T) new app.people.search.DeletePeopleUseCase(peopleRepository);
                    }
                // FenlaRoViewModel takes the tracker before the preferences.
                case 49:
                    {
                        app.people.search.FollowedPeopleUseCase getMyPeople = metaComponent.followedPeopleUseCase.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new fenlaro.FenlaRoViewModel(getMyPeople, analyticsManager, sharedPrefs, snackbarManager);
                    }
                // Arguments differ from the fetch order. The ConfiguratorProvider2 fetched second
                // is passed sixth, after the preferences, and the ExportDatasUseCase goes fourth.
                case 50:
                    {
                        InjectedApplication application = (InjectedApplication) ApplicationContextModule_ProvideApplicationFactory.provideApplication(metaComponent.appModule);
                        app.configurator.ConfiguratorProvider2 exportMovies = metaComponent.connectivityHelper.get();
                        movie.usecase.ProfileStatsDbHolder exportTvShows = metaComponent.profileStatsDbHolder.get();
                        tvshow.usecase.GetTvShowProfileStatsUseCase exportAppData = metaComponent.getTvShowProfileStatsUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        app.importdata.ExportDatasUseCase fileManager = metaComponent.exportDatasUseCase.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.menu.ProfileViewModel(application, exportTvShows, exportAppData, fileManager, sharedPrefs, exportMovies,
                                analyticsManager, snackbarManager);
                    }
                // No use cases, only the three common services, in tracker, preferences, snackbar
                // order.
                case 51:
                    {
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.releasenote.ReleaseNoteViewModel(analyticsManager, sharedPrefs, snackbarManager);
                    }
                // The constructor receives the movie and show review use cases, then the
                // ReviewDataSource read straight from the parent's dispatcher binding, then the
                // handle and the common services.
                case 52:
                    {
                        movie.usecase.GetMovieReviewsUseCase getMovieReviews = componentImpl.getMovieReviewsUseCaseProvider.get();
                        GetTvShowReviewsUseCase getTvShowReviews = componentImpl.getTvShowReviewsUseCaseProvider.get();
                        DbMoviesRepositoryHolder dbMoviesRepositoryHolder = componentImpl.dbMoviesRepositoryHolderProvider.get();
                        GetTvShowUseCase getTvShow = componentImpl.getTvShowUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.db.queries.ReviewsViewModel(getMovieReviews, getTvShowReviews, metaComponent.dispatcher.get(), savedStateHandle,
                                sharedPrefs, snackbarManager, analyticsManager);
                    }
                // Ids 53 and 69 build from the same ApiClient and ReviewDatabaseApi pair. Ids 54
                // and 70 both build from the TvShowRepository and the ReviewDataSource.
                case 53:
                    {
                        ApiClient movieDataSource = metaComponent.movieDataSource.get();
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        return (T) new movie.usecase.GetMovieReviewsUseCase(movieDataSource, movieRepository);
                    }
                case 54:
                    {
                        TvShowRepository tvShowRemoteSource = metaComponent.tvShowRepositoryImpl.get();
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        return (T) new GetTvShowReviewsUseCase(tvShowRemoteSource, tvShowRepository);
                    }
                // Ids 55 and 56 each wrap a single repository: the ReviewDatabaseApi and the
                // ReviewDataSource respectively.
                case 55:
                    {
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        return (T) new DbMoviesRepositoryHolder(movieRepository);
                    }
                case 56:
                    {
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        return (T) new GetTvShowUseCase(tvShowRepository);
                    }
                // Sixteen arguments spanning movies, shows and people. IdlePeopleUseCase is the
                // only one that comes from this component (id 58), and SearchMoviesUseCase is
                // built inline as in case 34.
                case 57:
                    {
                        movie.usecase.SearchMoviesUseCase getMovieGenres = new movie.usecase.SearchMoviesUseCase(metaComponent.movieDataSource.get(), metaComponent.appPreferences.get());
                        movie.usecase.FollowMovieUseCase followMovie = metaComponent.followMovieUseCase.get();
                        movie.usecase.GetIdleMoviesUseCase getTrendingMovies = metaComponent.getIdleMoviesUseCase.get();
                        movie.usecase.GetMovieUseCase getTopRatedMovies = metaComponent.getMovieUseCase.get();
                        movie.usecase.DbGenresRepositoryHolder getUpcomingMovies = metaComponent.dbGenresRepositoryHolder.get();
                        GetTvShowListUseCase getTvShowList = metaComponent.getTvShowListUseCase.get();
                        TvShowFetcher followTvShow = metaComponent.tvShowFetcher.get();
                        tvshow.usecase.GetIdleTvShowsUseCase getTrendingTvShows = metaComponent.getIdleTvShowsUseCase.get();
                        tvshow.usecase.GetTvShowDetailsUseCase2 getTopRatedTvShows = metaComponent.getTvShowDetailsUseCase2.get();
                        GetTvShowGenresUseCase getTvShowGenres = metaComponent.getTvShowGenresUseCase.get();
                        app.people.search.PeopleStateUpdateUseCase followPeople = metaComponent.peopleStateUpdateUseCase.get();
                        app.people.search.IdlePeopleUseCase searchPeople = componentImpl.searchPeopleUseCaseProvider.get();
                        app.people.search.PeopleSearchUseCase getPopularPeople = metaComponent.peopleSearchUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.search.SearchViewModel(getMovieGenres, followMovie, getTrendingMovies, getTopRatedMovies, getUpcomingMovies,
                                getTvShowList, followTvShow, getTrendingTvShows, getTopRatedTvShows, getTvShowGenres, followPeople,
                                searchPeople, getPopularPeople, sharedPrefs, analyticsManager, snackbarManager);
                    }
                // Combines the ItemLoader from peopleDataSource with the ReviewStore from
                // movieMapperHelper.
                case 58:
                    {
                        app.dispatch.ItemLoader peopleSearchSource = metaComponent.peopleDataSource.get();
                        ReviewStore peopleRepository = metaComponent.movieMapperHelper.get();
                        return (T) new app.people.search.IdlePeopleUseCase(peopleSearchSource, peopleRepository);
                    }
                // Twelve arguments, all use cases being parent bindings. The handle is the ninth
                // argument.
                case 59:
                    {
                        tvshow.usecase.GetSeasonDetailsUseCase getSeasonDetails = metaComponent.getSeasonDetailsUseCase.get();
                        MarkEpisodesUseCase markEpisodes = metaComponent.markEpisodesUseCase.get();
                        WatchEpisodeUseCase watchEpisode = metaComponent.watchEpisodeUseCase.get();
                        tvshow.usecase.DeleteSeasonUseCase watchSeason = metaComponent.deleteSeasonUseCase.get();
                        app.people.search.PeopleStateUpdateUseCase followPeople = metaComponent.peopleStateUpdateUseCase.get();
                        tvshow.usecase.SeasonsUseCase getSeasonCredits = metaComponent.seasonsUseCase.get();
                        tvshow.usecase.ChangeEpisodeWatchDateUseCase rateEpisode = metaComponent.changeEpisodeWatchDateUseCase.get();
                        GetSeasonUseCase getSeason = metaComponent.getSeasonUseCase.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.callbacks.SeasonViewModel(getSeasonDetails, markEpisodes, watchEpisode, watchSeason, followPeople, getSeasonCredits,
                                rateEpisode, getSeason, savedStateHandle, sharedPrefs, analyticsManager, snackbarManager);
                    }
                // The statistics use cases come from ids 61 and 62. The handle is the third
                // argument, followed by the tracker, snackbar and preferences.
                case 60:
                    {
                        MovieStatsUseCase movieStats = componentImpl.movieStatsUseCaseProvider.get();
                        TvShowStatsUseCase tvShowStats = componentImpl.tvShowStatsUseCaseProvider.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.media.StatsVM(movieStats, tvShowStats, savedStateHandle, analyticsManager, snackbarManager, sharedPrefs);
                    }
                // Movie statistics use the same ReviewDatabaseApi and MovieSource as case 6, while
                // show statistics (case 62) need only the ReviewDataSource.
                case 61:
                    {
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        MovieSource watchHistoryRepository = metaComponent.dbCollectionRepository.get();
                        return (T) new MovieStatsUseCase(movieRepository, watchHistoryRepository);
                    }
                case 62:
                    {
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        return (T) new TvShowStatsUseCase(tvShowRepository);
                    }
                // Twenty arguments. Only ManageTvShowCustomListsUseCase comes from this component
                // (id 64). GetTvShowListUseCase and MarkEpisodesUseCase are the same parent
                // bindings that cases 57 and 59 use.
                case 63:
                    {
                        GetTvShowDetailsUseCase getTvShowDetails = metaComponent.getTvShowDetailsUseCase.get();
                        TvShowFetcher followTvShow = metaComponent.tvShowFetcher.get();
                        tvshow.usecase.TvShowServiceUseCase favoriteTvShow = metaComponent.tvShowServiceUseCase.get();
                        WatchEpisodeUseCase watchEpisode = metaComponent.watchEpisodeUseCase.get();
                        tvshow.usecase.FavoriteTvShowUseCase getTvShowCredits = metaComponent.favoriteTvShowUseCase.get();
                        GetTvShowDetailsHolder getTvShowDetailsHolder = metaComponent.getTvShowDetailsHolder.get();
                        GetTvShowRecommendationsUseCase getTvShowRecommendations = metaComponent.getTvShowRecommendationsUseCase.get();
                        MarkEpisodesUseCase markEpisodes = metaComponent.markEpisodesUseCase.get();
                        TvShowVibrationUseCase tvShowVibration = metaComponent.tvShowVibrationUseCase.get();
                        GetTvShowListUseCase getTvShowList = metaComponent.getTvShowListUseCase.get();
                        tvshow.usecase.DeleteTvShowUseCase getTvShowCollection = metaComponent.deleteTvShowUseCase.get();
                        tvshow.usecase.ReplaceTvShowUseCase watchTvShow = metaComponent.replaceTvShowUseCase.get();
                        app.people.search.PeopleStateUpdateUseCase followPeople = metaComponent.peopleStateUpdateUseCase.get();
                        tvshow.usecase.TvShowRepositoryHolder3 getTvShowSeasons = metaComponent.tvShowRepositoryHolder3.get();
                        customlist.usecase.GetCustomListDetailsUseCase observeCustomLists = metaComponent.getCustomListDetailsUseCase.get();
                        customlist.usecase.ManageTvShowCustomListsUseCase getCustomListsForShow = componentImpl.getCustomListsForShowUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        SavedStateHandle savedStateHandle = componentImpl.savedStateHandle;
                        return (T) new app.tvshow.details.TvShowDetailsViewModel(getTvShowDetails, followTvShow, favoriteTvShow, watchEpisode, getTvShowCredits,
                                getTvShowDetailsHolder, getTvShowRecommendations, markEpisodes, tvShowVibration, getTvShowList,
                                getTvShowCollection, watchTvShow, followPeople, getTvShowSeasons, observeCustomLists,
                                getCustomListsForShow, savedStateHandle, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 64:
                    {
                        ReviewApi customListRepository = metaComponent.movieCache.get();
                        return (T) new customlist.usecase.ManageTvShowCustomListsUseCase(customListRepository);
                    }
                // Cases 65 and 66 mirror 36 and 37 for shows: one list use case from the parent,
                // plus WatchEpisodeUseCase for the resume screen.
                case 65:
                    {
                        tvshow.usecase.GetMyTvShowsUseCase getMyTvShows = metaComponent.getMyTvShowsUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.filters.TvShowHomeMyShowsViewModel(getMyTvShows, sharedPrefs, analyticsManager, snackbarManager);
                    }
                case 66:
                    {
                        GetTvShowResumeUseCase getTvShowResume = metaComponent.getTvShowResumeUseCase.get();
                        WatchEpisodeUseCase watchEpisode = metaComponent.watchEpisodeUseCase.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        return (T) new app.tvshow.home.TvShowHomeResumeViewModel(getTvShowResume, watchEpisode, sharedPrefs, analyticsManager, snackbarManager);
                    }
                // The filter and both discover use cases come from ids 68 to 70. WatchMovieUseCase
                // and TvShowFetcher come from the parent.
                case 67:
                    {
                        app.retrieval.RetrievedImportantDataUseCase filterUseCase = componentImpl.filterUseCaseProvider.get();
                        WatchMovieUseCase watchMovie = metaComponent.watchMovieUseCase.get();
                        movie.usecase.GetPopularMoviesUseCase discoverMovies = componentImpl.discoverMoviesUseCaseProvider.get();
                        TvShowFetcher followTvShow = metaComponent.tvShowFetcher.get();
                        tvshow.usecase.GetPopularShowsUseCase discoverTvShows = componentImpl.discoverTvShowsUseCaseProvider.get();
                        SharedPrefs sharedPrefs = metaComponent.settingsStore.get();
                        SnackbarManager snackbarManager = metaComponent.snackbarManager.get();
                        ContentSelectionTracker analyticsManager = metaComponent.contentSelectionTracker.get();
                        return (T) new app.show.state.WelcomeViewModel(filterUseCase, watchMovie, discoverMovies, followTvShow, discoverTvShows, sharedPrefs,
                                snackbarManager, analyticsManager);
                    }
                // The four configuration use cases come from UseCaseModule factory methods, each
                // given the configRepository binding read separately. Together with the
                // ReviewLists from dbLocationRepository and the ReviewGroups from
                // dbHistoryRepository, they form RetrievedImportantDataUseCase.
                case 68:
                    {
                        TmdbGetGenresMovieUseCase tmdbGetGenresMovie = UseCaseModule_ProvideGetGenresMovieFactory.provideGetGenresMovie(metaComponent.configRepository.get());
                        TmdbGetGenresTvShowUseCase tmdbGetGenresTvShow = UseCaseModule_ProvideGetGenresTvShowFactory.provideGetGenresTvShow(metaComponent.configRepository.get());
                        TmdbGetProvidersMovieUseCase tmdbGetProvidersMovie = UseCaseModule_ProvideGetProvidersMovieFactory.provideGetProvidersMovie(metaComponent.configRepository.get());
                        TmdbGetProvidersShowUseCase tmdbGetProvidersShow = UseCaseModule_ProvideGetProvidersTvShowFactory.provideGetProvidersTvShow(metaComponent.configRepository.get());
                        ReviewLists watchProviderRepository = metaComponent.dbLocationRepository.get();
                        ReviewGroups genreRepository = metaComponent.dbHistoryRepository.get();
                        return (T) new app.retrieval.RetrievedImportantDataUseCase(tmdbGetGenresMovie, tmdbGetGenresTvShow, tmdbGetProvidersMovie,
                                tmdbGetProvidersShow, watchProviderRepository, genreRepository);
                    }
                // Cases 69 and 70 build the movie and show discover use cases from the same pairs
                // that cases 53 and 54 use.
                case 69:
                    {
                        ApiClient movieDataSource = metaComponent.movieDataSource.get();
                        ReviewDatabaseApi movieRepository = metaComponent.appPreferences.get();
                        return (T) new movie.usecase.GetPopularMoviesUseCase(movieDataSource, movieRepository);
                    }
                case 70:
                    {
                        TvShowRepository tvShowRemoteSource = metaComponent.tvShowRepositoryImpl.get();
                        ReviewDataSource tvShowRepository = metaComponent.dispatcher.get();
                        return (T) new tvshow.usecase.GetPopularShowsUseCase(tvShowRemoteSource, tvShowRepository);
                    }
                // Any id without a case, such as 71 or -1, throws an AssertionError carrying that
                // id.
                default:
                    throw new AssertionError(id);
            }
        }
    }
}
