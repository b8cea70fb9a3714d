package app.text

import androidx.compose.runtime.Composable

/** A value shown as a text that is made in composition (a stat card's duration). */
interface UiText {
    @Composable fun text(): String
}

@Composable fun UiText.asString(): String = text()
