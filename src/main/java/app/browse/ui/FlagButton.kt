package app.browse.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * ActionButton in the form the profile's language buttons call it: the image stateOn (a flag) in a
 * round button, framed while selected, raised by elevation.
 */
@Composable
fun ActionButton(modifier: Modifier?, elevation: Float, stateOn: Int, selected: Boolean, action: () -> Unit) =
    Surface(selected = selected, onClick = action, modifier = (modifier ?: Modifier).size(40.dp), shape = CircleShape,
        shadowElevation = elevation.dp, border = if (selected) BorderStroke(2.dp, AppTheme.colors.primary) else null) {
        Image(painterResource(stateOn), contentDescription = null)
    }
