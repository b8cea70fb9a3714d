/*
 * An action that carries the picked document Uri to the view model.
 */
package app.importation

import android.net.Uri
import app.common.BaseActions

data class LaunchImportation(
    val uri: Uri
) : BaseActions
