package app.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.ui.components.showIconLabel as iconLabel

/** An icon and its label, in the names the calendar's tabs use. */
@Composable
fun showIconLabel(label: String, iconTint: Color, iconColor: Color, labelStyle: TextStyle, labelMaxLines: Int, iconVector: Int?, iconSize: Dp) =
    iconLabel(icon = iconVector, text = label, style = labelStyle, color = iconColor, tint = iconTint, maxLines = labelMaxLines)
