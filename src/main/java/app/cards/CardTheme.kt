package app.cards

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A card's colours over the given background, and its elevation (the media cards' look). */
@Composable
fun themedCardColors(background: Color): CardColors = CardDefaults.cardColors(containerColor = background)

@Composable
fun themedCardElevation(elevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = elevation)
