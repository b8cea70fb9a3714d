/*
 * Marks or unmarks a movie as favourite, vibrating on mark and keeping the remembered favourite
 * backdrop in preferences in step before the stored flag is flipped.
 */
package movie.usecase

import app.api.ReviewDatabaseApi
import app.prefs.SharedPrefs
import app.vibration.VibratorManager

class FavoriteMovieUseCase(
    val dbMoviesRepository: ReviewDatabaseApi,
    val sharedPrefs: SharedPrefs,
    val vibratorManager: VibratorManager
) {

    suspend fun execute(movieId: Int, backdrop: String?, isFavorite: Boolean) {

        if (isFavorite) {
            vibratorManager.vibrate(VibratorManager.VibrationLevel.MEDIUM)
            // The backdrop is remembered only while the manually-changed preference is unset; a
            // null backdrop, as invoke always passes, leaves it untouched.
            if (backdrop != null && !sharedPrefs.getBoolean("backdrop_favorite_manually_changed")) {
                sharedPrefs.saveString("last_favorite_backdrop", backdrop)
            }
        } else {
            // Unmarking the movie whose backdrop is remembered clears the manual flag and replaces
            // the backdrop with the result of syncEverything when that result is non-null.
            if (sharedPrefs.getString("last_favorite_backdrop", "") == backdrop) {
                sharedPrefs.saveBooleanInFile(
                    "backdrop_favorite_manually_changed",
                    "raltefen_shared_prefs_user_preferences",
                    false
                )
                dbMoviesRepository.syncEverything()?.let { result ->
                    sharedPrefs.saveString("last_favorite_backdrop", result)
                }
            }
        }
        dbMoviesRepository.toggleFlag(isFavorite, movieId)
    }

    /** A title and whether it becomes a favourite, as the custom list screen passes them (no backdrop). */
    data class Params(val movieId: Int, val isFavorite: Boolean)

    suspend operator fun invoke(params: Params) = execute(params.movieId, null, params.isFavorite)
}
