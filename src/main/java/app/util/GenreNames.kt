package app.util

import app.data3.Genre
import app.mappers.toGenreList

/** Stored genres as the app's genres, under the name the TV genres use case calls. */
fun List<app.data.entity.Genre>.toGenres(): List<Genre> = toGenreList()
