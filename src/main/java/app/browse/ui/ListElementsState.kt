/*
 * Holds one list entry's name, id and optional backdrop URL.
 */
package app.browse.ui

data class ListElementsState(val name: String,
                             val id:Int,
                             val backdropUrl:String?){

    /**
     * Mixes id, name and backdropUrl with factor 31, where a null backdrop counts as 0. Equal
     * instances hash alike because these are the fields equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (backdropUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ListElementsState(id=$id, name=$name, backdropUrl=$backdropUrl)"
}
