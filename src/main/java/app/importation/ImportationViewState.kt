package app.importation

/**
 * By default there is no failure and every category is in NONE.
 */
data class ImportationViewState(
    val epicFail: Boolean = false,
    val resultsFromImport: ResultsFromImport = ResultsFromImport()
)
