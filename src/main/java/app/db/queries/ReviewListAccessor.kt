package app.db.queries

// Content type of the review at an index; every review uses the default (null) type.
class ReviewListAccessor(private val items: List<ReviewState>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws before null is returned.
        items[index]
        return null
    }
}
