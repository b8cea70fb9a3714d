package app.show

/** The TV show model under the name the TV details and my-shows view models import. */
typealias TvShow = TVShow
