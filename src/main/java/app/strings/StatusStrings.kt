package app.strings

/**
 * As a data class, two instances are equal only when every label matches.
 */
data class StatusStrings(
    val released: String,
    val canceled: String,
    val inProduction: String,
    val postProduction: String,
    val ended: String,
    val planned: String,
    val rumored: String,
    val returningSeries: String,
    val pilot: String,
    val inProgress: String
)
