package app.people.search

import app.vibration.VibratorManager
import app.dispatch.LoaderWithDefaults

class PeopleStateUpdateUseCase(private val peoplesService: LoaderWithDefaults, private val vibratorManager: VibratorManager) {

    suspend fun updatePeopleState(tmdbPeopleId: Int, follow: Boolean) {

        // Vibration only confirms a follow. Unfollowing still updates the person, just without
        // haptic feedback.
        if (follow) {
            vibratorManager.vibrate(VibratorManager.VibrationLevel.LOW)
        }

        // The follow date is only set when the person gets followed
        peoplesService.loadWithOptions(
            tmdbPeopleId = tmdbPeopleId,
            follow = follow,
            followDate = System.currentTimeMillis().takeIf { follow },
        )

    }

}
