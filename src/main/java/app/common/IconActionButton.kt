/*
 * Draws a fixed-size button holding only an icon, in the filled Material style or the plain one,
 * chosen by a flag.
 */
package app.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** A round button showing an icon, filled or plain. */
@Composable
fun IconActionButton(size: Dp, filled: Boolean, icon: Int, onClick: () -> Unit) {
    // One icon lambda serves both branches; its null description leaves it without a spoken label.
    val content: @Composable () -> Unit = { Icon(painterResource(icon), contentDescription = null) }
    // size sets both the width and the height.
    if (filled) FilledIconButton(onClick = onClick, modifier = Modifier.size(size), content = content)
    else IconButton(onClick = onClick, modifier = Modifier.size(size), content = content)
}
