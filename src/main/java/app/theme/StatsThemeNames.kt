package app.theme

import androidx.compose.runtime.Composable

/** The sizes, under the name the stats podium (app/media/StatsPodium.kt) reads them. */
val itemOptions: ThemeDimens @Composable get() = ThemeDimensHolder.provider.current
