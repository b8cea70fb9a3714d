/*
 * Turns a category's raw counters and ImportState into the progress, total, current item, failed
 * names and row colour the dialog shows. It also groups the profile, action, error, statistics and
 * other strings into small holders built from one Strings.
 */
package app.importation

import androidx.compose.runtime.Composable
import app.strings.Strings

// A category's import progress under the names the import dialog reads, and its texts.

/** What ImportationItem shows of a category. */
typealias ExtraTexts = ResultsFromImportCategorie

/** The colour state of a category's row. */
enum class ImportStatus { Waiting, Running, Failed, Finished, Cancelled }

/**
 * Items tried so far are the successes plus the failed names, so 8 successes and 2 failures give
 * 10, shown against total.
 */
val ResultsFromImportCategorie.processed: Int get() = successItemCount + namesFailed.size
val ResultsFromImportCategorie.total: Int get() = totalItemCount
val ResultsFromImportCategorie.message: String? get() = currentImport
val ResultsFromImportCategorie.failures: List<String> get() = namesFailed
/**
 * A finished category becomes Failed as soon as one name failed, even when others succeeded. NONE
 * and RUNNING map one to one, and nothing here yields Cancelled.
 */
val ResultsFromImportCategorie.status: ImportStatus
    get() = when (state) {
        ImportState.NONE -> ImportStatus.Waiting
        ImportState.RUNNING -> ImportStatus.Running
        ImportState.FINISHED -> if (namesFailed.isEmpty()) ImportStatus.Finished else ImportStatus.Failed
    }

class ImportationTexts(s: Strings) {
    val title = s.profile.importDataTitle
    val movies = s.profile.importMoviesTitle
    val shows = s.profile.importShowsTitle
    val oneDayOneMovies = s.profile.importOneDayOneMovieTitle
    val customLists = s.profile.importCustomListTitle
    val peoples = s.profile.importPeopleTitle
    val failuresTitle = s.profile.importElementsError
}

class ImportationButtons(s: Strings) {
    val importData = s.action.import
    val close = s.action.close
}

class ImportationErrors(s: Strings) {
    val importationFailed = s.error.import
}

class ImportationHints(s: Strings) {
    /** The estimated time left, %s being the duration. */
    val estimatedTime = s.statistics.timeLeft + ": %s"
    val importationNote = s.other.doNotClose
}

/**
 * Each getter builds a new holder from this Strings on every read, so the texts always follow the
 * Strings it is called on.
 */
val Strings.importation: ImportationTexts get() = ImportationTexts(this)
val Strings.buttons: ImportationButtons get() = ImportationButtons(this)
val Strings.errors: ImportationErrors get() = ImportationErrors(this)
val Strings.hints: ImportationHints get() = ImportationHints(this)
