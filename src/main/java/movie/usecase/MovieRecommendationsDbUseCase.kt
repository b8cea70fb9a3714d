/*
 * Only holds a ReviewDatabaseApi source and declares no behaviour of its own.
 */
package movie.usecase

import app.api.ReviewDatabaseApi

class MovieRecommendationsDbUseCase(val source: ReviewDatabaseApi)
