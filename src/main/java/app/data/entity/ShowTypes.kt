package app.data.entity

/** Where-I-watched types under the name the movie details state builder imports. */
typealias ShowTypes = app.show.ShowTypes
