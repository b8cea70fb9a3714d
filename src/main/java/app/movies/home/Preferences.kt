package app.movies.home

/**
 * The Remote Config values, set by Application at start and again after each fetch: the latest
 * published version and whether updating to it is mandatory, the community links, and the
 * developers' recommended movie and show ids (";"-separated).
 */
object Preferences {
    @JvmField
    var currentVersion: Int = 0

    @JvmField
    var mandatoryUpdate: Boolean = false

    @JvmField
    var discordLink: String = ""

    @JvmField
    var xLink: String = ""

    @JvmField
    var movieDevReco: String = ""

    @JvmField
    var showDevReco: String = ""

    // The names the screens and use cases read them by.
    val isMandatory: Boolean get() = mandatoryUpdate
    val listRecoMovie: String get() = movieDevReco
    val getMovieIds: String get() = movieDevReco
    val listRecoShow: String get() = showDevReco
    val devShowIds: String get() = showDevReco
}
