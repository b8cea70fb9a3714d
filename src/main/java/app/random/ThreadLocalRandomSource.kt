/*
 * Supplies a Random through RandomHolder; RandomSource.Default picks this class on SDK versions
 * below 34.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandomSource : PlatformRandom() {
    private val randomHolder = RandomHolder()
    override fun getRandom(): Random = randomHolder.get()
}
