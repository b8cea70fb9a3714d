package app.data3

/** Kind of a TMDB image; the constant's name is what the media tables store in `type`. */
enum class MediaType {
    POSTERS, BACKDROPS, LOGOS, STILLS, PROFILES
}
