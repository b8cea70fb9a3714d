package movie.usecase

import app.api2.QueryApi

/**
 * Exposes the movie query service as a public property.
 */
class MoviesServiceHolder(val moviesService: QueryApi)
