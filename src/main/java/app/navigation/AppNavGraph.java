package app.navigation;

import A.E0_2;
import app.common.CommonLambdas;
import app.company.CompanyLambdas;
import app.customlisthome.CustomListHomeLambdas;
import app.discovery.DiscoveryLambdas;
import app.episode.EpisodeLambdas;
import screens.MovieLink;
import app.movies.MovieDetailsScreenContent;
import app.movies.MovieIdArgument;
import app.movies.MovieMatchScreenContent;
import app.movies.MoviesScreenContent;
import app.navigation2.BackNavComposable;
import app.navigation2.BackNavigationContent;
import app.navigation2.BackOnlyContent;
import app.navigation2.ClosableComposable;
import app.navigation2.DebugScreenContent;
import app.navigation2.DeepLinkIdsContent;
import app.navigation2.DetailScreenContent;
import app.navigation2.GalleryArgumentLambdas;
import app.navigation2.GenreNameArgument;
import app.navigation2.NavArgumentConfigurer;
import app.navigation2.NavGraphComposable;
import app.navigation2.NavigationArgumentLambdas;
import app.navigation2.NavigationFlagLambdas;
import app.navigation2.ProfileRouteComposable;
import app.navigation2.ProfileScreenContent;
import app.navigation2.ScreenWithBackContent;
import app.navigation2.SearchScreenContent;
import app.people.PeopleDetailsScreenContent;
import app.people.PeopleScreenContent;
import app.reviews.ElementNameArgument;
import app.reviews.MyReviewsScreenContent;
import app.reviews.ReviewsScreenContent;
import app.season.SeasonActions;
import app.season.SeasonLambdas;
import app.tvshowdetails.TvShowDetailsActions;
import app.tvshowdetails.TvShowDetailsLambdas;
import app.tvshows.EpisodeIdArgument;
import app.tvshows.TvShowEpisodeScreenContent;
import app.tvshows.TvShowSeasonScreenContent;
import app.tvshows.TvShowsScreenContent;
import app.ui.profile.ProfileDestinationContent;
import java.util.List;

/**
 * Registers every route of the app host. Each b2.q_2.a call adds one route string with its
 * argument list, its deep links and its content, and each content object captures only the
 * callbacks it is given.
 */
public final class AppNavGraph implements A8.l_2 {
    public final app.data2.G_2 navController;
    public final A8.l_2 setWithNavigationElements;
    public final A8.l_2 setTitle;
    public final A8.l_2 setAppContext;
    public final A8.l_2 setAppSubContext;
    /**
     * Only the releasenote route reads this value.
     */
    public final String fromProfileRoute;

    public AppNavGraph(app.data2.G_2 navController, A8.l_2 setWithNavigationElements, A8.l_2 setTitle, A8.l_2 setAppContext, A8.l_2 setAppSubContext, String fromProfileRoute) {
        this.navController = navController;
        this.setWithNavigationElements = setWithNavigationElements;
        this.setTitle = setTitle;
        this.setAppContext = setAppContext;
        this.setAppSubContext = setAppSubContext;
        this.fromProfileRoute = fromProfileRoute;
    }
    @Override
    public final Object i(Object arg) {
        app.data2.E_2 AppNavHost = (app.data2.E_2) arg;
        B8.o_2.e("$this$AppNavHost", AppNavHost);
        app.data2.G_2 navController = this.navController;
        B8.o_2.e("navController", navController);
        A8.l_2 setWithNavigationElements = this.setWithNavigationElements;
        B8.o_2.e("setWithNavigationElements", setWithNavigationElements);
        MovieLink tvShows = MovieLink.TV_SHOWS;
        BackNavigationContent content = new BackNavigationContent(setWithNavigationElements, navController, 1);
        // The last number tracks which of the two lists are passed. Routes passing null for both
        // use 254. Routes with an argument list use 252, which clears the 2 bit. Routes with deep
        // links as well use 248, which also clears the 4 bit.
        b2.q_2.a(AppNavHost, "welcome", null, null, new d0.b_2(-967313193, true, content), 254);
        A8.l_2 setTitle = this.setTitle;
        B8.o_2.e("setTitle", setTitle);
        A8.l_2 setAppContext = this.setAppContext;
        B8.o_2.e("setAppContext", setAppContext);
        A8.l_2 setAppSubContext = this.setAppSubContext;
        B8.o_2.e("setAppSubContext", setAppSubContext);
        TvShowsScreenContent tvShowsContent = new TvShowsScreenContent(setTitle, setAppContext, setAppSubContext, setWithNavigationElements, navController);
        b2.q_2.a(AppNavHost, "tvshows", null, null, new d0.b_2(-2108095162, true, tvShowsContent), 254);
        List list = B2.c_2.h(E0_2.i("tmdbTvShowId", new TvShowDetailsLambdas(1)));
        a2.z_2 navDeepLinkBuilder = new a2.z_2();
        MovieLink tvShows2 = MovieLink.TV_SHOWS;
        // The placeholder in the deep link uses the same name as the argument declared in list and
        // as the one in the route string "tvshowdetails/{tmdbTvShowId}".
        navDeepLinkBuilder.b = "memorieyes://deeplink/tvshowdetails/{tmdbTvShowId}";
        m8.w_2 unit = m8.w_2.a;
        String uri = navDeepLinkBuilder.b;
        // b was assigned just above, so this check cannot fail here. The same pattern repeats for
        // every deep link below.
        if (uri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        // The uri is copied into the inner builder a, and only the link built from it goes into
        // the list passed to the route.
        a2.x_2.a_2 linkBuilder = navDeepLinkBuilder.a;
        linkBuilder.a = uri;
        List list2 = B2.c_2.h(new a2.x_2(linkBuilder.a));
        A8.l_2 navigationSetter = setWithNavigationElements;
        // The trailing 1 here and the 0 at the search route pick different NavGraphComposable
        // content. The search route also passes setTitle where this one passes setAppContext.
        NavGraphComposable navGraphComposable = new NavGraphComposable(navigationSetter, setAppContext, setAppSubContext, navController, 1);
        b2.q_2.a(AppNavHost, "tvshowdetails/{tmdbTvShowId}", list, list2, new d0.b_2(1624388281, true, navGraphComposable), 248);
        // This route declares tmdbEpisodeId as well as tmdbSeasonId, while its route string and
        // deep link contain only {tmdbSeasonId}.
        List list3 = n8.n_2.u(new a2.l_2[]{E0_2.i("tmdbSeasonId", new SeasonLambdas(3)), E0_2.i("tmdbEpisodeId", new SeasonActions(3))});
        a2.z_2 navDeepLinkBuilder2 = new a2.z_2();
        MovieLink tvShows3 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder2.b = "memorieyes://deeplink/season/{tmdbSeasonId}";
        m8.w_2 unit2 = m8.w_2.a;
        String uri2 = navDeepLinkBuilder2.b;
        if (uri2 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        a2.x_2.a_2 linkBuilder2 = navDeepLinkBuilder2.a;
        linkBuilder2.a = uri2;
        List list4 = B2.c_2.h(new a2.x_2(linkBuilder2.a));
        TvShowSeasonScreenContent seasonContent = new TvShowSeasonScreenContent(navigationSetter, setAppContext, setAppSubContext, navController);
        b2.q_2.a(AppNavHost, "tvshowseason/{tmdbSeasonId}", list3, list4, new d0.b_2(-1363639367, true, seasonContent), 248);
        List list5 = B2.c_2.h(E0_2.i("tmdbEpisodeId", new EpisodeIdArgument()));
        a2.z_2 navDeepLinkBuilder3 = new a2.z_2();
        MovieLink tvShows4 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder3.b = "memorieyes://deeplink/episode/{tmdbEpisodeId}";
        m8.w_2 unit3 = m8.w_2.a;
        String uri3 = navDeepLinkBuilder3.b;
        if (uri3 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        a2.x_2.a_2 linkBuilder3 = navDeepLinkBuilder3.a;
        linkBuilder3.a = uri3;
        List list6 = B2.c_2.h(new a2.x_2(linkBuilder3.a));
        // The episode content takes the context setters before the navigation setter, unlike the
        // other content constructors.
        TvShowEpisodeScreenContent episodeContent = new TvShowEpisodeScreenContent(setAppContext, setAppSubContext, navigationSetter, navController);
        b2.q_2.a(AppNavHost, "tvshowepisode/{tmdbEpisodeId}", list5, list6, new d0.b_2(72748127, true, episodeContent), 248);
        MoviesScreenContent moviesContent = new MoviesScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        b2.q_2.a(AppNavHost, "movies", null, null, new d0.b_2(-954468719, true, moviesContent), 254);
        List list7 = B2.c_2.h(E0_2.i("tmdbMovieId", new MovieIdArgument()));
        a2.z_2 navDeepLinkBuilder4 = new a2.z_2();
        MovieLink tvShows5 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder4.b = "memorieyes://deeplink/movie/{tmdbMovieId}";
        m8.w_2 unit4 = m8.w_2.a;
        String uri4 = navDeepLinkBuilder4.b;
        if (uri4 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        a2.x_2.a_2 linkBuilder4 = navDeepLinkBuilder4.a;
        linkBuilder4.a = uri4;
        List list8 = B2.c_2.h(new a2.x_2(linkBuilder4.a));
        MovieDetailsScreenContent movieDetailsContent = new MovieDetailsScreenContent(navigationSetter, setAppContext, setAppSubContext, navController);
        b2.q_2.a(AppNavHost, "moviedetails/{tmdbMovieId}", list7, list8, new d0.b_2(1188191273, true, movieDetailsContent), 248);
        MovieLink tvShows6 = MovieLink.TV_SHOWS;
        MovieMatchScreenContent movieMatchContent = new MovieMatchScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        b2.q_2.a(AppNavHost, "moviematch", null, null, new d0.b_2(1763058353, true, movieMatchContent), 254);
        PeopleScreenContent peopleContent = new PeopleScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        b2.q_2.a(AppNavHost, "people", null, null, new d0.b_2(-613988940, true, peopleContent), 254);
        List list9 = B2.c_2.h(E0_2.i("tmdbPeopleId", new CommonLambdas(5)));
        a2.z_2 navDeepLinkBuilder5 = new a2.z_2();
        MovieLink tvShows7 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder5.b = "memorieyes://deeplink/people/{tmdbPeopleId}";
        m8.w_2 unit5 = m8.w_2.a;
        String uri5 = navDeepLinkBuilder5.b;
        if (uri5 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        a2.x_2.a_2 linkBuilder5 = navDeepLinkBuilder5.a;
        linkBuilder5.a = uri5;
        List list10 = B2.c_2.h(new a2.x_2(linkBuilder5.a));
        PeopleDetailsScreenContent peopleDetailsContent = new PeopleDetailsScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        b2.q_2.a(AppNavHost, "peopledetails/{tmdbPeopleId}", list9, list10, new d0.b_2(394454196, true, peopleDetailsContent), 248);
        MovieLink tvShows8 = MovieLink.TV_SHOWS;
        // DebugScreenContent serves both this route and "debug". Here it gets index 1 and
        // navController. At "debug" it gets index 0 and setTitle.
        DebugScreenContent content2 = new DebugScreenContent(1, navigationSetter, navController);
        b2.q_2.a(AppNavHost, "customlisthome", null, null, new d0.b_2(-900518587, true, content2), 254);
        MovieLink tvShows9 = MovieLink.TV_SHOWS;
        List list11 = n8.n_2.u(new a2.l_2[]{E0_2.i("customListId", new CustomListHomeLambdas(1)), E0_2.i("fromCreation", new NavigationFlagLambdas(1)), E0_2.i("forFavorites", new NavigationArgumentLambdas(1))});
        ProfileDestinationContent profileDestinationContent = new ProfileDestinationContent(navigationSetter, setAppContext, navController);
        // The three values travel as query parameters in the ?key={key} form, and each is declared
        // in list11. This route has no deep link.
        b2.q_2.a(AppNavHost, "customlistdetails?customListId={customListId}&fromCreation={fromCreation}&forFavorites={forFavorites}", list11, null, new d0.b_2(-672824725, true, profileDestinationContent), 252);
        MovieLink tvShows10 = MovieLink.TV_SHOWS;
        MyReviewsScreenContent myReviewsContent = new MyReviewsScreenContent(navigationSetter, navController);
        b2.q_2.a(AppNavHost, "myreviews", null, null, new d0.b_2(793341894, true, myReviewsContent), 254);
        MovieLink tvShows11 = MovieLink.TV_SHOWS;
        // tmdbId and elementName are both path segments, so a route is only built when both are
        // filled in.
        List list12 = n8.n_2.u(new a2.l_2[]{E0_2.i("tmdbId", new NavArgumentConfigurer(1)), E0_2.i("elementName", new ElementNameArgument())});
        ReviewsScreenContent reviewsContent = new ReviewsScreenContent(navigationSetter, navController);
        b2.q_2.a(AppNavHost, "reviews/{tmdbId}/{elementName}", list12, null, new d0.b_2(1515816804, true, reviewsContent), 252);
        MovieLink tvShows12 = MovieLink.TV_SHOWS;
        List list13 = B2.c_2.h(E0_2.i("isMovie", new NavigationFlagLambdas(0)));
        BackNavComposable backNavComposable = new BackNavComposable(navigationSetter, navController);
        b2.q_2.a(AppNavHost, "stats?isMovie={isMovie}", list13, null, new d0.b_2(-2042764481, true, backNavComposable), 252);
        MovieLink tvShows13 = MovieLink.TV_SHOWS;
        NavGraphComposable navGraphComposable2 = new NavGraphComposable(navigationSetter, setTitle, setAppSubContext, navController, 0);
        b2.q_2.a(AppNavHost, "search", null, null, new d0.b_2(264941509, true, navGraphComposable2), 254);
        MovieLink tvShows14 = MovieLink.TV_SHOWS;
        List list14 = n8.n_2.u(new a2.l_2[]{E0_2.i("compagnieId", new NavigationArgumentLambdas(0)), E0_2.i("compagnieName", new CompanyLambdas(2))});
        // The trailing 0 here and the 1 at the welcome route pick different BackNavigationContent
        // content.
        BackNavigationContent backNavigationContent = new BackNavigationContent(navigationSetter, navController, 0);
        b2.q_2.a(AppNavHost, "compagniedetails/{compagnieId}/{compagnieName}", list14, null, new d0.b_2(958421397, true, backNavigationContent), 252);
        MovieLink tvShows15 = MovieLink.TV_SHOWS;
        List list15 = B2.c_2.h(E0_2.i("collectionId", new NavigationLambdas(1)));
        ClosableComposable closableComposable = new ClosableComposable(navigationSetter, navController);
        b2.q_2.a(AppNavHost, "collectionsdetails/{collectionId}", list15, null, new d0.b_2(-1026827881, true, closableComposable), 252);
        MovieLink tvShows16 = MovieLink.TV_SHOWS;
        List list16 = n8.n_2.u(new a2.l_2[]{E0_2.i("genreId", new DiscoveryLambdas(1)), E0_2.i("genreName", new GenreNameArgument())});
        BackOnlyContent backOnlyContent = new BackOnlyContent(navigationSetter, navController);
        b2.q_2.a(AppNavHost, "discovery/{genreId}/{genreName}", list16, null, new d0.b_2(1298287325, true, backOnlyContent), 252);
        MovieLink tvShows17 = MovieLink.TV_SHOWS;
        ProfileScreenContent profileScreenContent = new ProfileScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        b2.q_2.a(AppNavHost, "profile", null, null, new d0.b_2(-49686167, true, profileScreenContent), 254);
        MovieLink tvShows18 = MovieLink.TV_SHOWS;
        // All five ids are query parameters of a single gallery route, and each is declared in
        // galleryArguments under the name used in the route string.
        List galleryArguments = n8.n_2.u(new a2.l_2[]{E0_2.i("tmdbMovieId", new GalleryArgumentLambdas(0)), E0_2.i("tmdbTvShowId", new TvShowDetailsActions(2)),
                        E0_2.i("tmdbSeasonId", new CommonLambdas(4)), E0_2.i("tmdbEpisodeId", new EpisodeLambdas(2)),
                        E0_2.i("tmdbPeopleId", new SeasonLambdas(2))});
        DeepLinkIdsContent deepLinkIdsContent = new DeepLinkIdsContent(navigationSetter, navController);
        b2.q_2.a(AppNavHost, "gallery?tmdbMovieId={tmdbMovieId}&tmdbTvShowId={tmdbTvShowId}&tmdbSeasonId={tmdbSeasonId}&tmdbEpisodeId={tmdbEpisodeId}&tmdbPeopleId={tmdbPeopleId}",
                galleryArguments, null, new d0.b_2(-1945111849, true, deepLinkIdsContent), 252);
        MovieLink tvShows19 = MovieLink.TV_SHOWS;
        SearchScreenContent searchScreenContent = new SearchScreenContent(navigationSetter, setTitle);
        // The faq route is built from SearchScreenContent with only the navigation setter and
        // setTitle.
        b2.q_2.a(AppNavHost, "faq", null, null, new d0.b_2(1578191633, true, searchScreenContent), 254);
        MovieLink tvShows20 = MovieLink.TV_SHOWS;
        ScreenWithBackContent backScreenContent = new ScreenWithBackContent(navigationSetter);
        b2.q_2.a(AppNavHost, "assistance", null, null, new d0.b_2(2097752882, true, backScreenContent), 254);
        MovieLink tvShows21 = MovieLink.TV_SHOWS;
        DetailScreenContent detailScreenContent = new DetailScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController, 0);
        b2.q_2.a(AppNavHost, "calendar", null, null, new d0.b_2(1835974700, true, detailScreenContent), 254);
        // Captured so the releasenote content can receive the route string given to this graph.
        final String fromProfileRoute = this.fromProfileRoute;
        MovieLink tvShows22 = MovieLink.TV_SHOWS;
        List arguments = B2.c_2.h(E0_2.i("fromProfile", new NavArgumentConfigurer(0)));
        ProfileRouteComposable content1 = new ProfileRouteComposable(navigationSetter, navController, fromProfileRoute);
        b2.q_2.a(AppNavHost, "releasenote?fromProfile={fromProfile}", arguments, null, new d0.b_2(-1687175611, true, content1), 252);
        MovieLink tvShows23 = MovieLink.TV_SHOWS;
        DebugScreenContent debugScreenContent = new DebugScreenContent(0, navigationSetter, setTitle);
        b2.q_2.a(AppNavHost, "debug", null, null, new d0.b_2(777348273, true, debugScreenContent), 254);
        return m8.w_2.a;
    }

}
