/*
 * Holds one category's import progress: state, total and successful counts, current item, time
 * estimate and failed names.
 */
package app.importer

import app.importation.ImportState

data class StateCategorieImport(
    val state: ImportState = ImportState.NONE,
    val totalItemCount: Int = 0,
    val successItemCount: Int = 0,
    val currentImport: String? = null,
    val estimateTime: Long = 10L,
    val nameFailed: List<String> = emptyList()
)
