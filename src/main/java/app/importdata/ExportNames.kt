/*
 * Each property is a plain getter over one field or relation of a stored row, with no conversion
 * or default, so values read exactly as stored and nullable fields stay nullable. Movie rows and
 * show rows get the same nine names over the same fields.
 */
package app.importdata

import app.data.entity.Category
import app.data.entity.EpisodeWatchEntity
import app.data.entity.MovieEntity
import app.data.entity.MovieWatchEntity
import app.data.entity.OneDayOneMovieEntity
import app.data.entity.PeopleEntity
import app.data.entity.TVShowEntity
import app.data.entity.TVShowEpisodeEntity
import app.data.entity.TVShowSeasonEntity
import app.movies2.CustomListWithElements
import app.movies2.MovieWithDatas
import tvshow.ApiShowInfo
import tvshow.DetailedTvShowModel
import tvshow.EpisodeFull

// The names under which the export reads the stored rows, mapped to the rows' fields in the
// order of the saved forms (MovieSaved, ShowSaved, SeasonSaved, EpisodeSaved, PeopleSaved, ...).

internal val MovieWithDatas.entity: MovieEntity get() = movie
internal val MovieWithDatas.views: List<MovieWatchEntity> get() = movieWatch
/**
 * The view date is dateVisibility; the same name on EpisodeWatchEntity reads that row's field of
 * the same name.
 */
internal val MovieWatchEntity.viewDate: Long get() = dateVisibility

internal val MovieEntity.id: Int get() = tmdbMovieId
/**
 * isFavorite reads follow while isInWatchlist reads favorite, and favoriteDate reads followDate.
 */
internal val MovieEntity.isFavorite: Boolean get() = follow
internal val MovieEntity.title: String get() = name
internal val MovieEntity.isInWatchlist: Boolean get() = favorite
internal val MovieEntity.favoriteDate: Long? get() = followDate
internal val MovieEntity.rating: Int? get() = notation
/**
 * rewatchCount is whereivewatch as stored, null when the row holds none.
 */
internal val MovieEntity.rewatchCount: Int? get() = whereivewatch
internal val MovieEntity.note: String? get() = review
internal val MovieEntity.noteDate: Long? get() = reviewDate

internal val OneDayOneMovieEntity.movieId: Int get() = tmdbMovieId
internal val OneDayOneMovieEntity.date: Long get() = dateOneMovie

/**
 * Show data nests three deep: EpisodeFull gives the show row and its seasons, DetailedTvShowModel
 * the season row, and ApiShowInfo the episode row with its watches.
 */
internal val EpisodeFull.entity: TVShowEntity get() = tvShow
internal val EpisodeFull.seasons: List<DetailedTvShowModel> get() = tvShowSeason
internal val DetailedTvShowModel.entity: TVShowSeasonEntity get() = season
internal val TVShowSeasonEntity.id: Int get() = tmdbSeasonId
internal val ApiShowInfo.views: List<EpisodeWatchEntity> get() = watchEntries
internal val ApiShowInfo.entity: TVShowEpisodeEntity get() = episode
internal val TVShowEpisodeEntity.id: Int get() = tmdbEpisodeId
internal val EpisodeWatchEntity.viewDate: Long get() = dateVisibility

/**
 * The show's id comes from tmdbShowId; the other eight names read the same fields as on
 * MovieEntity.
 */
internal val TVShowEntity.id: Int get() = tmdbShowId
internal val TVShowEntity.isFavorite: Boolean get() = follow
internal val TVShowEntity.title: String get() = name
internal val TVShowEntity.isInWatchlist: Boolean get() = favorite
internal val TVShowEntity.favoriteDate: Long? get() = followDate
internal val TVShowEntity.rating: Int? get() = notation
internal val TVShowEntity.rewatchCount: Int? get() = whereivewatch
internal val TVShowEntity.note: String? get() = review
internal val TVShowEntity.noteDate: Long? get() = reviewDate

internal val PeopleEntity.id: Int get() = tmdbPeopleId
/**
 * addedDate is followDate, null when the row stores none.
 */
internal val PeopleEntity.addedDate: Long? get() = followDate

internal val CustomListWithElements.entity: Category get() = customList
internal val CustomListWithElements.shows: List<TVShowEntity> get() = tvShows
/**
 * uuid is the list's name field, not a separate key, so two lists with the same name give the same
 * uuid.
 */
internal val Category.uuid: String get() = name
