package app.tvshow.home

// Content type lookup for lazy items: reads the item at the index and reports no content type.
internal class IndexValidator(private val kind: Int, private val items: List<Any>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Indexing throws IndexOutOfBoundsException for an index outside items. The value read is
        // discarded.
        items[index]
        return null
    }
}
