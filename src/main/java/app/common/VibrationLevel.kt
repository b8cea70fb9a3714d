package app.common

/** The vibration strengths under the name the screens import. */
typealias VibrationLevel = app.vibration.VibratorManager.VibrationLevel
