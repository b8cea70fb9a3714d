/*
 * Only holds a QueryApi instance, exposed as a read-only property.
 */
package movie.usecase

import app.api2.QueryApi

class MoviesServiceHolder2(
    val queryApi: QueryApi
)
