/*
 * Holds drawable resource ids as plain Int fields fixed when the object is built, four layout
 * numbers, and two helpers that pick a toggle icon by its selected state. No field is computed
 * from screenConfig, so an instance carries the same values whatever it was built with. Many
 * fields are aliases that name the same drawable, and each of those lines has to be changed on its
 * own.
 */
package app.tvshows.setup

import com.raltefen.memorieyes.R

/**
 * The app's configuration for its screens, provided with the strings by LanguageProvider: the
 * drawable of each icon the screens draw (bars, actions, genres, flags, release regions) and a
 * few layout counts. screenConfig is what the screens were configured with, if anything.
 */
class ListenerEvent(val screenConfig: Any?) {
    /**
     * tvShowsIcon, showsIcon, showIcon, tv and show all resolve to ic_tv_shows, but they are
     * separate fields, so swapping the drawable for one name leaves the others unchanged.
     */
    val tvShowsIcon: Int = R.drawable.ic_tv_shows
    val showsIcon: Int = R.drawable.ic_tv_shows
    val showIcon: Int = R.drawable.ic_tv_shows
    val tv: Int = R.drawable.ic_tv_shows
    val show: Int = R.drawable.ic_tv_shows
    /**
     * The four movie names below all resolve to ic_movies.
     */
    val moviesIcon: Int = R.drawable.ic_movies
    val movieIcon: Int = R.drawable.ic_movies
    val myMoviesIcon: Int = R.drawable.ic_movies
    val movie: Int = R.drawable.ic_movies
    val peopleIcon: Int = R.drawable.ic_people
    val matchIcon: Int = R.drawable.ic_match
    val profileIcon: Int = R.drawable.ic_profile
    /**
     * calendarIcon, calendar and dateIcon share ic_calendar.
     */
    val calendarIcon: Int = R.drawable.ic_calendar
    val calendar: Int = R.drawable.ic_calendar
    val dateIcon: Int = R.drawable.ic_calendar
    val searchIcon: Int = R.drawable.ic_search
    /**
     * backIcon, back and back_but share ic_back.
     */
    val backIcon: Int = R.drawable.ic_back
    val back: Int = R.drawable.ic_back
    val back_but: Int = R.drawable.ic_back
    val debugIcon: Int = R.drawable.ic_debug
    val discordIcon: Int = R.drawable.ic_discord
    val twitter: Int = R.drawable.ic_x
    /**
     * followIcon is the followed drawable and follow is the not-followed one; follow(selected) at
     * the end picks between them, so swapping these two lines inverts the card toggle.
     */
    val followIcon: Int = R.drawable.ic_followed
    val follow: Int = R.drawable.ic_not_followed
    /**
     * watchedIcon and numberOfSeen mark the seen state, while watch, eye, toWatchIcon and
     * isLocalWatchlist use the not-watched drawable; watch(selected) relies on watch being the
     * unseen icon.
     */
    val watchedIcon: Int = R.drawable.ic_watched
    val numberOfSeen: Int = R.drawable.ic_watched
    val watch: Int = R.drawable.ic_not_watched
    val eye: Int = R.drawable.ic_not_watched
    val toWatchIcon: Int = R.drawable.ic_not_watched
    val isLocalWatchlist: Int = R.drawable.ic_not_watched
    val editIcon: Int = R.drawable.ic_edit
    val starIcon: Int = R.drawable.ic_baseline_star_24
    val ratingAverage: Int = R.drawable.ic_baseline_star_24
    /**
     * emptyListIcon, placeholder and matchEmptyImage all use the no-image drawable.
     */
    val emptyListIcon: Int = R.drawable.ic_no_image
    val placeholder: Int = R.drawable.ic_no_image
    val matchEmptyImage: Int = R.drawable.ic_no_image
    val replaceIcon: Int = R.drawable.ic_replace
    /**
     * listTabFirst and listTabSecond reuse the plain and checked list drawables.
     */
    val listIcon: Int = R.drawable.ic_list
    val listTabFirst: Int = R.drawable.ic_list
    val listCheckedIcon: Int = R.drawable.ic_list_checked
    val listTabSecond: Int = R.drawable.ic_list_checked
    val reviewIcon: Int = R.drawable.ic_review
    val reviewsIcon: Int = R.drawable.ic_review
    val emptyReviews: Int = R.drawable.ic_review
    val infoIcon: Int = R.drawable.ic_info
    val filterIcon: Int = R.drawable.ic_filter
    val nextIcon: Int = R.drawable.ic_next
    val iconNext: Int = R.drawable.ic_next
    val previousIcon: Int = R.drawable.ic_previous
    val iconPrevious: Int = R.drawable.ic_previous
    val retry: Int = R.drawable.ic_retry
    val error: Int = R.drawable.ic_error
    val clock: Int = R.drawable.ic_clock
    val iconCast: Int = R.drawable.ic_cast
    val iconCrew: Int = R.drawable.ic_crew
    val collectionIcon: Int = R.drawable.ic_collection
    val collection: Int = R.drawable.ic_collection
    val categoryIcon: Int = R.drawable.ic_category
    val badgeIcon: Int = R.drawable.ic_badge
    val titleIcon: Int = R.drawable.ic_title
    val discover: Int = R.drawable.ic_discover
    val season: Int = R.drawable.ic_season
    val incomingSeason: Int = R.drawable.ic_season
    val notStarted: Int = R.drawable.ic_not_started
    val resumeSection: Int = R.drawable.ic_resume
    val emptyResume: Int = R.drawable.ic_resume
    val tmdbLogo: Int = R.drawable.ic_tmdb_logo
    val fenlaRoIcon: Int = R.drawable.ic_fenlaro
    val bothFilter: Int = R.drawable.ic_filter_both
    val endedFilter: Int = R.drawable.ic_filter_ended
    val remainingFilter: Int = R.drawable.ic_filter_remaining
    val englishFlag: Int = R.drawable.ic_flag_english
    val frenchFlag: Int = R.drawable.ic_flag_french
    val germanFlag: Int = R.drawable.ic_flag_german
    val japaneseFlag: Int = R.drawable.ic_flag_japanese
    val portugeseFlag: Int = R.drawable.ic_flag_portugese
    val russianFlag: Int = R.drawable.ic_flag_russian
    val spanishFlag: Int = R.drawable.ic_flag_spanish
    val iconRegionDefault: Int = R.drawable.ic_region_default
    val iconRegionAustralia: Int = R.drawable.ic_region_australia
    val iconRegionJapan: Int = R.drawable.ic_region_japan
    val iconRegionNewZealand: Int = R.drawable.ic_region_newzealand
    /**
     * Each genre field, from action to western, maps to its own resource.
     */
    val actionIcon: Int = R.drawable.ic_genre_action
    val adventureIcon: Int = R.drawable.ic_genre_adventure
    val animationIcon: Int = R.drawable.ic_genre_animation
    val comedyIcon: Int = R.drawable.ic_genre_comedy
    val crimeIcon: Int = R.drawable.ic_genre_crime
    val documentaryIcon: Int = R.drawable.ic_genre_documentary
    val dramaIcon: Int = R.drawable.ic_genre_drama
    val familyIcon: Int = R.drawable.ic_genre_family
    val fantasyIcon: Int = R.drawable.ic_genre_fantasy
    val historyIcon: Int = R.drawable.ic_genre_history
    val horrorIcon: Int = R.drawable.ic_genre_horror
    val musicIcon: Int = R.drawable.ic_genre_music
    val mysteryIcon: Int = R.drawable.ic_genre_mystery
    val romanceIcon: Int = R.drawable.ic_genre_romance
    val scienceFictionIcon: Int = R.drawable.ic_genre_science_fiction
    val thrillerIcon: Int = R.drawable.ic_genre_thriller
    val tvMovieIcon: Int = R.drawable.ic_genre_tv_movie
    val warIcon: Int = R.drawable.ic_genre_war
    val westernIcon: Int = R.drawable.ic_genre_western
    /**
     * movieRowLimit and showRowLimit are both 20, columnsGenres is 2 and categorySpacing is 8.
     * They are plain numbers, and this class does not fix their units.
     */
    val movieRowLimit: Int = 20
    val showRowLimit: Int = 20
    val columnsGenres: Int = 2
    val categorySpacing: Int = 8

    // The card toggles' icons by state (MediaCard.kt).
    fun watch(selected: Boolean): Int = if (selected) watchedIcon else watch
    /**
     * follow(true) gives followIcon (ic_followed) and follow(false) gives the follow field
     * (ic_not_followed). The property and the function share the name follow but differ in
     * signature, so follow(x) resolves to this function.
     */
    fun follow(selected: Boolean): Int = if (selected) followIcon else follow
}
