package app.state

/** The kind of title a screen shows, as the reviews screen reads it. */
enum class ContentType { MOVIE, TV_SHOW }

/** The kind of title last opened (AppDefaults.mediaType). */
val currentContentType: ContentType
    get() = if (AppDefaults.mediaType == MediaType.MOVIE) ContentType.MOVIE else ContentType.TV_SHOW
