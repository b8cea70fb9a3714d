/*
 * Reads a ProviderEntity's columns together with a nullable link column from one row.
 */
package app.movies2

import androidx.room.ColumnInfo
import androidx.room.Embedded
import app.data.entity.ProviderEntity

data class ProviderWithLink(
 @Embedded
 val provider: ProviderEntity,
 @ColumnInfo(name = "link")
 val link: String?,
)
