/*
 * BaseActions value holding an Activity reference; equality compares that reference.
 */
package app.menu

import android.app.Activity
import app.common.BaseActions

data class ExportDatas(
    val activity: Activity,
) : BaseActions
