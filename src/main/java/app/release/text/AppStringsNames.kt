/*
 * Passes a translation table's texts into the app.strings classes under new names: each function
 * takes one part's values under the table's names and forwards each by name to the class property
 * it fills. No value is changed, joined or checked; strings and text-building lambdas go through
 * as they are. The part builders run first, and Strings then takes their results and assembles the
 * whole set. ActionStrings, for instance, sends rate to notation, remove to delete, understood to
 * thanks and finish to ended. Every call names its class in full, or through the TipsStringsParts
 * alias, so it builds the class rather than calling the same-named function here.
 */
package app.release.text

import app.strings.*
import app.strings.TipsStrings as TipsStringsParts

// The French table (AppStrings) gives the values of each part of Strings under its own names; these
// build the parts from them.

fun ActionStrings(
    refresh: String,
    export: String,
    import: String,
    search: String,
    close: String,
    previous: String,
    next: String,
    discover: String,
    rate: String,
    update: String,
    notNow: String,
    remove: String,
    keep: String,
    understood: String,
    retry: String,
    validate: String,
    cancel: String,
    tryInEnglish: String,
    finish: String,
    openGallery: String
) = app.strings.ActionStrings(refresh = refresh, export = export, import = import, search = search, close = close, previous = previous, next = next, discover = discover, notation = rate, update = update, notNow = notNow, delete = remove, keep = keep, thanks = understood, retry = retry, validate = validate, cancel = cancel, tryInEnglish = tryInEnglish, ended = finish, openGallery = openGallery)

/**
 * Both parameters are two-argument text builders passed through without being called: the movie
 * one fills dateWaitDays and the season one fills dateSinceDays, so the date wording depends on
 * which parameter the table puts each lambda in.
 */
fun CalendarStrings(
    discoverResultsMovieToBeTitle: (String, String) -> String,
    discoverResultsSeasonToBeTitle: (String, String) -> String
) = app.strings.CalendarStrings(dateWaitDays = discoverResultsMovieToBeTitle, dateSinceDays = discoverResultsSeasonToBeTitle)

/**
 * Twenty-three strings, mostly renamed on the way. For example, availableOnSingle fills
 * inStreaming, watchProvider fills whereIveWatch, backdrop fills gallery, seeMyNewSeason fills
 * resume and myNewMyEpisode fills resumeOld. Only guestStar, biography, availableToday,
 * releaseDates, reviews, customList and filterByGenre keep their names.
 */
fun CategoryStrings(
    availableOnSingle: String,
    guestStar: String,
    myRating: String,
    watchProvider: String,
    biography: String,
    knownForMovie: String,
    knownForTvShow: String,
    movieToBe: String,
    tvShowToBe: String,
    season: String,
    notStartedYet: String,
    seeMyNewSeason: String,
    myNewMyEpisode: String,
    availableSoon: String,
    availableToday: String,
    productionCompany: String,
    productionCountry: String,
    releaseDates: String,
    reviews: String,
    social: String,
    customList: String,
    backdrop: String,
    filterByGenre: String
) = app.strings.CategoryStrings(inStreaming = availableOnSingle, guestStar = guestStar, yourNote = myRating, whereIveWatch = watchProvider, biography = biography, knowForMovies = knownForMovie, knowForTvShows = knownForTvShow, incommingMovies = movieToBe, incommingShows = tvShowToBe, seasons = season, notStartYet = notStartedYet, resume = seeMyNewSeason, resumeOld = myNewMyEpisode, comingSoon = availableSoon, availableToday = availableToday, productionCompagnies = productionCompany, productionCountries = productionCountry, releaseDates = releaseDates, reviews = reviews, socialMedia = social, customList = customList, gallery = backdrop, filterByGenre = filterByGenre)

/**
 * The part has a single text: datePickerTitle becomes selectWatchDate.
 */
fun ComponentLabelStrings(
    datePickerTitle: String
) = app.strings.ComponentLabelStrings(selectWatchDate = datePickerTitle)

/**
 * Nine settings texts. data fills dataLanguage, social fills ourSocial, externalProvider fills
 * ourProviders, cacheLimitDescription fills cacheLimitInfo and cleanupData fills manageYourDatas;
 * theme, cacheLimit and faq keep their names.
 */
fun ConfigurationStrings(
    data: String,
    social: String,
    externalProvider: String,
    feature: String,
    theme: String,
    cacheLimit: String,
    cacheLimitDescription: String,
    cleanupData: String,
    faq: String
) = app.strings.ConfigurationStrings(dataLanguage = data, ourSocial = social, ourProviders = externalProvider, features = feature, theme = theme, cacheLimit = cacheLimit, cacheLimitInfo = cacheLimitDescription, manageYourDatas = cleanupData, faq = faq)

/**
 * create and update become the creation and update titles, listName the field label, and
 * addToListDescription goes to searchMoviesAndShow. addToListChooseList and addToListPickBackdrop
 * fill the two chooser titles.
 */
fun CustomListStrings(
    create: String,
    update: String,
    listName: String,
    deleteWarningList: String,
    addToListDescription: String,
    addToListChooseList: String,
    addToListPickBackdrop: String
) = app.strings.CustomListStrings(creationTitle = create, updateTitle = update, fieldName = listName, confirmDeleteList = deleteWarningList, searchMoviesAndShow = addToListDescription, chooseCustomListTitle = addToListChooseList, chooseBackdropListTitle = addToListPickBackdrop)

/**
 * The singular and plural season and episode labels keep their names. episodesRemaining fills
 * episodesToWatch, lastSeenEpisode fills lastEpisodeWatch, and the four release kinds map in
 * order: inTheatres, digital, physical and broadcast fill releaseTheatrical, releaseDigital,
 * releasePhysical and releaseTv.
 */
fun DetailStrings(
    voters: String,
    season: String,
    seasons: String,
    episode: String,
    episodes: String,
    episodesRemaining: String,
    lastSeenEpisode: String,
    episodesToBe: String,
    inTheatres: String,
    digital: String,
    physical: String,
    broadcast: String
) = app.strings.DetailStrings(voters = voters, season = season, seasons = seasons, episode = episode, episodes = episodes, episodesToWatch = episodesRemaining, lastEpisodeWatch = lastSeenEpisode, episodeIncoming = episodesToBe, releaseTheatrical = inTheatres, releaseDigital = digital, releasePhysical = physical, releaseTv = broadcast)

/**
 * rateUs and its description fill the ourSocial pair, while rateApp and its description fill the
 * notation pair. The three removedWarning choices Keep, Delete and Replace fill the matching
 * elementHasDisapearFromApi description fields. The appVersionMineVersion title and content,
 * together with streamingNotice, fill the three welcome fields.
 */
fun DialogStrings(
    rateUs: String,
    rateUsDescription: String,
    rateApp: String,
    rateAppDescription: String,
    newVersion: String,
    newVersionDescription: String,
    forceUpgradeDescription: String,
    howDatasAreStoredTitle: String,
    howDatasAreStoredMessage: String,
    removedWarningTitle: String,
    removedWarningDescription: String,
    removedWarningKeep: String,
    removedWarningDelete: String,
    removedWarningReplace: String,
    appVersionMineVersionTitle: String,
    appVersionMineVersionContent: String,
    streamingNotice: String
) = app.strings.DialogStrings(ourSocialTitle = rateUs, ourSocialDescription = rateUsDescription, notationTitle = rateApp, notationDescription = rateAppDescription, updateVersionTitle = newVersion, updateVersionDescription = newVersionDescription, updateVersionRequired = forceUpgradeDescription, explainManageDataTitle = howDatasAreStoredTitle, explainManageDataDescription = howDatasAreStoredMessage, elementHasDisapearFromApiTitle = removedWarningTitle, elementHasDisapearFromApiDescription = removedWarningDescription, elementHasDisapearFromApiDescriptionKeep = removedWarningKeep, elementHasDisapearFromApiDescriptionDelete = removedWarningDelete, elementHasDisapearFromApiDescriptionReplace = removedWarningReplace, welcomeTitle = appVersionMineVersionTitle, welcomeContent = appVersionMineVersionContent, welcomeAdvertising = streamingNotice)

/**
 * Twenty-one empty-state texts, each renamed. hasNoResult fills search, emptyReplacement fills
 * replaceList, emptyTvSeason fills noEpisode and hasNoFavorites fills noFavorite. The movie and TV
 * show variants go to separate fields, so the two must not be swapped.
 */
fun EmptyMessageStrings(
    watchedAnyMovies: String,
    noMovieToWatch: String,
    notHavingToSuggest: String,
    watchedAnyTvShow: String,
    noTvShowToWatch: String,
    trackedNoCelebrity: String,
    hasNoResult: String,
    emptyCalendar: String,
    emptyOneDayOneMovie: String,
    emptyReplacement: String,
    emptyFilterResult: String,
    emptyCompanyMovie: String,
    emptyCompanyTvShow: String,
    noReviewForTheMovie: String,
    noReviewForTheTvShow: String,
    noReviewAtAll: String,
    hasNoCustomList: String,
    emptyTvSeason: String,
    emptyImages: String,
    noResultWithFilter: String,
    hasNoFavorites: String
) = app.strings.EmptyMessageStrings(noMovieWatch = watchedAnyMovies, noMovieToWatch = noMovieToWatch, movieMatch = notHavingToSuggest, noTVShowWatch = watchedAnyTvShow, tvShowUpToDate = noTvShowToWatch, noPeople = trackedNoCelebrity, search = hasNoResult, calendar = emptyCalendar, oneDayOneMovieHistory = emptyOneDayOneMovie, replaceList = emptyReplacement, emptyFilter = emptyFilterResult, noElementCompagnieMovies = emptyCompanyMovie, noElementCompagnieShows = emptyCompanyTvShow, noMovieReviews = noReviewForTheMovie, noTvShowReviews = noReviewForTheTvShow, noMyReviews = noReviewAtAll, noCustomList = hasNoCustomList, noEpisode = emptyTvSeason, noImageFound = emptyImages, noShowFoundWithFilterSelected = noResultWithFilter, noFavorite = hasNoFavorites)

/**
 * generic fills happen, detail fills getDetails, data fills getDatas, selection fills
 * getMovieMatchSelection and import keeps its name. The search screen's error message reads
 * getDatas, so the data text is the one it shows.
 */
fun ErrorStrings(
    generic: String,
    detail: String,
    data: String,
    selection: String,
    import: String
) = app.strings.ErrorStrings(happen = generic, getDetails = detail, getDatas = data, getMovieMatchSelection = selection, import = import)

/**
 * faq becomes the screen title. Three question and reply pairs fill the questionX and answerX
 * fields in the same order, and faqOtherQuestion fills anotherQuestionOnDiscord.
 */
fun FAQStrings(
    faq: String,
    faqWhereIsMyDataQuestion: String,
    faqWhereIsMyDataReply: String,
    faqHowToTransferMyDatasQuestion: String,
    faqHowToTransferMyDatasReply: String,
    faqHowToHandleLossQuestion: String,
    faqHowToHandleLossReply: String,
    faqOtherQuestion: String
) = app.strings.FAQStrings(title = faq, questionWhereAreOurData = faqWhereIsMyDataQuestion, answerWhereAreOurData = faqWhereIsMyDataReply, questionHowTransferDatas = faqHowToTransferMyDatasQuestion, answerHowTransferDatas = faqHowToTransferMyDatasReply, questionAndIfILooseMyPhoneOrStole = faqHowToHandleLossQuestion, answerAndIfILooseMyPhoneOrStole = faqHowToHandleLossReply, anotherQuestionOnDiscord = faqOtherQuestion)

/**
 * trick fills tips, and darkTheme, lightTheme and systemTheme fill themeDark, themeLight and
 * themeSystem; oneDayOneMovie keeps its name.
 */
fun FeatureStrings(
    oneDayOneMovie: String,
    trick: String,
    darkTheme: String,
    lightTheme: String,
    systemTheme: String
) = app.strings.FeatureStrings(oneDayOneMovie = oneDayOneMovie, tips = trick, themeDark = darkTheme, themeLight = lightTheme, themeSystem = systemTheme)

/**
 * The single text, named key here, fills byProviderTitle. Strings then stores this part under
 * filter.
 */
fun FilterString(
    key: String
) = app.strings.FilterString(byProviderTitle = key)

/**
 * Eighteen genre names. Only realityTv, warPolitical and madForTv are renamed, to reality,
 * warPolitics and tvMovie; the rest go to fields of the same name.
 */
fun GenreStrings(
    adventure: String,
    fantasy: String,
    drama: String,
    horror: String,
    comedy: String,
    history: String,
    documentary: String,
    mystery: String,
    music: String,
    family: String,
    war: String,
    actionAdventure: String,
    kids: String,
    news: String,
    realityTv: String,
    sciFiFantasy: String,
    warPolitical: String,
    madForTv: String
) = app.strings.GenreStrings(adventure = adventure, fantasy = fantasy, drama = drama, horror = horror, comedy = comedy, history = history, documentary = documentary, mystery = mystery, music = music, family = family, war = war, actionAdventure = actionAdventure, kids = kids, news = news, reality = realityTv, sciFiFantasy = sciFiFantasy, warPolitics = warPolitical, tvMovie = madForTv)

/**
 * viewDate fills watchDate, firstEpisode fills startDate, lastEpisode fills endDate, runtime fills
 * duration and movieDurationRemaining fills timeLeftToWatch; releaseDate, revenue and status keep
 * their names.
 */
fun MainInfoStrings(
    viewDate: String,
    releaseDate: String,
    firstEpisode: String,
    lastEpisode: String,
    runtime: String,
    movieDurationRemaining: String,
    revenue: String,
    status: String
) = app.strings.MainInfoStrings(watchDate = viewDate, releaseDate = releaseDate, startDate = firstEpisode, endDate = lastEpisode, duration = runtime, timeLeftToWatch = movieDurationRemaining, revenue = revenue, status = status)

/**
 * Twenty-eight texts, mostly title and description pairs, each pair going to a manage…Title and
 * manage…Description pair. For example, birthday and birthdayDescription fill
 * managePeopleBirthdayNotificationTitle and managePeopleBirthdayNotificationDescription. The last
 * three, the movie, person and TV show channel names, fill manageMovieAllTitle,
 * managePeopleAllTitle and manageTvShowAllTitle.
 */
fun ManageNotificationStrings(
    title: String,
    titleDescription: String,
    notificationStatus: String,
    releaseDateMovie: String,
    releaseDateMovieDescription: String,
    movieAvailable: String,
    movieAvailableDescription: String,
    movieFollowedCelebrity: String,
    movieFollowedCelebrityDescription: String,
    birthday: String,
    birthdayDescription: String,
    tvShowCancel: String,
    tvShowCancelDescription: String,
    tvShowNewRelease: String,
    tvShowNewReleaseDescription: String,
    tvShowSeasonNewRelease: String,
    tvShowSeasonNewReleaseDescription: String,
    tvShowAvailable: String,
    tvShowAvailableDescription: String,
    tvSeasonAvailable: String,
    tvSeasonAvailableDescription: String,
    tvEpisodeAvailable: String,
    tvEpisodeAvailableDescription: String,
    personDead: String,
    personDeadDescription: String,
    movieNotificationChannel: String,
    personNotificationChannel: String,
    tvShowNotificationChannel: String
) = app.strings.ManageNotificationStrings(manageNotificationsTitle = title, manageNotificationsDescription = titleDescription, manageNotificationAccessTitle = notificationStatus, manageAnnouncedMovieReleaseDateNotificationTitle = releaseDateMovie, manageAnnouncedMovieReleaseDateNotificationDescription = releaseDateMovieDescription, manageReleaseMovieNotificationTitle = movieAvailable, manageReleaseMovieNotificationDescription = movieAvailableDescription, managePeopleMovieReleaseNotificationTitle = movieFollowedCelebrity, managePeopleMovieReleaseNotificationDescription = movieFollowedCelebrityDescription, managePeopleBirthdayNotificationTitle = birthday, managePeopleBirthdayNotificationDescription = birthdayDescription, manageAnnouncedShowCancelNotificationTitle = tvShowCancel, manageAnnouncedShowCancelNotificationDescription = tvShowCancelDescription, manageAnnouncedShowReleaseDateNotificationTitle = tvShowNewRelease, manageAnnouncedShowReleaseDateNotificationDescription = tvShowNewReleaseDescription, manageAnnouncedShowSeasonReleaseDateNotificationTitle = tvShowSeasonNewRelease, manageAnnouncedShowSeasonReleaseDateNotificationDescription = tvShowSeasonNewReleaseDescription, manageReleaseShowNotificationTitle = tvShowAvailable, manageReleaseShowNotificationDescription = tvShowAvailableDescription, manageReleaseSeasonNotificationTitle = tvSeasonAvailable, manageReleaseSeasonNotificationDescription = tvSeasonAvailableDescription, manageReleaseEpisodeNotificationTitle = tvEpisodeAvailable, manageReleaseEpisodeNotificationDescription = tvEpisodeAvailableDescription, managePeopleAnnouncedDeathTitle = personDead, managePeopleAnnouncedDeathDescription = personDeadDescription, manageMovieAllTitle = movieNotificationChannel, managePeopleAllTitle = personNotificationChannel, manageTvShowAllTitle = tvShowNotificationChannel)

/**
 * storage fills megaBit. The singular day fills compactDays while days keeps its name, month fills
 * months, hour fills hours and second fills seconds, so singular table names land in plural
 * fields.
 */
fun MetricsStrings(
    storage: String,
    day: String,
    month: String,
    days: String,
    hour: String,
    second: String
) = app.strings.MetricsStrings(megaBit = storage, compactDays = day, months = month, days = days, hours = hour, seconds = second)

/**
 * myMovies fills myMovie and myMoviesRemaining fills myMoviesToWatch.
 */
fun MoviesStrings(
    myMovies: String,
    myMoviesRemaining: String
) = app.strings.MoviesStrings(myMovie = myMovies, myMoviesToWatch = myMoviesRemaining)

/**
 * Ten strings and two lambdas. updateHasBeenPerformedDaysAgo, which takes a day count, fills
 * lastUpdateDay, and updateHasBeenPerformedOn, which takes a string, fills estimateTime. unknown
 * fills unknow, and the two push states fill activated and desactivated.
 */
fun OtherStrings(
    today: String,
    tomorrow: String,
    yesterday: String,
    pushNotificationEnabled: String,
    pushNotificationDisabled: String,
    unknown: String,
    updateNeverTime: String,
    updateNotPerformed: String,
    updateHasBeenPerformedToday: String,
    updateHasBeenPerformedDaysAgo: (days: Int) -> String,
    updateHasBeenPerformedOn: (String) -> String,
    progressWaitClose: String
) = app.strings.OtherStrings(today = today, tomorrow = tomorrow, yesterday = yesterday, activated = pushNotificationEnabled, desactivated = pushNotificationDisabled, unknow = unknown, neverUpdated = updateNeverTime, cantBeUpdated = updateNotPerformed, lastUpdateDayToday = updateHasBeenPerformedToday, lastUpdateDay = updateHasBeenPerformedDaysAgo, estimateTime = updateHasBeenPerformedOn, doNotClose = progressWaitClose)

/**
 * menusLabels is already an app.strings.MenusLabels object and goes through as it is; the rest are
 * strings. externalMedia fills media, favorites fills myFavorites, and the import subtitles fill
 * the importXTitle fields.
 */
fun ProfileStrings(
    menusLabels: app.strings.MenusLabels,
    myStats: String,
    myLists: String,
    myCustomLists: String,
    settings: String,
    externalMedia: String,
    favorites: String,
    importData: String,
    importCustomListSubTitle: String,
    importTvShowSubTitle: String,
    importMovieSubTitle: String,
    importOneDayOneMovie: String,
    importPersonSubTitle: String,
    importCannotBeImport: String
) = app.strings.ProfileStrings(menusLabels = menusLabels, myStats = myStats, myLists = myLists, myPersonnalLists = myCustomLists, settings = settings, media = externalMedia, myFavorites = favorites, importDataTitle = importData, importCustomListTitle = importCustomListSubTitle, importShowsTitle = importTvShowSubTitle, importMoviesTitle = importMovieSubTitle, importOneDayOneMovieTitle = importOneDayOneMovie, importPeopleTitle = importPersonSubTitle, importElementsError = importCannotBeImport)

/**
 * title fills titleAllChanges, bugFix fills titleBugsFix, changelog fills fixVersionBugFix and
 * releaseNoteVersion2Persons fills devWord. The release note screen reads titleBugsFix as
 * bugFixTitle and devWord as closingText.
 */
fun ReleaseNoteStrings(
    title: String,
    bugFix: String,
    changelog: String,
    releaseNoteVersion2Persons: String
) = app.strings.ReleaseNoteStrings(titleAllChanges = title, titleBugsFix = bugFix, fixVersionBugFix = changelog, devWord = releaseNoteVersion2Persons)

/**
 * viewDateTitle is a two-string text builder that fills writeByAt; addReview fills writeReview,
 * you fills yourReview, and myReviews keeps its name.
 */
fun ReviewsStrings(
    viewDateTitle: (String, String) -> String,
    addReview: String,
    you: String,
    myReviews: String
) = app.strings.ReviewsStrings(writeByAt = viewDateTitle, writeReview = addReview, yourReview = you, myReviews = myReviews)

/**
 * Seven row titles for the search screen's curated rows, filling genres, popular, topRated,
 * atTheater, upcoming, recommandedForYou and recommandedByDev in that order. The search screen
 * reads them back as the properties a through g.
 */
fun SearchStrings(
    discoverFilterByGenre: String,
    discoverPopularInYourCountry: String,
    discoverTopRated: String,
    discoverNowPlaying: String,
    discoverUpComing: String,
    discoverRecommended: String,
    discoverRecommendedByDeveloper: String
) = app.strings.SearchStrings(genres = discoverFilterByGenre, popular = discoverPopularInYourCountry, topRated = discoverTopRated, atTheater = discoverNowPlaying, upcoming = discoverUpComing, recommandedForYou = discoverRecommended, recommandedByDev = discoverRecommendedByDeveloper)

/**
 * Twenty-four texts, each renamed. For example, movieDuration fills avgPerMonth,
 * watchTimeRemaining fills timeWatch, movieDurationRemaining fills timeLeft, remaining fills
 * toWatch, and platformSeenOnDisk fills watchInPirate. Check the field before moving a text.
 */
fun StatisticsStrings(
    movie: String,
    tvShow: String,
    favoriteGenre: String,
    favoritePerson: String,
    oneDay: String,
    favoriteProvider: String,
    started: String,
    abandoned: String,
    completed: String,
    seenEpisodes: String,
    sevenDaySeenEpisode: String,
    watched: String,
    movieDuration: String,
    watchTimeRemaining: String,
    movieDurationRemaining: String,
    remaining: String,
    seenThisMonth: String,
    platformSeenOnASingle: String,
    platformSeenOnDisk: String,
    platformSeenOnTv: String,
    platformSeenOnCinema: String,
    ratingTotal: String,
    ratingAverage: String,
    numberOfReviews: String
) = app.strings.StatisticsStrings(movieTitle = movie, showTitle = tvShow, favoriteGenresTitle = favoriteGenre, favoritePeopleTitle = favoritePerson, oneDayOneMovieWatched = oneDay, favoriteProvider = favoriteProvider, showStart = started, showAbandoned = abandoned, showOver = completed, episodeWatched = seenEpisodes, episodeWatchIn7Days = sevenDaySeenEpisode, watched = watched, avgPerMonth = movieDuration, timeWatch = watchTimeRemaining, timeLeft = movieDurationRemaining, toWatch = remaining, watchThisMonth = seenThisMonth, watchInStreaming = platformSeenOnASingle, watchInPirate = platformSeenOnDisk, watchInTV = platformSeenOnTv, watchInCinema = platformSeenOnCinema, totalNotation = ratingTotal, avgNotation = ratingAverage, totalReview = numberOfReviews)

/**
 * The names cross over here: productionTitle fills inProduction, while the parameter called
 * inProduction fills inProgress. available fills released, cancel fills canceled, finished fills
 * ended and returning fills returningSeries.
 */
fun StatusStrings(
    available: String,
    cancel: String,
    productionTitle: String,
    postProduction: String,
    finished: String,
    planned: String,
    rumored: String,
    returning: String,
    pilot: String,
    inProduction: String
) = app.strings.StatusStrings(released = available, canceled = cancel, inProduction = productionTitle, postProduction = postProduction, ended = finished, planned = planned, rumored = rumored, returningSeries = returning, pilot = pilot, inProgress = inProduction)

/**
 * Assembles the thirty parts into one app.strings.Strings. Each parameter is typed with the
 * app.strings class that the builders above return, and tips uses the alias. Several parts are
 * renamed on the way: titleStrings becomes title, statistic statistics, mainInformation mainInfo,
 * labelComponent componentLabel, manageNotificationStrings notification, watchProvider filter, and
 * customList customListStrings. The Reviews parameter is capitalised and fills reviews.
 */
fun Strings(
    titleStrings: TitleStrings,
    welcomeStrings: WelcomeStrings,
    dialog: DialogStrings,
    releaseNote: ReleaseNoteStrings,
    feature: FeatureStrings,
    statistic: StatisticsStrings,
    configuration: ConfigurationStrings,
    whereIveWatch: WhereIveWatchStrings,
    genre: GenreStrings,
    status: StatusStrings,
    mainInformation: MainInfoStrings,
    labelComponent: ComponentLabelStrings,
    movie: MoviesStrings,
    tvShow: TvShowsStrings,
    category: CategoryStrings,
    detail: DetailStrings,
    search: SearchStrings,
    profile: ProfileStrings,
    manageNotificationStrings: ManageNotificationStrings,
    calendar: CalendarStrings,
    Reviews: ReviewsStrings,
    faq: FAQStrings,
    action: ActionStrings,
    emptyMessage: EmptyMessageStrings,
    error: ErrorStrings,
    metrics: MetricsStrings,
    watchProvider: FilterString,
    other: OtherStrings,
    tips: TipsStringsParts,
    customList: CustomListStrings
) = app.strings.Strings(title = titleStrings, welcome = welcomeStrings, dialog = dialog, releaseNote = releaseNote, feature = feature, statistics = statistic, configuration = configuration, whereIveWatch = whereIveWatch, genre = genre, status = status, mainInfo = mainInformation, componentLabel = labelComponent, movies = movie, tvShows = tvShow, category = category, detail = detail, search = search, profile = profile, notification = manageNotificationStrings, calendar = calendar, reviews = Reviews, faq = faq, action = action, emptyMessage = emptyMessage, error = error, metrics = metrics, filter = watchProvider, other = other, tips = tips, customListStrings = customList)

/**
 * Builds the tips part through the TipsStringsParts alias. youKnowThat fills title and
 * disableOverview fills disableTips. The movies, shows, people and app collections arrive as built
 * objects and go through as they are, with app filling memorieyes.
 */
fun TipsStrings(
    youKnowThat: String,
    disableOverview: String,
    movie: String,
    tvShow: String,
    person: String,
    movies: TipsMovies,
    tvShows: TipsShows,
    people: TipsPeople,
    app: TipsMemorieyes
) = TipsStringsParts(title = youKnowThat, disableTips = disableOverview, typeMovie = movie, typeShow = tvShow, typePeople = person, movies = movies, shows = tvShows, people = people, memorieyes = app)

/**
 * celebrities fills people, trackedCelebrity fills myPeople and statistics fills stats. The search
 * screen reads title.search for both its field placeholder and its result header.
 */
fun TitleStrings(
    movies: String,
    tvShows: String,
    profile: String,
    statistics: String,
    search: String,
    celebrities: String,
    trackedCelebrity: String,
    calendar: String
) = app.strings.TitleStrings(movie = movies, tvShow = tvShows, profile = profile, stats = statistics, search = search, people = celebrities, myPeople = trackedCelebrity, calendar = calendar)

/**
 * Six strings and seven text builders. The lambdas' parameter names do not follow their table
 * names: episodesRemaining, taking a show, number and date, fills seasonIncoming, and
 * seasonsCount, taking a show, day count and date, fills seasonIncomingInDays. nextEpisodeDate,
 * taking a day count, fills dayBeforeRelease.
 */
fun TvShowsStrings(
    myTvShows: String,
    seeMyEpisode: String,
    seeMyNewSeason: String,
    seeNewTvShows: String,
    seeToBeReleaseEpisode: String,
    abandoned: String,
    episodesRemaining: (show: String, number: String, date: String) -> String,
    seasonsCount: (show: String, days: Int, date: String) -> String,
    episodesCount: (show: String, date: String) -> String,
    seasonLabel: (title: String, date: String) -> String,
    episodeLabel: (title: String, days: Int) -> String,
    seasonEpisodeLabel: (title: String) -> String,
    nextEpisodeDate: (day: Int) -> String
) = app.strings.TvShowsStrings(myTvShow = myTvShows, waiting = seeMyEpisode, newSeason = seeMyNewSeason, newShow = seeNewTvShows, newEpisode = seeToBeReleaseEpisode, abandoned = abandoned, seasonIncoming = episodesRemaining, seasonIncomingInDays = seasonsCount, seasonIncomingTomorrow = episodesCount, tvShowIncoming = seasonLabel, tvShowIncomingInDays = episodeLabel, tvShowIncomingTomorrow = seasonEpisodeLabel, dayBeforeRelease = nextEpisodeDate)

/**
 * Thirty-four onboarding texts. The action labels come in not/done pairs, for example untracked
 * and tracked filling actionNotFollow and actionFollow. The detail bullets map in order:
 * trackSubText and showTrackedNotSeen fill detailFollowBullet1 and detailFollowBullet2.
 */
fun WelcomeStrings(
    downloadAppDataTitle: String,
    movieGenre: String,
    tvShowGenre: String,
    movieProvider: String,
    tvShowProvider: String,
    downloadErrorMessage: String,
    actions: String,
    untracked: String,
    tracked: String,
    notSeen: String,
    seen: String,
    notFavorite: String,
    favorite: String,
    addToList: String,
    review: String,
    actionDetail: String,
    trackText: String,
    trackSubText: String,
    showTrackedNotSeen: String,
    seenCheckText: String,
    seenCheckSubText: String,
    visibleToTheList: String,
    favoriteText: String,
    favoriteSubText: String,
    addToCustomListText: String,
    addToCustomListSubText: String,
    error: String,
    chooseMovieViewed: String,
    chooseTvShowFollowed: String,
    oneDayOneMovie: String,
    oneDayOneMovieDescription: String,
    oneDayOneMovieNoNotificationError: String,
    wereTimesYouKnow: String,
    wereTimesYouKnowDescription: String
) = app.strings.WelcomeStrings(downloadDataTitle = downloadAppDataTitle, dataMovieGenres = movieGenre, dataShowGenres = tvShowGenre, dataMovieProviders = movieProvider, dataShowProviders = tvShowProvider, errorRetrieveData = downloadErrorMessage, actionsSubtitle = actions, actionNotFollow = untracked, actionFollow = tracked, actionNotWatched = notSeen, actionWatched = seen, actionNotFavorite = notFavorite, actionFavorite = favorite, actionAddList = addToList, actionWrite = review, detailsActionsTitle = actionDetail, detailsFollowTitle = trackText, detailFollowBullet1 = trackSubText, detailFollowBullet2 = showTrackedNotSeen, detailsWatchedTitle = seenCheckText, detailWatchedBullet1 = seenCheckSubText, detailWatchedBullet2 = visibleToTheList, detailsFavoriteTitle = favoriteText, detailFavoriteBullet1 = favoriteSubText, detailsAddListTitle = addToCustomListText, detailAddListBullet1 = addToCustomListSubText, errorProposal = error, movieProposalTitle = chooseMovieViewed, showProposalTitle = chooseTvShowFollowed, featureOneDayOneMovieTitle = oneDayOneMovie, featureOneDayOneMovieDescription = oneDayOneMovieDescription, featureOneDayOneMovieInfo = oneDayOneMovieNoNotificationError, featureTipsName = wereTimesYouKnow, featureTipsDescription = wereTimesYouKnowDescription)

/**
 * other keeps its name and filmedToCinema fills cinema.
 */
fun WhereIveWatchStrings(
    other: String,
    filmedToCinema: String
) = app.strings.WhereIveWatchStrings(other = other, cinema = filmedToCinema)

/**
 * Builds a single tip entry rather than a part. The ContentTone value given as memoriEyes fills
 * type, and content fills description.
 */
fun YouKnowThat(
    memoriEyes: ContentTone,
    content: String
) = app.strings.YouKnowThat(type = memoriEyes, description = content)
