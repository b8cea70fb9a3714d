package app.importation

/** Where a category of an import stands: not started, running, or every item tried. */
enum class ImportState {
    NONE,
    RUNNING,
    FINISHED,
}
