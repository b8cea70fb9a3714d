/*
 * Gathers every section's text table into one Strings value, one field per section type, so
 * screens reach any label through a single object such as strings.statistics.watched. The
 * companion invoke builds it from its own parameter names and reorders them into the constructor.
 * The genres getter gives a second name for the genre table. Neither adds state beyond the 30
 * constructor fields.
 */
package app.strings

/**
 * As a data class, its equality, hashCode and copy cover only these constructor properties. The
 * genres getter takes no part in them, and copy must be called with genre and customListStrings,
 * not the invoke names.
 */
data class Strings(
    val title: TitleStrings,
    val welcome: WelcomeStrings,
    val dialog: DialogStrings,
    val releaseNote: ReleaseNoteStrings,
    val feature: FeatureStrings,
    val statistics: StatisticsStrings,
    val configuration: ConfigurationStrings,
    val whereIveWatch: WhereIveWatchStrings,
    val genre: GenreStrings,
    val status: StatusStrings,
    val mainInfo: MainInfoStrings,
    val componentLabel: ComponentLabelStrings,
    val movies: MoviesStrings,
    val tvShows: TvShowsStrings,
    val category: CategoryStrings,
    val detail: DetailStrings,
    val search: SearchStrings,
    val profile: ProfileStrings,
    val notification: ManageNotificationStrings,
    val calendar: CalendarStrings,
    val reviews: ReviewsStrings,
    val faq: FAQStrings,
    val action: ActionStrings,
    val emptyMessage: EmptyMessageStrings,
    val error: ErrorStrings,
    val metrics: MetricsStrings,
    val filter: FilterString,
    val other: OtherStrings,
    val tips: TipsStrings,
    val customListStrings: CustomListStrings
)
{
    // The name the screens read the genre names by.
    val genres: GenreStrings get() = genre

    /**
     * The parameter order differs from the constructor: customList comes right after tvShows here
     * but is last in the constructor. A positional call that puts CustomListStrings fifteenth
     * therefore matches only this invoke. For example, argument 15 ends up in customListStrings
     * and argument 16 (categories) in category.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            titles: TitleStrings,
            welcome: WelcomeStrings,
            dialog: DialogStrings,
            releaseNote: ReleaseNoteStrings,
            feature: FeatureStrings,
            statistics: StatisticsStrings,
            configuration: ConfigurationStrings,
            whereIveWatch: WhereIveWatchStrings,
            genres: GenreStrings,
            status: StatusStrings,
            mainInfo: MainInfoStrings,
            componentLabel: ComponentLabelStrings,
            movies: MoviesStrings,
            tvShows: TvShowsStrings,
            customList: CustomListStrings,
            categories: CategoryStrings,
            detailsTexts: DetailStrings,
            search: SearchStrings,
            profile: ProfileStrings,
            manageNotifications: ManageNotificationStrings,
            calendar: CalendarStrings,
            reviews: ReviewsStrings,
            faq: FAQStrings,
            actions: ActionStrings,
            emptyMessage: EmptyMessageStrings,
            error: ErrorStrings,
            metrics: MetricsStrings,
            filtre: FilterString,
            other: OtherStrings,
            tips: TipsStrings
        ) = Strings(title = titles, welcome = welcome, dialog = dialog, releaseNote = releaseNote, feature = feature, statistics = statistics, configuration = configuration, whereIveWatch = whereIveWatch, genre = genres, status = status, mainInfo = mainInfo, componentLabel = componentLabel, movies = movies, tvShows = tvShows, customListStrings = customList, category = categories, detail = detailsTexts, search = search, profile = profile, notification = manageNotifications, calendar = calendar, reviews = reviews, faq = faq, action = actions, emptyMessage = emptyMessage, error = error, metrics = metrics, filter = filtre, other = other, tips = tips)
    }
}
