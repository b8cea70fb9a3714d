package app.database2

import app.data.entity.Country

/** The collections table (implemented by CollectionDaoImpl). */
interface CollectionDao {
    suspend fun insertCollections(collections: ArrayList<Country>)
    fun getCollection(tmdbCollectionId: Int): Country?
}
