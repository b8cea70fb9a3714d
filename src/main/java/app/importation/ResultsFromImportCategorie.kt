/*
 * Holds one category's import progress; the defaults describe a category in state NONE with zero
 * counts.
 */
package app.importation

import app.data3.TimeSpan

data class ResultsFromImportCategorie(
    val state: ImportState = ImportState.NONE,
    val totalItemCount: Int = 0,
    val successItemCount: Int = 0,
    val currentImport: String? = null,
    val estimateTime: TimeSpan = TimeSpan(),
    val namesFailed: List<String> = emptyList(),
)
