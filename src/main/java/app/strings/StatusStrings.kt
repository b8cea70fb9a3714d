/*
 * Holds the display labels for release and production statuses, built either by the primary
 * constructor or by the companion invoke, which takes slightly different names.
 */
package app.strings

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
{
    /**
     * Only production and returning differ from the field names, mapping to inProduction and
     * returningSeries. The order is identical, so positional calls give the same result.
     */
    companion object {
        // The English table (UiText) gives the same values under its own names.
        operator fun invoke(
            released: String,
            canceled: String,
            production: String,
            postProduction: String,
            ended: String,
            planned: String,
            rumored: String,
            returning: String,
            pilot: String,
            inProgress: String
        ) = StatusStrings(released = released, canceled = canceled, inProduction = production, postProduction = postProduction, ended = ended, planned = planned, rumored = rumored, returningSeries = returning, pilot = pilot, inProgress = inProgress)
    }
}
