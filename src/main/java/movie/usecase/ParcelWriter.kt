/*
 * Wraps an untyped target and casts it for each use: to a Parcel for the write methods, to an
 * ArrayList for grouping by Genre, and to c4.H0_2 for dispatch. The target passed to the
 * constructor must have the type that the later method call expects, or the cast throws. The
 * no-argument constructor leaves target null.
 */
package movie.usecase

import android.os.Parcel
import app.data3.Genre
import c4.O0_2
import c4.j0_2
import java.util.ArrayList

class ParcelWriter : Grouping<Any?, Genre> {

    var target: Any? = null

    constructor(dest: Any?) : super() {
        target = dest
    }

    constructor() : super()

    fun writeByte(value: Byte): Unit = (target as Parcel).writeByte(value)

    override fun keyOf(element: Any?): Genre = element as Genre

    override fun sourceIterator(): Iterator<Any?> = (target as ArrayList<Any?>).iterator()

    fun writeFloat(f: Float) = (target as Parcel).writeFloat(f)

    // Writes the unit type as a byte (0, 1 or 2), then the value unless the type is 0.
    fun writeTextUnit(value: Long) {
        val type = f1.o_2.b(value)
        val fontSizeUnitByte = when {
            f1.p_2.a(type, 0L) -> 0
            f1.p_2.a(type, 4294967296L) -> 1
            f1.p_2.a(type, 8589934592L) -> 2
            else -> 0
        }
        writeByte(fontSizeUnitByte.toByte())
        val fontSizeUnit = f1.o_2.b(value)
        if (!f1.p_2.a(fontSizeUnit, 0L)) {
            writeFloat(f1.o_2.c(value))
        }
    }

    // Picks the log channel from provider and flags, then logs with up to three arguments.
    fun dispatch(provider: Int, emailTo: String, values: List<Any?>, isSubscribed: Boolean, isPurchased: Boolean) {
        var user: c4.H0_2
        user = target as c4.H0_2
        val log = (user.m as O0_2).t
        O0_2.k(log)
        // Providers are 1-based here. For example, provider 3 gives 2, which has no branch, so it
        // falls to log.x, as 0, 6 and above do.
        val events: j0_2 = when (provider - 1) {
            0 -> log.y
            1 -> when {
                isSubscribed -> log.s
                !isPurchased -> log.t
                else -> log.r
            }
            3 -> log.z
            4 ->
                if (isSubscribed) log.v
                else if (!isPurchased) log.w
                else log.u
            else -> log.x
        }
        // The argument count picks the overload. An empty list, or one of four or more values,
        // logs only emailTo, and the values are dropped.
        when (values.size) {
            1 -> events.b(emailTo, values[0])
            2 -> events.c(emailTo, values[0], values[1])
            3 -> events.d(emailTo, values[0], values[1], values[2])
            else -> events.a(emailTo)
        }
    }
}
