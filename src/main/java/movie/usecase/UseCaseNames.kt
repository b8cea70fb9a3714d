package movie.usecase

import app.api.ReviewDatabaseApi
import app.api.ReviewLists

/* Movie use cases under the names the DI graph (app/di/AppComponent.java) builds them by. */

typealias GetMovieRecommandationsUseCase = GetMovieRecommendationsUseCase

/** The movie stats use case as the DI graph provides it to the profile. */
class ProfileStatsDbHolder(dbMoviesRepository: ReviewDatabaseApi) : GetMovieProfileStatsUseCase(dbMoviesRepository)

/** The movie genres use case as the DI graph provides it to the search screen. */
class DbGenresRepositoryHolder(dbGenresRepository: ReviewLists) : GetMovieGenresUseCase(dbGenresRepository)

/** The movies repository as the DI graph binds it for the reviews screen (case 55). */
class DbMoviesRepositoryHolder(val dbMoviesRepository: ReviewDatabaseApi)
