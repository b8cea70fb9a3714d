package app.browse.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.util.currentColorPalette
import app.media.util.currentTypography
import app.ui.components.showIconLabel
import com.raltefen.memorieyes.R

/* The forms the person details screen imports from this package. */

/** The birthday greeting shown under a person's details on their birthday. */
@Composable
fun ShowLottieAnimation(modifier: Modifier) {
    Text("\uD83C\uDF82", modifier = modifier, fontSize = 48.sp)
}
