package app.media.util

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.ComposeView
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.ThemeColors
import app.theme.ThemeColorsHolder
import app.theme.ThemeDimens
import app.theme.ThemeDimensHolder
import app.theme.ThemeHolder
import app.theme.ThemeShapes
import app.theme.ThemeShapesHolder
import app.theme.ThemeTypo
import java.net.HttpURLConnection
import java.net.URL

class ComposeHelpers(@JvmField val kind: Int) {

    /* Left out: a copy of play-services-measurement internals (phenotype flag suppliers), no public API.
    override fun a(): Any {
        // the shared flag list is read before the selected flag
        O_2.a
        // Every kind other than 4, 5 and 6 takes the last branch.
        return when (kind) {
            4 -> (h5_2.m.l.l as i5_2).b()
            5 -> l5_2.m.get().U().toInt()
            6 -> l5_2.m.get().p0()
            else -> (r5_2.m.l.l as s5_2).b()
        }
    }
    */

    companion object {
        /**
         * Puts the bits of a in the high 32 bits and the bits of b in the low 32 bits.
         */
        fun packFloats(a: Float, b: Float): Long {
            val al: Long = a.toRawBits().toLong()
            // The mask is needed because toLong sign-extends. For b = -1f (bits 0xBF800000), the
            // unmasked upper ones would overwrite every bit of a.
            val bl: Long = b.toRawBits().toLong() and 0xFFFFFFFFL
            return al shl 32 or bl
        }

        @Composable
        fun ThemedContent(darkTheme: Boolean, content: @Composable () -> Unit) {
            // Only the colours depend on darkTheme. Dimens, typography and shapes are the same for
            // both.
            val colors = if (darkTheme) {
                ThemeColorSchemes.darkColors
            } else {
                ThemeColorSchemes.lightColors
            }
            CompositionLocalProvider(
                ThemeColorsHolder.provider provides colors,
                ThemeDimensHolder.provider provides ThemeDimens(),
                ThemeHolder.typography provides ThemeTypo(),
                ThemeShapesHolder.provider provides ThemeShapes()
            ) {
                MaterialTheme(content = content)
            }
        }
        /* Left out: graphics-layer internals of Compose UI, no public API.
        @JvmField
        var renderPipeline: o0.p_2? = null
        @JvmField
        var textureCache: o0.m_2? = null
        @JvmField
        var surfaceStore: q0.a_2? = null
        */

        /**
         * Returns view itself if it is already a ViewGroup. Otherwise it climbs parents and throws
         * IllegalArgumentException at the first parent that is null or is not a View.
         */
        fun findParentViewGroup(view: View): ViewGroup {
            var current: View = view
            while (true) {
                if (current is ViewGroup) {
                    return current
                }
                val parent = current.parent
                require(parent is View) {
                    "Couldn't find a valid parent for $current. Are you overriding " +
                            "LocalView and providing a View that is not attached to the view hierarchy?"
                }
                current = parent
            }
        }

        fun rangeEquals(array: Array<Any?>, offset: Int, length: Int, list: List<Any?>): Boolean {
            // The size check comes first, so list is never indexed past its end. The array must
            // hold offset + length elements.
            if (length != list.size) return false
            for (i in 0 until length) if (array[offset + i] != list[i]) return false
            return true
        }

        /**
         * The capacity covers the brackets plus about three characters per element. It is only a
         * starting size.
         */
        fun collectionToString(array: Array<Any?>, offset: Int, length: Int, collection: AbstractCollection<*>): String {
            return buildString(capacity = 2 + 3 * (length)) {
                append("[")
                for (i in 0 until length) {
                    if (i > 0) append(", ")
                    val element = array[offset + i]
                    // Comparing by identity prints a placeholder for a collection that contains
                    // itself, so building the string cannot recurse forever.
                    if (element === collection) append("(this Collection)")
                    else append(element)
                }
                append("]")
            }
        }

        /**
         * Reuses the first R.j child, so repeated calls never stack several of them. Otherwise it
         * appends a new one after the existing children.
         */
        fun getOrAddComposeView(group: ViewGroup): ComposeView {
            var composeView: ComposeView? = null
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is ComposeView) {
                    composeView = child
                    break
                }
            }
            return composeView ?: run {
                ComposeView(group.context).apply {
                    group.addView(this)
                }
            }
        }

        @Composable
        fun currentColorPalette(): ThemeColors {
            return ThemeColorsHolder.provider.current
        }


        @Composable
        fun currentLocalShapes(): ThemeDimens {
            return ThemeDimensHolder.provider.current
        }


        @Composable
        fun currentLocalHandler(): ThemeShapes {
            return  ThemeShapesHolder.provider.current
        }

        @Composable
        fun currentLocalItems(): ThemeTypo {
            return ThemeHolder.typography.current
        }
        // The other names the screens call the same four theme parts by.
        val currentColorPalette: ThemeColors @Composable get() = currentColorPalette()
        val currentColors: ThemeColors @Composable get() = currentColorPalette()
        val colors: ThemeColors @Composable get() = currentColorPalette()
        @Composable @JvmName("getCurrentColorPaletteFun") fun getCurrentColorPalette(): ThemeColors = currentColorPalette()
        @Composable fun currentLocalColors(): ThemeColors = currentColorPalette()
        @Composable fun getCurrentLocalColors(): ThemeColors = currentColorPalette()
        val currentLocalShapes: ThemeDimens @Composable get() = currentLocalShapes()
        val currentDimensions: ThemeDimens @Composable get() = currentLocalShapes()
        @Composable @JvmName("currentDimensionsFun") fun currentDimensions(): ThemeDimens = currentLocalShapes()
        val currentSpacing: ThemeDimens @Composable get() = currentLocalShapes()
        val dimens: ThemeDimens @Composable get() = currentLocalShapes()
        @Composable @JvmName("getCurrentLocalShapesFun") fun getCurrentLocalShapes(): ThemeDimens = currentLocalShapes()
        @Composable fun currentDimens(): ThemeDimens = currentLocalShapes()
        @Composable fun currentLocalDimens(): ThemeDimens = currentLocalShapes()
        @Composable fun getLocalDimens(): ThemeDimens = currentLocalShapes()
        val currentLocalHandler: ThemeShapes @Composable get() = currentLocalHandler()
        val currentShapes: ThemeShapes @Composable get() = currentLocalHandler()
        @Composable fun currentShapes(): ThemeShapes = currentLocalHandler()
        @Composable @JvmName("getCurrentShapesFun") fun getCurrentShapes(): ThemeShapes = currentLocalHandler()
        @Composable @JvmName("getCurrentLocalHandlerFun") fun getCurrentLocalHandler(): ThemeShapes = currentLocalHandler()
        @Composable fun currentCornerShapes(): ThemeShapes = currentLocalHandler()
        @Composable fun getCurrentCornerShapes(): ThemeShapes = currentLocalHandler()
        val currentLocalItems: ThemeTypo @Composable get() = currentLocalItems()
        val currentTypography: ThemeTypo @Composable get() = currentLocalItems()
        @Composable fun currentTypography(): ThemeTypo = currentLocalItems()
        @Composable @JvmName("getCurrentTypographyFun") fun getCurrentTypography(): ThemeTypo = currentLocalItems()
        @Composable @JvmName("getCurrentLocalItemsFun") fun getCurrentLocalItems(): ThemeTypo = currentLocalItems()
        @Composable fun currentLocalTypography(): ThemeTypo = currentLocalItems()
        @Composable fun textUnitToDp(sp: TextUnit): Dp = Dp(toDp(sp))
        @Composable fun dpToPx(dp: Dp): Float = toPx(dp)

        @Composable
        fun toDp(sp: TextUnit): Float {
            val density = LocalDensity.current
            // Converts sp to px (font scale included), then divides by density. With density 2 and
            // fontScale 1.5, 14.sp becomes 42 px and returns 21.
            return with(density) { sp.toPx() } / density.density
        }

        @Composable
        fun toPx(dp: Dp): Float =
            LocalDensity.current.run { dp.toPx() }

        /* Left out: play-services-measurement internals (p3), no public API.
        fun openConnection2(): p3.a_2 =
            p3.a_2(
                run {
                    URL(null).openConnection()
                        .let { it as HttpURLConnection }
                }.apply {
                    requestMethod = "GET"
                    connect()
                }
            )


        */

        /* Left out: a copy of rememberSaveable's internals (SaveableHolder is internal to runtime-saveable).
        @Composable
        fun rememberSaveable2(
            vararg inputs: Any?,
            saver: H_2 = n_2.a_5,
            init: () -> Any?,
        ): Any? {
            // The key comes from the call's position in the composition, written in base 36.
            // Moving the call changes the key, and an earlier saved value is no longer found.
            val key = currentCompositeKeyHash.toString(36)
            val registry = l_2.a_5.current as e0.j?
            val holder = remember {
                // a value saved earlier under this key is restored through the saver
                val restored = registry?.d(key)?.let { (saver.b as (Any?) -> Any?)(it) }
                e0.d_2(saver, registry, key, restored ?: init(), inputs)
            }
            // init() runs again when inputs differ element by element from holder.p, or when
            // holder.o is null.
            val value = (if (inputs.contentEquals(holder.p)) holder.o else null) ?: init()
            // A new update is built whenever any of these keys change.
            val update = remember(holder, saver, registry, key, value, inputs) {
                e0.c_2(holder, saver, registry, key, value, inputs)
            }
            // SideEffect runs only after a composition is committed, so a discarded composition
            // never applies update.
            @Suppress("UNCHECKED_CAST")
            SideEffect(update as () -> Unit)
            return value
        }
        */

        fun unsavableMessage(value: Any?): String =
            "$value cannot be saved using the current SaveableStateRegistry. " +
                    "The default implementation only supports types which can be stored inside the Bundle. " +
                    "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        /** Sets the elements from start (inclusive) to end (exclusive) to null. */
        fun Array<Any?>.fillNull(start: Int, end: Int) {
            // When start >= end nothing changes. An end past the array size throws.
            for (i in start until end) {
                this[i] = null
            }
        }

        /**
         * Unpacks both floats, halves each one and packs them again. For example, packFloats(100f,
         * 40f) becomes packFloats(50f, 20f).
         */
        fun halveSize(i: Long): Long =
            packFloats(
                Float.fromBits((i shr 32).toInt()) * 0.5f,
                Float.fromBits((i and 0xFFFFFFFF).toInt()) * 0.5f,
            )
    }
}
