package app.model

/** Where the user watched a show, under the package TvShowDetailsLoader names it from. */
typealias ShowTypes = app.show.ShowTypes
