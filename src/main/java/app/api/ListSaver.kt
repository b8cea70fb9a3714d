package app.api

interface ListSaver {
    /**
     * Accepts null as well as a list of any element type.
     */
    fun save(items: ArrayList<*>?)
}
