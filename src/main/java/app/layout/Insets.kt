package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.theme.bottomBarPadding

/** The space a scrolling page keeps free at its bottom. */
@Composable
fun bottomBarInset(): Dp = bottomBarPadding()

/** The same padding on every side. */
fun contentPadding(padding: Dp): PaddingValues = PaddingValues(padding)
