package app.strings

/**
 * Each section is required with no default, so every language set must provide all of them. Being
 * a data class, copy() can swap one section while keeping the others.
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
    val tips: TipsStrings2,
    val customListStrings: CustomListStrings
)
