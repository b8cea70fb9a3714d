package app.show

/**
 * Where the user watched a title (the "where I've watched it" picker); id is the value stored in
 * the database.
 */
enum class ShowTypes(val id: Int) {
    STREAMING(0),
    TV(1),
    CINEMA(2),
    OTHER(3);

    companion object {
        fun fromValue(value: Int?): ShowTypes? = entries.firstOrNull { it.id == value }

        fun fromCode(value: Int?): ShowTypes? = fromValue(value)
    }
}
