package app.vibration

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Short haptic feedback for user actions (follow, watch, favourite, rate); stronger for bigger ones.
 */
class VibratorManager(private val context: Context) {

    enum class VibrationLevel(val millis: Long) { LOW(20), MEDIUM(40), HIGH(80) }

    fun vibrate(level: VibrationLevel) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(level.millis, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
