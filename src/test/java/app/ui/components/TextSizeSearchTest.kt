package app.ui.components

import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

/** The auto-size text keeps the largest size that fits, and the smallest when none does. */
class TextSizeSearchTest {
    @Test
    fun largestSizeThatFits() {
        assertEquals(17.sp, TextSizeSearch.search(10..30, { it.sp }, { it.value > 17 }))
        assertEquals(10.sp, TextSizeSearch.search(10..30, { it.sp }, { true }))
        assertEquals(30.sp, TextSizeSearch.search(10..30, { it.sp }, { false }))
    }
}
