package app.ui.theme

import androidx.compose.runtime.Composable
import com.raltefen.memorieyes.R

/** The provider card's button icons (ProviderCard.kt): show the provider, close. */
class ProviderCardIcons(val visibility: Int, val close: Int)

@Composable
fun currentIcons() = ProviderCardIcons(R.drawable.ic_watched, R.drawable.ic_dialog_close)
