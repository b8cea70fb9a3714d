package app.database2

import app.data.entity.ShowVideoEntity

/** The keywords table (implemented by KeywordDaoImpl). */
interface KeywordDao {
    suspend fun insertKeywords(keywords: ArrayList<ShowVideoEntity>)
}
