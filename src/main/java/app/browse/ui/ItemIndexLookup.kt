package app.browse.ui

/**
 * Content type of the grid cell at an index; every item uses the default (null) type.
 */
class ItemIndexLookup(
        private val items: List<ListItemModel>,
) : (Int) -> Any? {
    override fun invoke(x: Int): Any? {
        // Indexing still throws for an out-of-range position before null is returned.
        items[x]
        return null
    }
}
