package app.logging

import app.customlists.toCustomList
import app.data.entity.Category
import app.data.entity.MovieEntity
import app.data.entity.TVShowEntity
import app.data3.CustomList
import app.data3.CustomListElement
import app.data3.ListElementType

// The elements of a custom list (and the local search that fills one), as the list screens show them.

fun List<MovieEntity>.toMovieModels(): List<CustomListElement> =
    map { CustomListElement(it.tmdbMovieId, it.name, it.posterUrl.orEmpty(), it.backdropUrl.orEmpty(), ListElementType.MOVIE) }

fun List<TVShowEntity>.toTvShowModels(): List<CustomListElement> =
    map { CustomListElement(it.tmdbShowId, it.name, it.posterUrl.orEmpty(), it.backdropUrl.orEmpty(), ListElementType.TV_SHOW) }

fun List<Category>.toCustomListModels(): List<CustomList> = toCustomList()
