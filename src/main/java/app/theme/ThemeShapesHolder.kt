package app.theme

import V.p1_2

object ThemeShapesHolder {

    /**
     * The default builds a ThemeShapes, while the colors holder's default only throws.
     */
    val provider: p1_2<ThemeShapes> = p1_2 { ThemeShapes() }
    
}
