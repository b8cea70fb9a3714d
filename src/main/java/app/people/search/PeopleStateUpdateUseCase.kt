/*
 * Records a follow or unfollow of a person through loadWithOptions. It vibrates at low strength
 * only when following, and an unfollow passes a null follow date.
 */
package app.people.search

import app.vibration.VibratorManager
import app.dispatch.LoaderWithDefaults

class PeopleStateUpdateUseCase(private val peoplesService: LoaderWithDefaults, private val vibratorManager: VibratorManager) {

    suspend operator fun invoke(tmdbId: Int, follow: Boolean) {

        // The vibration runs before the load, so it happens even when the load then fails.
        if (follow) {
            vibratorManager.vibrate(VibratorManager.VibrationLevel.LOW)
        }

        // The follow date is only set when the person gets followed
        peoplesService.loadWithOptions(
            tmdbPeopleId = tmdbId,
            follow = follow,
            followDate = System.currentTimeMillis().takeIf { follow },
        )

    }

}
