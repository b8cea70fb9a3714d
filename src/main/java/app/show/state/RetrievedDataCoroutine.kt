/*
 * Waits 1500 ms, then emits GoToStepAction, which WelcomeScreen turns into the APP_PRESENTATION
 * step.
 */
package app.show.state

import app.presentation.EpisodeLoadEvent
import kotlinx.coroutines.delay

suspend fun WelcomeViewModel.retrievedDataCoroutine() {
    delay(1500)
    val step = EpisodeLoadEvent.RETRIEVED_IMPORTANT_DATA
    sendEffect(GoToStepAction())
}
