package work

import androidx.work.Constraints
import androidx.work.NetworkType

/**
 * The periodic workers that call TMDB run only with a network connection.
 */
val workConstraints: Constraints = Constraints.Builder()
    .setRequiredNetworkType(NetworkType.CONNECTED)
    .build()
