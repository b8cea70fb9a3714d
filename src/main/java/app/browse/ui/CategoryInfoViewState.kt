/*
 * Holds the display state of a title's info block as an immutable data class: empty strings and
 * lists, null dates, false flags and a change-watch range of 1900..2050 by default. It can be
 * built three ways. The primary constructor takes named arguments. A secondary constructor takes
 * nullable values plus an int mask that goes through kept field by field. A top-level function of
 * the same name fills a subset of fields from show details. Every path ends in the primary
 * constructor, so equals and copy behave the same whichever one built the value.
 */
package app.browse.ui

/**
 * Every field has a default, so a call with no arguments gives the empty state. The secondary
 * constructor indexes the mask 0 to 15 in the order of the fields here, so inserting or moving a
 * field shifts every later index. Its !! on the strings, range and lists throws
 * NullPointerException whenever kept returns null for one of them. The top-level function always
 * sets withReview to true and copies hasReview into withVote. It builds one MainInfoState per
 * metadata item from its type, value, duration and status.
 */
data class CategoryInfoViewState(
    val label: String = "",
    val description: String = "",
    val voteCount: String = "",
    val voteAverage: String = "",
    val watchDate: Long? = null,
    val initialYearRelease: Int? = null,
    val initialReleaseDate: Long? = null,
    val reviewCount: String = "",
    val rangeChangeWatch: IntRange = IntRange(
        start = 1900,
        endInclusive = 2050
    ),
    val withVote: Boolean = false,
    val withReview: Boolean = false,
    val withChangeDate: Boolean = false,
    val listMainInfo: List<MainInfoState> = emptyList(),
    val listGenres: List<GenreState> = emptyList(),
    val listProductionCompagnies: List<ProductionCompanyState> = emptyList(),
    val listProductionCountries: List<String> = emptyList(),
    val listReleaseDates: List<ReleaseDateViewState> = emptyList()
) {
    /**
     * The form the Java state builders call: the first sixteen fields in order, then the defaults
     * mask (bit i set: field i takes its default, whatever value is passed; listReleaseDates takes
     * its own).
     */
    constructor(label: String?, description: String?, voteCount: String?, voteAverage: String?, watchDate: Long?,
                initialYearRelease: Int?, initialReleaseDate: Long?, reviewCount: String?, rangeChangeWatch: IntRange?,
                withVote: Boolean, withReview: Boolean, withChangeDate: Boolean, listMainInfo: List<MainInfoState>?,
                listGenres: List<GenreState>?, listProductionCompagnies: List<ProductionCompanyState>?,
                listProductionCountries: List<String>?, defaults: Int) : this(
        defaults.kept(0, label, "")!!, defaults.kept(1, description, "")!!, defaults.kept(2, voteCount, "")!!,
        defaults.kept(3, voteAverage, "")!!, defaults.kept(4, watchDate, null), defaults.kept(5, initialYearRelease, null),
        defaults.kept(6, initialReleaseDate, null), defaults.kept(7, reviewCount, "")!!,
        defaults.kept(8, rangeChangeWatch, IntRange(1900, 2050))!!, defaults.kept(9, withVote, false),
        defaults.kept(10, withReview, false), defaults.kept(11, withChangeDate, false),
        defaults.kept(12, listMainInfo, emptyList())!!, defaults.kept(13, listGenres, emptyList())!!,
        defaults.kept(14, listProductionCompagnies, emptyList())!!, defaults.kept(15, listProductionCountries, emptyList())!!
    )
}

/** The info block in the form TvShowDetailsLoader builds it (cast and crew are shown by the credits section). */
fun CategoryInfoViewState(title: String, overview: String, voteAverage: String, voteAverageTmdb: String, runtime: String?,
                          releaseDateText: String?, countryName: String?, reviewCount: String, seasons: String?, hasReview: Boolean,
                          isAnniversary: Boolean, enabled: Boolean, listMetaData: List<ListItemModel>, listCast: List<Any>,
                          listCrew: List<Any>, listCountries: List<String>, listCompanies: List<ProductionCompanyState> = emptyList()) =
    CategoryInfoViewState(label = title, description = overview, voteAverage = voteAverageTmdb, reviewCount = reviewCount,
        withVote = hasReview, withReview = true, listMainInfo = listMetaData.map { MainInfoState(it.type, it.value, it.duration, it.status) },
        listProductionCompagnies = listCompanies, listProductionCountries = listCountries)
