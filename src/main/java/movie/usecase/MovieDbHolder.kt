/*
 * Only wraps a database API reference in a public property.
 */
package movie.usecase

import app.api.ReviewDatabaseApi

class MovieDbHolder(val dbMoviesRepository: ReviewDatabaseApi)
