package app.common

/**
 * Représente une action d’analyse déclenchée
 * lorsqu’un utilisateur sélectionne un élément dans l’interface.
 *
 * @property method Méthode utilisée pour la sélection.
 * @property itemId Identifiant unique de l’élément sélectionné.
 * @property itemCategory Catégorie ou type d’élément.
 */
data class AnalyticsSelectContent(
    val method: String,
    val itemId: String,
    val itemCategory: String
) : BaseActions
