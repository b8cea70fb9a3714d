/*
 * Holds one podium's kind, its three top entries and the full list of entries.
 */
package app.media

import java.util.ArrayList

data class StatsPodiumState(
    val type: PodiumType,
    val firstPlace : StatsPodiumElementState,
    val secondPlace : StatsPodiumElementState,
    val thirdPlace : StatsPodiumElementState,
    val listAllElements : ArrayList<StatsPodiumElementState>,
)
