package app.release.text

/**
 * The theme choice stored as theme_id: 0 dark, 1 follows the system, 2 light.
 */
enum class MovieFilter(val value: Int) {
    DARK(0),
    AUTO(1),
    LIGHT(2);

    companion object {
        /** Any other stored value gives AUTO. */
        fun fromValue(value: Int): MovieFilter = entries.firstOrNull { it.value == value } ?: AUTO
    }
}
