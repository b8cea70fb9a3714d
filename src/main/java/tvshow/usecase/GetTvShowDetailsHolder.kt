/*
 * Bundles a show data source with a vibrator manager as public properties.
 */
package tvshow.usecase

import app.api.ReviewDataSource
import app.vibration.VibratorManager

class GetTvShowDetailsHolder(
    val repository: ReviewDataSource,
    val vibratorManager: VibratorManager
)
