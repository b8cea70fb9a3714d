/*
 * Applies a favorite toggle through toggleEntry, first keeping the "last_favorite_backdrop"
 * preference in step: favoriting vibrates and stores the backdrop unless the manual-change flag is
 * set.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.vibration.VibratorManager
import app.prefs.SharedPrefs

class FavoriteTvShowUseCase(val dbTVShowRepository: ReviewDataSource, val sharedPrefs: SharedPrefs, val vibratorManager: VibratorManager) {
   suspend fun execute(id: Int, backdrop: String?, favorite: Boolean) {
      if(favorite) {
         vibratorManager.vibrate(VibratorManager.VibrationLevel.MEDIUM)
         if(backdrop != null && !sharedPrefs.getBoolean2("backdrop_favorite_manually_changed")) {
            sharedPrefs.putString("last_favorite_backdrop", backdrop)
         }
      } else {
         // Only when the unfavorited backdrop equals the stored one is the flag reset and the
         // stored value replaced, and only if getSuspendCount returns non-null.
         if(sharedPrefs.getString2("last_favorite_backdrop", "") == backdrop) {
            sharedPrefs.putBooleanInFile("backdrop_favorite_manually_changed", "raltefen_shared_prefs_user_preferences", false)
            dbTVShowRepository.getSuspendCount()?.let { backdropPath ->
               sharedPrefs.putString("last_favorite_backdrop", backdropPath)
            }
         }
      }
      dbTVShowRepository.toggleEntry(favorite, id)
   }
}
