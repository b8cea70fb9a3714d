package app.converters

import app.data3.MediaType

/**
 * Room's conversion of the media tables' `type` column: the MediaType constant's name is stored,
 * and read back with valueOf.
 */
class Converters {
    companion object {
        @JvmStatic
        fun toMediaType(value: String): MediaType = MediaType.valueOf(value)
    }
}
