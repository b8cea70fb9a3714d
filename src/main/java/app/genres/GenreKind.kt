package app.genres

/** The genre chips' enum under the name the my-shows view model uses (its ABANDONNED chip switches to abandoned shows). */
typealias GenreKind = app.data2.Genre
