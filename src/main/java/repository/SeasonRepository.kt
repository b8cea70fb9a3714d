package repository

/** The seasons repository under the name the announced-season worker takes it by. */
typealias SeasonRepository = app.api.ReviewRenderer
