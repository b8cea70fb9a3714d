package app.data2

/**
 * The genres the genre chips show, with their TMDB genre id (MOVIES and TV_SHOWS are the two
 * whole sections and have none).
 */
enum class Genre(val id: Int?) {
    MOVIES(null), TV_SHOWS(null),
    ADVENTURE(12), FANTASY(14), ANIMATION(16), DRAMA(18), HORROR(27), ACTION(28), COMEDY(35),
    HISTORY(36), WESTERN(37), THRILLER(53), CRIME(80), DOCUMENTARY(99), SCIENCE_FICTION(878),
    MYSTERY(9648), MUSIC(10402), ROMANCE(10749), FAMILY(10751), WAR(10752), TV_MOVIE(10770),
    ACTION_ADVENTURE(10759), KIDS(10762), NEWS(10763), REALITY(10764), SCI_FI_FANTASY(10765),
    SOAP(10766), TALK_SHOW(10767), WAR_POLITICS(10768),
    /** The my-shows filter's chip for the shows no longer followed (not a TMDB genre). */
    ABANDONNED(1);

    companion object
}
