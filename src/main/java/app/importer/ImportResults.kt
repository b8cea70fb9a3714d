/*
 * Groups one import progress record per content category, each starting from an empty default
 * record.
 */
package app.importer

data class ImportResults(
    val customLists: StateCategorieImport = StateCategorieImport(),
    val movies: StateCategorieImport = StateCategorieImport(),
    val oneDayOneMovies: StateCategorieImport = StateCategorieImport(),
    val shows: StateCategorieImport = StateCategorieImport(),
    val peoples: StateCategorieImport = StateCategorieImport(),
)
