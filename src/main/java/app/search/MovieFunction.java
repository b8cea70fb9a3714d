/*
 * Groups several unrelated one-argument callbacks into one class: the constructor records a branch
 * number in kind and a single captured object, and i(Object) casts both the argument and captured
 * to whatever types that branch needs. Branches 0, 1 and 8 build a new view state from the
 * argument and the captured data. Branches 2, 3, 5, 6 and 7 hand the argument, or a value derived
 * from it, to the captured object and return m8.w_2.a. Branch 4 resolves a back stack entry
 * against a captured app.data2.M_2, and every other kind runs a movies query through a captured
 * MovieDaoImpl and returns an ArrayList of MovieJoinDatas. No branch checks its casts, so a kind
 * paired with the wrong captured type throws ClassCastException on the first call, not when the
 * object is built.
 */
package app.search;

import app.media.StatKind;
import app.media.StatState;
import app.media.StatsViewState;
import app.media.StatsPodiumState;
import app.movies.MovieStatistics;
import app.importer.ImportResults;
import app.importer.CategoryImportState;
import app.calendar.CalendarViewModel;
import app.logging.WatchPeriodMapper;
import app.data3.TimeSpan;
import app.follow.ui.CompagnieDetailsViewModel;
import app.browse.ui.ProviderSelectionState;
import app.movie.data.ToggleProvider;
import app.importation.ImportationViewState;
import app.importation.ResultsFromImport;
import app.importation.ResultsFromImportCategory;
import app.mapping.DurationFormatter;
import app.results.SearchResults;
import app.database2.MovieDaoImpl;
import app.data.entity.MovieEntity;
import app.movies2.MovieJoinDatas;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-argument function whose behaviour is chosen by {@code kind};
 * {@code captured} holds the value the chosen branch works with.
 */
public final class MovieFunction implements A8.l_2 {

    /**
     * Picks the branch of i. Values 0 to 8 each have their own case, and any other value, negative
     * ones included, falls through to the default database branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type: SearchViewState for 0, MovieStatistics for 1,
     * CalendarViewModel for 3, app.data2.M_2 for 4, ImportResults for 8 and MovieDaoImpl for the
     * default branch.
     */
    public final Object captured;

    /**
     * Stores both values exactly as given. Whether captured fits kind is only found out when i
     * runs.
     */
    public MovieFunction(final int kind, final Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Fixes kind at 4, so this instance always runs the back stack branch. Only navController is
     * kept as captured.
     */
    public MovieFunction(final app.data2.M_2 navController, final app.data2.I_2 navGraphOptions) {
        this.kind = 4;
        this.captured = navController;
    }

    /**
     * Returns a different kind of value per branch: a new state object, m8.w_2.a, a back stack
     * entry or null, or a list of joined movie rows. Callers must know which kind they built.
     */
    @Override
    public final Object i(final Object _connection) {
        // Each case casts _connection to its own type first, so the argument type depends on kind
        // just as the captured type does.
        switch (this.kind) {
            case 0: {
                final SearchViewState currentState = (SearchViewState) _connection;
                B8.o_2.e("currentState", currentState);
                final SearchViewState searchViewState = (SearchViewState) this.captured;

                    // Only withGenres, genres, popular, topRated, recommandedForYou and
                    // devRecommandations are taken from the captured state. The nulls, the false
                    // and the trailing 3633 are handed to SearchViewState.copy as they stand,
                    // together with currentState.
                    return SearchViewState.copy(currentState, null, searchViewState.withGenres, searchViewState.genres, searchViewState.popular, null, null, searchViewState.topRated, searchViewState.recommandedForYou, searchViewState.devRecommandations, null, false, null, 3633);

            }
            // Turns MovieStatistics into a fresh StatsViewState with true as its first argument.
            // It holds fourteen StatState entries in a fixed order, then two podium states built
            // by WatchPeriodMapper from the genre podium and the people podium.
            case 1: {
                final StatsViewState it = (StatsViewState) _connection;
                B8.o_2.e("it", it);
                // Both time stats go through the same arithmetic with 30-day months of 2592000
                // seconds. For example, timeWatched 1500 gives 90000 s, so 0 months, 1 day (86400
                // s), 1 hour from the remaining 3600 s, 0 minutes and 0 seconds. Each part is cast
                // to int only after its division.
                final MovieStatistics stats = (MovieStatistics) this.captured;
                // Most stats become text through String.valueOf, while avgNotation and reviewTotal
                // are passed as they are. The favorite provider falls back to an empty string when
                // either the provider or its name is null.
                B8.o_2.e("<this>", stats);

                // Durations are given in minutes and split into months, days, hours, minutes and seconds.
                return new StatsViewState(
                true,
        
            n8.n_2.u(new StatState[]{new StatState(
                StatKind.WATCHED,
                String.valueOf(stats.watched)), new StatState(
                StatKind.TIME_WATCH,
                new TimeSpan(
                (int)((stats.timeWatched*60) / 2592000),
                (int)(((stats.timeWatched*60) % 2592000) / 86400),
                (int)((((stats.timeWatched*60) % 2592000) % 86400) / 3600),
                (int)(((((stats.timeWatched*60) % 2592000) % 86400) % 3600) / 60),
                (int)((((((stats.timeWatched*60) % 2592000) % 86400) % 3600) % 60))
        	)), new StatState(
                StatKind.TO_WATCH,
                String.valueOf(stats.toWatch)), new StatState(
                StatKind.TIME_LEFT,
                new TimeSpan(
                (int)((stats.timeLeft*60) / 2592000),
                (int)(((stats.timeLeft*60) % 2592000) / 86400),
                (int)((((stats.timeLeft*60) % 2592000) % 86400) / 3600),
                (int)(((((stats.timeLeft*60) % 2592000) % 86400) % 3600) / 60),
                (int)((((((stats.timeLeft*60) % 2592000) % 86400) % 3600) % 60))
        	)), new StatState(
                StatKind.WATCH_THIS_PERIOD,
                String.valueOf(stats.watchThisMonth)), new StatState(
                StatKind.AVG_WATCH_PER_MONTH,
                String.valueOf(stats.avgWatchPerMonth)), new StatState(
                StatKind.WATCH_IN_STREAMING,
                String.valueOf(stats.watchInStreaming)), new StatState(
                StatKind.WATCH_IN_TV,
                String.valueOf(stats.watchInTv)), new StatState(
                StatKind.WATCH_IN_CINEMA,
                String.valueOf(stats.watchInCinema)), new StatState(
                StatKind.WATCH_IN_PIRATE,
                String.valueOf(stats.watchInPirate)), new StatState(
                StatKind.TOTAL_NOTE,
                String.valueOf(stats.movieTotalNote)), new StatState(
                StatKind.AVG_NOTATION,
                stats.avgNotation), new StatState(
                StatKind.REVIEW_TOTAL,
                stats.reviewTotal), new StatState(
                StatKind.ONE_DAY_ONE_MOVIE_WATCHED,
                String.valueOf(stats.oneDayOneMovieWatched)), new StatState(
                StatKind.FAVORITE_PROVIDER,
                stats.favoriteWatchProvider != null && stats.favoriteWatchProvider.name != null ? stats.favoriteWatchProvider.name : "")}),
                n8.m_2.C(new StatsPodiumState[]{WatchPeriodMapper.toPodiumState(stats.podiumGenres), WatchPeriodMapper.toPodiumState(stats.podiumPeople)})
            );
    	    
            }
            // Casts the argument but reads nothing from it. It calls c() on the captured A8.a_2
            // and returns m8.w_2.a.
            case 2: {
                final P2.a_2.b_2.d_2 it = (P2.a_2.b_2.d_2) _connection;
                B8.o_2.e("it", it);
                ((A8.a_2)this.captured).c();

                return m8.w_2.a;
            }
            case 3: {
                final SearchResults results = (SearchResults) _connection;
                B8.o_2.e("results", results);
                final CalendarViewModel calendarViewModel = (CalendarViewModel) this.captured;
                
                // The new state is not computed here. updateState receives a SearchResultMapper
                // built with kind 2, the results and the view model itself.
                calendarViewModel.updateState(new SearchResultMapper(2, results, calendarViewModel));
                
	                return m8.w_2.a;
            
            }
            case 4: {
                final a2.p_2 backStackEntry = (a2.p_2) _connection;
                B8.o_2.e("backStackEntry", backStackEntry);
                // The destination is read from the entry's m field. Every later step depends on
                // it, and the branch returns null when it is absent.
                app.data2.B_2 destination = backStackEntry.m;
		if (destination == null)
		    destination = null;

		if (destination != null) {
		    // savedState is read from the entry before the controller is asked about the
		    // destination. Its a() value is needed again if a new entry has to be built.
		    final d2.c_2 savedState = backStackEntry.s;
		    savedState.a();
		    final app.data2.M_2 navController = (app.data2.M_2) this.captured;
		        // navController.c is asked for the destination. When it returns null the branch
		        // also ends in null, the same result as a missing destination.
		        final app.data2.B_2 navigated = navController.c(destination);
		    	    {

			        if (navigated != null) {
			            // Equality decides reuse. A result equal to the entry's destination
			            // returns backStackEntry itself. A different one returns whatever
			            // navController.b().a builds from navigated and
			            // navigated.d(savedState.a()), so callers can receive a different object
			            // from the one they passed in.
			            return navigated.equals(destination) ? backStackEntry : navController.b().a(navigated, navigated.d(savedState.a()));
			        }
		        
		    	    }
		}

		return null;
            }
            case 5: {
                final m8.w_2 unit = (m8.w_2) _connection;
                // The unit argument is cast but not read. The only effect is clearing the loading
                // flag on the captured view model.
                final CompagnieDetailsViewModel compagnieDetailsViewModel = (CompagnieDetailsViewModel) this.captured;
                
                compagnieDetailsViewModel.setLoading(false);
                
                return m8.w_2.a;
            }
            case 6: {
                final String it = (String) _connection;

		// The string goes unchanged to setValue on the captured V.j0_2, and the branch returns
		// m8.w_2.a.
		B8.o_2.e("it", it);
		((V.j0_2)this.captured).setValue(it);

		return m8.w_2.a;
            }
            case 7: {
            final ProviderSelectionState it = (ProviderSelectionState) _connection;
                B8.o_2.e("it", it);
                
                ((A8.l_2)this.captured).i(new ToggleProvider(it.tmdbId));
	    
                
	                return m8.w_2.a;
            
            }
            case 8: {
                final ImportationViewState importationViewState = (ImportationViewState) _connection;
                // The captured ImportResults holds one CategoryImportState each for custom lists,
                // movies, one-day-one-movie entries, shows and people. The current view state
                // comes in as the argument.
                final ImportResults importResults = (ImportResults)this.captured;
            B8.o_2.e("<this>", importResults);
            
            final CategoryImportState customLists = importResults.customLists;

            final CategoryImportState movies = importResults.movies;

            final CategoryImportState oneDayOneMovies = importResults.oneDayOneMovies;

            final CategoryImportState shows = importResults.shows;

            final CategoryImportState peoples = importResults.peoples;

            // DurationFormatter.toCategoryResult converts each category on its own. The five
            // results go to ResultsFromImport in the same order they are read here: custom lists,
            // movies, one-day-one-movie, shows, people.
            final ResultsFromImportCategory customListsResult = DurationFormatter.toCategoryResult(customLists);

            final ResultsFromImportCategory moviesResult = DurationFormatter.toCategoryResult(movies);

            final ResultsFromImportCategory oneDayOneMoviesResult = DurationFormatter.toCategoryResult(oneDayOneMovies);

            final ResultsFromImportCategory showsResult = DurationFormatter.toCategoryResult(shows);

            final ResultsFromImportCategory peoplesResult = DurationFormatter.toCategoryResult(peoples);

            // Estimated times are in milliseconds; the total is split into months, days, hours, minutes and seconds.
            final long duration = (((movies.estimateTime + shows.estimateTime) + oneDayOneMovies.estimateTime) + customLists.estimateTime + peoples.estimateTime) / 1000;

            // Dividing the summed estimate by 1000 drops leftover milliseconds before the split.
            // For example, 90061999 ms becomes 90061 s: 0 months, 1 day, 1 hour (3600), 1 minute
            // (60) and 1 second. The new ResultsFromImport and the trailing 1 are passed to
            // ImportationViewState.copy with the incoming state.
            return ImportationViewState.copy(importationViewState, new ResultsFromImport(customListsResult, moviesResult, oneDayOneMoviesResult, showsResult, peoplesResult, new TimeSpan((int)(duration / 2592000), (int)((duration % 2592000) / 86400), (int)(((duration % 2592000) % 86400) / 3600), (int)((((duration % 2592000) % 86400) % 3600) / 60), (int)((((duration % 2592000) % 86400) % 3600) % 60))), 1);

            }
            default: {
                // Reached by every kind from 9 upward and by any negative kind. Here captured must
                // be a MovieDaoImpl and the argument a t2.a_2 connection.
                final MovieDaoImpl movieDaoImpl = (MovieDaoImpl) this.captured;
                final t2.a_2 connection = (t2.a_2) _connection;
                B8.o_2.e("_connection", _connection);
                
                // Selects movies with follow = 1 whose tmdbMovieId has no movieId match in
                // moviewatch. The same statement object serves both loops below.
                final t2.c_2 statement = connection.F0("SELECT * FROM movies WHERE tmdbMovieId NOT IN (SELECT movieId FROM moviewatch) AND follow = 1");
                // Any exception thrown while mapping, fetching or building lists still reaches the
                // finally block, which closes the statement.
                try {

                    // Every column index is computed once, before either loop, and reused for each
                    // row in the second pass. A renamed column in the movies table has to be
                    // renamed here as well.
                    final int tmdbMovieIdColumn = Z0.j.h(statement, "tmdbMovieId");
                    
                    final int languageDataColumn = Z0.j.h(statement, "languageData");
                    
                    final int posterUrlColumn = Z0.j.h(statement, "posterUrl");
                    final int backdropUrlColumn = Z0.j.h(statement, "backdropUrl");
                    final int nameColumn = Z0.j.h(statement, "name");
                    final int descriptionColumn = Z0.j.h(statement, "description");
                    final int followColumn = Z0.j.h(statement, "follow");
                    final int followDateColumn = Z0.j.h(statement, "followDate");
                    final int favoriteColumn = Z0.j.h(statement, "favorite");
                    final int budgetColumn = Z0.j.h(statement, "budget");
                    final int revenueColumn = Z0.j.h(statement, "revenue");
                    final int originalLanguageColumn = Z0.j.h(statement, "originalLanguage");
                    final int releaseDateColumn = Z0.j.h(statement, "releaseDate");
                    final int countryReleaseDateColumn = Z0.j.h(statement, "countryReleaseDate");
                    final int durationColumn = Z0.j.h(statement, "duration");
                    final int statusColumn = Z0.j.h(statement, "status");
                    final int voteCountColumn = Z0.j.h(statement, "voteCount");
                    final int voteAverageColumn = Z0.j.h(statement, "voteAverage");
                    final int whereIveWatchColumn = Z0.j.h(statement, "whereivewatch");
                    
                    final int notationColumn = Z0.j.h(statement, "notation");
                    final int hasDisapearColumn = Z0.j.h(statement, "hasDisapear");
                    final int facebookIdColumn = Z0.j.h(statement, "facebookId");
                    final int instagramIdColumn = Z0.j.h(statement, "instagramId");
                    final int xIdColumn = Z0.j.h(statement, "xId");
                    final int reviewColumn = Z0.j.h(statement, "review");
                    final int reviewDateColumn = Z0.j.h(statement, "reviewDate");
                    final int productionCountriesColumn = Z0.j.h(statement, "productionCountries");
                    final int lastReleaseWarnDateColumn = Z0.j.h(statement, "lastReleaseWarnDate");
                    final int lastActualisationDateColumn = Z0.j.h(statement, "lastActualisationDate");
                    // Related rows, keyed by movie id.
                    final q.v_2 releaseDatesById = new q.v_2(null);
                    final q.v_2 watchesById = new q.v_2(null);
                    final q.v_2 genresById = new q.v_2(null);
                    final q.v_2 companiesById = new q.v_2(null);
                    final q.v_2 countriesById = new q.v_2(null);
                    final q.v_2 categoriesById = new q.v_2(null);
                    final q.v_2 videosById = new q.v_2(null);
                    final q.v_2 mediasById = new q.v_2(null);
                    // First pass: for each row's tmdbMovieId, all eight maps get an empty
                    // ArrayList unless the key is already there. Every id selected by the query
                    // therefore has an entry in every map, and a repeated id shares one list.
                    while (statement.v0()) {
                        final long releaseDatesKey = statement.U(tmdbMovieIdColumn);
                        if (!releaseDatesById.b(releaseDatesKey)) {
                            releaseDatesById.h(releaseDatesKey, new ArrayList());
                        }
                        final long watchesKey = statement.U(tmdbMovieIdColumn);
                        if (!watchesById.b(watchesKey)) {
                            watchesById.h(watchesKey, new ArrayList());
                        }
                        final long genresKey = statement.U(tmdbMovieIdColumn);
                        if (!genresById.b(genresKey)) {
                            genresById.h(genresKey, new ArrayList());
                        }
                        final long companiesKey = statement.U(tmdbMovieIdColumn);
                        if (!companiesById.b(companiesKey)) {
                            companiesById.h(companiesKey, new ArrayList());
                        }
                        final long countriesKey = statement.U(tmdbMovieIdColumn);
                        if (!countriesById.b(countriesKey)) {
                            countriesById.h(countriesKey, new ArrayList());
                        }
                        final long categoriesKey = statement.U(tmdbMovieIdColumn);
                        if (!categoriesById.b(categoriesKey)) {
                            categoriesById.h(categoriesKey, new ArrayList());
                        }
                        final long videosKey = statement.U(tmdbMovieIdColumn);
                        if (!videosById.b(videosKey)) {
                            videosById.h(videosKey, new ArrayList());
                        }
                        final long mediasKey = statement.U(tmdbMovieIdColumn);
                        if (!mediasById.b(mediasKey)) {
                            mediasById.h(mediasKey, new ArrayList());
                        }
                    }
                    // The statement is reset so the second loop can read the same rows again once
                    // the related data has been fetched into the maps.
                    statement.reset();
                    
                    // The eight fetch calls get the same connection and the maps filled in the
                    // first pass. The second loop reads its lists from these same maps only after
                    // all eight have run, so this order must stay ahead of that loop.
                    movieDaoImpl.fetchReleaseDates(connection, releaseDatesById);
                    
                    movieDaoImpl.fetchMovieWatches(connection, watchesById);
                    
                    movieDaoImpl.fetchGenres(connection, genresById);
                    
                    movieDaoImpl.fetchCompanies(connection, companiesById);
                    
                    movieDaoImpl.fetchCountries(connection, countriesById);
                    
                    movieDaoImpl.fetchCategories(connection, categoriesById);
                    
                    movieDaoImpl.fetchVideos(connection, videosById);
                    
                    movieDaoImpl.fetchMedias(connection, mediasById);
                    
                    final ArrayList<MovieJoinDatas> list = new ArrayList<MovieJoinDatas>();
                    // Second pass: one MovieEntity and one MovieJoinDatas per row. An empty query
                    // result skips this loop and returns an empty list, not null.
                    while (statement.v0()) {
                        // Arguments are positional, so their order must match MovieEntity's
                        // constructor. Each column guarded by statement.l0 yields null when that
                        // check holds. name and description have no guard. follow, favorite and
                        // hasDisapear become true for any non-zero value, and tmdbMovieId,
                        // duration, voteCount, whereivewatch and notation are narrowed to int.
                        final MovieEntity movieEntity = new MovieEntity((int)statement.U(tmdbMovieIdColumn), (statement.l0(languageDataColumn) ? null : statement.r(languageDataColumn)), (statement.l0(posterUrlColumn) ? null : statement.r(posterUrlColumn)), (statement.l0(backdropUrlColumn) ? null : statement.r(backdropUrlColumn)), statement.r(nameColumn), statement.r(descriptionColumn), (int)statement.U(followColumn) != 0, (statement.l0(followDateColumn) ? null : statement.U(followDateColumn)), (int)statement.U(favoriteColumn) != 0, (statement.l0(budgetColumn) ? null : Long.valueOf(statement.U(budgetColumn))), (statement.l0(revenueColumn) ? null : statement.U(revenueColumn)), (statement.l0(originalLanguageColumn) ? null : statement.r(originalLanguageColumn)), (statement.l0(releaseDateColumn) ? null : statement.r(releaseDateColumn)), (statement.l0(countryReleaseDateColumn) ? null : statement.r(countryReleaseDateColumn)), (statement.l0(durationColumn) ? null : ((int)statement.U(durationColumn))), (statement.l0(statusColumn) ? null : statement.r(statusColumn)), (statement.l0(voteCountColumn) ? null : ((int)statement.U(voteCountColumn))), (statement.l0(voteAverageColumn) ? null : statement.I(voteAverageColumn)), (statement.l0(whereIveWatchColumn) ? null : ((int)statement.U(whereIveWatchColumn))), (statement.l0(notationColumn) ? null : ((int)statement.U(notationColumn))), (int)statement.U(hasDisapearColumn) != 0, (statement.l0(facebookIdColumn) ? null : statement.r(facebookIdColumn)), (statement.l0(instagramIdColumn) ? null : statement.r(instagramIdColumn)), (statement.l0(xIdColumn) ? null : statement.r(xIdColumn)), (statement.l0(reviewColumn) ? null : statement.r(reviewColumn)), (statement.l0(reviewDateColumn) ? null : statement.U(reviewDateColumn)), (statement.l0(productionCountriesColumn) ? null : statement.r(productionCountriesColumn)), (statement.l0(lastReleaseWarnDateColumn) ? null : statement.r(lastReleaseWarnDateColumn)), (statement.l0(lastActualisationDateColumn) ? null : statement.U(lastActualisationDateColumn)));
                        
                        // The first pass created a key for every row's id, so this lookup finds a
                        // list. The IllegalStateException fires only if the id is missing from the
                        // map by the time the second loop runs. The same check repeats for all
                        // eight maps.
                        final Object releaseDates = releaseDatesById.c(statement.U(tmdbMovieIdColumn));
                        if (releaseDates == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final List releaseDatesList = (List)releaseDates;
                        
                        final Object watches = watchesById.c(statement.U(tmdbMovieIdColumn));
                        if (watches == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final List watchesList = (List)watches;
                        
                        final Object genres = genresById.c(statement.U(tmdbMovieIdColumn));
                        if (genres == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final List genresList = (List)genres;
                        
                        final Object companies = companiesById.c(statement.U(tmdbMovieIdColumn));
                        if (companies == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final List companiesList = (List)companies;
                        
                        final Object countries = countriesById.c(statement.U(tmdbMovieIdColumn));
                        if (countries == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final List countriesList = (List)countries;
                        
                        final Object categories = categoriesById.c(statement.U(tmdbMovieIdColumn));
                        if (categories == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final List categoriesList = (List)categories;
                        
                        final Object videos = videosById.c(statement.U(tmdbMovieIdColumn));
                        if (videos == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final List videosList = (List)videos;
                        
                        final Object medias = mediasById.c(statement.U(tmdbMovieIdColumn));
                        if (medias == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        final List mediasList = (List)medias;
                        
                        // Rows sharing a tmdbMovieId get the same list objects, because each map
                        // holds a single list per id.
                        list.add(new MovieJoinDatas(movieEntity, releaseDatesList, watchesList, genresList, companiesList, countriesList, categoriesList, videosList, mediasList));
                    }
                    // The list is built in full before being returned, and the finally block still
                    // closes the statement before control leaves the method.
                    return list;
                }
                finally {
                    statement.close();
                }
            }
        }
    }
}
