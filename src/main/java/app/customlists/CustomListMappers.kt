package app.customlists

import app.data.entity.Category
import app.data3.CustomList

/** Stored custom lists a title belongs to, without their elements. */
fun List<Category>.toCustomList(): List<CustomList> =
    map { CustomList(it.customListId, it.name, it.description, it.selectedBackdrop, it.creationDate, it.updateDate) }
