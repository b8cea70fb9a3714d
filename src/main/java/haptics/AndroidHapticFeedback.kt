/*
 * Adapts the HapticFeedback interface to an AndroidComposeView by forwarding a fixed set of
 * integer feedback types to the view's performHapticFeedback, passing each matched value through
 * unchanged.
 */
package haptics

import androidx.compose.ui.platform.AndroidComposeView

class AndroidHapticFeedback(
    val view: AndroidComposeView
) : HapticFeedback {
    /**
     * Each branch passes on the same integer it matched, so 16 reaches the view as 16, while an
     * unlisted value such as 5 causes no call and no error.
     */
    override fun performHapticFeedback(hapticFeedbackType: Int) {
        // Only these feedback constants are passed on to the view; any other value is ignored.
        when (hapticFeedbackType) {
            16 -> view.performHapticFeedback(16)
            6 -> view.performHapticFeedback(6)
            13 -> view.performHapticFeedback(13)
            23 -> view.performHapticFeedback(23)
            0 -> view.performHapticFeedback(0)
            17 -> view.performHapticFeedback(17)
            27 -> view.performHapticFeedback(27)
            26 -> view.performHapticFeedback(26)
            9 -> view.performHapticFeedback(9)
            22 -> view.performHapticFeedback(22)
            21 -> view.performHapticFeedback(21)
            1 -> view.performHapticFeedback(1)
        }
    }
}
