package peopledetails

// Content type lookup for the lazy list: every item has the null content type.
class KnowForListClickHandler(
    private val list: List<KnowForState>,
) : (Int) -> Any? {
    override fun invoke(pos: Int): Any? {
        // Throws IndexOutOfBoundsException when pos is outside the list, before null is returned.
        list.get(pos)
        return null
    }
}
