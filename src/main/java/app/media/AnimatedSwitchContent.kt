/*
 * Picks what the animated switch shows: the podium's element list when checked, otherwise the
 * podium itself, both drawn from the same data.
 */
package app.media

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

/**
 * Content shown by the animated switch for the given checked state.
 */
internal class AnimatedSwitchContent(
    private val item: StatsPodiumData,
) {

    /**
     * Needs an AnimatedContentScope receiver, so it runs only inside AnimatedContent's content
     * lambda.
     */
    @Composable
    fun AnimatedContentScope.invoke(
        checked: Boolean
    ) {
        when {
            checked -> {
                ElementList(
                    list = item.podiumState,
                )
            }
            else -> {
                StatsPodium(
                    state = item,
                )
            }
        }
    }
}
