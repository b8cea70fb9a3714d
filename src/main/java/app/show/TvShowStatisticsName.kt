package app.show

/** The show statistics under the name the stats use case builds them by (TvShowStatistics.kt declares them). */
typealias TvShowStatistics = TvShowsStatistiques
