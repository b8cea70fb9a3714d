/*
 * Builds the app's navigation graph. When a NavHost invokes it with its NavGraphBuilder, it
 * registers one composable destination per screen route, from the welcome route through to the
 * debug route. The navigation controller and the four setter callbacks held in fields are
 * null-checked on each call, then handed to per-screen content objects. Every destination wraps
 * its content object in a ComposableLambdaImpl that forwards the animation scope, back-stack entry
 * and composer. Routes with path placeholders declare matching arguments, and five of them also
 * get a deep link built with NavDeepLinkDslBuilder and then NavDeepLink.Builder.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import app.navigation2.BackNavComposable;
import app.navigation2.BackNavigationContent;
import app.navigation2.BackOnlyContent;
import app.navigation2.ClosableComposable;
import app.navigation2.CollectionDetailsContent;
import app.navigation2.CustomListDetailsContent;
import app.navigation2.DebugScreenContent;
import app.navigation2.DeepLinkIdsContent;
import app.navigation2.DetailScreenContent;
import app.navigation2.MyReviewsScreenContent;
import app.navigation2.NavArgumentConfigurer;
import app.navigation2.NavGraphComposable;
import app.navigation2.PeopleDetailsScreenContent;
import app.navigation2.PeopleScreenContent;
import app.navigation2.ProfileRouteComposableKt;
import app.navigation2.ReviewsScreenContent;
import app.navigation2.SearchScreenContent;
import app.navigation2.TvShowEpisodeScreenContent;
import app.navigation2.TvShowSeasonScreenContent;
import app.navigation2.TvShowsScreenContent;
import app.ui.profile.ProfileDestinationContent;
import screens.MovieLink;
import ui.detail.MatchDetailDestination;
import ui.detail.MovieDetailDestination;
import ui.detail.MovieListDestination;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps its constructor values unchanged and reads them only inside invoke, so one instance can
 * build a graph more than once, adding the same routes to whatever builder it is given.
 */
public final class AppNavGraph implements Function1<NavGraphBuilder, Unit> {
    /**
     * Given to every destination's content except the faq, assistance and debug routes.
     */
    public final NavHostController navController;
    /**
     * The only callback that every destination receives, the welcome route included; invoke checks
     * it before the first route is added.
     */
    public final Function1 setWithNavigationElements;
    public final Function1 setTitle;
    public final Function1 setAppContext;
    public final Function1 setAppSubContext;
    /**
     * Read once into a final local in invoke and passed only to ProfileRouteComposable for the
     * releasenote route.
     */
    public final String fromProfileRoute;

    /**
     * Only stores references and checks nothing here, so a null argument shows up later as a
     * NullPointerException from the checks in invoke.
     */
    public AppNavGraph(NavHostController navController, Function1 setWithNavigationElements, Function1 setTitle, Function1 setAppContext, Function1 setAppSubContext, String fromProfileRoute) {
        this.navController = navController;
        this.setWithNavigationElements = setWithNavigationElements;
        this.setTitle = setTitle;
        this.setAppContext = setAppContext;
        this.setAppSubContext = setAppSubContext;
        this.fromProfileRoute = fromProfileRoute;
    }
    /**
     * Registers the destinations in source order and returns Unit. Each content object is created
     * once per invoke and is shared by every composition of its destination.
     */
    @Override
    public final Unit invoke(NavGraphBuilder arg) {
        NavGraphBuilder AppNavHost = (NavGraphBuilder) arg;
        // Kotlin's parameter check throws a NullPointerException naming the receiver if the
        // builder is null; the next two checks do the same for the controller and the navigation
        // setter before any route is registered.
        Intrinsics.checkNotNullParameter(AppNavHost, "$this$AppNavHost");
        NavHostController navController = this.navController;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Function1 setWithNavigationElements = this.setWithNavigationElements;
        Intrinsics.checkNotNullParameter(setWithNavigationElements, "setWithNavigationElements");
        MovieLink tvShows = MovieLink.TV_SHOWS;
        // The trailing 1 is the only difference from the BackNavigationContent built with 0 for
        // the compagniedetails route; both get just the navigation setter and controller.
        BackNavigationContent content = new BackNavigationContent(setWithNavigationElements, navController, 1);
        // Each composable call takes the route, the argument list, the deep-link list, five nulls
        // that leave the transition parameters unset, and the content. The lambda drops the
        // incoming changed mask and always passes 0 to the screen. Each destination uses its own
        // numeric key.
        NavGraphBuilderKt.composable(AppNavHost, "welcome", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-967313193, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { content.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        Function1 setTitle = this.setTitle;
        // setTitle and the two context setters are checked only after the welcome route is on the
        // builder, so a null one fails partway through registration.
        Intrinsics.checkNotNullParameter(setTitle, "setTitle");
        Function1 setAppContext = this.setAppContext;
        Intrinsics.checkNotNullParameter(setAppContext, "setAppContext");
        Function1 setAppSubContext = this.setAppSubContext;
        Intrinsics.checkNotNullParameter(setAppSubContext, "setAppSubContext");
        // The TV show list receives all four callbacks and the controller, as do movies,
        // moviematch, people, peopledetails and calendar.
        TvShowsScreenContent tvShowsContent = new TvShowsScreenContent(setTitle, setAppContext, setAppSubContext, setWithNavigationElements, navController);
        NavGraphBuilderKt.composable(AppNavHost, "tvshows", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-2108095162, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { tvShowsContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        // The argument name must equal the {tmdbTvShowId} placeholder in both the route and the
        // deep-link pattern; otherwise the value parsed from the path would not reach this
        // argument.
        List list = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("tmdbTvShowId", new NavArgumentConfigurer(1)));
        // The pattern is stored in the DSL builder and read back, then copied into a
        // NavDeepLink.Builder that produces the actual NavDeepLink.
        NavDeepLinkDslBuilder navDeepLinkBuilder = new NavDeepLinkDslBuilder();
        MovieLink tvShows2 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder.setUriPattern("memorieyes://deeplink/tvshowdetails/{tmdbTvShowId}");
        Unit unit = Unit.INSTANCE;
        String uri = navDeepLinkBuilder.getUriPattern();
        // The pattern was set just above, so getUriPattern returns it and this throw is not
        // reached here. It keeps the rule that a deep link needs a uri, action or mime type; the
        // same check is repeated for the four later deep links.
        if (uri == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder linkBuilder = new NavDeepLink.Builder();
        linkBuilder.setUriPattern(uri);
        // Wrapped in a one-element list because composable takes a list of deep links for each
        // destination.
        List list2 = CollectionsKt.listOf(linkBuilder.build());
        // The same object as setWithNavigationElements under another name, used by every later
        // destination.
        Function1 navigationSetter = setWithNavigationElements;
        // Gets setAppContext and setAppSubContext but not setTitle. The search destination's
        // NavGraphComposable instead gets setTitle in place of setAppContext, with a trailing 0
        // rather than 1.
        NavGraphComposable navGraphComposable = new NavGraphComposable(navigationSetter, setAppContext, setAppSubContext, navController, 1);
        // A deep link whose path ends in /tvshowdetails/1399 fills tmdbTvShowId with 1399, exactly
        // as navigating to the route tvshowdetails/1399 would.
        NavGraphBuilderKt.composable(AppNavHost, "tvshowdetails/{tmdbTvShowId}", list, list2, null, null, null, null, null, new ComposableLambdaImpl(1624388281, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { navGraphComposable.Content(scope, entry, composer, 0); return Unit.INSTANCE; }));
        // The route string carries only {tmdbSeasonId} (the deep link adds the notifications' show
        // name), so only it is declared: a required tmdbEpisodeId could never be filled.
        List list3 = CollectionsKt.listOf(new androidx.navigation.NamedNavArgument[]{NamedNavArgumentKt.navArgument("tmdbSeasonId", new NavArgumentConfigurer(1))});
        NavDeepLinkDslBuilder navDeepLinkBuilder2 = new NavDeepLinkDslBuilder();
        MovieLink tvShows3 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder2.setUriPattern("memorieyes://deeplink/season/{tmdbSeasonId}/{showName}");
        Unit unit2 = Unit.INSTANCE;
        String uri2 = navDeepLinkBuilder2.getUriPattern();
        if (uri2 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder linkBuilder2 = new NavDeepLink.Builder();
        linkBuilder2.setUriPattern(uri2);
        List list4 = CollectionsKt.listOf(linkBuilder2.build());
        // Like the episode and movie detail screens, the season content is built without setTitle.
        TvShowSeasonScreenContent seasonContent = new TvShowSeasonScreenContent(navigationSetter, setAppContext, setAppSubContext, navController);
        NavGraphBuilderKt.composable(AppNavHost, "tvshowseason/{tmdbSeasonId}", list3, list4, null, null, null, null, null, new ComposableLambdaImpl(-1363639367, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { seasonContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        // Only tmdbEpisodeId is declared. The deep link's {showName} segment has no matching
        // argument here, the same as for the season link.
        List list5 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("tmdbEpisodeId", new NavArgumentConfigurer(1)));
        NavDeepLinkDslBuilder navDeepLinkBuilder3 = new NavDeepLinkDslBuilder();
        MovieLink tvShows4 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder3.setUriPattern("memorieyes://deeplink/episode/{tmdbEpisodeId}/{showName}");
        Unit unit3 = Unit.INSTANCE;
        String uri3 = navDeepLinkBuilder3.getUriPattern();
        if (uri3 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder linkBuilder3 = new NavDeepLink.Builder();
        linkBuilder3.setUriPattern(uri3);
        List list6 = CollectionsKt.listOf(linkBuilder3.build());
        // The two context setters come before the navigation setter here, unlike on the
        // neighbouring screens. All three are Function1, so a swap would still compile; keep this
        // order in step with the TvShowEpisodeScreenContent constructor.
        TvShowEpisodeScreenContent episodeContent = new TvShowEpisodeScreenContent(setAppContext, setAppSubContext, navigationSetter, navController);
        NavGraphBuilderKt.composable(AppNavHost, "tvshowepisode/{tmdbEpisodeId}", list5, list6, null, null, null, null, null, new ComposableLambdaImpl(72748127, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { episodeContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieListDestination moviesContent = new MovieListDestination(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        NavGraphBuilderKt.composable(AppNavHost, "movies", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-954468719, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { moviesContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        // The gallery route below reuses the name tmdbMovieId, but there it is an optional query
        // parameter rather than a path segment.
        List list7 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("tmdbMovieId", new NavArgumentConfigurer(1)));
        NavDeepLinkDslBuilder navDeepLinkBuilder4 = new NavDeepLinkDslBuilder();
        MovieLink tvShows5 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder4.setUriPattern("memorieyes://deeplink/movie/{tmdbMovieId}");
        Unit unit4 = Unit.INSTANCE;
        String uri4 = navDeepLinkBuilder4.getUriPattern();
        if (uri4 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder linkBuilder4 = new NavDeepLink.Builder();
        linkBuilder4.setUriPattern(uri4);
        List list8 = CollectionsKt.listOf(linkBuilder4.build());
        MovieDetailDestination movieDetailsContent = new MovieDetailDestination(navigationSetter, setAppContext, setAppSubContext, navController);
        NavGraphBuilderKt.composable(AppNavHost, "moviedetails/{tmdbMovieId}", list7, list8, null, null, null, null, null, new ComposableLambdaImpl(1188191273, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { movieDetailsContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows6 = MovieLink.TV_SHOWS;
        // moviematch declares no arguments and no deep link; its content still receives every
        // callback and the controller.
        MatchDetailDestination movieMatchContent = new MatchDetailDestination(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        NavGraphBuilderKt.composable(AppNavHost, "moviematch", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1763058353, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { movieMatchContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        PeopleScreenContent peopleContent = new PeopleScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        NavGraphBuilderKt.composable(AppNavHost, "people", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-613988940, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { peopleContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        // A deep link whose path ends in /people/287 fills tmdbPeopleId with 287.
        List list9 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("tmdbPeopleId", new NavArgumentConfigurer(1)));
        NavDeepLinkDslBuilder navDeepLinkBuilder5 = new NavDeepLinkDslBuilder();
        MovieLink tvShows7 = MovieLink.TV_SHOWS;
        navDeepLinkBuilder5.setUriPattern("memorieyes://deeplink/people/{tmdbPeopleId}");
        Unit unit5 = Unit.INSTANCE;
        String uri5 = navDeepLinkBuilder5.getUriPattern();
        if (uri5 == null) {
            throw new IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.");
        }
        NavDeepLink.Builder linkBuilder5 = new NavDeepLink.Builder();
        linkBuilder5.setUriPattern(uri5);
        List list10 = CollectionsKt.listOf(linkBuilder5.build());
        // Unlike the movie and show detail destinations, people details also receives setTitle.
        PeopleDetailsScreenContent peopleDetailsContent = new PeopleDetailsScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController);
        NavGraphBuilderKt.composable(AppNavHost, "peopledetails/{tmdbPeopleId}", list9, list10, null, null, null, null, null, new ComposableLambdaImpl(394454196, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { peopleDetailsContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows8 = MovieLink.TV_SHOWS;
        // The same class also serves the debug route, but with a leading 0 and setTitle in place
        // of navController.
        DebugScreenContent content2 = new DebugScreenContent(1, navigationSetter, navController);
        NavGraphBuilderKt.composable(AppNavHost, "customlisthome", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-900518587, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { content2.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows9 = MovieLink.TV_SHOWS;
        // All three arguments are written as query parameters, which Navigation treats as
        // optional. For example, the route customlistdetails?customListId=12 leaves fromCreation
        // and forFavorites at their configured values. customListId uses configurer 4, and the two
        // flags use 0.
        List list11 = CollectionsKt.listOf(new androidx.navigation.NamedNavArgument[]{NamedNavArgumentKt.navArgument("customListId", new NavArgumentConfigurer(4)), NamedNavArgumentKt.navArgument("fromCreation", new NavArgumentConfigurer(0)), NamedNavArgumentKt.navArgument("forFavorites", new NavArgumentConfigurer(0))});
        CustomListDetailsContent profileDestinationContent = new CustomListDetailsContent(navigationSetter, setAppContext, navController);
        // The deep-link list is empty, so no URI opens this destination directly; it is reached
        // only by navigating with this route pattern.
        NavGraphBuilderKt.composable(AppNavHost, "customlistdetails?customListId={customListId}&fromCreation={fromCreation}&forFavorites={forFavorites}", list11, CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-672824725, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { profileDestinationContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows10 = MovieLink.TV_SHOWS;
        MyReviewsScreenContent myReviewsContent = new MyReviewsScreenContent(navigationSetter, navController);
        NavGraphBuilderKt.composable(AppNavHost, "myreviews", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(793341894, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { myReviewsContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows11 = MovieLink.TV_SHOWS;
        // Both arguments are path segments, so both must be present. For example,
        // reviews/550/Alien sets tmdbId to 550 and elementName to Alien.
        List list12 = CollectionsKt.listOf(new androidx.navigation.NamedNavArgument[]{NamedNavArgumentKt.navArgument("tmdbId", new NavArgumentConfigurer(1)), NamedNavArgumentKt.navArgument("elementName", new NavArgumentConfigurer(2))});
        ReviewsScreenContent reviewsContent = new ReviewsScreenContent(navigationSetter, navController);
        NavGraphBuilderKt.composable(AppNavHost, "reviews/{tmdbId}/{elementName}", list12, CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1515816804, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { reviewsContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows12 = MovieLink.TV_SHOWS;
        // isMovie is a query parameter, so stats can be opened with or without it.
        List list13 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("isMovie", new NavArgumentConfigurer(0)));
        BackNavComposable backNavComposable = new BackNavComposable(navigationSetter, navController);
        // This lambda hands only the composer to the screen; the scope and back-stack entry are
        // dropped.
        NavGraphBuilderKt.composable(AppNavHost, "stats?isMovie={isMovie}", list13, CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-2042764481, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { backNavComposable.Content(composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows13 = MovieLink.TV_SHOWS;
        NavGraphComposable navGraphComposable2 = new NavGraphComposable(navigationSetter, setTitle, setAppSubContext, navController, 0);
        NavGraphBuilderKt.composable(AppNavHost, "search", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(264941509, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { navGraphComposable2.Content(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows14 = MovieLink.TV_SHOWS;
        // Two path arguments, id then name, the same shape as the discovery route's genre pair
        // below.
        List list14 = CollectionsKt.listOf(new androidx.navigation.NamedNavArgument[]{NamedNavArgumentKt.navArgument("compagnieId", new NavArgumentConfigurer(1)), NamedNavArgumentKt.navArgument("compagnieName", new NavArgumentConfigurer(2))});
        BackNavigationContent backNavigationContent = new BackNavigationContent(navigationSetter, navController, 0);
        NavGraphBuilderKt.composable(AppNavHost, "compagniedetails/{compagnieId}/{compagnieName}", list14, CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(958421397, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { backNavigationContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows15 = MovieLink.TV_SHOWS;
        // collectionId is a required path segment with no deep link.
        List list15 = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("collectionId", new NavArgumentConfigurer(1)));
        CollectionDetailsContent closableComposable = new CollectionDetailsContent(navigationSetter, navController);
        NavGraphBuilderKt.composable(AppNavHost, "collectionsdetails/{collectionId}", list15, CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1026827881, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { closableComposable.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows16 = MovieLink.TV_SHOWS;
        List list16 = CollectionsKt.listOf(new androidx.navigation.NamedNavArgument[]{NamedNavArgumentKt.navArgument("genreId", new NavArgumentConfigurer(1)), NamedNavArgumentKt.navArgument("genreName", new NavArgumentConfigurer(2))});
        BackOnlyContent backOnlyContent = new BackOnlyContent(navigationSetter, navController);
        NavGraphBuilderKt.composable(AppNavHost, "discovery/{genreId}/{genreName}", list16, CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1298287325, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { backOnlyContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows17 = MovieLink.TV_SHOWS;
        // Profile gets setAppContext but neither setTitle nor setAppSubContext.
        ProfileDestinationContent profileScreenContent = new ProfileDestinationContent(navigationSetter, setAppContext, navController);
        NavGraphBuilderKt.composable(AppNavHost, "profile", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-49686167, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { profileScreenContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows18 = MovieLink.TV_SHOWS;
        // All five ids share configurer 3 and appear only as query parameters, so a caller sets
        // just the one it needs. For example, gallery?tmdbPeopleId=287 opens a person's gallery,
        // and the other four ids keep their configured values.
        List galleryArguments = CollectionsKt.listOf(new androidx.navigation.NamedNavArgument[]{NamedNavArgumentKt.navArgument("tmdbMovieId", new NavArgumentConfigurer(3)), NamedNavArgumentKt.navArgument("tmdbTvShowId", new NavArgumentConfigurer(3)),
                        NamedNavArgumentKt.navArgument("tmdbSeasonId", new NavArgumentConfigurer(3)), NamedNavArgumentKt.navArgument("tmdbEpisodeId", new NavArgumentConfigurer(3)),
                        NamedNavArgumentKt.navArgument("tmdbPeopleId", new NavArgumentConfigurer(3))});
        // The gallery content gets only the navigation setter and the controller.
        DeepLinkIdsContent deepLinkIdsContent = new DeepLinkIdsContent(navigationSetter, navController);
        NavGraphBuilderKt.composable(AppNavHost, "gallery?tmdbMovieId={tmdbMovieId}&tmdbTvShowId={tmdbTvShowId}&tmdbSeasonId={tmdbSeasonId}&tmdbEpisodeId={tmdbEpisodeId}&tmdbPeopleId={tmdbPeopleId}",
                galleryArguments, CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1945111849, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { deepLinkIdsContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows19 = MovieLink.TV_SHOWS;
        // The faq route renders a SearchScreenContent built from the navigation setter and
        // setTitle, without the controller.
        SearchScreenContent searchScreenContent = new SearchScreenContent(navigationSetter, setTitle);
        NavGraphBuilderKt.composable(AppNavHost, "faq", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1578191633, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { searchScreenContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows20 = MovieLink.TV_SHOWS;
        // The assistance screen gets only the navigation setter and, as on the stats route, is
        // called with the composer alone.
        ClosableComposable backScreenContent = new ClosableComposable(navigationSetter);
        NavGraphBuilderKt.composable(AppNavHost, "assistance", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(2097752882, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { backScreenContent.Content(composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows21 = MovieLink.TV_SHOWS;
        // The calendar content receives every callback plus the controller, with a trailing 0.
        DetailScreenContent detailScreenContent = new DetailScreenContent(navigationSetter, setTitle, setAppContext, setAppSubContext, navController, 0);
        NavGraphBuilderKt.composable(AppNavHost, "calendar", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(1835974700, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { detailScreenContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        // Copied into a final local so the release-note lambda can capture it; the lambda reads
        // this copy rather than the field.
        final String fromProfileRoute = this.fromProfileRoute;
        MovieLink tvShows22 = MovieLink.TV_SHOWS;
        // fromProfile is a query parameter, so releasenote works whether or not the caller
        // supplies it.
        List arguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("fromProfile", new NavArgumentConfigurer(0)));
                // Unlike the other routes, the content here is a direct function call that
                // receives the navigation setter, the controller and the captured route string,
                // together with the scope, entry and composer.
                NavGraphBuilderKt.composable(AppNavHost, "releasenote?fromProfile={fromProfile}", arguments, CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(-1687175611, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { ProfileRouteComposableKt.ProfileRouteComposable(navigationSetter, navController, fromProfileRoute, scope, entry, composer, 0); return Unit.INSTANCE; }));
        MovieLink tvShows23 = MovieLink.TV_SHOWS;
        DebugScreenContent debugScreenContent = new DebugScreenContent(0, navigationSetter, setTitle);
        NavGraphBuilderKt.composable(AppNavHost, "debug", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, new ComposableLambdaImpl(777348273, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> { debugScreenContent.invoke(scope, entry, composer, 0); return Unit.INSTANCE; }));
        // By this point the builder holds 26 destinations, one per route string above.
        return Unit.INSTANCE;
    }

}
