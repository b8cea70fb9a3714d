package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Block handed to `conditionnal`: applies the layout modifier to the receiver.
val ConditionalModifier: @Composable Modifier.() -> Modifier = { A.A0_2.a(this) }
