/*
 * Builds a Compose outline as one path. It runs along the top, right and bottom edges, stops one
 * radius short of the left edge, and turns a quarter arc up into the left side. Closing the path
 * then draws the left edge back to the origin.
 */
package app.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rectangle whose bottom-left corner is rounded with the given radius in pixels.
class BottomStartRoundedShape(private val radius: Float) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        return Outline.Generic(
            Path().apply {
                val width = size.width
                val height = size.height

                moveTo(0f, 0f)
                lineTo(width, 0f)
                lineTo(width, height)

                // The line stops at x = radius so that the arc below begins exactly where it ends.
                lineTo(radius, height)
                // The arc sits in a 2·radius square at the bottom-left corner and sweeps from its
                // bottom point to its left point. With radius 10 and height 50, it runs from
                // (10,50) to (0,40).
                arcTo(
                    rect = Rect(0f, height - 2 * radius, 2 * radius, height),
                    startAngleDegrees = 90f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )

                close()
            }
        )
    }
}
