package app.theme

import V.p1_2

object ThemeDimensHolder {

    /**
     * The default builds a ThemeDimens, while the colors holder's default only throws.
     */
    val provider: p1_2<ThemeDimens> = p1_2 { ThemeDimens() }

}
