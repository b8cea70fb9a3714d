package app.importation

/**
 * By default there is no failure and every category is in NONE.
 */
data class ImportationViewState(
    val epicFail: Boolean = false,
    val resultsFromImport: ResultsFromImport = ResultsFromImport()
) {
    companion object {
        /**
         * The first commit's copy call (app/release/text/DatabaseReader.java): mask 2 keeps the
         * results; R8 dropped the failure flag's constant (true: the import failed).
         */
        @JvmStatic
        fun copy(state: ImportationViewState, resultsFromImport: ResultsFromImport?, mask: Int) = state.copy(
            epicFail = if (mask and 1 == 0) true else state.epicFail,
            resultsFromImport = if (mask and 2 == 0) resultsFromImport ?: ResultsFromImport() else state.resultsFromImport,
        )
    }
}
