package app.calendar

// Content type of a list item; every item has a null content type
class TabIndexAction(
    private val items: List<ValueHolder>
): Function1<Int, Any?> {
    /**
     * Every index maps to null, so all rows share one content type.
     */
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
