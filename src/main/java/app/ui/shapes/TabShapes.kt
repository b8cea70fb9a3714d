package app.ui.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** Shape of a tab in the top-start corner of a card: only its bottom-end corner is rounded. */
fun StartTabShape(radiusPx: Float): Shape = RoundedCornerShape(0f, 0f, radiusPx, 0f)

/** Shape of a tab in the top-end corner of a card: only its bottom-start corner is rounded. */
fun EndTabShape(radiusPx: Float): Shape = RoundedCornerShape(0f, 0f, 0f, radiusPx)
