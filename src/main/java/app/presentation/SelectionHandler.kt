/*
 * Kind 0 indexes a MovieState list and returns null; any other kind shows the given Dialog and
 * returns a DialogDisposable wrapping it.
 */
package app.presentation

import app.common.Dialog
import app.common.DialogDisposable
import app.show.state.MovieState

@Suppress("UNCHECKED_CAST")
private fun SelectionHandler(kind: Int, at: Any) : (Any) -> Any? {
    return when (kind) {
        0 -> { title -> at as List<MovieState>
            title as Int
            at[title]
            null
        }
        else -> { _ -> val dialog = at as Dialog
            dialog.show()
            DialogDisposable(dialog)
        }
    }
}
