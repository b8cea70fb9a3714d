package app.movies

/** The movie statistics under the name the stats use case builds them by. */
typealias MovieStatistics = MoviesStatistiques
