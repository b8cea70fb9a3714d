/*
 * Builds a Compose outline as one path. It runs clockwise from the top-left along the top and
 * right edges, turns a quarter arc at the bottom-right, then runs back along the bottom and closes
 * up the left edge.
 */
package app.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Rectangle whose bottom-right corner is rounded with the given radius in pixels.
class BottomEndRoundedShape(private val radius: Float) : Shape {

    /**
     * The radius is used as given. layoutDirection and density never touch the path, so the
     * rounded corner stays on the right in right-to-left layouts too.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {

        return Outline.Generic(
            Path().apply {
                val width = size.width
                val height = size.height

                moveTo(0f, 0f)
                lineTo(width - radius, 0f)
                lineTo(width, 0f)
                lineTo(width, height - radius)
                // The arc sits in a 2·radius square at the bottom-right corner and sweeps
                // clockwise from its right point to its bottom point. For a 100×50 size with
                // radius 10, the square is (80,30,100,50), so the arc runs from (100,40) to
                // (90,50).
                arcTo(
                    rect = Rect(width - 2 * radius, height - 2 * radius, width, height),
                    startAngleDegrees = 0f,
                    sweepAngleDegrees = 90f,
                    forceMoveTo = false
                )
                lineTo(0f, height)
                close()
            }
        )
    }
}
