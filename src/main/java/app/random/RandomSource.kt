package app.random

import app.platform.PlatformSupport
import app.random.standard.StandardPlatformRandom
import java.io.Serializable

/**
 * A source of random integers, backed by a platform-specific [java.util.Random].
 */
public abstract class RandomSource {
    /**
     * Returns a random integer from 0 (inclusive) until [bitCount] (exclusive).
     */
    public abstract fun nextBits(bitCount: Int): Int

    /**
     * Default random source, delegating to the platform random chosen for the running SDK version.
     */
    public companion object Default : RandomSource(), Serializable {
        // SDK versions below 34 use the thread-local fallback
        private val platformRandom: PlatformRandom =
            PlatformSupport.SdkVersion.value.let { sdkVersion ->
                if (sdkVersion != null && sdkVersion < 34) ThreadLocalRandomSource() else StandardPlatformRandom()
            }

        /**
         * The platform random is fixed once, when the companion is initialised, and a null SDK
         * version selects StandardPlatformRandom. bitCount must be positive; nextBits(8) yields 0
         * to 7.
         */
        override fun nextBits(bitCount: Int): Int = platformRandom.getRandom().nextInt(bitCount)
    }
}
