package app.browse.ui

class ListIndexer(
    private val list: List<CreditState>
) : (Int) -> Any? {
    // Every item shares the same (null) content type
    override fun invoke(index: Int): Any? {
        // Reading the item throws for an index out of range before null is returned.
        list[index]
        return null
    }
}
