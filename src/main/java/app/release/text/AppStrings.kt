/*
 * Holds French display text for the whole user interface as one fixed tree of values that is built
 * once and read wherever the app needs wording. A single `Strings` value groups the text into
 * themed sections such as titles, dialogs, statistics, notifications, errors and tips. Each
 * section is a typed holder filled by named arguments, so a missing or misspelled field fails at
 * compile time rather than at runtime. Most entries are plain literals. A few are lambdas or
 * formatter objects that build a sentence from numbers, dates or titles passed in by the caller.
 * The tips section holds `YouKnowThat` entries, each tagged with a `ContentTone`, so a consumer
 * can tell which category a tip belongs to.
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
import app.strings.TipsMemorieyes as TipsMemoriEyes
import app.strings.TipsMovies
import app.strings.TipsPeople
import app.strings.TipsShows
import app.strings.TipsStrings
import app.strings.TitleStrings
import app.strings.TvShowsStrings
import app.strings.WelcomeStrings
import app.strings.WhereIveWatchStrings
import app.strings.YouKnowThat

/**
 * A Kotlin `object` is created lazily on first access, and that initialization is guarded by the
 * JVM class initializer, so `resources` is built exactly once even if several threads touch it at
 * the same moment. Nothing in it is mutable from here. Callers therefore all share the same
 * `Strings` instance and cannot change the wording at runtime. To alter text, edit the literals
 * below and rebuild. The alias import `TipsMemorieyes as TipsMemoriEyes` only renames the type in
 * this file, and the `app = TipsMemoriEyes(...)` argument still constructs that same imported
 * class.
 */
object AppStrings {

    /**
     * The arguments are named, so their order here does not matter. Adding a field to any holder
     * class forces an entry in that class's argument list unless that field has a default value.
     * Lambda entries take their parameters in the order the holder type declares. For example,
     * `seasonsCount` receives `(show, days, number)`, so a caller passing `("X", 5, 2)` gets "La
     * saison 2 de \"X\" sera disponible dans 5 jours". `nextEpisodeDate` branches only on `days >
     * 1`: 3 gives "Dans 3 jours", while 1, 0 or a negative value all give "Demain".
     * `updateHasBeenPerformedDaysAgo(4)` yields "Mis à jour il y a 4 jours" with no singular case.
     */
    val resources = Strings(
        titleStrings = TitleStrings(
            movies = "Films",
            tvShows = "Séries",
            profile = "Profil",
            statistics = "Statistiques",
            search = "Recherche",
            celebrities = "Célébrités",
            trackedCelebrity = "Mes célébrités",
            calendar = "Calendrier"
        ),
        welcomeStrings = WelcomeStrings(
            downloadAppDataTitle = "Téléchargement des données de l'application",
            movieGenre = "Genres des films",
            tvShowGenre = "Genres des séries",
            movieProvider = "Fournisseurs de films",
            tvShowProvider = "Fournisseurs de séries",
            downloadErrorMessage = "Une erreur est survenue lors du téléchargement des données de l'application. Veuillez vérifier votre connexion Internet et redémarrer l'application.\nL'application ne peut pas fonctionner sans ces données.",
            actions = "Les différentes actions possibles",
            untracked = "Indique que le film, la série ou la célébrité n'est pas suivie",
            tracked = "Indique que le film, la série ou la célébrité est suivie",
            notSeen = "Indique que le film ou l'épisode n'a pas encore été vu",
            seen = "Indique que le film ou l'épisode a été vu",
            notFavorite = "Indique que le film ou la série ne fait pas partie de vos favoris",
            favorite = "Indique que le film ou la série fait partie de vos favoris",
            addToList = "Permet d'ajouter un film ou une série à une liste personnalisée",
            review = "Permet d'écrire un avis sur un film ou une série",
            actionDetail = "Détails des actions",
            trackText = "Suivre un élément",
            trackSubText = "Recevoir des notifications si activé (date de sortie, nouvelle saison, série annulée, sortie aujourd'hui, etc.)",
            showTrackedNotSeen = "Afficher dans les écrans d'accueil vos films et séries suivis non vus ou en cours",
            seenCheckText = "Marquer comme vu",
            seenCheckSubText = "Compte dans vos statistiques de visionnage",
            visibleToTheList = "Apparaît dans votre liste de films vus ou de séries commencées",
            favoriteText = "Ajouter aux favoris",
            favoriteSubText = "Retrouvez cet élément dans votre liste de favoris disponible dans votre profil",
            addToCustomListText = "Ajouter à une liste personnalisée",
            addToCustomListSubText = "Ajoutez cet élément à une liste personnalisée accessible depuis votre profil",
            error = "Une erreur est survenue, mais vous pouvez continuer le tutoriel en cliquant sur Suivant.",
            chooseMovieViewed = "Choisissez les films que vous avez vus",
            chooseTvShowFollowed = "Choisissez les séries que vous suivez",
            oneDayOneMovie = "Un jour, un film",
            oneDayOneMovieDescription = "Vous proposera chaque soir un film basé sur vos préférences",
            oneDayOneMovieNoNotificationError = "Nécessite l'activation des notifications pour fonctionner",
            wereTimesYouKnow = "Le saviez-vous ?",
            wereTimesYouKnowDescription = "Au premier lancement de l'application chaque jour, une petite anecdote sur des films, séries, célébrités ou sur l'application vous sera proposée"
        ),
        dialog = DialogStrings(
            rateUs = "Rejoignez-nous",
            rateUsDescription = "Une question ou un problème avec l'application ? N'hésitez pas à nous contacter !",
            rateApp = "🌟 Votre avis compte ! 🌟",
            rateAppDescription = "Votre retour est essentiel pour nous aider à améliorer l'application et ses fonctionnalités.\n\n" +
                    "Prenez quelques instants pour nous laisser une note et un commentaire.\n\n" +
                    "Votre opinion nous permet de créer une meilleure expérience pour vous et pour tous nos utilisateurs.\n\n" +
                    "Merci pour votre précieuse contribution !",
            newVersion = "Une nouvelle version de l'application est disponible !",
            newVersionDescription = "Afin de profiter des dernières fonctionnalités de l'application ainsi que des correctifs de bugs, je vous recommande de mettre à jour l'application \uD83D\uDE0A",
            forceUpgradeDescription = "Cette version est obligatoire. Si vous la refusez maintenant, elle vous sera reproposée à chaque lancement de l'application",
            howDatasAreStoredTitle = "Comment vos données sont-elles gérées ?",
            howDatasAreStoredMessage = "Vos données sont stockées directement sur votre téléphone et nulle part ailleurs.\n\n" +
                    "Un système de sauvegarde dans le cloud sera envisagé par la suite.\n\n" +
                    "En attendant, vous pouvez manuellement exporter vos données via une fonctionnalité disponible dans votre profil, puis les importer ultérieurement.",
            removedWarningTitle = "Cet élément n'est plus disponible sur TMDB",
            removedWarningDescription = "Vous pouvez effectuer les actions suivantes",
            removedWarningKeep = "Conserver : Cela conservera l'élément dans son état actuel, mais aucune donnée ne pourra être mise à jour",
            removedWarningDelete = "Supprimer : Cela supprimera l'élément ainsi que toutes les données associées",
            removedWarningReplace = "Remplacer : En choisissant un élément de remplacement dans la liste, cela remplacera les données actuelles par les nouvelles, tout en conservant des éléments tels que les dates de visualisation ou encore la note attribuée",
            appVersionMineVersionTitle = "Bienvenue sur MemoriEyes !",
            appVersionMineVersionContent = "MemoriEyes va devenir votre compagnon idéal pour gérer le suivi de vos films et séries préférés !\n\n" +
                    "Ne manquez jamais une sortie de film, soyez toujours averti lorsqu'une de vos séries revient, et suivez vos célébrités préférées pour ne jamais rater leur anniversaire ou, tristement, leur décès \uD83D\uDE2D\n\n" +
                    "Oui oui ! Grâce à MemoriEyes, vous ne manquerez plus rien ! Un outil parfait pour le suivi de vos films, séries et célébrités !\n\n" +
                    "Le tout créé par un développeur à l'écoute de vos besoins, alors n'hésitez surtout pas à venir sur le Discord si vous rencontrez un bug ou si vous souhaitez une fonctionnalité spécifique qui n'existe pas encore\n\n" +
                    "Alors profitez-en et n'hésitez surtout pas à faire un petit retour, c'est toujours agréable, surtout s'il est constructif \uD83D\uDE09",
            streamingNotice = "MemoriEyes n'est pas une application de streaming.\n" +
                    "Comme précisé dans sa description, vous pourrez uniquement gérer votre suivi, mais pas regarder directement vos films et séries.\n" +
                    "Ce serait illégal \uD83D\uDE09"
        ),
        releaseNote = ReleaseNoteStrings(
            title = "Changements / Fonctionnalités",
            bugFix = "Bugs corrigés",
            changelog = "- Correction de l'affichage du calendrier\n\n- Correction de certains éléments de design",
            releaseNoteVersion2Persons = "Bienvenue dans MemoriEyes 2.0 !\n\n" +
                    "MemoriEyes est né d'une idée que j'ai depuis plusieurs années, étant passionné de films et de séries, j'en ai toujours consommé beaucoup.\n" +
                    "Il existait bien entendu déjà des applis de suivi, mais soit le design ne me plaisait pas, soit l'application n'était pas ergonomique, soit elle ne fonctionnait pas sans connexion internet. Je n'ai donc jamais trouvé mon bonheur dans les applications existantes.\n\n" +
                    "Je suis développeur depuis maintenant 6 ans. Durant mes études, j'ai eu envie de faire une app qui respecterait mes attentes, mais par manque de temps, je n'ai jamais pu réaliser ce projet.\n" +
                    "En plus de cela, j'ai un gros défaut : j'ai plein d'idées de projets et de produits, mais à chaque fois que je \"brise\" l'aspect technique compliqué qui m'a motivé, je m'ennuie, je me démotive, et le projet part dans la liste de mes idées abandonnées et je passe au suivant \uD83D\uDE12 pas terrible !\n\n" +
                    "En décembre 2023, j'ai été engagé dans une nouvelle entreprise dans laquelle j'essayais de rentrer depuis 2022. Avant d'arriver dans l'entreprise en février 2024, j'ai donc dû monter en compétences sur certains sujets et pratiques mises en place chez eux, et quoi de mieux qu'un projet personnel et sympa pour y arriver ?!\n\n" +
                    "MemoriEyes est parti de là, une simple montée en compétences sur divers sujets. En février 2024, j'ai démarré dans cette entreprise, mais entre décembre et février je me suis bien amusé, et cette motivation, j'ai réussi à la garder ! Durant ces deux mois et demi, je n'ai fait que poser les bases pour le projet.\n\n" +
                    "C'est donc fin février que j'ai décidé de ne pas abandonner ce projet, et je suis allé au bout. J'ai bossé des dizaines d'heures par semaine en plus de mon travail, et finalement le 5 mai 2024, je publiais sur les stores la première version de MemoriEyes ! Après 2 mois de travail intense, la 1.0 était prête !\n\n" +
                    "Mais je ne me suis bien entendu pas arrêté là et j'ai continué toute l'année à travailler activement sur l'application, m'en servant à la fois de moyen de monter en compétence, de mise en pratique de ce que j'apprenais au quotidien (parce que oui, en tant que dev, on en apprend tous les jours !), mais aussi par simple passion ! J'avais enfin une application qui me plaisait et des utilisateurs qui ont aimé l'appli ! VOUS !\n\n" +
                    "Tout n'a pas été fait sans aléas, par exemple des mauvaises notes ont été données à cause de personnes pensant voir des séries gratuitement (malgré la description de l'appli), des soucis de perfs, ou encore des petits bugs un peu compliqués ! Mais je n'ai eu de cesse d'améliorer l'application et d'ajouter un max de fonctionnalités !\n\n" +
                    "MAIS, et oui il y a un mais comme toujours, la base technique de l'application étant devenue assez solide, j'ai eu envie de revoir le design de l'application, un peu archaïque et pas vraiment uniforme, vous pouvez le dire, je ne vous en voudrais pas \uD83D\uDE0A\n\n" +
                    "Du coup, la 2.0 est entrée en action, un moyen de faire une refonte visuelle de l'application, d'ajouter quelques fonctionnalités en plus, ainsi qu'une amélioration continue du code.\n\n" +
                    "Cette version a pris 2 mois de travail intensif pour voir le jour, plein de choses testées, supprimées, retestées, gardées, etc... et des idées qui sont venues en cours de route, améliorant encore plus l'expérience !\n\n" +
                    "J'espère sincèrement que cette version vous plaira, et rassurez-vous, le travail n'est pas terminé, j'ai encore des idées de fonctionnalités en tête qui arriveront avec la 2.1 !\n\n" +
                    "D'ici là, comme toujours, n'hésitez pas à partager l'application à vos proches, vous êtes aujourd'hui une petite centaine d'utilisateurs et ça me fait très plaisir !\n\n" +
                    "N'hésitez surtout pas à faire des retours sur cette V2, sur Discord ou via les avis Google, et à remonter tout souci observé, ce qui me permettra d'améliorer l'expérience. Il y a eu énormément de changements, il n'est donc pas impossible que des bugs se soient glissés par là !\n\n" +
                    "Et sur le Discord, je vais publier un avant/après de l'application, comparant les versions 1.0/1.8/2.0 pour que vous puissiez voir l'évolution de l'appli, alors n'hésitez vraiment pas à le rejoindre !\n\n" +
                    "Merci à tous et profitez de cette 2.0 et de tous vos films et séries préférés ! Et merci d'avoir lu ce pavé \uD83D\uDE0A"
        ),
        feature = FeatureStrings(
            oneDayOneMovie = "Un jour, un film",
            trick = "Le saviez-vous ?",
            darkTheme = "Sombre",
            lightTheme = "Clair",
            systemTheme = "Système"
        ),
        statistic = StatisticsStrings(
            movie = "Films",
            tvShow = "Séries",
            favoriteGenre = "Genres préférés",
            favoritePerson = "Célébrités préférées",
            oneDay = "Un jour, un film vu",
            favoriteProvider = "Fournisseur préféré",
            started = "Commencé",
            abandoned = "Abandonné",
            completed = "Terminé",
            seenEpisodes = "Épisodes vus",
            sevenDaySeenEpisode = "Épisodes vus sur 7 jours",
            watched = "Vu",
            movieDuration = "Moyenne par mois",
            watchTimeRemaining = "Visionné",
            movieDurationRemaining = "Temps restant",
            remaining = "À voir",
            seenThisMonth = "Vu ce mois-ci",
            platformSeenOnASingle = "Vu en Streaming",
            platformSeenOnDisk = "Vu en Pirate",
            platformSeenOnTv = "Vu à la TV",
            platformSeenOnCinema = "Vu au Cinéma",
            ratingTotal = "Total des notes",
            ratingAverage = "Moyenne des notes",
            numberOfReviews = "Avis enregistrés"
        ),
        configuration = ConfigurationStrings(
            data = "Données",
            social = "Nos réseaux sociaux",
            externalProvider = "Fournisseurs de données",
            feature = "Fonctionnalitées",
            theme = "Thème",
            cacheLimit = "Limite du Cache",
            cacheLimitDescription = "L'application affiche beaucoup d'image et fonctionne offline, pour cette raison nous vous recommandons une valeur plus élevé.",
            cleanupData = "Gestion des données",
            faq = "Foire aux questions"
        ),
        whereIveWatch = WhereIveWatchStrings(
            other = "Autre",
            filmedToCinema = "Cinéma"
        ),
        genre = GenreStrings(
            adventure = "Aventure",
            fantasy = "Fantastique",
            drama = "Drame",
            horror = "Horreur",
            comedy = "Comédie",
            history = "Histoire",
            documentary = "Documentaire",
            mystery = "Mystère",
            music = "Musique",
            family = "Famille",
            war = "Guerre",
            actionAdventure = "Action/Aventure",
            kids = "Enfants",
            news = "Actualités",
            realityTv = "Télé-Réalité",
            sciFiFantasy = "Science-fiction/Fantastique",
            warPolitical = "Guerre/Politique",
            madForTv = "Téléfilm"
        ),
        status = StatusStrings(
            available = "Disponible",
            cancel = "Annulé",
            productionTitle = "En production",
            postProduction = "Post-production",
            finished = "Terminé",
            planned = "Planifié",
            rumored = "Rumeur",
            returning = "Revient Bientôt",
            pilot = "Pilote",
            inProduction = "En cours"
        ),
        mainInformation = MainInfoStrings(
            viewDate = "Date de visionnage",
            releaseDate = "Date de sortie",
            firstEpisode = "Premier épisode",
            lastEpisode = "Dernier épisode",
            runtime = "Durée",
            movieDurationRemaining = "Temps restant",
            revenue = "Revenu",
            status = "Statut"
        ),
        labelComponent = ComponentLabelStrings(
            datePickerTitle = "Sélectionnez une date de visionnage"
        ),
        movie = MoviesStrings(
            myMovies = "Mes films",
            myMoviesRemaining = "À voir"
        ),
        tvShow = TvShowsStrings(
            myTvShows = "Mes séries",
            seeMyEpisode = "Reprendre",
            seeMyNewSeason = "Nouvelle Saison",
            seeNewTvShows = "Nouvelle série",
            seeToBeReleaseEpisode = "Nouvel épisode",
            abandoned = "Abandonné",
            episodesRemaining = SeasonReleaseDateTextFr(),
            seasonsCount = { show, days, number -> "La saison $number de \"$show\" sera disponible dans $days jours" },
            episodesCount = { show, number -> "La saison $number de \"$show\" sera disponible dès demain" },
            seasonLabel = { show, date -> "\"$show\" sera disponible le $date" },
            episodeLabel = { show, days -> "\"$show\" sera disponible dans $days jours" },
            seasonEpisodeLabel = { show -> "\"$show\" sera disponible dès demain" },
            nextEpisodeDate = { days -> if (days > 1) "Dans $days jours" else "Demain" }
        ),
        category = CategoryStrings(
            availableOnSingle = "En Streaming",
            guestStar = "Invités spéciaux",
            myRating = "Ma note",
            watchProvider = "Lieu de visionnage",
            biography = "Biographie",
            knownForMovie = "Connu pour les films :",
            knownForTvShow = "Connu pour les séries :",
            movieToBe = "Films à venir",
            tvShowToBe = "Séries à venir",
            season = "Saisons",
            notStartedYet = "Pas encore démarré",
            seeMyNewSeason = "Continuer",
            myNewMyEpisode = "Reprendre",
            availableSoon = "Bientôt Disponible",
            availableToday = "Disponible Aujourd'hui",
            productionCompany = "Sociétés de production",
            productionCountry = "Pays de production",
            releaseDates = "Dates de sortie",
            reviews = "Les Avis",
            social = "Réseaux sociaux",
            customList = "Listes Personnalisées",
            backdrop = "Galerie",
            filterByGenre = "Filtrer par genre"
        ),
        detail = DetailStrings(
            voters = "votants",
            season = "Saison",
            seasons = "saisons",
            episode = "Épisode",
            episodes = "épisodes",
            episodesRemaining = "Épisodes à voir",
            lastSeenEpisode = "Dernier épisode vu",
            episodesToBe = "Épisodes à venir",
            inTheatres = "Sortie en salle",
            digital = "Location et streaming",
            physical = "DVD et Blu-ray",
            broadcast = "Diffusion télévisée"
        ),
        search = SearchStrings(
            discoverFilterByGenre = "Découvrir par genre",
            discoverPopularInYourCountry = "Populaire chez vous",
            discoverTopRated = "Les mieux noté",
            discoverNowPlaying = "Au cinéma",
            discoverUpComing = "À venir",
            discoverRecommended = "Recommandé pour vous",
            discoverRecommendedByDeveloper = "Recommandé par le développeur"
        ),
        profile = ProfileStrings(
            menusLabels = app.strings.MenusLabels(
                tipsApi = "API des astuces",
                tipsText = "Fournit les astuces affichées dans l'application.",
                chatbotApi = "API du chatbot",
                chatbotText = "Fournit les réponses du chatbot.",
                favoritesApi = "API des favoris",
                favoritesText = "Garde vos films, séries et personnalités favoris.",
                exportFile = "Exporter mes données dans un fichier",
            ),
            myStats = "Mes stats",
            myLists = "Mes listes",
            myCustomLists = "Mes listes personnalisées",
            settings = "Paramètres",
            externalMedia = "Nos médias",
            favorites = "Mes favoris",
            importData = "Importation des données",
            importCustomListSubTitle = "Importation des listes personnalisées",
            importTvShowSubTitle = "Importation des séries",
            importMovieSubTitle = "Importation des films",
            importOneDayOneMovie = "Importation de l'historique Un Jour, Un Film",
            importPersonSubTitle = "Importation des personnalités",
            importCannotBeImport = "Les éléments n'ont pas pu être importés :"
        ),
        manageNotificationStrings = ManageNotificationStrings(
            title = "Gestion des notifications",
            titleDescription = "Gérer les notifications que vous souhaitez recevoir. Les notifications ne sont émises que pour les films, séries ou célébrités que vous suivez",
            notificationStatus = "Activer les notifications",
            releaseDateMovie = "Annonce de la date de sortie d'un film",
            releaseDateMovieDescription = "Soyez averti lorsqu'un film voit sa date de sortie annoncée ou changée",
            movieAvailable = "Disponibilité d'un film",
            movieAvailableDescription = "Recevez une notification lorsqu'un film est disponible",
            movieFollowedCelebrity = "Film d'une célébrité disponible",
            movieFollowedCelebrityDescription = "Recevez une notification lorsqu'un film d'une célébrité que vous suivez sort",
            birthday = "Anniversaire d'une célébrité",
            birthdayDescription = "Ne manquez plus jamais l'anniversaire d'une célébrité que vous suivez",
            tvShowCancel = "Annulation d'une série",
            tvShowCancelDescription = "Soyez malheureusement averti si une série que vous suivez est annulée",
            tvShowNewRelease = "Annonce de la date de sortie d'une série",
            tvShowNewReleaseDescription = "Soyez averti lorsqu'une série voit sa date de sortie annoncée ou changée",
            tvShowSeasonNewRelease = "Annonce de la date de sortie d'une saison",
            tvShowSeasonNewReleaseDescription = "Soyez averti lorsqu'une saison voit sa date de sortie annoncée ou changée",
            tvShowAvailable = "Disponibilité d'une série",
            tvShowAvailableDescription = "Recevez une notification lorsqu'une série est disponible",
            tvSeasonAvailable = "Disponibilité d'une saison",
            tvSeasonAvailableDescription = "Recevez une notification lorsqu'une saison est disponible",
            tvEpisodeAvailable = "Disponibilité d'un épisode",
            tvEpisodeAvailableDescription = "Recevez une notification lorsqu'un épisode est disponible",
            personDead = "Décès d'une célébrité",
            personDeadDescription = "Lorsqu'une célébrité que vous suivez décède, vous en serez averti",
            movieNotificationChannel = "Notifications pour les films",
            personNotificationChannel = "Notifications pour les célébrités",
            tvShowNotificationChannel = "Notifications pour les séries"
        ),
        calendar = CalendarStrings(
            discoverResultsMovieToBeTitle = { days, date -> "Dans $days jours - $date" },
            discoverResultsSeasonToBeTitle = DaysSinceTextFr()
        ),
        Reviews = ReviewsStrings(
            viewDateTitle = AuthorDateText(),
            addReview = "Rédiger votre avis",
            you = "Vous",
            myReviews = "Mes Avis"
        ),
        faq = FAQStrings(
            faq = "Foire aux questions",
            faqWhereIsMyDataQuestion = "Où sont stockées nos données ?",
            faqWhereIsMyDataReply = "Vos données sont stockées directement sur votre téléphone et nulle part ailleurs. Un système de sauvegarde dans le cloud sera envisagé par la suite.",
            faqHowToTransferMyDatasQuestion = "Comment transférer ou récupérer mes données ?",
            faqHowToTransferMyDatasReply = "Si vous utilisez la fonctionnalité de clonage d'appareil, l'intégralité des données de l'application sera transférée sur votre nouveau téléphone.\n\n" +
                    "Un système de sauvegarde avec Google est également en place. Si vous laissez votre téléphone en charge et inutilisé pendant la nuit, les données seront sauvegardées dans votre compte Google. Lorsque vous réinstallerez l'application sur le même téléphone, ce fichier sera utilisé pour recréer vos données.\n\n" +
                    "Vous pouvez également exporter un fichier via les paramètres de l'application vers Discord ou tout autre endroit où vous souhaitez stocker ce fichier. Vous pourrez ensuite le récupérer et l'importer sur un autre téléphone, toujours via les paramètres.",
            faqHowToHandleLossQuestion = "Et si je perds ou si on me vole mon téléphone ?",
            faqHowToHandleLossReply = "Un système de sauvegarde dans le cloud est en cours de préparation pour vous permettre de pallier à cette limitation. Il s'agira d'un système de sauvegarde dans votre Google Drive personnel grâce à votre compte Google.",
            faqOtherQuestion = "D'autres questions ? Rejoignez-nous sur Discord"
        ),
        action = ActionStrings(
            refresh = "Rafraichir",
            export = "Exporter",
            import = "Importer",
            search = "Rechercher",
            close = "Fermer",
            previous = "Précédent",
            next = "Suivant",
            discover = "Découvrir",
            rate = "Noter",
            update = "Mettre à jour",
            notNow = "Pas maintenant",
            remove = "Supprimer",
            keep = "Conserver",
            understood = "Merci !",
            retry = "Réessayer",
            validate = "Valider",
            cancel = "Annuler",
            tryInEnglish = "Essayer en anglais",
            finish = "Terminer",
            openGallery = "Ouvrir la galerie"
        ),
        emptyMessage = EmptyMessageStrings(
            watchedAnyMovies = "Vous n'avez regardé aucun film, il n'est jamais trop tard pour commencer !",
            noMovieToWatch = "Vous n'avez aucun films à voir",
            notHavingToSuggest = "Nous n'avons rien à vous proposer pour le moment, revenez plus tard",
            watchedAnyTvShow = "Vous n'avez regardé aucune série, il n'est jamais trop tard pour commencer !",
            noTvShowToWatch = "Vous êtes à jour dans vos séries, il est temps d'en démarrer de nouvelles \uD83D\uDE09",
            trackedNoCelebrity = "Vous ne suivez aucune célébrité pour le moment \uD83D\uDE1E",
            hasNoResult = "Nous n'avons pas trouvé d'éléments correspondant à votre recherche \uD83D\uDE1E",
            emptyCalendar = "Vous n'avez rien à voir prochainement",
            emptyOneDayOneMovie = "Vous n'avez rien dans votre historique d'un jour, un film",
            emptyReplacement = "Nous n'avons trouvé aucun élément de remplacement",
            emptyFilterResult = "Nous n'avons trouvé aucun élément avec les filtres sélectionnés",
            emptyCompanyMovie = "Cette compagnie n'a produit aucun film",
            emptyCompanyTvShow = "Cette compagnie n'a produit aucune série",
            noReviewForTheMovie = "Aucun avis sur ce film",
            noReviewForTheTvShow = "Aucun avis sur cette série",
            noReviewAtAll = "Vous n'avez encore écrit aucun avis",
            hasNoCustomList = "Vous n'avez aucune liste",
            emptyTvSeason = "Aucun épisode disponible",
            emptyImages = "Aucune image trouvée",
            noResultWithFilter = "Aucune série trouvée avec les filtres sélectionnés",
            hasNoFavorites = "Vous n'avez aucun favoris"
        ),
        error = ErrorStrings(
            generic = "Une erreur est survenue, veuillez réessayer",
            detail = "Une erreur est survenue lors de la récupération des détails",
            data = "Une erreur est survenue lors de la récupération de vos données",
            selection = "Une erreur est survenue lors de la récupération de la sélection",
            import = "Une erreur est survenue lors de l'importation des données. Vérifiez votre connexion internet et réessayez, ou assurez-vous que le fichier utilisé a bien été généré via l'application MemoriEyes (Profil -> Export).\n\nNous ne prenons pas en charge les fichiers de données provenant d'autres applications."
        ),
        metrics = MetricsStrings(storage = "Mo", day = "j", month = "mois", days = "jours", hour = "heures", second = "secondes"),
        watchProvider = FilterString(key = "Filtrer par fournisseur"),
        other = OtherStrings(
            today = "Aujourd'hui",
            tomorrow = "Demain",
            yesterday = "Hier",
            pushNotificationEnabled = "Activé",
            pushNotificationDisabled = "Désactivé",
            unknown = "Inconnu",
            updateNeverTime = "Jamais mis à jour",
            updateNotPerformed = "Ne peut pas être mis à jour",
            updateHasBeenPerformedToday = "Mis à jour aujourd'hui",
            updateHasBeenPerformedDaysAgo = { days: Int -> "Mis à jour il y a $days jours" },
            updateHasBeenPerformedOn = { date: String -> "Mis à jour le $date" },
            progressWaitClose = "Veuillez ne pas fermer cette fenêtre ni mettre votre téléphone en veille pendant le téléchargement des données"
        ),
        tips = TipsStrings(
            youKnowThat = "Le saviez-vous ?",
            disableOverview = "Désactiver les infos",
            movie = "Film",
            tvShow = "Série",
            person = "Célébrité",
            movies = TipsMovies(
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Forrest Gump*, Tom Hanks a refusé un salaire fixe et a préféré recevoir un pourcentage des recettes. Cela lui a rapporté environ 40 millions de dollars."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Seigneur des Anneaux*, Viggo Mortensen a cassé deux orteils en donnant un coup de pied dans un casque et a continué de jouer la scène."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "La scène du miroir dans *Matrix* a été réalisée en utilisant une simple cuillère recouverte d'argent liquide."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Star Wars: L’Empire Contre-Attaque*, la réplique 'Je suis ton père' n'était pas dans le scénario original. Seuls quelques membres de l'équipe étaient au courant."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "La neige dans *Le Magicien d’Oz* était en réalité de l’amiante, un matériau maintenant connu pour être dangereux."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Inception*, les prénoms des personnages principaux forment l'acronyme DREAMS."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Pulp Fiction*, le portefeuille de Jules, qui dit 'Bad Motherf***er', appartient en fait à Quentin Tarantino."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Fight Club*, Brad Pitt s'est fait retirer des morceaux de ses dents pour rendre son personnage plus réaliste."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "L’odeur de la cave dans *Le Silence des Agneaux* a été créée en brûlant des cheveux humains."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Titanic*, la main qui dessine Rose n’est pas celle de Leonardo DiCaprio, mais celle du réalisateur James Cameron."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "La scène de course dans *Les Aventuriers de l'Arche Perdue* a été tournée en une seule prise."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Harry Potter*, le symbole des Reliques de la Mort a été inspiré par la pierre tombale de l'écrivain légendaire Nicolas Flamel."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "La scène d'ouverture de *La La Land* a été tournée sur une véritable autoroute fermée pendant deux jours."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Parrain*, les oranges symbolisent la mort imminente."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Le cri Wilhelm, un effet sonore classique, a été utilisé dans plus de 400 films, y compris *Star Wars* et *Indiana Jones*."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Retour vers le Futur*, la machine à voyager dans le temps était initialement prévue pour être un réfrigérateur."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *L'étrange Noël de Monsieur Jack*, plus de 400 têtes différentes ont été sculptées pour le personnage principal, Jack Skellington."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "La scène finale de *Casablanca* a été réécrite juste avant d’être filmée."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Les Dents de la mer*, le requin mécanique ne fonctionnait presque jamais, ce qui a forcé Spielberg à utiliser des angles de caméra créatifs pour insinuer sa présence."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Toy Story*, le personnage de Buzz Lightyear devait à l'origine s'appeler Lunar Larry."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Le film *Psycho* d'Alfred Hitchcock a été le premier à montrer une chasse d’eau tirée dans un film américain."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Roi Lion*, le rugissement de Simba adulte a été en réalité produit par un mélange de sons de tigres et de bruits de moteurs."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Shining*, Jack Nicholson a improvisé la célèbre réplique 'Here’s Johnny!'."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Le film *Avatar* a été développé pendant près de 15 ans avant de voir le jour."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *E.T. l'extra-terrestre*, la voix de E.T. est celle d'une femme fumeuse de longue date."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Jurassic Park*, les cris des vélociraptors sont en réalité des sons de tortues accouplées."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *La Ligne Verte*, Michael Clarke Duncan a dû être suspendu à des harnais pour certaines scènes où son personnage, John Coffey, apparaît comme géant."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Fabuleux Destin d'Amélie Poulain*, la scène où Amélie plonge la main dans un sac de graines a été ajoutée après que Jean-Pierre Jeunet a remarqué que l’actrice aimait faire cela entre les prises."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Mad Max: Fury Road*, presque toutes les cascades ont été réalisées sans effets spéciaux numériques."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Seigneur des Anneaux*, les chevaux de bataille étaient équipés de gilets pare-balles pour les protéger."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *The Dark Knight*, la scène où le Joker brûle une montagne de billets a été réalisée avec des vrais billets de scène."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Indiana Jones et la Dernière Croisade*, Sean Connery et Harrison Ford ont improvisé une grande partie de leurs dialogues père-fils."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Roi Lion*, les animateurs ont étudié de vrais lions pour rendre Simba plus réaliste."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Ghostbusters*, le slime vert était en réalité une combinaison de sirop de maïs et de colorant alimentaire."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Avengers: Endgame*, le bouclier de Captain America a été brisé en plusieurs parties et filmé sous plusieurs angles pour un effet plus dramatique."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Labyrinthe de Pan*, Guillermo del Toro a appris à parler l’espagnol pour diriger efficacement son équipe."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Les Gardiens de la Galaxie*, la danse de Groot à la fin du film est inspirée des mouvements de James Gunn."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Interstellar*, Christopher Nolan a fait appel à un physicien théoricien pour rendre les trous noirs réalistes."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *The Revenant*, Leonardo DiCaprio a mangé du foie de bison cru pour rendre son personnage plus authentique."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Harry Potter et la Chambre des Secrets*, Daniel Radcliffe a développé une allergie aux lunettes de Harry."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Gladiator*, les scènes de bataille ont été inspirées par des séquences historiques réelles."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Kill Bill: Volume 1*, Quentin Tarantino a utilisé du faux sang en quantité excessive pour rendre hommage aux films de samouraïs."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Avatar*, James Cameron a créé une langue complète pour les Na'vi, avec l'aide d'un linguiste."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Inglourious Basterds*, Christoph Waltz a appris à parler couramment quatre langues pour son rôle."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Blade Runner 2049*, l'équipe de tournage a recréé les effets visuels à l'aide de maquettes physiques."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Grand Bleu*, Jean-Marc Barr a dû plonger sans bouteille pour certaines scènes sous-marines."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Shrek*, Mike Myers a insisté pour que la voix de son personnage soit modifiée après avoir entendu la première version."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Pirates des Caraïbes: La Malédiction du Black Pearl*, Johnny Depp a modelé son personnage de Jack Sparrow d'après Keith Richards."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *La La Land*, Emma Stone et Ryan Gosling ont appris à danser ensemble pendant des mois avant de tourner les scènes musicales."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Star Wars: Le Réveil de la Force*, Daisy Ridley a réalisé la majorité de ses propres cascades pour son rôle de Rey."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Thor: Ragnarok*, l'acteur Taika Waititi, qui a aussi réalisé le film, prête sa voix au personnage de Korg."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Les Animaux Fantastiques*, Eddie Redmayne a auditionné pour le rôle de Newt Scamander avec un accent américain, mais a été encouragé à utiliser son accent britannique."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Star Wars: Un Nouvel Espoir*, la voix de Dark Vador est celle de James Earl Jones, mais le corps est celui de l'acteur David Prowse."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Indiana Jones et le Temple Maudit*, la scène de dîner exotique a été filmée en plusieurs prises, ce qui a conduit les acteurs à manger de faux insectes et cerveaux de singe."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *La Planète des Singes* (1968), les maquillages des singes prenaient environ quatre heures à appliquer."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Monde de Nemo*, le mouvement réaliste des poissons a été étudié en consultant des océanographes."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Batman Begins*, Christian Bale a perdu sa voix plusieurs fois à cause de la voix rauque qu'il utilisait pour Batman."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *L'Exorciste*, Linda Blair a utilisé une doublure pour les scènes les plus intenses, comme celle de la rotation de la tête."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Grease*, les scènes de danse ont été tournées pendant des journées très chaudes, ce qui a causé des malaises parmi les danseurs."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Titanic*, Kate Winslet a refusé de porter une combinaison thermale pour la scène dans l'eau froide, ce qui l’a rendue malade."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Alien*, le xénomorphe n’apparaît que durant quelques minutes à l’écran, mais l’effet de suspense est maintenu tout au long du film."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Cinquième Élément*, le langage parlé par Leeloo a été créé par Luc Besson et Milla Jovovich et contient plus de 400 mots."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Moulin Rouge!*, Nicole Kidman s’est fracturé une côte en portant des corsets serrés pour le rôle de Satine."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Les Évadés*, l’acteur Tim Robbins a dû passer plusieurs heures dans l'eau glacée pour tourner la scène où son personnage s’échappe par les égouts."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Les Indestructibles*, chaque membre de la famille Parr a un pouvoir qui correspond à leur rôle dans la famille."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Là-haut*, la maison qui s’envole avec des ballons nécessiterait environ 23,5 millions de ballons pour réellement décoller."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Zootopie*, le personnage de Judy Hopps a plus de 10 millions de poils rendus en CGI pour un effet réaliste."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Les Misérables*, les acteurs ont chanté en direct pendant le tournage, au lieu d'enregistrer leurs voix en studio."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *La Haine*, la ligne de métro visible sur la carte derrière le personnage de Vinz a été rajoutée pour symboliser l'isolement des banlieues."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Gladiator*, la phrase 'Are you not entertained?' a été improvisée par Russell Crowe."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Inception*, la scène de l'hôtel en gravité zéro a nécessité la construction d'un immense couloir rotatif."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Silence des Agneaux*, Anthony Hopkins n’apparaît à l’écran que pendant 16 minutes, mais cela lui a suffi pour remporter l’Oscar du Meilleur Acteur."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Le Bon, la Brute et le Truand*, la scène du cimetière a été tournée avec plus de 2500 tombes fabriquées à la main."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *Die Hard*, Bruce Willis a perdu une partie de son audition à cause des tirs d'arme à feu simulés lors du tournage."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MOVIE,
                    content = "Dans *La Belle et la Bête* (1991), la danse finale entre Belle et la Bête recycle les animations de la danse d'Aurore et Philippe dans *La Belle au Bois Dormant*."
                )
            ),
            tvShows = TipsShows(
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Friends*, le cadre photo sur la porte de l’appartement de Monica était à l’origine un miroir, mais il a été accidentellement cassé et laissé en place."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Le chien de Jesse Pinkman dans *Breaking Bad* appartenait en réalité à Aaron Paul."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Game of Thrones*, le trône de fer est composé de nombreuses épées, dont certaines de la saga *Le Seigneur des Anneaux*."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "La scène finale de *The Office* a été filmée deux semaines avant la diffusion du dernier épisode."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "La célèbre scène de chute de Deb dans *Dexter* a été réalisée sans cascadeur, Jennifer Carpenter s'est elle-même blessée."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Le personnage de Sheldon dans *The Big Bang Theory* a une routine du soir bien établie, notamment en mangeant exactement la même quantité de nourriture chaque jour."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *How I Met Your Mother*, la réplique de Barney 'Suit up!' a été improvisée par Neil Patrick Harris."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Walking Dead*, les zombies sont appelés des 'walkers' pour éviter d’utiliser le mot zombie."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Simpsons*, le nombre de doigts de chaque personnage est intentionnellement limité à trois."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Le script original de *Stranger Things* se déroulait à Montauk, dans l'État de New York."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Lost*, le chiffre 108 est une référence récurrente, représentant la somme des fameux chiffres (4, 8, 15, 16, 23, 42)."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "La chanson thème de *Friends* est l'un des rares thèmes télévisés à être devenu un hit dans les charts."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Les vêtements de Saul Goodman dans *Better Call Saul* deviennent de plus en plus colorés à mesure que son personnage devient plus corrompu."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Doctor Who*, le TARDIS devait à l’origine changer d’apparence à chaque voyage, mais cela a été abandonné pour des raisons budgétaires."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Les scripts de *The Crown* sont strictement surveillés par des experts royaux pour des raisons de véracité historique."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Black Mirror*, chaque épisode se déroule dans un univers distinct, mais des éléments récurrents, comme la technologie, relient les histoires."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "La série *Breaking Bad* a utilisé du sucre à la place de la méthamphétamine cristallisée."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Friends*, Jennifer Aniston a failli ne pas prendre le rôle de Rachel à cause d'un autre engagement."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Sherlock*, la scène de la chute de Sherlock a été tournée en un seul jour."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Mandalorian*, le personnage de Baby Yoda a été créé à l'aide de marionnettes et d'animatroniques."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Crown*, la reine Élisabeth II est interprétée par trois actrices différentes pour refléter son vieillissement."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Brooklyn Nine-Nine*, les acteurs ont souvent improvisé des répliques, en particulier Terry Crews."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Le casting de *The Office* est resté si proche après la fin de la série qu'ils se réunissent encore régulièrement."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Walking Dead*, les acteurs zombies devaient suivre une formation spéciale pour apprendre à marcher correctement."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "La série *Game of Thrones* a utilisé plus de 70 perruques pour le personnage de Daenerys Targaryen."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Peaky Blinders*, les cigarettes utilisées par les acteurs sont sans nicotine."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Le costume de Daredevil dans *Daredevil* a évolué à chaque saison pour refléter la transformation du personnage."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *House of Cards*, l'acteur Kevin Spacey a brisé le quatrième mur pour créer une connexion plus intense avec le public."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Witcher*, les épées utilisées par Henry Cavill étaient extrêmement lourdes, mais l'acteur a insisté pour utiliser des armes réalistes."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Friends*, chaque personnage gagnait 1 million de dollars par épisode dans les dernières saisons."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Office*, Steve Carell portait parfois un faux ventre pour exagérer l'apparence de Michael Scott."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *How I Met Your Mother*, les enfants de Ted ont enregistré toutes leurs scènes dans la première saison."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Stranger Things*, la scène avec les lumières de Noël a été inspirée par des expériences paranormales réelles."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Friends*, Courteney Cox a d'abord auditionné pour le rôle de Rachel avant d'être choisie comme Monica."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Boys*, les effets spéciaux des super-héros ont été conçus pour être volontairement exagérés."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Rick and Morty*, les voix de Rick et Morty sont toutes deux faites par le co-créateur Justin Roiland."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Crown*, l'équipe a reconstitué les costumes de la famille royale à partir de photographies d'époque."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Simpsons*, le personnage de Ned Flanders a été conçu comme un stéréotype de la 'perfection chrétienne'."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Stranger Things*, la série fait de nombreuses références aux films des années 80, comme *E.T.* et *Ghostbusters*."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Witcher*, l'épée d'acier et l'épée d'argent de Geralt représentent symboliquement sa lutte entre humanité et monstruosité."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Fargo*, chaque saison est basée sur un crime différent inspiré de faits réels."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Boys*, la série s'inspire des bandes dessinées du même nom créées par Garth Ennis."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Big Little Lies*, les scènes de plage ont été tournées en Californie, même si l'intrigue se déroule dans le Maine."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Walking Dead*, le maquillage des zombies devenait de plus en plus décomposé à mesure que la série avançait."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Westworld*, chaque personnage d'androïde a sa propre gestuelle spécifique pour refléter sa programmation."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Big Bang Theory*, Jim Parsons a remporté quatre Emmy Awards pour son rôle de Sheldon Cooper."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Friends*, Matt LeBlanc s'est cassé le bras en filmant la scène de saut sur le canapé de Joey."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *How I Met Your Mother*, les créateurs ont révélé la fin de la série à l'avance aux acteurs principaux."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Mandalorian*, la série a utilisé une nouvelle technologie de réalité virtuelle pour créer les décors."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Sherlock*, l'iconique manteau de Benedict Cumberbatch est devenu un accessoire de mode très populaire."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Stranger Things*, Millie Bobby Brown, qui incarne Eleven, a rasé ses cheveux pour son rôle."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Friends*, Gunther, interprété par James Michael Tyler, ne parlait presque jamais au début de la série."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Peaky Blinders*, les cheveux rasés sur les côtés des acteurs sont devenus un style populaire après la diffusion de la série."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Game of Thrones*, Emilia Clarke a été l'une des rares actrices à refuser l'usage de doublures pour les scènes d'action."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The X-Files*, l'iconique phrase 'The truth is out there' est devenue un slogan culte."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Office*, les scènes de l’anniversaire de Michael Scott ont été improvisées."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Boys*, le personnage de Homelander est une parodie des super-héros parfaits comme Superman."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *How I Met Your Mother*, le parapluie jaune est devenu un symbole de la quête amoureuse de Ted."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Friends*, les six acteurs principaux ont négocié ensemble pour obtenir des augmentations salariales."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Simpsons*, Homer a un QI officiellement enregistré de 55."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Game of Thrones*, les dragons de Daenerys ont été nommés d'après des personnes importantes de sa vie."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Crown*, chaque scène de couronnement a été minutieusement chorégraphiée pour reproduire les événements historiques."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Peaky Blinders*, les scènes de combat ont été chorégraphiées pour sembler brutales mais réalistes."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *The Boys*, les scènes de super-héros détruisant la ville ont été tournées dans des décors en partie détruits pour économiser sur les effets spéciaux."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.TV_SHOW,
                    content = "Dans *Friends*, l’appartement de Monica change mystérieusement de numéro au cours des saisons."
                )
            ),
            people = TipsPeople(
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Nicolas Cage a acheté une pieuvre pour 150 000 $ dans l’espoir que cela améliorerait son jeu d’acteur."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Tom Cruise exécute la majorité de ses propres cascades, y compris dans des films comme *Mission Impossible*."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Daniel Radcliffe a utilisé plus de 80 baguettes magiques pendant les tournages des films *Harry Potter*."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Morgan Freeman a commencé sa carrière d’acteur après avoir servi dans l’armée de l'air."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Keanu Reeves a fait don de la majeure partie de son salaire de *Matrix* pour soutenir l'équipe des effets spéciaux."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Elijah Wood a gardé l'anneau de pouvoir après avoir terminé le tournage de *Le Seigneur des Anneaux*."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Scarlett Johansson a sorti un album de musique en parallèle de sa carrière d’actrice."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Arnold Schwarzenegger avait un accent si fort dans *Conan le Barbare* qu'il a dû redoubler presque toutes ses lignes."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Chris Pratt a volé son costume de Star-Lord pour pouvoir le porter en visitant des enfants malades à l’hôpital."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.PEOPLE,
                    content = "Emma Watson a auditionné pour le rôle d'Hermione Granger en recevant un appel téléphonique au milieu de ses cours."
                )
            ),
            app = TipsMemoriEyes(
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Vous pouvez remplacer les icônes de détails des films/séries/saisons par du texte en cliquant sur la case."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Il est possible d'abandonner une série en arrêtant de la suivre. Vos statistiques seront conservées, mais la série sera placée dans une catégorie *Abandonné* dans *Mes Séries* et elle n'apparaîtra plus dans *Reprendre*."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Vous trouverez une catégorie *Recommandé par le développeur* dans la partie recherche. Il s'agit de films et séries que je vous recommande."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Plus vous regardez de films, plus l'algorithme de *Match* vous proposera des films en lien avec vos goûts."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Dans le détail de vos séries, vous pouvez voir une saison entière en cliquant sur l'œil se trouvant sur la carte d'une saison."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Vous n'êtes pas obligé de chercher tous les films d'une saga que vous avez déjà vue pour les marquer comme vus. Il vous suffit d'aller sur l'écran de collection (accessible via le détail d'un film) et de cliquer sur l'œil dans la bannière, tous les films de la saga seront considérés comme vus."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Si vous changez de téléphone, il vous suffit d'exporter vos données via votre profil et de les importer sur votre nouveau téléphone ! \uD83D\uDE0A"
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Vous pouvez retrouver la dernière note de mise à jour en cliquant sur le numéro de version dans votre profil."
                ),
                YouKnowThat(
                    memoriEyes = ContentTone.MEMORIEYES,
                    content = "Vous avez la possibilité de changer la date de visionnage d'un film en cliquant sur la date de visionnage dans son bloc orange (avec les autres informations telles que la date de sortie) dans les détails du film."
                )
            )
        ),
        customList = CustomListStrings(
            create = "Création d'une liste",
            update = "Mise à jour de la liste",
            listName = "Nom de la liste",
            deleteWarningList = "Souhaitez-vous supprimer cette liste ?",
            addToListDescription = "Recherchez des films et des séries à ajouter parmi ceux que vous suivez",
            addToListChooseList = "Choisissez les listes à ajouter",
            addToListPickBackdrop = "Choisissez un fond pour votre liste"
        )
    )
}
