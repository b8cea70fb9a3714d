/*
 * Declares reading, saving and history reads of Company lists.
 */
package app.api

import app.data.entity.Company

interface ItemSource {
    fun getItems(): List<Company>
    fun saveItems(items: ArrayList<Company>)
    fun getHistory(): List<Company>
}
