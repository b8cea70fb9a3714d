package app.ui.effects

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The placeholders' surface (ComponentsKt.kt): a still grey, so a loading screen settles. */
fun Modifier.placeholderEffect(): Modifier = background(Color.Gray.copy(alpha = 0.3f))
