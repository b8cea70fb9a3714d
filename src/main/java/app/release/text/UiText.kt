/*
 * Builds the app's English interface text as a single `Strings` value, grouped by screen area into
 * nested holder objects such as titles, dialogs, statistics, notifications, calendar, reviews and
 * tips. Most entries are fixed literals, and line breaks inside longer messages come from embedded
 * `\n` escapes. A few entries are lambdas that build text from arguments such as a show name, a
 * season number, a date or a day count, and a few are instances of other types passed where a
 * formatting function is expected. Callers read everything through `UiText.strings`, and nothing
 * here changes after it is built.
 */
package app.release.text

import app.strings.ActionStrings
import app.strings.CalendarStrings
import app.strings.CategoryStrings
import app.strings.ComponentLabelStrings
import app.strings.ConfigurationStrings
import app.strings.ContentTone
import app.strings.CustomListStrings
import app.strings.DetailStrings
import app.strings.DialogStrings
import app.strings.EmptyMessageStrings
import app.strings.ErrorStrings
import app.strings.FAQStrings
import app.strings.FeatureStrings
import app.strings.FilterString
import app.strings.GenreStrings
import app.strings.MainInfoStrings
import app.strings.ManageNotificationStrings
import app.strings.MetricsStrings
import app.strings.MoviesStrings
import app.strings.OtherStrings
import app.strings.ProfileStrings
import app.strings.ReleaseNoteStrings
import app.strings.ReviewsStrings
import app.strings.SearchStrings
import app.strings.StatisticsStrings
import app.strings.StatusStrings
import app.strings.Strings
import app.strings.TipsMovies
import app.strings.TipsPeople
import app.strings.TipsShows
import app.strings.TipsMemorieyes as TipsStrings
import app.strings.TipsStrings as TipsStrings2
import app.strings.TitleStrings
import app.strings.TvShowsStrings
import app.strings.WelcomeStrings
import app.strings.WhereIveWatchStrings
import app.strings.YouKnowThat
import app.ui.components.ArgumentConfigLambda

/**
 * As a Kotlin `object`, this holds one shared instance, created on first access under the JVM's
 * class-initialisation locking, so the whole tree below is built once per process and is then
 * shared by every reader. In this file `TipsStrings` is an import alias for
 * `app.strings.TipsMemorieyes`, and `TipsStrings2` is the alias for `app.strings.TipsStrings`. So
 * `tips = TipsStrings2(...)` builds the real `TipsStrings` class, and `myTips = TipsStrings(...)`
 * builds `TipsMemorieyes`. Renaming or removing either alias changes which constructor each call
 * resolves to.
 */
object UiText {

    /**
     * Every argument is passed by name, so reordering entries is harmless, but a renamed
     * constructor parameter must be renamed here too. Each `YouKnowThat` takes its `ContentTone`
     * category in the `movie` parameter and its text in `contentTone`. Movie facts use `MOVIE`,
     * show facts `TV_SHOW`, people facts `PEOPLE` and app hints `MEMORIEYES`. `seeSeason` gives
     * "In 3 days" for 3 and "Tomorrow" for 1, 0 or any negative count, because only `days > 1`
     * takes the first branch. `lastestVersion` given 5 yields "Last update 5 days ago". `premiere`
     * given a show and 2 yields "Season 2 of \"<show>\" will be available starting tomorrow".
     */
    val strings: Strings = Strings(
        titles = TitleStrings(
            // Category
            movies = "Movies",
            tvShows = "TV",
            profile = "Profile",
            stats = "Stats",
            search = "Search",
            people = "Celebrities",
            myPeople = "My Celebrities",
            calendar = "Calendar",
        ),
        welcome = WelcomeStrings(
            downloadingData = "Downloading application data",
            loadMovieGenres = "Movie Genres",
            loadTvShowGenres = "Show Genres",
            loadMovieWatchProvider = "Movie Providers",
            loadTvShowWatchProvider = "Show Providers",
            errorDownloadData = "An error occurred while downloading the application's data. Please check your internet connection and restart the application.\nThe application cannot function without this data.",
            possibleActions = "The different possible actions",
            follow = "Indicates that the movie, show, or celebrity is not followed",
            followed = "Indicates that the movie, show, or celebrity is followed",
            unwatched = "Indicates that the movie or episode has not yet been watched",
            watched = "Indicates that the movie or episode has been watched",
            noFavorite = "Indicates that the movie or show is not part of your favorites",
            favorite = "Indicates that the movie or show is part of your favorites",
            addCustomList = "Allows you to add a movie or show to a custom list",
            addReview = "Allows you to write a review about a movie or show",
            actionDetails = "Action details",
            actionFollowedDetails = "Follow an item",
            actionFollowedReason = "Receive notifications if enabled (release date, new season, canceled show, release today, etc.)",
            actionFollowedWidget = "Displayed on the home screens showing your followed movies and shows if not watched or in progress",
            actionWatchedDetails = "Mark as watched",
            actionWatchedReason = "Counts towards your watch statistics",
            actionWatchedWidget = "Appears in your list of watched movies or started shows",
            actionFavoritesDetails = "Add to favorites",
            actionFavoritesReason = "Find this item in your favorites list available in your profile",
            actionAddCustomListDetails = "Add to a custom list",
            actionAddCustomListReason = "Add this item to a custom list accessible from your profile",
            errorSkipTutorial = "An error occurred, but you can continue the tutorial of the application by clicking Next.",
            moviesViewed = "Choose the movies you've watched",
            seriesFollowed = "Choose the shows you follow",
            oneDayMovieTitle = "One Day, One Movie",
            oneDayMovieDesc = "Each evening, a movie will be suggested based on your preferences",
            oneDayMovieWarning = "Requires notifications to be enabled to function",
            didYouKnowTitle = "Did you know?",
            didYouKnowDesc = "Each day at first launch, you'll be shown a small fact about movies, series, celebrities, or the app itself"
        ),
        dialog = DialogStrings(
            joinDiscordTitle = "Join us",
            joinDiscordMessage = "A question or problem with the application? Don't hesitate to contact us!",
            advertisementFreeFeatureTitle = "🌟 Your opinion matters ! 🌟",
            advertisementFreeFeatureMessage = "Your input is essential to help us improve the app and its features.\n\nPlease take a moment to leave us a rating and a comment.\n\nYour opinion allows us to create a better experience for you and all our users.\n\nThank you for your valuable contribution!",
            newUpdateTitle = "A new version of the application is available !",
            newUpdateMessage = "In order to enjoy the latest features of the application as well as correct bugs, we recommend you to update the application 😊",
            newUpdateImportantRequest = "This version is mandatory. If you decline it now, it will be presented to you again each time the application is launched.",
            faqTitle = "How is your data managed?",
            faqText = "Your data is stored directly on your phone and nowhere else.\n\nA cloud backup system will be considered later on.\n\nIn the meantime, you can manually export your data via a feature available in your profile, and then import it later.",
            detailsTMDBNotAvailableTitle = "This element is no longer available on TMDB",
            detailsTMDBNotAvailableText = "You can perform the following actions",
            detailsTMDBNotAvailableKeep = "Keep: This will retain the element in its current state, but no data can be updated",
            detailsTMDBNotAvailableDelete = "Delete: This will delete the element and all associated data",
            detailsTMDBNotAvailableReplace = "Replace: By choosing a replacement element from the list, this will replace the current data with the new one, while retaining elements such as view dates or assigned ratings",
            welcomeTitle = "Welcome to MemoriEyes!",
            welcomeMessage = "MemoriEyes will become your ideal companion to manage the tracking of your favorite movies and series!\n\nNever miss a movie release, always be notified when one of your series comes back, and follow your favorite celebrities to never miss their birthday or, sadly, their passing 😭\n\nYes, that's right! Thanks to MemoriEyes, you won't miss a thing! A perfect tool to track your movies, series, and celebrities!\n\nAll created by a developer who listens to your needs, so don't hesitate to join the Discord if you encounter a bug or if you want a specific feature that doesn't exist yet\n\nSo enjoy, and feel free to share your feedback. It's always appreciated, especially when it's constructive 😉",
            streamingWarningMessage = "MemoriEyes is not a streaming app.\nAs stated in its description, you can only manage your tracking but not directly watch your movies and series.\nThat would be illegal 😉"
        ),
        releaseNote = ReleaseNoteStrings(
            changesTitle = "Changes / Features",
            bugFixedTitle = "Bugs Fixed",
            bugFixedText = "- Fixed calendar display\n\n- Fixed some design elements",
            changesText = "Welcome to MemoriEyes 2.0!\n\nMemoriEyes was born from an idea I’ve had for several years. Being passionate about movies and series, I’ve always consumed a lot of them.\nOf course, there were already tracking apps, but either I didn’t like the design, the app wasn’t ergonomic, or it didn’t work offline. So, I never found an existing app that worked for me.\n\nI’ve been a developer for 6 years now. During my studies, I wanted to create an app that would meet my expectations, but due to lack of time, I was never able to make this project happen.\nOn top of that, I have a big flaw: I have tons of project and product ideas, but as soon as I ‘break through’ the tricky technical part that motivated me, I get bored, lose motivation, and the project ends up abandoned, and I move on to the next 😒 — not great!\n\nIn December 2023, I was hired at a new company I had been trying to join since 2022. Before starting there in February 2024, I had to level up on certain topics and practices they use, and what better way to do that than with a fun personal project?!\n\nThat’s how MemoriEyes started — just as a way to improve my skills on various topics. In February 2024, I started working at the company, but between December and February, I had a lot of fun, and I managed to keep that motivation going! During those two and a half months, I was laying the groundwork for the project.\n\nBy the end of February, I decided not to abandon this project, so I saw it through. I worked dozens of hours per week on top of my job, and finally, on May 5, 2024, I released the first version of MemoriEyes on the stores! After two months of intense work, version 1.0 was ready!\n\nBut of course, I didn’t stop there — I kept working on the app all year, using it both as a way to improve my skills and apply things I learn daily (because yes, as a dev, you learn every day!), but also out of sheer passion! I finally had an app that I liked and users who enjoyed it — YOU!\n\nIt wasn’t all smooth sailing: I got some bad reviews from people expecting to watch shows for free (despite the app description), performance issues, or tricky bugs! But I never stopped improving the app and adding as many features as I could!\n\nBUT — and yes, there’s always a ‘but’ — once the app’s technical base became solid, I wanted to rethink the design, which was a bit old-fashioned and inconsistent. You can say it; I won’t be mad 😊\n\nSo version 2.0 came to life — a visual overhaul of the app, with some additional features and continuous code improvements.\n\nThis version took two months of intensive work to come to life, with lots of things tested, removed, retested, kept, etc. — and ideas that came up along the way, further improving the experience!\n\nI sincerely hope you enjoy this version, and rest assured, the work isn’t done yet! I still have feature ideas coming in version 2.1!\n\nIn the meantime, as always, feel free to share the app with your friends and family — there are about a hundred of you using it now, and that makes me so happy!\n\nAnd please, don’t hesitate to give feedback on this V2 — on Discord or through Google reviews — and report any issues you encounter so I can keep improving the experience. There have been a lot of changes, so it’s not impossible that some bugs have slipped through!\n\nOn Discord, I’ll be posting a before/after of the app, comparing versions 1.0/1.8/2.0, so you can see how the app has evolved — so really, don’t hesitate to join!\n\nThank you all, and enjoy version 2.0 and all your favorite movies and series! And thank you for reading this big block of text 😊"
        ),
        feature = FeatureStrings(
            oneDayOneMovieTitle = "One day, one movie",
            didYouKnowTitle = "Did you know ?",
            dark = "Dark",
            light = "Light",
            system = "System",
        ),
        statistics = StatisticsStrings(
            movies = "Movies",
            tvShows = "Shows",
            favoriteGenres = "Favorite Genres",
            favoritePeople = "Favorite Celebrities",
            oneDayOneMovie = "One day, one movie watched",
            pirated = "Favorite Provider",
            tvShowStarted = "Started",
            tvShowAbandoned = "Abandoned",
            tvShowFinished = "Completed",
            episodes = "Episodes watched",
            episodes7Days = "Episodes last 7 days",
            movieWatched = "Watched",
            averageMovieByMonth = "Average per Month",
            durationMovies = "Time Spent",
            durationMoviesRemaining = "Time Remaining",
            moviesToWatch = "To Watch",
            moviesViewedThisMonth = "Watched This Month",
            streamedMovies = "Seen in Streaming",
            piratedMovies = "Seen via Pirate",
            tvMovies = "Seen on TV",
            cinemaMovies = "Seen at Cinema",
            allRated = "Total Ratings",
            averageRated = "Average Rating",
            reviewWritten = "Recorded Reviews",
        ),
        configuration = ConfigurationStrings(
            data = "Datas",
            ourImages = "Our Media",
            dataProvider = "Datas Providers",
            features = "Features",
            themeApp = "Theme",
            cacheApp = "Cache Limit",
            cacheAppAlert = "The application displays many images and works offline, for this reason, we recommend a higher value.",
            manageData = "Manage Datas",
            faq = "Frequently Asked Questions"
        ),
        whereIveWatch = WhereIveWatchStrings(
            other = "Other",
            theater = "Cinema"
        ),
        genres = GenreStrings(
            primeval = "Adventure",
            dark = "Fantasy",
            biopic = "Drama",
            horror = "Horror",
            comic = "Comedy",
            history = "History",
            documentary = "Documentary",
            mystery = "Mystery",
            music = "Music",
            family = "Family",
            war = "War",
            actionAdventure = "Action/Adventure",
            kids = "Kids",
            news = "News",
            reality = "Reality",
            scienceFictionDark = "Science-fiction/Fantasy",
            warPolitical = "War/Politics",
            tvMovie = "TV Movie"
        ),
        status = StatusStrings(
            released = "Released",
            canceled = "Canceled",
            production = "In Production",
            postProduction = "Post Production",
            ended = "Ended",
            planned = "Planned",
            rumored = "Rumored",
            returning = "Returning Series",
            pilot = "Pilot",
            inProgress = "In Progress"
        ),
        mainInfo = MainInfoStrings(
            labelSeen = "Watch date",
            labelRelease = "Release date",
            labelFirstEpisodeAvailable = "First episode",
            labelLastEpisodeAvailable = "Last episode",
            labelDuration = "Duration",
            labelDurationLeft = "Time left",
            labelRevenue = "Revenue",
            labelStatus = "Status"
        ),
        componentLabel = ComponentLabelStrings(
            selectWatchDate = "Select Watch Date"
        ),
        movies = MoviesStrings(
            myMovies = "My movies",
            toWatchMovies = "To watch"
        ),
        tvShows = TvShowsStrings(
            myTvShows = "My shows",
            resume = "Resume",
            newSeasons = "New Season",
            newTvShow = "New show",
            newEpisode = "New Episode",
            notFollow = "Abandoned",
            noReleaseDateAvailable = SeasonReleaseDateText(),
            seasonAnnouncementText = SeasonAvailableInDaysText(),
            premiere = { show, number -> "Season $number of \"$show\" will be available starting tomorrow" },
            otherSeason = { show, date -> "\"$show\" will be available on $date" },
            otherSeasonRelease = { show, days -> "\"$show\" will be available in $days days" },
            otherSeasonTomorrow = { show -> TomorrowTextOrSeasonLookup(0).invoke(show) as String },
            seeSeason = { days -> if (days > 1) "In $days days" else "Tomorrow" },
        ),
        customList = CustomListStrings(
            createANewList = "Create a new list",
            modifyTheList = "Update the list",
            nameOfTheList = "List Name",
            deleteTheList = "Do you want to delete this list ?",
            searchSubTitle = "Search for movies and shows to add from those you follow",
            text = "Choose custom lists",
            components = "Choose a backdrop for your list"
        ),
        categories = CategoryStrings(
            streaming = "Streaming",
            invited = "Guest Stars",
            myScore = "My note",
            whereIWatched = "Where I've watched",
            biography = "Biography",
            movieKnowsAs = "Know for movies :",
            serieKnowsAs = "Know for shows :",
            upcomingMoviesTitle = "Incomming Movies",
            upcomingSeriesTitle = "Incomming Shows",
            season = "Seasons",
            upComing = "Not Start Yet",
            checkWatch = "Continue",
            continueWatch = "Resume",
            upcomingEpisode = "Coming Soon",
            availableToday = "Available Today",
            productionCompanies = "Production companies",
            productionCountries = "Production countries",
            productionReleaseDates = "Release dates",
            reviews = "Reviews",
            socialNetworks = "Social Media",
            myLists = "My Lists",
            pictures = "Gallery",
            genreCategory = "Filter by genre",
        ),
        detailsTexts = DetailStrings(
            voters = "voters",
            season = "Season",
            seasons = "seasons",
            episode = "Episode",
            episodes = "episodes",
            episodesLeft = "Episodes to watch",
            episodeViewed = "Last episode watched",
            episodeAvailable = "Incoming episode",
            theatricalRelease = "Theatrical Release",
            digitalRelease = "Rental and Streaming",
            physicalRelease = "DVD and Blu-ray Release",
            tvRelease = "TV Broadcast"
        ),
        search = SearchStrings(
            researchCategory = "Discover by Genre",
            popular = "Popular in your country",
            topRated = "Top Rated",
            theaters = "At the cinema",
            upcoming = "Coming soon",
            developerMatch = "Recommended for you",
            prdMatch = "Recommended by the developer"
        ),
        profile = ProfileStrings(
            menusLabels = app.strings.MenusLabels(
                tipsApi = "Tips API",
                tipsText = "Serves the tips shown in the app.",
                chatbotApi = "Chatbot API",
                chatbotText = "Serves the chatbot's answers.",
                favoritesApi = "Favorites API",
                favoritesText = "Keeps your favorite movies, shows and people.",
                exportFile = "Export my data to a file",
            ),
            stats = "My stats",
            listMoviesTVSeries = "My lists",
            customsLists = "My personal lists",
            configuration = "Settings",
            pictures = "Media",
            favoriteElements = "My favorites",
            importTitle = "Import data",
            importCustomLists = "Import custom lists",
            importMovieWatched = "Import movies",
            importTVSeries = "Import shows",
            importOneDayMovie = "Import One Day, One Movie",
            importPeople = "Import people",
            importError = "The elements couldn't be imported :"
        ),
        manageNotifications = ManageNotificationStrings(
            manageTitle = "Manage Notifications",
            manageSubTitle = "Manage the notifications you want to receive. Notifications are only sent for movies, series, or celebrities you follow",
            enableNotification = "Enable Notifications",
            movieReleaseTitle = "Movie release date announcement",
            movieReleaseSubTitle = "Be notified when a movie's release date is announced or changed",
            movieAvailableTitle = "Movie availability",
            movieAvailableSubTitle = "Receive a notification when a movie becomes available",
            movieFollowedAvailableTitle = "Celebrity's movie available",
            movieFollowedAvailableSubTitle = "Receive a notification when a movie of a celebrity you follow is released",
            movieFollowedDeadTitle = "Celebrity Birthday",
            movieFollowedDeadSubTitle = "Never miss the birthday of a celebrity you follow",
            tvShowCanceledTitle = "Show cancellation",
            tvShowCanceledSubTitle = "Unfortunately, be notified if a show you follow is canceled",
            tvShowReleaseTitle = "Show release date announcement",
            tvShowReleaseSubTitle = "Be notified when a show's release date is announced or changed",
            seasonReleaseTitle = "Season release date announcement",
            seasonReleaseSubTitle = "Be notified when a season's release date is announced or changed",
            tvShowAvailableTitle = "Show availability",
            tvShowAvailableSubTitle = "Receive a notification when a show becomes available",
            seasonAvailableTitle = "Season availability",
            seasonAvailableSubTitle = "Receive a notification when a season becomes available",
            episodeAvailableTitle = "Episode availability",
            episodeAvailableSubTitle = "Receive a notification when an episode becomes available",
            personDeadTitle = "Celebrity death announcement",
            personDeadSubTitle = "Be notified when a celebrity's death is announced",
            movieSubCategory = "Movie notifications",
            personSubCategory = "Celebrity notifications",
            tvShowSubCategory = "Show notifications",
        ),
        calendar = CalendarStrings(
            timeLeft = DaysLeftFormatter(),
            timeSince = { days, date -> SinceDaysOrMerger(0).invoke(days, date) as String },
        ),
        reviews = ReviewsStrings(
            writtenBy = WrittenByFormatter(),
            writeReview = "Write a review",
            you = "You",
            myReview = "My reviews"
        ),
        faq = FAQStrings(
            title = "Frequently Asked Questions",
            whereAreMyDatasQuestion = "Where are our data stored?",
            whereAreMyDatasAnswer = "Your data is stored directly on your phone and nowhere else. A cloud backup system will be considered in the future.",
            howCanITransferQuestion = "How do I transfer or recover my data?",
            howCanITransferAnswer = "If you use the device cloning feature, all application data will be transferred to your new phone.\n" +
                    "A backup system with Google is also in place. If you leave your phone charging and unused overnight, the data will be backed up to your Google account. When you reinstall the application on the same phone, this file will be used to recreate your data.\n" +
                    "You can also export a file via the application settings to Discord or any other place where you want to store this file. Then, you can retrieve it and import it on another phone, still through the settings.",
            ifImLooseQuestion = "And if I lose or if my phone is stolen?",
            ifImLooseAnswer = "A cloud backup system is currently being prepared to address this limitation. It will be a backup system in your personal Google Drive through your Google account.",
            otherQuestion = "Any more questions? Join us on Discord"
        ),
        actions = ActionStrings(
            refresh = "Refresh",
            export = "Export",
            import = "Import",
            research = "Research",
            close = "Close",
            previous = "Previous",
            next = "Next",
            discover = "Discover",
            rate = "Rate",
            update = "Update",
            notNow = "Not now",
            delete = "Delete",
            keep = "Keep",
            thanks = "Thanks!",
            retry = "Retry",
            validate = "Validate",
            cancel = "Cancel",
            translatedInEnglish = "Try in English",
            ended = "Ended",
            openGallery = "Open Gallery",
        ),
        emptyMessage = EmptyMessageStrings(
            matchMovies = "You haven't watched any movies; it's never too late to start !",
            matchMoviesWatched = "You have no movies to watch",
            matchTVSeries = "We have nothing to offer you at the moment, please come back later",
            matchTvShowWatched = "You haven't watched any series, it's never too late to start!",
            matchTvShowAllSeens = "You are up to date with your shows, it's time to start new ones 😉",
            matchPeopleWatched = "You don't follow any celebrity yet 😞",
            researchError = "We couldn't find any items matching your search 😞",
            upcomingMovie = "You don't have anything to see next week",
            allMovies = "You don't have anything in your one day, one movie history",
            natchTVSeriesEmpty = "We couldn't find any replacement item",
            matchCompany = "We didn't find any items with the selected filters",
            matchCompanyMovies = "This company hasn't produced any movies",
            matchCompanyTvShows = "This company hasn't produced any shows",
            moviesReview = "There are no reviews for this movie",
            tvshowsReview = "There are no reviews for this show",
            miniReview = "You don't have any review",
            customList = "You don't have any custom list",
            seasonNoEpisodeAvailable = "No episode available",
            noImageAvailable = "No image available",
            otherSeasonNotAvailable = "No show found with the selected filters",
            favoriteElements = "You don't have any favorite",
        ),
        error = ErrorStrings(
            devError = "An error occurred, please try again",
            resumeInfo = "An error occurred while retrieving the details",
            movieInfo = "An error occurred while retrieving your data",
            upcomingInfo = "An error occurred while retrieving the selection",
            importData = "An error occurred while importing the data. Please check your internet connection and try again, or make sure that the file used was generated through the MemoriEyes application (Profile -> Export).\n\nWe do not support data files from other applications."
        ),
        metrics = MetricsStrings(
            MO = "Mb",
            d = "d",
            months = "months",
            days = "days",
            hours = "hours",
            seconds = "seconds"
        ),
        filtre = FilterString(
            explanation = "Filter by provider"
        ),
        other = OtherStrings(
            today = "Today",
            tomorrow = "Tomorrow",
            yesterday = "Yesterday",
            on = "Activated",
            off = "Desactivated",
            unknown = "Unknown",
            notUpdated = "Never updated",
            problemUpdated = "Can't be updated",
            recentlyUpdated = "Last update today",
            lastestVersion = { days -> "Last update $days days ago" },
            movieDbVersion = ArgumentConfigLambda(2) as (String) -> String,
            dataInProcess = "Please do not close this dialog or put your phone to sleep during data download"
        ),
        tips = TipsStrings2(
            title = "Did you know?",
            desactiveTips = "Disable tips",
            movie = "Movie",
            tvShow = "TV Show",
            people = "Celebrity",
            movieList = TipsMovies(
                youKnowTom = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Forrest Gump*, Tom Hanks refused a fixed salary and opted for a percentage of the gross income, earning him about 40 million dollars."
                ),
                youKnowVigo = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Lord of the Rings*, Viggo Mortensen broke two toes after kicking a helmet and kept acting in the scene."
                ),
                youKnowSpoon = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "The mirror scene in *The Matrix* was created using a simple spoon covered in liquid silver."
                ),
                youKnowSecretStarWars = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Star Wars: The Empire Strikes Back*, the line 'I am your father' was not in the original script. Only a few crew members knew about it."
                ),
                youKnowSnowWizardOz = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "The snow in *The Wizard of Oz* was actually asbestos, a material now known to be hazardous."
                ),
                youKnowInception = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Inception*, the main characters' first names form the acronym DREAMS."
                ),
                youKnowPulpFiction = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Pulp Fiction*, Jules' wallet, which says 'Bad Motherf***er', actually belongs to Quentin Tarantino."
                ),
                youKnowFightClub = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Fight Club*, Brad Pitt had pieces of his teeth removed to make his character more realistic."
                ),
                youKnowSilencedFilm = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "The basement smell in *The Silence of the Lambs* was created by burning human hair."
                ),
                youKnowTitanic = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Titanic*, the hand drawing Rose is not Leonardo DiCaprio's, but that of director James Cameron."
                ),
                youKnowRadiersChase = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "The chase scene in *Raiders of the Lost Ark* was filmed in one continuous take."
                ),
                youKnowHarryDH = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Harry Potter*, the symbol of the Deathly Hallows was inspired by the tombstone of the legendary writer Nicolas Flamel."
                ),
                youKnowLaLaLand = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "The opening scene of *La La Land* was shot on a real highway closed for two days."
                ),
                youKnowGodFather = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Godfather*, oranges symbolize impending death."
                ),
                youKnowCry = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "The Wilhelm scream, a classic sound effect, has been used in over 400 films, including *Star Wars* and *Indiana Jones*."
                ),
                youKnowBackToTheFuture = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Back to the Future*, the time machine was originally planned to be a refrigerator."
                ),
                youKnowNightmare = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Nightmare Before Christmas*, over 400 different heads were sculpted for the main character, Jack Skellington."
                ),
                youKnowCasablanca = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "The final scene of *Casablanca* was rewritten just before being filmed."
                ),
                youKnowJaws = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Jaws*, the mechanical shark rarely worked, forcing Spielberg to use creative camera angles to suggest its presence."
                ),
                youKnowToyStory = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Toy Story*, the character Buzz Lightyear was originally named Lunar Larry."
                ),
                youKnowPsycho = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "Alfred Hitchcock's *Psycho* was the first American film to show a flushing toilet."
                ),
                youKnowLionKing = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Lion King*, adult Simba's roar was actually produced by a mix of tiger sounds and engine noises."
                ),
                youKnowShining = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Shining*, Jack Nicholson improvised the famous line 'Here’s Johnny!'."
                ),
                youKnowAvatar = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "The film *Avatar* was in development for nearly 15 years before its release."
                ),
                youKnowETMovie = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *E.T. the Extra-Terrestrial*, E.T.'s voice is that of a woman who was a longtime smoker."
                ),
                youKnowJurassicPark = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Jurassic Park*, the Velociraptor sounds are actually recordings of tortoises mating."
                ),
                youKnowGreenMile = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Green Mile*, Michael Clarke Duncan had to be suspended by harnesses for some scenes where his character, John Coffey, appears giant."
                ),
                youKnowAmelie = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Amélie*, the scene where Amélie plunges her hand into a sack of seeds was added after Jean-Pierre Jeunet noticed that the actress enjoyed doing it between takes."
                ),
                youKnowMadMax = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Mad Max: Fury Road*, almost all the stunts were done without digital special effects."
                ),
                youKnowLOTR = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Lord of the Rings*, the battle horses were equipped with bulletproof vests to protect them."
                ),
                youKnowDarkKnight = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Dark Knight*, the scene where the Joker burns a mountain of bills was filmed using real prop money."
                ),
                youKnowIJCrusade = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Indiana Jones and the Last Crusade*, Sean Connery and Harrison Ford improvised many of their father-son dialogues."
                ),
                youKnowLionKing2 = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Lion King*, animators studied real lions to make Simba more realistic."
                ),
                youKnowGhostbusters = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Ghostbusters*, the green slime was actually a mixture of corn syrup and food coloring."
                ),
                youKnowAvengers = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Avengers: Endgame*, Captain America's shield was broken into several pieces and filmed from multiple angles for a more dramatic effect."
                ),
                youKnowPansLabyrinth = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Pan's Labyrinth*, Guillermo del Toro learned Spanish to direct his team more effectively."
                ),
                youKnowGotG = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Guardians of the Galaxy*, Groot's dance at the end of the film was inspired by James Gunn's movements."
                ),
                youKnowInterstellar = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Interstellar*, Christopher Nolan consulted a theoretical physicist to make the black holes realistic."
                ),
                youKnowRevenant = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Revenant*, Leonardo DiCaprio ate raw bison liver to make his character more authentic."
                ),
                youKnowHarryGoF = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Harry Potter and the Chamber of Secrets*, Daniel Radcliffe developed an allergy to Harry's glasses."
                ),
                youKnowGladiator = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Gladiator*, the battle scenes were inspired by real historical footage."
                ),
                youKnowKillBill = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Kill Bill: Volume 1*, Quentin Tarantino used excessive amounts of fake blood to pay homage to samurai films."
                ),
                youKnowAvatar2 = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Avatar*, James Cameron created a complete language for the Na'vi with the help of a linguist."
                ),
                youKnowBastards = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Inglourious Basterds*, Christoph Waltz learned to speak four languages fluently for his role."
                ),
                youKnowBladeRunner = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Blade Runner 2049*, the production team recreated visual effects using physical models."
                ),
                youKnowBigBlue = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Big Blue*, Jean-Marc Barr had to dive without a tank for some underwater scenes."
                ),
                youKnowShrek = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Shrek*, Mike Myers insisted on modifying his character's voice after hearing the initial version."
                ),
                youKnowPiratesCPB = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Pirates of the Caribbean: The Curse of the Black Pearl*, Johnny Depp modeled his character Jack Sparrow after Keith Richards."
                ),
                youKnowLaLaLand2 = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *La La Land*, Emma Stone and Ryan Gosling learned to dance together for months before filming the musical scenes."
                ),
                youKnowForceAwakens = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Star Wars: The Force Awakens*, Daisy Ridley performed most of her own stunts for the role of Rey."
                ),
                youKnowRagnarok = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Thor: Ragnarok*, actor Taika Waititi, who also directed the film, provided the voice for the character Korg."
                ),
                youKnowFantasticBeasts = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Fantastic Beasts*, Eddie Redmayne auditioned for the role of Newt Scamander with an American accent, but was encouraged to use his British accent."
                ),
                youKnowNewHope = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Star Wars: A New Hope*, Darth Vader's voice was that of James Earl Jones, but the body was that of actor David Prowse."
                ),
                youKnowIJTempleDoom = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Indiana Jones and the Temple of Doom*, the exotic dinner scene required multiple takes, resulting in the actors eating fake insects and monkey brains."
                ),
                youKnowPlanetApes = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Planet of the Apes* (1968), the ape makeup took around four hours to apply."
                ),
                youKnowNemo = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Finding Nemo*, the realistic movement of the fish was studied by consulting oceanographers."
                ),
                youKnowBatman = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Batman Begins*, Christian Bale lost his voice several times due to the raspy voice he used for Batman."
                ),
                youKnowExorcist = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Exorcist*, Linda Blair used a double for the more intense scenes, such as the head-spinning scene."
                ),
                youKnowGrease = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Grease*, the dance scenes were filmed during very hot days, causing some dancers to faint."
                ),
                youKnowTitanic2 = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Titanic*, Kate Winslet refused to wear a thermal suit for the cold water scene, which made her ill."
                ),
                youKnowAlien = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Alien*, the xenomorph only appears on screen for a few minutes, but the suspense is maintained throughout the film."
                ),
                youKnowElementFifth = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Fifth Element*, the language spoken by Leeloo was created by Luc Besson and Milla Jovovich and contains over 400 words."
                ),
                youKnowMoulinRouge = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Moulin Rouge!*, Nicole Kidman fractured a rib while wearing tight corsets for the role of Satine."
                ),
                youKnowShawshank = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Shawshank Redemption*, actor Tim Robbins had to spend several hours in freezing water for the scene where his character escapes through the sewers."
                ),
                youKnowIncredibles = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Incredibles*, each member of the Parr family has a superpower that corresponds to their role in the family."
                ),
                youKnowUp = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Up*, the house that flies with balloons would require about 23.5 million balloons to actually lift off."
                ),
                youKnowZootopia = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Zootopia*, the character Judy Hopps has over 10 million individually rendered hairs for a realistic effect."
                ),
                youKnowMisérables = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Les Misérables*, the actors sang live on set instead of recording their voices in a studio."
                ),
                youKnowLaHaine = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *La Haine*, the subway line visible on the map behind Vinz was added to symbolize the isolation of the suburbs."
                ),
                youKnowGladiator2 = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Gladiator*, the line 'Are you not entertained?' was improvised by Russell Crowe."
                ),
                youKnowInception2 = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Inception*, the hotel scene in zero gravity required the construction of a massive rotating hallway."
                ),
                youKnowSilence = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Silence of the Lambs*, Anthony Hopkins is on screen for only 16 minutes, but it was enough to win him the Academy Award for Best Actor."
                ),
                youKnowGoodBadUgly = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *The Good, the Bad and the Ugly*, the cemetery scene was filmed with over 2,500 handmade graves."
                ),
                youKnowDieHard = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Die Hard*, Bruce Willis lost part of his hearing due to simulated gunfire during filming."
                ),
                youKnowBeauty = YouKnowThat(
                    movie = ContentTone.MOVIE,
                    contentTone = "In *Beauty and the Beast* (1991), the final dance between Belle and the Beast recycles the animation from the dance between Aurora and Philip in *Sleeping Beauty*."
                ),
            ),
            tvShowList = TipsShows(
                youKnowFriends = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Friends*, the picture frame on Monica's apartment door was originally a mirror, but it was accidentally broken and left in place."
                ),
                youKnowBreakingBad = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "Jesse Pinkman's dog in *Breaking Bad* actually belonged to Aaron Paul."
                ),
                youKnowGOT = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Game of Thrones*, the Iron Throne is made of many swords, including some from *The Lord of the Rings* saga."
                ),
                youKnowOffice = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The final scene of *The Office* was filmed two weeks before the last episode aired."
                ),
                youKnowDexter = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The famous falling scene of Deb in *Dexter* was done without a stunt double, and Jennifer Carpenter injured herself."
                ),
                youKnowBigBang = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The character Sheldon in *The Big Bang Theory* has a strict evening routine, including eating the exact same amount of food every day."
                ),
                youKnowHIMYM = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *How I Met Your Mother*, Barney's line 'Suit up!' was improvised by Neil Patrick Harris."
                ),
                youKnowTWD = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Walking Dead*, the zombies are called 'walkers' to avoid using the word zombie."
                ),
                youKnowSimpsons = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Simpsons*, each character is deliberately designed to have only three fingers."
                ),
                youKnowStrangerThings = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The original script for *Stranger Things* was set in Montauk, New York."
                ),
                youKnowLost = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Lost*, the number 108 is a recurring reference, representing the sum of the infamous numbers (4, 8, 15, 16, 23, 42)."
                ),
                youKnowFriendsTheme = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The theme song of *Friends* is one of the few TV themes to become a hit on the charts."
                ),
                youKnowBCS = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "Saul Goodman's clothes in *Better Call Saul* become increasingly colorful as his character becomes more corrupt."
                ),
                youKnowDoctorWho = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Doctor Who*, the TARDIS was originally meant to change appearance every journey, but this idea was abandoned due to budget constraints."
                ),
                youKnowCrown = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The scripts of *The Crown* are carefully supervised by royal experts for historical accuracy."
                ),
                youKnowBlackMirror = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Black Mirror*, each episode takes place in a distinct universe, but recurring elements, such as technology, link the stories."
                ),
                youKnowBreakingBad2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The series *Breaking Bad* used sugar instead of crystallized meth."
                ),
                youKnowFriends2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Friends*, Jennifer Aniston almost didn't take the role of Rachel due to another commitment."
                ),
                youKnowSherlock = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Sherlock*, the scene of Sherlock's fall was shot in a single day."
                ),
                youKnowMandalorian = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Mandalorian*, the character Baby Yoda was created using puppets and animatronics."
                ),
                youKnowCrown2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Crown*, Queen Elizabeth II is played by three different actresses to reflect her aging."
                ),
                youKnowBNB = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Brooklyn Nine-Nine*, the actors often improvised lines, especially Terry Crews."
                ),
                youKnowOffice2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The cast of *The Office* remained so close after the show ended that they still meet regularly."
                ),
                youKnowTWD2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Walking Dead*, zombie actors had to undergo special training to learn how to walk properly."
                ),
                youKnowGOT2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "The series *Game of Thrones* used more than 70 wigs for the character Daenerys Targaryen."
                ),
                youKnowPeakyBlinders = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Peaky Blinders*, the cigarettes used by the actors are nicotine-free."
                ),
                youKnowDaredevil = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "Daredevil's costume in *Daredevil* evolved each season to reflect the character's transformation."
                ),
                youKnowHOC = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *House of Cards*, actor Kevin Spacey broke the fourth wall to create a more intense connection with the audience."
                ),
                youKnowWitcher = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Witcher*, the swords used by Henry Cavill were extremely heavy, but the actor insisted on using realistic weapons."
                ),
                youKnowFriends3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Friends*, each character earned $1 million per episode in the later seasons."
                ),
                youKnowOffice3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Office*, Steve Carell sometimes wore a fake belly to exaggerate Michael Scott's appearance."
                ),
                youKnowHIMYM2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *How I Met Your Mother*, Ted's children filmed all their scenes in the first season."
                ),
                youKnowStrangerThings2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Stranger Things*, the scene with Christmas lights was inspired by real-life paranormal experiences."
                ),
                youKnowFriends4 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Friends*, Courteney Cox originally auditioned for the role of Rachel before being cast as Monica."
                ),
                youKnowTheBoys = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Boys*, the superhero effects were deliberately designed to be exaggerated."
                ),
                youKnowRickMorty = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Rick and Morty*, both Rick and Morty's voices are performed by co-creator Justin Roiland."
                ),
                youKnowCrown3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Crown*, the team recreated royal family costumes from historical photographs."
                ),
                youKnowSimpsons2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Simpsons*, Ned Flanders was designed as a stereotype of 'Christian perfection.'"
                ),
                youKnowStrangerThings3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Stranger Things*, the show makes many references to 1980s films like *E.T.* and *Ghostbusters*."
                ),
                youKnowWitcher2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Witcher*, Geralt's steel and silver swords symbolically represent his struggle between humanity and monstrosity."
                ),
                youKnowFargo = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Fargo*, each season is based on a different crime inspired by real-life events."
                ),
                youKnowTheBoys2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Boys*, the series is inspired by the comic books of the same name created by Garth Ennis."
                ),
                youKnowBigLittleLies = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Big Little Lies*, the beach scenes were shot in California, even though the story takes place in Maine."
                ),
                youKnowTWD3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Walking Dead*, the zombies' makeup became more decayed as the series progressed."
                ),
                youKnowWestworld = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Westworld*, each android character has its own specific gestures to reflect its programming."
                ),
                youKnowBigBangTheory2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Big Bang Theory*, Jim Parsons won four Emmy Awards for his role as Sheldon Cooper."
                ),
                youKnowFriends5 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Friends*, Matt LeBlanc broke his arm while filming Joey's couch-jumping scene."
                ),
                youKnowHIMYM3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *How I Met Your Mother*, the creators revealed the ending of the series to the main actors in advance."
                ),
                youKnowMandalorian2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Mandalorian*, the series used a new virtual reality technology to create the sets."
                ),
                youKnowSherlock2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Sherlock*, Benedict Cumberbatch's iconic coat became a very popular fashion accessory."
                ),
                youKnowStrangerThings4 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Stranger Things*, Millie Bobby Brown, who plays Eleven, shaved her head for her role."
                ),
                youKnowFriends6 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Friends*, Gunther, played by James Michael Tyler, almost never spoke at the beginning of the series."
                ),
                youKnowPeakyBlinders2 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Peaky Blinders*, the actors' shaved hair on the sides became a popular style after the show's release."
                ),
                youKnowGOT3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Game of Thrones*, Emilia Clarke was one of the few actresses who refused stunt doubles for action scenes."
                ),
                youKnowXFiles = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The X-Files*, the iconic phrase 'The truth is out there' became a cult slogan."
                ),
                youKnowOffice4 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Office*, Michael Scott's birthday scenes were improvised."
                ),
                youKnowTheBoys3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Boys*, the character of Homelander is a parody of perfect superheroes like Superman."
                ),
                youKnowHIMYM4 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *How I Met Your Mother*, the yellow umbrella became a symbol of Ted's romantic quest."
                ),
                youKnowFriends7 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Friends*, the six main actors negotiated together to get salary raises."
                ),
                youKnowSimpsons3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Simpsons*, Homer has an officially recorded IQ of 55."
                ),
                youKnowGOT4 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Game of Thrones*, Daenerys's dragons are named after important people in her life."
                ),
                youKnowCrown4 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Crown*, every coronation scene was meticulously choreographed to reproduce historical events."
                ),
                youKnowPeakyBlinders3 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Peaky Blinders*, the fight scenes were choreographed to appear brutal but realistic."
                ),
                youKnowTheBoys4 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *The Boys*, superhero destruction scenes were shot in partially destroyed sets to save on special effects."
                ),
                youKnowFriends8 = YouKnowThat(
                    movie = ContentTone.TV_SHOW,
                    contentTone = "In *Friends*, Monica's apartment mysteriously changes number across seasons."
                ),
            ),
            peopleList = TipsPeople(
                youKnowNicolas = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Nicolas Cage bought an octopus for $150,000, hoping it would improve his acting."
                ),
                youKnowTomCruise = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Tom Cruise performs most of his own stunts, including in films like *Mission Impossible*."
                ),
                youKnowDanielRadcliffe = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Daniel Radcliffe used over 80 wands during the filming of the *Harry Potter* movies."
                ),
                youKnowMorganFreeman = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Morgan Freeman started his acting career after serving in the Air Force."
                ),
                youKnowKeanu = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Keanu Reeves donated most of his *Matrix* salary to support the special effects team."
                ),
                youKnowRingBearer = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Elijah Wood kept the One Ring after finishing the filming of *The Lord of the Rings*."
                ),
                youKnowScarlett = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Scarlett Johansson released a music album alongside her acting career."
                ),
                youKnowArnold = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Arnold Schwarzenegger's accent was so thick in *Conan the Barbarian* that he had to re-dub almost all of his lines."
                ),
                youKnowStarLordSuit = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Chris Pratt stole his Star-Lord costume so he could wear it when visiting sick children in hospitals."
                ),
                youKnowEmmaWatson = YouKnowThat(
                    movie = ContentTone.PEOPLE,
                    contentTone = "Emma Watson auditioned for the role of Hermione Granger while receiving a phone call in the middle of her classes."
                ),
            ),
            myTips = TipsStrings(
                youKnowReplaceDate = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "You can replace the movie/series/season detail icons with text by clicking on the checkbox."
                ),
                youKnowUnfollowAbandonned = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "You can abandon a series by unfollowing it. Your stats will be saved, but the series will be placed in the *Abandoned* category in 'My Series' and will no longer appear in *Continue Watching*."
                ),
                youKnowDeveloppersMovies = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "You will find a *Recommended by Developer* category in the search section. These are movies and series that I personally recommend."
                ),
                youKnowMatchFilm = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "The more movies you watch, the more the *Match* algorithm will suggest movies related to your tastes."
                ),
                youKnowMarkSeason = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "In your series details, you can watch an entire season by clicking on the eye icon located on the season card."
                ),
                youKnowMarkPicture = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "You don't need to search for every movie in a saga you've already watched to mark them as seen. Just go to the collection screen (accessible via the movie details) and click the eye icon on the banner, and all the movies in the saga will be marked as seen."
                ),
                youKnowSaveData = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "If you change phones, just export your data via your profile and import it on your new phone! 😊"
                ),
                youKnowLastUpdateNote = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "You can find the latest update notes by clicking on the version number in your profile."
                ),
                youKnowChangeSeenMovie = YouKnowThat(
                    movie = ContentTone.MEMORIEYES,
                    contentTone = "You have the option to change the viewing date of a movie by clicking on the viewing date in its orange block (with other information like the release date) in the movie details."
                ),
            ),
        )
    )
}
