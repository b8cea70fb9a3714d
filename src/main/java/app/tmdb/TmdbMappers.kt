package app.tmdb

import app.data3.Compagnie
import app.data3.Genre
import app.data3.Keyword
import app.data3.Media
import app.data3.MediaType
import app.data3.PeopleMedia
import app.data3.Provider
import app.data3.Review
import app.data3.ReviewSource
import app.prefs.DateFormatStyle
import app.prefs.DateUtils

import com.raltefen.tmdb.common.data.model.TmdbCombineCredits
import com.raltefen.tmdb.common.data.model.TmdbGenre
import com.raltefen.tmdb.common.data.model.TmdbGenresResponse
import com.raltefen.tmdb.common.data.model.TmdbImage
import com.raltefen.tmdb.common.data.model.TmdbKeyword
import com.raltefen.tmdb.common.data.model.TmdbMedia
import com.raltefen.tmdb.common.data.model.TmdbPeople
import com.raltefen.tmdb.common.data.model.TmdbProductionCompagnie
import com.raltefen.tmdb.common.data.model.TmdbProviderResult
import com.raltefen.tmdb.common.data.model.TmdbReview
import com.raltefen.tmdb.common.data.model.TmdbWatchProvidersResponse
import com.raltefen.tmdb.configuration.data.model.TmdbProvidersResponse

/**
 * Convertit un [TmdbGenre] en [Genre].
 *
 * @return Le genre métier correspondant.
 */
fun TmdbGenre.toGenre(): Genre =
    Genre(tmdbGenreId = id ?: 0, name = name ?: "")

/**
 * Fusionne toutes les images d’un [TmdbMedia] en une liste unique de [Media].
 *
 * Combine :
 * - Backdrops
 * - Logos
 * - Posters
 * - Stills
 * - Profiles
 *
 * @return Liste complète des images associées au média.
 */
fun TmdbMedia.toMediaImages(): List<Media> {
    // Images are grouped by type in this fixed order: backdrops, logos, posters, stills, profiles.
    return backdrop.toImages(MediaType.BACKDROPS) +
            this.logos.toImages(MediaType.LOGOS) +
            this.posters.toImages(MediaType.POSTERS) +
            this.stills.toImages(MediaType.STILLS) +
            this.profiles.toImages(MediaType.PROFILES)
}

/**
 * Convertit un [TmdbProviderResult] en modèle domaine [Provider].
 *
 * Construit l’URL complète du logo en ajoutant la base TMDB.
 *
 * @param link URL externe du fournisseur.
 * @return Modèle [Provider] exploitable dans l’UI.
 */
fun TmdbProviderResult.toProvider(link: String?): Provider =
    Provider(
        tmdbProviderId = providerId,
        name = providerName,
        logoUrl = "https://image.tmdb.org/t/p/w185$logoPath",
        link = link
    )

/**
 * Convertit une liste de [TmdbProductionCompagnie] en liste de [Compagnie].
 *
 * @return Liste de maisons de production.
 */
fun List<TmdbProductionCompagnie>.toCompanies(): List<Compagnie> =
    map {
        // Logo stays null without a path, unlike toProvider which always builds the URL.
        Compagnie(
            logo = it.logoPath?.let {
                "https://image.tmdb.org/t/p/w185$it"
            },
            name = it.name ?: "",
            tmdbCompagnieId = it.id ?: 0
        )
    }

/**
 * Convertit une [TmdbGenresResponse] en liste de [Genre].
 *
 * @return Liste des genres disponibles.
 */
fun TmdbGenresResponse.toGenres(): List<Genre> =
    genres.map { it.toGenre() }

/**
 * Convertit une liste de [TmdbGenre] en liste de [Genre].
 *
 * @return Liste des genres disponibles.
 */
fun List<TmdbGenre>.toGenres(): List<Genre> =
    map { it.toGenre() }

/**
 * Convertit une liste de [TmdbKeyword] en liste de [Keyword].
 *
 * @return Liste des mots-clés associés au média.
 */
fun List<TmdbKeyword>.toKeywords(): List<Keyword> =
    map {
        Keyword(
            name = it.name,
            keywordId = it.id
        )
    }

/**
 * Transforme une liste de [TmdbImage] en [Media] de type spécifique.
 *
 * @param type Type de média à attribuer (posters, backdrops, etc.).
 * @return Liste d’images normalisées.
 */
fun List<TmdbImage>.toImages(type: MediaType): List<Media> =
    map {
        // Images carry no TMDB id, so tmdbId is always 0; they use the full-size "original" path
        // while logos and profile pictures use w185.
        Media(
            id = 0,
            path = "https://image.tmdb.org/t/p/original${it.filePath}",
            ratio = it.aspectRatio.toFloat(),
            type = type
        )
    }

/**
 * Fusionne cast, crew et guest dans une seule liste de [PeopleMedia].
 *
 * Chaque personne est enrichie avec :
 * - son rôle (cast, crew, invité)
 * - son ordre d’affichage
 *
 * @return Liste unifiée des intervenants du film.
 */
fun TmdbCombineCredits.toCredits(): List<PeopleMedia> {

    // Keyed by TMDB person id, so someone listed several times yields one entry; insertion order
    // keeps cast first, then crew, then guests.
    val combined = LinkedHashMap<Int, PeopleMedia>()

    // CAST
    for (person in cast) {
        combined.addPerson(person, isCast = true)
    }

    // CREW
    for (person in crew) {
        // Crew order is the position in the crew list rather than person.order; indexOf returns
        // the first equal element, so equal entries share an index.
        combined.addPerson(person, order = crew.indexOf(person), isCrew = true)
    }

    // GUEST
    for (person in guest) {
        combined.addPerson(person, isGuest = true)
    }

    return combined.values.toList()
}

private fun LinkedHashMap<Int, PeopleMedia>.addPerson(
    person: TmdbPeople,
    order: Int? = null,
    isCast: Boolean = false,
    isCrew: Boolean = false,
    isGuest: Boolean = false
) {
    val existing = this[person.id]

    // A repeat only ORs the role flags; name, picture, character and order stay from the first
    // list the person appeared in, so a cast member also in crew keeps the cast order.
    if (existing != null) {
        this[person.id] = existing.copy(
            isCast = existing.isCast || isCast,
            isCrew = existing.isCrew || isCrew,
            isGuest = existing.isGuest || isGuest
        )
    } else {
        // originalName is used only when name is null.
        val name = person.name ?: person.originalName
        val imageUrl = person.profilePath?.let {
            "https://image.tmdb.org/t/p/w185$it"
        }

        // Order falls back from the given value to person.order, then 0; e.g. a new entry for the
        // third crew member gets 2 whatever TMDB sends.
        this[person.id] = PeopleMedia(
            tmdbPeopleId = person.id,
            name = name ?: "",
            posterUrl = imageUrl,
            gender = person.gender,
            character = person.character,
            isCast = isCast,
            isCrew = isCrew,
            isGuest = isGuest,
            sortOrder = order ?: person.order ?: 0
        )
    }
}

/**
 * Extrait les fournisseurs de streaming disponibles pour un pays donné.
 *
 * Supprime les doublons par identifiant fournisseur.
 *
 * @param country Code pays (ex: "FR").
 * @return Liste des fournisseurs disponibles.
 */
fun TmdbWatchProvidersResponse.toFlatrateProviders(country: String): List<Provider> =
    results[country]
        ?.flatrate
        .orEmpty()
        .map { provider ->
            provider.toProvider(results[country]?.link)
        }
        .distinctBy { it.tmdbProviderId }


/**
 * Convertit la réponse de configuration TMDB en liste de fournisseurs.
 *
 * @return Liste des fournisseurs disponibles.
 */
fun TmdbProvidersResponse.toProviders(): List<Provider> =
    tmdbProviderResults.map { it.toProvider(null) }

/**
 * Convertit une liste de [TmdbReview] en modèle domaine [Review].
 *
 * Formate la date de création pour l’UI.
 *
 * @return Liste des avis pour affichage.
 */
fun List<TmdbReview>.toReviews(): List<Review> {
    return this.map {
        // When formatInstant returns null the date becomes an empty string.
        Review(
            username = it.authorDetails.username,
            review = it.content,
            creationDate = DateUtils.formatInstant(
                instantString = it.createdAt,
                style = DateFormatStyle.NORMAL
            ).orEmpty(),
            avatarUrl = it.authorDetails.avatarPath?.let { path ->
                "https://media.themoviedb.org/t/p/w45_and_h45_face$path"
            },
            source = ReviewSource.TMDB
        )
    }
}
